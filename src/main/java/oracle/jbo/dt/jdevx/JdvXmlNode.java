package oracle.jbo.dt.jdevx;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Text node of a business component's XML file (or of the project's .jpx file); it knows the
 * model object read from the file.
 */
public class JdvXmlNode extends TextNode
{
  protected JboBaseObject jboObject;

  public JdvXmlNode()
  {
  }

  /**
   * The object read from this file, found among the open applications; null when no open
   * application holds it.
   */
  public JboBaseObject getJboObject()
  {
    if (jboObject != null && (jboObject.getPackage() != null || jboObject instanceof JboApplication)
        && !jboObject.isDeleting())
      return jboObject;
    jboObject = (getURL() != null) ? JboUtil.fileURLToObject(getURL()) : null;
    if (jboObject == null && getURL() != null)
      jboObject = findPackageOfFile(getURL());
    return jboObject;
  }

  /**
   * The package of an open application whose XML file is the file at that URL (a package's file
   * is named after it, so its object name is not a component's), or null.
   */
  protected static JboBaseObject findPackageOfFile(URL url)
  {
    for (java.util.Iterator it = JboApplication.getAppInstancesMap().values().iterator(); it.hasNext(); )
    {
      JboApplication app = (JboApplication)it.next();
      Object[] info = JboUtil.getFileURLInfo(app, url);
      JboBaseObject pkg = (info != null) ? app.findPackageByName((String)info[1]) : null;
      if (pkg != null && url.equals(pkg.getXMLFileURL()))
        return pkg;
    }
    return null;
  }

  public void setJboObject(JboBaseObject newJboObject)
  {
    jboObject = newJboObject;
  }

  /**
   * Makes sure the project's application and the object of this file are loaded.
   */
  public void checkForLoad(Project project)
  {
    JboApplication app = JdvApplication.findApplicationInstance(project);
    if (app != null && getURL() != null)
      jboObject = JboUtil.fileURLToObject(app, getURL());
  }

  public String getToolTipText()
  {
    JboBaseObject obj = jboObject;
    if (obj != null)
      return Res.format(Res.XMLNODE_TOOLTIP, obj.getFullName(), getLongLabel());
    return super.getToolTipText();
  }

  /**
   * Copies a file of the project's source path to the same place under the project's output
   * directory.
   *
   * @throws JboException when the file is on no source path of the project or cannot be copied
   */
  public static void copyXmlFile(Project project, URL fileURL)
  {
    URL outputDir = JavaProject.getInstance(project).getOutputDirectory();
    String relative = getSourceRelativePath(project, fileURL);
    if (outputDir == null || relative == null)
      throw new JboException(Res.format(Res.COPYFILE, String.valueOf(fileURL)));
    URL target = JdvIde.getInstance().createFileURL(outputDir, relative);
    try
    {
      URLFileSystem.mkdirs(URLFileSystem.getParent(target));
      URLFileSystem.copy(fileURL, target);
    }
    catch (java.io.IOException e)
    {
      throw new JboException(Res.format(Res.COPYFILE, String.valueOf(fileURL)), null, e);
    }
  }

  /**
   * The path of the file below the project source path that holds it, or null.
   */
  protected static String getSourceRelativePath(Project project, URL fileURL)
  {
    String file = fileURL.toExternalForm();
    URL[] paths = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
    for (int i = 0; i < paths.length; i++)
    {
      String path = paths[i].toExternalForm();
      if (!path.endsWith("/"))
        path = path + "/";
      if (file.startsWith(path) && file.length() > path.length())
        return file.substring(path.length());
    }
    return null;
  }
}
