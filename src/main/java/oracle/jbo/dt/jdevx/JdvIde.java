package oracle.jbo.dt.jdevx;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.model.DefaultFolder;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.jbo.dt.jotx.JtJavaUtil2;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboComponent;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.JavaCompiler;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;

/**
 * The model's bridge to the IDE: files and URLs through the IDE's file system and nodes, projects
 * and their settings, messages and dialogs, and the IDE peers of the model objects.
 */
public class JdvIde extends SysIde
{
  /** The .jpx file gets the node that holds the application's package nodes. */
  protected static boolean bJpxContainer = true;

  protected SysJavaUtil javaUtil;
  protected CaffieneRunner caffieneRunner;

  public JdvIde()
  {
  }

  /**
   * The IDE bridge, made when there is none yet.
   */
  public static JdvIde getInstance()
  {
    if (instance == null)
      new JdvIde();
    return (JdvIde)instance;
  }

  //--- statics of the add-in

  public static String getFileNameFromURL(URL url)
  {
    return JboFileUtil.getFileNameFromURL(url);
  }

  public static URL createURL(String path)
  {
    return JtURL.createURL(path);
  }

  public static boolean isJpxContainer()
  {
    return bJpxContainer;
  }

  /**
   * The element of the container (for a project, anywhere among its folders) whose URL is the
   * given one, or null.
   */
  public static Element findInContainer(Folder container, URL url)
  {
    if (container == null || url == null)
      return null;
    if (container instanceof Project)
      return NodeFactory.findInFolder((Project)container, url);
    for (Iterator it = container.getChildren(); it.hasNext(); )
    {
      Object child = it.next();
      if (child instanceof Locatable && url.equals(((Locatable)child).getURL()))
        return (Element)child;
    }
    return null;
  }

  /**
   * Adds the node of the file to the project, into the given folder of it (the project itself
   * when that is the project or null).
   */
  public static void createNode(Project project, URL url, Folder owner)
  {
    Node node = NodeFactory.findOrCreate(url);
    if (!project.containsOwnedChild(node))
      project.add(node, owner);
  }

  /**
   * Joins a node to its parent folder; with expand the node is opened. Nothing is joined while the
   * owning package adds its components in a batch.
   */
  public static void addChildNode(Object ownerPackage, Folder parentNode, Element node, boolean expand)
  {
    if (parentNode == null || node == null)
      return;
    if (ownerPackage instanceof JboPackage)
    {
      Object sys = ((JboPackage)ownerPackage).getSysObject();
      if (sys instanceof JdvPackage && ((JdvPackage)sys).isChildrenBatchMode()
          && ((JboPackage)ownerPackage).getSysObject().getJboNode(false) == parentNode)
        return;
    }
    if (!parentNode.containsChild(node))
      parentNode.add(node);
    if (expand && node instanceof Node && !((Node)node).isOpen())
      ((Node)node).open();
  }

  /**
   * Tells the observers of the workspace list that the workspace was added (and has it expanded
   * when asked).
   */
  public static void doSendAddChildUpdateMessage(Workspaces workspaces, Workspace workspace, boolean expand)
  {
    JdvAddChildUpdateThread.doSendAddChildUpdateMessage(workspaces, workspace, expand);
  }

