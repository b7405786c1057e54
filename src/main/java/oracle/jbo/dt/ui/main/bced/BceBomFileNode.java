package oracle.jbo.dt.ui.main.bced;

import java.net.URL;

/**
 * Represents the file nodes in the component explorer.
 */
public interface BceBomFileNode
{
  /**
   * Redeclared so that the display text is part of the node contract.
   */
  public String toString();

  public boolean isArchiveFile();

  public URL getFileURL();

  /**
   * Get the hint string to be shown as a tooltip
   */
  public String getHint();
}
