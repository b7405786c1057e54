/*
 * Gives a project a default Struts setup. execute calls init, adds a runtime library, four action
 * mappings, a global handler for oracle.jbo.JboException, a controller and a message bundle. It
 * then merges template entries into the project's ApplicationResources.properties and saves the
 * Struts config. The properties steps run in order: load the template, find or create the target
 * node, parse it, add only the keys it lacks, and write the result back into the node's text
 * buffer.
 */
package oracle.jbo.dt.jsp.struts.commands;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.jsp.struts.StrutsHelper;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.web.struts.StrutsManager;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.Controller;
import oracle.jdeveloper.web.struts.model.GlobalException;
import oracle.jdeveloper.web.struts.model.MessageResource;
import oracle.jdeveloper.web.struts.model.SetProperty;

public class CreateDefaultConfig extends StrutsHelper
{
  /**
   * Default constructor.
   */
  public CreateDefaultConfig()
  {
  }

  /**
   * Main entry method.
   */
  public void execute()
  {
    // The active project supplies the library list, the default package for the bundle name, and
    // the location of the properties file.
    Project p = Ide.getActiveProject();
    super.init();

    // add the required JLibraries
    JProjectLibraries projectLibs = JProjectLibraries.getInstance(p);
    projectLibs.addLibrary("BC4J Struts Runtime");

    // add the default mappings
    Action act1 = addActionMapping("/navigate");
    act1.setType("oracle.jbo.html.struts11.actions.NavigationAction");
    act1.setParameter("jboEvent");

    Action act2 = addActionMapping("/query");
    act2.setType("oracle.jbo.html.struts11.actions.QueryAction");
    act2.setParameter("jboEvent");

    Action act3 = addActionMapping("/transaction");
    act3.setType("oracle.jbo.html.struts11.actions.TransactionAction");
    act3.setParameter("jboEvent");

    Action act4 = addActionMapping("/first");
    act4.setType("oracle.jbo.html.struts11.actions.NavigationAction");
    // Unlike the three mappings above, /first has no parameter; its event is fixed by a
    // set-property named event with value first.
    act4.addProperty(new SetProperty("first", "event"));

    //JboException
    GlobalException jboGlobal = new GlobalException();
    jboGlobal.setPath("/errorpage.jsp");
    jboGlobal.setType("oracle.jbo.JboException");
    jboGlobal.setKey("globalerror.jboException");
    addGlobalException(jboGlobal);

    Controller cntl = new Controller();
    // The charset follows the IDE's IANA encoding; for example, an IDE set to UTF-8 gives
    // text/html;charset=UTF-8.
    cntl.setContentType("text/html;charset=" + IdeUtil.getIdeIanaEncoding());
    cntl.setLocale("true");
    cntl.setProcessorClass("oracle.jbo.html.struts11.BC4JRequestProcessor");
    getStrutsConfig().setController(cntl);

    MessageResource bundle = new MessageResource();
    // The bundle name is the default package plus ApplicationResources. For package app.web it is
    // app.web.ApplicationResources, which names the file that
    // updateApplicationResourcePropertiesFile writes.
    bundle.setParameter(JavaProject.getInstance(p).getDefaultPackage() + ".ApplicationResources");
    getStrutsConfig().setMessageResources(new MessageResource[] {bundle});

    // add the ApplicationResources.properties file
    updateApplicationResourcePropertiesFile(p);

    // save this configuration to disk
    StrutsManager.getInstance().save();
  }

  /**
   * Loads the template ApplicationResources.properties from the extension
   */
  private Properties getApplicationTemplateProperties()
  {
    String fName = "templates/common/struts/ApplicationResources.properties";

    AddinManager addinMgr = AddinManager.getAddinManager();
    URL                extPath = addinMgr.getExtensionUserHomeURL("oracle.BC4J");
    URL resBundleTemplate = URLFactory.newURL(extPath, fName);
    Properties prop = new Properties();
    try
    {
       // If the template can't be read, the stack trace is printed and whatever was loaded,
       // possibly nothing, is returned. The merge then adds only those entries.
       InputStream in = URLFileSystem.openInputStream(resBundleTemplate);
       prop.load(in);
       in.close();
    }
    catch (Exception ex)
    {
      // could not find the template properties file
      ex.printStackTrace();
    }
    return prop;
  }

  /**
   * Save the given Properties to the specified Node
   */
  void savePropertiesToNode(Element node, Properties src)
  {
    TextBuffer textBuffer  = null;
    if (node instanceof TextNode)
    {
      TextNode textNode = (TextNode)node;
      textBuffer = textNode.acquireTextBuffer();
      ByteArrayOutputStream bas = new ByteArrayOutputStream();
      try
      {
        // Properties.store writes a comment line and a timestamp line before the entries, in the
        // Properties' own order.
        src.store(bas, "");
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
      String contents = bas.toString();
      // The whole buffer is cleared before the new text is inserted. The file then holds exactly
      // the stored properties, so the old line order and comments are lost.
      textBuffer.removeToEnd(0);
      textBuffer.insert(0, contents.toCharArray());
      textNode.releaseTextBuffer();
    }
  }

  /**
   * Get the Node resolved to the ApplicationResources.properites
   */
  private Element  getTargetApplicationPropertiesNode(Project project)
  {
    URL sourcePathUrl = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
    // file is added to the default Package
    String fpath =   JavaProject.getInstance(project).getDefaultPackage().replace('.', '/') + "/ApplicationResources.properties";
    URL propUrl  = URLFactory.newURL(sourcePathUrl, fpath);
    // find or create the node for the URL
    try
    {
      return (NodeFactory.findOrCreate(propUrl));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // On failure null is returned; null is not a TextNode, so the read and save helpers skip
      // their work.
      return null;
    }
  }

  /**
   * Create a Properties from the given Node
   */
  private Properties  getPropertiesFromNode(Element node)
  {
    Properties props = new Properties();
    if (node instanceof TextNode)
    {
      TextNode textNode = (TextNode)node;
      try
      {
        props.load(textNode.getInputStream());
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      textNode.releaseTextBuffer();
    }
    return props;
  }

  /**
   * Update the target ApplicationResources.properites with the default entries
   */
  private void updateApplicationResourcePropertiesFile(Project project)
  {
    Properties templateProperties = getApplicationTemplateProperties();
    Element targetNode = getTargetApplicationPropertiesNode(project);
    Properties targetProperties = getPropertiesFromNode(targetNode);
    Enumeration names = templateProperties.propertyNames();
    while (names.hasMoreElements())
    {
      String aName = (String)names.nextElement();
      // Only keys the target lacks are copied. If the project file already sets a template key,
      // its value stays.
      if (targetProperties.getProperty(aName) == null)
      {
        targetProperties.setProperty(aName, templateProperties.getProperty(aName));
      }
    }
    savePropertiesToNode(targetNode, targetProperties);
    // The node is added to the project only if it is not already a child, so later runs don't add
    // it again.
    if (!project.containsChild(targetNode))
    {
      project.add(targetNode, true);
    }
  }
}