  /**
   * Runs the work on the event thread and waits for it.
   */
  public static void invokeAndWaitThread(Runnable work)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      work.run();
      return;
    }
    try
    {
      SwingUtilities.invokeAndWait(work);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
        throw (RuntimeException)cause;
      if (cause instanceof Error)
        throw (Error)cause;
      throw new JboException(cause.getMessage(), null, cause);
    }
  }

  /**
   * Builds the whole project; false when the build failed.
   */
  public static boolean compileNode(Project project)
  {
    Context context = new Context(project);
    context.setProject(project);
    return oracle.ide.compiler.Compiler.getCompiler().compile(context, false, true, true);
  }

  /**
   * True for a business-components XML file (a .jpx file, or an .xml file holding a component).
   */
  public static boolean isXMLNode(URL url)
  {
    return url != null && JboFileUtil.isJboXMLNode(url);
  }

  /**
   * The component one of whose generated Java files the node is.
   */
  public static JboBaseObject nodeToObject(JboApplication app, JavaSourceNode javaNode)
  {
    if (app == null || javaNode == null || javaNode.getURL() == null)
      return null;
    return JboUtil.fileURLToObject(app, javaNode.getURL());
  }

  /**
   * Saves the project; with saveChildren its changed nodes first.
   */
  public static void saveNode(Project project, boolean saveChildren)
  {
    if (saveChildren)
    {
      for (Iterator it = project.getNodes().iterator(); it.hasNext(); )
      {
        Node node = (Node)it.next();
        if (node.isDirty())
          node.save();
      }
    }
    project.save();
  }

  //--- instance helpers of the add-in

  /**
   * The node of the project for that URL, or the node the IDE holds for it.
   */
  public Element getNode(Project project, URL url)
  {
    if (url == null)
      return null;
    Element node = (project != null) ? NodeFactory.findInFolder(project, url) : null;
    return (node != null) ? node : NodeFactory.find(url);
  }

  public void setActiveProject(JboApplication app)
  {
    if (app != null && app.getIdeProject() instanceof Project)
      Ide.setActiveProject((Project)app.getIdeProject());
  }

  protected static Project getProject(JboApplication app)
  {
    return (app != null && app.getIdeProject() instanceof Project) ? (Project)app.getIdeProject() : null;
  }

  protected static JDK getJDK(JboApplication app)
  {
    Project project = getProject(app);
    return (project != null) ? JProjectLibraries.getInstance(project).getJDK() : JDK.getRunningJDK();
  }

  /**
   * The command that starts the project's Java VM, as a list of one entry; empty when the VM is
   * not there.
   */
  public List getJdkExecutableAsList(JboApplication app)
  {
    List list = new ArrayList();
    String bin = getJdkBinPath(app);
    if (bin != null)
    {
      File java = new File(bin, JboUtil.isWindows() ? "java.exe" : "java");
      if (java.exists())
        list.add(java.getPath());
    }
    return list;
  }

  /**
   * The class path of the named library; empty when the IDE has no such library.
   */
  public String getLibraryClassPath(String libraryName, JboApplication app)
  {
    JLibrary lib = JLibraryManager.findLibrary(libraryName);
    if (lib == null)
      return "";
    return joinPath(lib.getClassPathEntries());
  }

  public String getProjectClassPath(JboApplication app)
  {
    Project project = getProject(app);
    return (project != null) ? PathsConfiguration.getInstance(project).getClassPath() : "";
  }

  private static String joinPath(URL[] urls)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < urls.length; i++)
    {
      if (buf.length() > 0)
        buf.append(File.pathSeparatorChar);
      File f = URLFileSystem.toFile(urls[i]);
      buf.append((f != null) ? f.getPath() : urls[i].toExternalForm());
    }
    return buf.toString();
  }

  //--- window and messages

  public Frame getFrame()
  {
    if (Ide.hasMainWindow() || !GraphicsEnvironment.isHeadless())
      return Ide.getMainWindow();
    return null;
  }

  public void setStatusMessage(String message, String detail)
  {
    addStatusLogMessage((detail != null && detail.length() > 0) ? message + " " + detail : message);
  }

  public void addStatusLogMessage(String message)
  {
    if (message != null)
      LogManager.getIdeLogWindow().getPage().log(message);
  }

  /**
   * Shows the wait cursor on the component, or puts back the cursor given; returns the cursor the
   * component had.
   */
  public Object enableWaitCursor(Component component, boolean enabled, Object desiredCursor)
  {
    if (component == null)
      return null;
    Cursor old = component.getCursor();
    if (enabled)
      component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    else
      component.setCursor((desiredCursor instanceof Cursor) ? (Cursor)desiredCursor : Cursor.getDefaultCursor());
    return old;
  }

  /**
   * The host has no help viewer of its own: the help topic is named in the log.
   */
  public void gotoHelp(String link)
  {
    addStatusLogMessage(link);
  }

  public int messageBox(Object message, int iconId, int buttons)
  {
    return messageBox(getFrame(), null, message, iconId, buttons);
  }

  /**
   * Shows the message with the buttons asked for (BTN_* bits) and returns the BTN_* value of the
   * button chosen, BTN_None when the box was closed. Without a display the message goes to the
   * log and the answer is the most cautious button offered (No, else Cancel, else OK).
   */
  public int messageBox(Component component, String title, Object message, int iconId, int buttons)
  {
    int[] values = { BTN_Yes, BTN_No, BTN_OK, BTN_Cancel };
    String[] keys = { "OptionPane.yesButtonText", "OptionPane.noButtonText", "OptionPane.okButtonText",
                      "OptionPane.cancelButtonText" };
    ArrayList labels = new ArrayList();
    ArrayList answers = new ArrayList();
    for (int i = 0; i < values.length; i++)
    {
      if ((buttons & values[i]) != 0)
      {
        labels.add(UIManager.getString(keys[i]));
        answers.add(Integer.valueOf(values[i]));
      }
    }
    if (labels.isEmpty())
    {
      labels.add(UIManager.getString(keys[2]));
      answers.add(Integer.valueOf(BTN_OK));
    }
    if (GraphicsEnvironment.isHeadless())
    {
      addStatusLogMessage((title != null ? title + ": " : "") + message);
      if ((buttons & BTN_No) != 0)
        return BTN_No;
      if ((buttons & BTN_Cancel) != 0)
        return BTN_Cancel;
      return BTN_OK;
    }
    int type;
    switch (iconId)
    {
      case MSG_Error:
        type = JOptionPane.ERROR_MESSAGE;
        break;
      case MSG_Information:
        type = JOptionPane.INFORMATION_MESSAGE;
        break;
      case MSG_Question:
        type = JOptionPane.QUESTION_MESSAGE;
        break;
      default:
        type = JOptionPane.PLAIN_MESSAGE;
    }
    Object[] options = labels.toArray();
    int choice = JOptionPane.showOptionDialog(component, message, (title != null) ? title.toString() : null,
                                              JOptionPane.DEFAULT_OPTION, type, null, options, options[0]);
    return (choice >= 0 && choice < answers.size()) ? ((Integer)answers.get(choice)).intValue() : BTN_None;
  }

  public void exceptionMessageBox(String clientCode, String message, Throwable exception)
  {
    String text = message;
    if (exception != null && exception.getMessage() != null)
      text = (text != null) ? text + "\n" + exception.getMessage() : exception.getMessage();
    messageBox(getFrame(), clientCode, text, MSG_Error, BTN_OK);
  }

  /**
   * Asks for a file (mode 0 to open, otherwise to save); null when cancelled or without a display.
   */
  public URL fileDialog(String title, URL initialDir, String extensionDesc, String extensionList,
                        String defaultExtension, int mode)
  {
    if (GraphicsEnvironment.isHeadless())
      return null;
    JFileChooser chooser = new JFileChooser((initialDir != null) ? URLFileSystem.toFile(initialDir) : null);
    chooser.setDialogTitle(title);
    if (extensionList != null && extensionList.length() > 0)
    {
      String[] exts = extensionList.replace("*.", "").split("[;, ]+");
      chooser.setFileFilter(new FileNameExtensionFilter(extensionDesc, exts));
    }
    int result = (mode == 0) ? chooser.showOpenDialog(getFrame()) : chooser.showSaveDialog(getFrame());
    if (result != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null)
      return null;
    File file = chooser.getSelectedFile();
    if (defaultExtension != null && defaultExtension.length() > 0 && file.getName().indexOf('.') < 0)
      file = new File(file.getPath() + (defaultExtension.startsWith(".") ? defaultExtension : "." + defaultExtension));
    return createFileURL(file.getPath());
  }

  public String getIdeRootDir()
  {
    return Ide.getHomeDirectory();
  }

  public String getUserHomeDir()
  {
    return Ide.getUserHomeDirectory();
  }

  public String getConnectionsFileName()
  {
    return new File(Ide.getUserHomeDirectory(), "connections.xml").getPath();
  }

  public void refresh()
  {
    if (Ide.hasMainWindow())
      Ide.getMainWindow().repaint();
  }

  public void goModal(boolean goModal)
  {
    if (Ide.hasMainWindow())
      Ide.getMainWindow().setEnabled(!goModal);
  }

  //--- IDE peers

  public SysJboObject createSysJboObject(JboBaseObject jboObject)
  {
    if (jboObject instanceof JboApplication)
      return new JdvApplication(jboObject);
    if (jboObject instanceof JboPackage)
      return new JdvPackage(jboObject);
    if (jboObject instanceof JboAppModule)
      return new JdvAppModule(jboObject);
    if (jboObject instanceof JboEntity)
      return new JdvEntity(jboObject);
    if (jboObject instanceof JboView)
      return new JdvView(jboObject);
    if (jboObject instanceof JboDomain)
      return new JdvDomain(jboObject);
    if (jboObject instanceof JboComponent)
      return new JdvComponent(jboObject);
    return new JdvObject(jboObject);
  }

  /**
   * The parts of components (attributes, keys, usages...) have no IDE peer of their own.
   */
  public SysNamedObject createSysJboObject(JboNamedObject jboObject)
  {
    return null;
  }

  public SysDeployPlatform createSysDeployPlatform(JboDeployPlatform platform)
  {
    switch (platform.getRemoteType())
    {
      case JboDeployPlatform.VB:
        return new JdvVBPlatform(platform);
      case JboDeployPlatform.WEB_SERVICE:
        return new JdvWebServicePlatform2(platform);
      default:
        if (platform instanceof JboEjbPlatform)
          return new JdvEJBPlatform(platform);
        return new JdvDeployPlatform(platform);
    }
  }

  public SysEjbInfo createSysEjbInfo(JboEjbInfo ejbInfo)
  {
    return new JdvEjbInfo(ejbInfo);
  }

  //--- nodes

  public boolean nodeExists(URL nodeURL)
  {
    return nodeURL != null && NodeFactory.find(nodeURL) != null;
  }

  public boolean isNodeDirty(URL fileNodeURL)
  {
    Node node = (fileNodeURL != null) ? NodeFactory.find(fileNodeURL) : null;
    return node != null && node.isDirty();
  }

  public void closeFileNode(URL fileNodeURL)
  {
    Node node = (fileNodeURL != null) ? NodeFactory.find(fileNodeURL) : null;
    if (node != null)
      node.close();
  }

  public Object getJavaFile(JboApplication application, URL fileNodeURL, Object rootNode)
  {
    return getJavaFile((application != null) ? application.getIdeProject() : null, fileNodeURL, rootNode);
  }

  public Object getJavaFile(Object ideProject, URL fileNodeURL, Object rootNode)
  {
    return getJavaFileUtil().getJavaFile(ideProject, rootNode, fileNodeURL);
  }

  public boolean isJavaGenSupported()
  {
    return true;
  }

  /**
   * Creates the Java file and puts its node into the project.
   */
  public Object createJavaFile(JboBaseObject jboObject, Object ideProject, Object rootNode, URL fileNodeURL)
  {
    Object file = getJavaFileUtil().createFile(jboObject, ideProject, rootNode, fileNodeURL);
    if (ideProject instanceof Project && fileNodeURL != null)
      createNode((Project)ideProject, fileNodeURL, null);
    return file;
  }

  /**
   * Builds the file's node in the active project; false when the build failed.
   */
  public boolean compileNode(URL fileNodeURL)
  {
    Node node = NodeFactory.findOrCreate(fileNodeURL);
    Context context = new Context(node);
    if (context.getProject() == null)
      return false;
    return oracle.ide.compiler.Compiler.getCompiler().compile(context, false, false, true);
  }

  public void setProjectProperty(Object ideProject, String propertyName, String value)
  {
    ((Project)ideProject).setProperty(propertyName, value);
  }

  public String getProjectProperty(Object ideProject, String propertyName)
  {
    return (ideProject instanceof Project) ? ((Project)ideProject).getProperty(propertyName) : null;
  }

  /**
   * The project's source paths (with useDefaultClassPath also its class path entries); without a
   * project, the application's source path.
   */
  public ArrayList getProjectPathURLs(JboApplication application, Object ideProject, boolean useDefaultClassPath)
  {
    Project project = null;
    if (ideProject instanceof Project)
      project = (Project)ideProject;
    else if (ideProject instanceof JboApplication)
      project = getProject((JboApplication)ideProject);
    else
      project = getProject(application);
    ArrayList list = new ArrayList();
    if (project != null)
    {
      URL[] paths = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
      for (int i = 0; i < paths.length; i++)
        list.add(paths[i]);
      if (useDefaultClassPath)
      {
        String[] entries = PathsConfiguration.getInstance(project).getClassPath().split(File.pathSeparator);
        for (int i = 0; i < entries.length; i++)
        {
          if (entries[i].length() > 0)
          {
            URL url = createFileURL(entries[i]);
            if (url != null && !list.contains(url))
              list.add(url);
          }
        }
      }
    }
    else
    {
      JboApplication app = (ideProject instanceof JboApplication) ? (JboApplication)ideProject : application;
      if (app != null && app.getSourcePathURL() != null)
        list.add(app.getSourcePathURL());
    }
    return list;
  }

  public String getProjectPath(JboApplication application, Object ideProject, boolean useDefaultClassPath)
  {
    ArrayList urls = getProjectPathURLs(application, ideProject, useDefaultClassPath);
    return joinPath((URL[])urls.toArray(new URL[urls.size()]));
  }

  /**
   * &lt;baseName&gt;.&lt;ext&gt; in the directory, or with the first number appended that names no
   * file yet.
   */
  public URL getUniqueFilePath(URL sourcePathURL, String baseName, String baseExtension)
  {
    String ext = baseExtension.startsWith(".") ? baseExtension : "." + baseExtension;
    URL url = createFileURL(sourcePathURL, baseName + ext);
    for (int i = 1; fileURLExists(url); i++)
      url = createFileURL(sourcePathURL, baseName + i + ext);
    return url;
  }

  /**
   * The bean name, or with the first number appended that no bean of the project's EJB module has.
   */
  public String getUniqueBeanName(Object ideProject, String originalBeanName)
  {
    if (!(ideProject instanceof Project))
      return originalBeanName;
    EjbModuleContainer module = EjbAppManager.getEjbModuleContainer((Project)ideProject);
    if (module == null || !module.isEjbModuleEnabled())
      return originalBeanName;
    String name = originalBeanName;
    for (int i = 1; module.getEjbContainerByName(name) != null; i++)
      name = originalBeanName + i;
    return name;
  }

  public boolean isXMLNodeInProject(JboApplication application, URL nodeURL)
  {
    Project project = getProject(application);
    return project != null && projectContainsFile(project, nodeURL);
  }

  /**
   * The package's file on the first source path of the project that holds it, else where the
   * package puts it.
   */
  public URL getUnloadedPackageXMLFileURL(JboPackage jboPackage)
  {
    ArrayList paths = getProjectPathURLs(jboPackage.getApplication(), null, false);
    for (int i = 0; i < paths.size(); i++)
    {
      URL url = JboFileUtil.getFileURL((URL)paths.get(i), jboPackage.getPackageName(), jboPackage.getName(),
                                       JboFileUtil.XML_SUFFIX);
      if (url != null && fileExists(url))
        return url;
    }
    return jboPackage.getXMLFileURL();
  }

  public String getXactClassPath(JboApplication application)
  {
    return getProjectClassPath(application);
  }

  /**
   * True when the project's EJB deployment descriptor is of version 1.1.
   */
  public boolean isProjectEJB11(Object aProject)
  {
    if (!(aProject instanceof Project))
      return false;
    EjbModuleContainer module = EjbAppManager.getEjbModuleContainer((Project)aProject);
    return module != null && "1.1".equals(module.getEjbVersionId());
  }

  /**
   * Packages are taken from the source path as they are found when dynamic packages are on.
   */
  public boolean isDynamicPathProject(Object project)
  {
    return JboBaseObject.bDynamicPackages;
  }

  /**
   * Puts the nodes of the files into the folder of the platform's common files.
   */
  public void createChildXactNodes(JboDeployPlatform deployPlatform, ArrayList childFileNodeURLs)
  {
    SysDeployPlatform sys = deployPlatform.getSysObject();
    Object folder = (sys != null) ? sys.createCommonNode(false) : null;
    if (!(folder instanceof Folder))
      return;
    for (int i = 0; i < childFileNodeURLs.size(); i++)
      JdvDeployPlatform.addFileNode((Folder)folder, (URL)childFileNodeURLs.get(i));
  }

  //--- deleting

  /**
   * Takes the file's node out of the container (for a project, out of whichever of its folders
   * holds it); with deleteFile the file goes too.
   */
  public void deleteFileNode(Object container, URL fileNodeURL, boolean deleteFile)
  {
    if (fileNodeURL == null)
      return;
    Node node = NodeFactory.find(fileNodeURL);
    if (node != null)
    {
      if (container instanceof Project)
      {
        DefaultFolder owner = ((Project)container).findOwner(node);
        if (owner != null)
          owner.remove(node);
      }
      else if (container instanceof Folder && ((Folder)container).containsChild(node))
        ((Folder)container).remove(node);
    }
    if (deleteFile)
      deleteFile(fileNodeURL);
  }

  public void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL)
  {
    deleteFileNode(jboObject, fileNodeURL, false);
  }

  /**
   * Takes the file's node out of the object's node and out of the object's project; with
   * deleteFile the file goes too.
   */
  public void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL, boolean deleteFile)
  {
    if (fileNodeURL == null)
      return;
    SysJboObject sys = (jboObject != null) ? jboObject.getSysObject() : null;
    Object objectNode = (sys != null) ? sys.getJboNode(false) : null;
    if (objectNode instanceof Folder)
      deleteFileNode(objectNode, fileNodeURL, false);
    Object clientNode = (sys != null) ? sys.getClientNode() : null;
    if (clientNode instanceof Folder)
      deleteFileNode(clientNode, fileNodeURL, false);
    Project project = (jboObject != null) ? getProject(jboObject.getApplication()) : null;
    deleteFileNode(project, fileNodeURL, deleteFile);
  }

  public void deleteFilesAndNodes(JboApplication application, Object ideProject, ArrayList fileNodeURLs)
  {
    for (int i = 0; i < fileNodeURLs.size(); i++)
      deleteFileNode(ideProject, (URL)fileNodeURLs.get(i), true);
  }

  /**
   * Deletes the file; its node is closed and forgotten.
   */
  public void deleteFile(URL fileNodeURL)
  {
    Node node = NodeFactory.find(fileNodeURL);
    if (node != null)
      node.delete();
    else if (URLFileSystem.exists(fileNodeURL))
      URLFileSystem.delete(fileNodeURL);
  }

  public void deleteDirectory(URL directoryToDelete, boolean deleteSubdirs, boolean deleteReadOnlyFiles)
  {
    File dir = URLFileSystem.toFile(directoryToDelete);
    if (dir != null)
      deleteDirectory(dir, deleteSubdirs, deleteReadOnlyFiles);
  }

  private static void deleteDirectory(File dir, boolean deleteSubdirs, boolean deleteReadOnlyFiles)
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (int i = 0; i < files.length; i++)
    {
      if (files[i].isDirectory())
      {
        if (deleteSubdirs)
          deleteDirectory(files[i], true, deleteReadOnlyFiles);
      }
      else if (files[i].canWrite() || deleteReadOnlyFiles)
        files[i].delete();
    }
    dir.delete();
  }

  public void deleteProjectFileNode(JboApplication application, Object ideProject, URL fileNodeURL)
  {
    deleteFileNode(ideProject, fileNodeURL, false);
  }

  //--- Java files

  public Object createExportIntfFile(JboBaseObject jboObject, URL fileNodeURL)
  {
    return createJavaFile(jboObject, jboObject.getApplication().getIdeProject(), null, fileNodeURL);
  }

  /**
   * Saves the node of the file when it has changes.
   */
  public void saveJavaNode(URL fileNodeURL)
  {
    Node node = (fileNodeURL != null) ? NodeFactory.find(fileNodeURL) : null;
    if (node != null && node.isDirty())
      node.save();
  }

  /**
   * The files generated for the object: its Java classes and the files under its node.
   */
  public ArrayList getChildFileURLs(JboBaseObject jboObject)
  {
    ArrayList list = new ArrayList();
    addURL(list, jboObject.getJavaFileURL());
    addURL(list, jboObject.getDefJavaFileURL());
    addURL(list, jboObject.getCollJavaFileURL());
    SysJboObject sys = jboObject.getSysObject();
    if (sys instanceof JdvObject)
    {
      ArrayList loaded = ((JdvObject)sys).getLoadedFileURLs();
      for (int i = 0; i < loaded.size(); i++)
        addURL(list, (URL)loaded.get(i));
    }
    return list;
  }

  private static void addURL(ArrayList list, URL url)
  {
    if (url != null && !list.contains(url))
      list.add(url);
  }

  //--- reading and writing files

  public Reader getFileReader(String fileName) throws Exception
  {
    return new InputStreamReader(new FileInputStream(fileName), IdeUtil.getIdeIanaEncoding());
  }

  /**
   * A reader of the file; a text node with unsaved changes gives its text.
   */
  public Reader getFileReader(URL fileNodeURL) throws Exception
  {
    Node node = NodeFactory.find(fileNodeURL);
    if (node instanceof TextNode && node.isDirty())
      return new StringReader(((TextNode)node).getText());
    if (!URLFileSystem.exists(fileNodeURL))
      throw new java.io.FileNotFoundException(String.valueOf(fileNodeURL));
    return new InputStreamReader(URLFileSystem.openInputStream(fileNodeURL), IdeUtil.getIdeIanaEncoding());
  }

  public OutputStream getFileOutputStream(URL fileNodeURL) throws Exception
  {
    URL dir = URLFileSystem.getParent(fileNodeURL);
    if (dir != null)
      URLFileSystem.mkdirs(dir);
    return URLFileSystem.openOutputStream(fileNodeURL);
  }

  public OutputStream getFileOutputStream(String fileName) throws Exception
  {
    File parent = new File(fileName).getParentFile();
    if (parent != null)
      parent.mkdirs();
    return new FileOutputStream(fileName);
  }

  public void writeDataToURL(URL url, char data[])
  {
    writeDataToURL(url, data, true);
  }

  /**
   * Writes the characters to the file; without overwriteFlag an existing file is left as it is.
   */
  public void writeDataToURL(URL url, char data[], boolean overwriteFlag)
  {
    if (!overwriteFlag && URLFileSystem.exists(url))
      return;
    try
    {
      Writer w = new OutputStreamWriter(getFileOutputStream(url), IdeUtil.getIdeIanaEncoding());
      try
      {
        w.write(data);
      }
      finally
      {
        w.close();
      }
    }
    catch (Exception e)
    {
      throw new JboException(e.getMessage(), null, e);
    }
    Node node = NodeFactory.find(url);
    if (node != null && node.isOpen() && !node.isDirty())
      node.close();
  }

  /**
   * The directory of the tools of the project's JDK.
   */
  public String getJdkBinPath(JboApplication application)
  {
    JDK jdk = getJDK(application);
    URL bin = (jdk != null) ? jdk.getSDKBinDir() : null;
    File dir = (bin != null) ? URLFileSystem.toFile(bin) : null;
    return (dir != null) ? dir.getPath() : null;
  }

  public boolean isJDeveloperVersion2()
  {
    return false;
  }

  /**
   * Adds the node of the deployment file to the project.
   */
  public Object addProjectDeploymentNode(Object ideProject, String fileName)
  {
    URL url = createFileURL(fileName);
    Node node = NodeFactory.findOrCreate(url);
    if (ideProject instanceof Project && !((Project)ideProject).containsOwnedChild(node))
      ((Project)ideProject).add(node);
    return node;
  }

  public Object getIdeConnectionManager()
  {
    return ConnectionManager.getInstance();
  }

  public void rereadJavaFile(Object project, Object target)
  {
    JboApplication app = (project instanceof Project) ? JdvApplication.findApplicationInstanceNoLoadReally((Project)project) : null;
    getJavaFileUtil().rereadJavaFile(app, target);
  }

  /**
   * Opens the file in its default editor, in the active project.
   */
  public void editSourceFile(URL url)
  {
    if (url == null)
      return;
    Context context = Context.newIdeContext(NodeFactory.findOrCreate(url));
    context.setProject(Ide.getActiveProject());
    EditorManager.getEditorManager().openDefaultEditorInFrame(context);
  }

  /**
   * The model renames its generated classes itself.
   */
  public boolean isUsingIdeRefactor()
  {
    return false;
  }

  public SysJavaUtil getJavaFileUtil()
  {
    if (javaUtil == null)
      javaUtil = new JtJavaUtil2();
    return javaUtil;
  }

  public boolean projectContainsFile(Object ideProject, URL fileNodeURL)
  {
    if (!(ideProject instanceof Project) || fileNodeURL == null)
      return false;
    Node node = NodeFactory.find(fileNodeURL);
    return node != null && ((Project)ideProject).containsOwnedChild(node);
  }

  //--- URLs

  public URL createFileURL(URL refURL, String fileName)
  {
    return JtURL.createFileURL(refURL, fileName);
  }

  public URL createFileURL(String absolutePath)
  {
    return JtURL.createFileURL(absolutePath);
  }

  public URL createJarURL(String absolutePath)
  {
    return JtURL.createJarURL(absolutePath);
  }

  public URL replaceURLSuffix(URL url, String newSuffix)
  {
    return JtURL.replaceSuffix(url, newSuffix);
  }

  public void copyFile(URL fromURL, URL toURL)
  {
    try
    {
      URL dir = URLFileSystem.getParent(toURL);
      if (dir != null)
        URLFileSystem.mkdirs(dir);
      URLFileSystem.copy(fromURL, toURL);
    }
    catch (IOException e)
    {
      throw new JboException(e.getMessage(), null, e);
    }
  }

  public boolean isJarURL(URL url)
  {
    return JtURL.isJarURL(url);
  }

  public boolean isDirectoryURL(URL url)
  {
    return JtURL.isDirectoryURL(url);
  }

  public void writeURL(DefWriter dw, String propName, URL url, URL relativeURL)
  {
    JtURL.writeURL(dw, propName, url, relativeURL);
  }

  public URL readURL(DefElement defel, String propName, URL relativeURL)
  {
    return JtURL.readURL(defel, propName, relativeURL);
  }

  public boolean fileExists(URL fileNodeURL)
  {
    return fileNodeURL != null && JtURL.fileExists(fileNodeURL);
  }

  public boolean isFileWritable(URL fileNodeURL)
  {
    return fileNodeURL != null && JtURL.isFileWritable(fileNodeURL);
  }

  /**
   * The suffix without its dot; "" when there is none.
   */
  public String getURLSuffix(URL fileNodeURL)
  {
    String suffix = (fileNodeURL != null) ? JtURL.getURLSuffix(fileNodeURL) : null;
    return (suffix != null) ? suffix : "";
  }

  public URL getURLDirectory(URL fileNodeURL)
  {
    return JtURL.getURLDirectory(fileNodeURL);
  }

  public boolean guaranteeURLDirectory(URL directoryURL)
  {
    return JtURL.guaranteePath(directoryURL);
  }

  public URL getJarFileURL(URL url)
  {
    return JtURL.getJarFileURL(url);
  }

  public boolean fileURLExists(URL url)
  {
    return fileExists(url) || nodeExists(url);
  }

  //--- metadata repository (not present in this IDE)

  /** The configuration is read from its file; there is no metadata repository. */
  public Document getMDSConfigDocument(JboConfigFile configFile, JboPackage jPackage, boolean useImport)
  {
    return null;
  }

  /** The configuration is written to its file; there is no metadata repository. */
  public Document saveMDSConfigDocument(JboConfigFile jboConfigFile)
  {
    return null;
  }

  /** Components are read from their files; there is no metadata repository. */
  public DefElement getMDSElement(JboBaseObject jboObject)
  {
    return null;
  }

  public boolean isMDSEnabled()
  {
    return false;
  }

  //--- connections, tools and projects

  public String getConnectionDescriptorConnectString(Object connection)
  {
    return (connection instanceof ConnectionDescriptor) ? ((ConnectionDescriptor)connection).getURL() : null;
  }

  /**
   * Compiles a generated file of an application module by building its node.
   */
  public JavaCompiler getJavaCompiler()
  {
    return new JavaCompiler()
    {
      public void compileFile(SysAppModule appModule, URL url) throws Exception
      {
        Project project = null;
        if (appModule instanceof JdvObject)
          project = getProject(((JdvObject)appModule).getObject().getApplication());
        Node node = NodeFactory.findOrCreate(url);
        Context context = new Context(node);
        if (project != null)
          context.setProject(project);
        if (context.getProject() == null
            || !oracle.ide.compiler.Compiler.getCompiler().compile(context, false, false, true))
          throw new JboException(Res.format(Res.CORBA_COMPILE_EXCEPTION, getFileNameFromURL(url)));
      }
    };
  }

  public CaffieneRunner getCaffieneRunner()
  {
    if (caffieneRunner == null)
      caffieneRunner = new JdvCaffieneRunnerImpl();
    return caffieneRunner;
  }

  public Object getIdeActiveProject()
  {
    return Ide.getActiveProject();
  }

  public URL getSourcePathURLFromProject(Object project)
  {
    if (!(project instanceof Project))
      return null;
    URL[] paths = PathsConfiguration.getInstance((Project)project).getProjectSourcePath().getEntries();
    return (paths.length > 0) ? paths[0] : null;
  }

  public Oc4jConfigAdmin getOc4jConfigAdmin()
  {
    return JdvOc4jConfigAdmin.newInstance();
  }
}
