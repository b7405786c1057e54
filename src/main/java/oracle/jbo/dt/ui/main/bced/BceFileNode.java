package oracle.jbo.dt.ui.main.bced;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;

/**
 * Represents the file nodes in the component explorer.
 */
public class BceFileNode implements BceBomFileNode
{
  URL fileURL;
  /**
   * Stays null until setHint is called, and getHint returns it unchanged.
   */
  String hint;

  /**
   * Construct a file node using the file URL.
   */
  public BceFileNode(URL fileURL)
  {
    this.fileURL = fileURL;
  }

  /**
   * Get the file url for this node.
   */
  public URL getFileURL()
  {
    return this.fileURL;
  }

  /**
   * Get the hint string to be shown as a tooltip
   */
  public String getHint()
  {
    return hint;
  }

  /**
   * Set the hint string to be shown as a tooltip
   */
  public void setHint(String hint)
  {
    this.hint = hint;
  }

  /**
   * Get the input stream for this node.  Always returns null.
   */
  public InputStream getInputStream() throws IOException
  {
    // Callers must handle the null return, because no stream is ever opened here.
    return null;
  }

  public String toString()
  {
    return JboFileUtil.getShortFileNameFromURL(getFileURL());
  }

  public boolean isArchiveFile()
  {
    // Evaluated on every call, so it follows whatever fileURL currently holds.
    return SysIde.getInstance().isJarURL(fileURL);
  }
}
