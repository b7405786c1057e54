package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Node;

/**
 * Makes the message bundle class of a page definition: a list resource bundle, in the project's
 * first source directory, under the name the page definition gives (by default the page
 * definition's id followed by "MsgBundle", in its package). The page definition then names the
 * class as its message bundle. An existing file is left alone.
 */
public class GenerateResourceBundleAction extends AbstractAction
{
  private final Node mNode;

  public GenerateResourceBundleAction(Node node)
  {
    super(StringUtils.stripMnemonic(Res.getString(Res.GENERATE_BUNDLE)));
    putValue(Action.MNEMONIC_KEY, new Integer(StringUtils.getMnemonicKeyCode(Res.getString(Res.GENERATE_BUNDLE))));
    mNode = node;
  }

  public void actionPerformed(ActionEvent evt)
  {
    JUDTBaseBindingContainer container = new ControlBindingFinder(mNode).getBindingContainer();
    if (container == null)
    {
      return;
    }
    Project project = container.getProject() != null ? container.getProject() : Ide.getActiveProject();
    URL sourceRoot =
      project == null ? null : PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    if (sourceRoot == null)
    {
      return;
    }
    try
    {
      generateBundle(container, URLFileSystem.toFile(sourceRoot));
    }
    catch (IOException e)
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), Res.getString(Res.ERROR),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Writes the bundle class of the page definition under the source directory and names it in
   * the page definition. Null, after telling the user, when the file exists already.
   */
  File generateBundle(JUDTBaseBindingContainer container, File sourceRoot)
    throws IOException
  {
    String className = container.getFullMsgBundleClassName();
    int dot = className.lastIndexOf('.');
    String packageName = dot < 0 ? null : className.substring(0, dot);
    String simpleName = className.substring(dot + 1);
    File file = new File(sourceRoot, className.replace('.', File.separatorChar) + ".java");
    if (file.exists())
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(), Res.getString(Res.FILE_EXISTS_ERROR),
                                    Res.getString(Res.ERROR), JOptionPane.ERROR_MESSAGE);
      return null;
    }
    file.getParentFile().mkdirs();
    Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
    try
    {
      out.write(bundleSource(packageName, simpleName));
    }
    finally
    {
      out.close();
    }

    container.startTransaction();
    try
    {
      container.setMsgBundleClass(className);
      container.commitTransaction();
    }
    catch (Exception e)
    {
      container.rollbackTransaction();
      throw new IOException(e.getMessage());
    }
    return file;
  }

  /**
   * The source of the bundle class, with one entry to show the form of the entries.
   */
  static String bundleSource(String packageName, String simpleName)
  {
    String nl = System.getProperty("line.separator");
    StringBuffer source = new StringBuffer();
    if (packageName != null)
    {
      source.append("package ").append(packageName).append(';').append(nl).append(nl);
    }
    source.append("import java.util.ListResourceBundle;").append(nl).append(nl);
    source.append("public class ").append(simpleName).append(" extends ListResourceBundle").append(nl);
    source.append('{').append(nl);
    source.append("  private static final Object[][] sMessageStrings = new String[][]").append(nl);
    source.append("  {").append(nl);
    source.append("    { \"").append(Res.getString(Res.KEY)).append("\", \"")
          .append(Res.getString(Res.VALUE)).append("\" }").append(nl);
    source.append("  };").append(nl).append(nl);
    source.append("  protected Object[][] getContents()").append(nl);
    source.append("  {").append(nl);
    source.append("    return sMessageStrings;").append(nl);
    source.append("  }").append(nl);
    source.append('}').append(nl);
    return source.toString();
  }
}
