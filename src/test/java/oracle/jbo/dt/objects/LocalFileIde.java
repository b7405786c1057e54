package oracle.jbo.dt.objects;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.JavaCompiler;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Document;

/**
 * The IDE bridge for the model tests: files are plain local files, there are no IDE nodes, peers,
 * java generation or dialogs (a message box answers RETURN_CLOSED and is counted). The model
 * reaches it through SysIde.getInstance() once it is constructed.
 */
public class LocalFileIde extends SysIde
{
  private final File sourceRoot;
  private final HashMap projectProperties = new HashMap();
  private int messageCount;

  public LocalFileIde(File sourceRoot)
  {
    this.sourceRoot = sourceRoot;
  }

  public int getMessageCount()
  {
    return messageCount;
  }

  private static File toFile(URL url)
  {
    return new File(url.getFile());
  }

  private static URL toURL(File f)
  {
    try
    {
      return f.toURI().toURL();
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(f.getPath());
    }
  }

  //--- UI: none

  public Frame getFrame() { return null; }
  public void setStatusMessage(String string1, String string2) { }
  public void addStatusLogMessage(String string1) { }
  public Object enableWaitCursor(Component component, boolean enabled, Object desiredCursor) { return null; }
  public void gotoHelp(String link) { }

  public int messageBox(Object o, int i, int j)
  {
    messageCount++;
    return JboUIListener.RETURN_CLOSED;
  }

  public int messageBox(Component component, String text, Object title, int buttons, int iconId)
  {
    messageCount++;
    return JboUIListener.RETURN_CLOSED;
  }

  public void exceptionMessageBox(String clientCode, String message, Throwable exception)
  {
    messageCount++;
  }

  public URL fileDialog(String title, URL initialDir, String extensionDesc, String extensionList,
                        String defaultExtension, int mode) { return null; }
  public String getIdeRootDir() { return sourceRoot.getPath(); }
  public String getUserHomeDir() { return System.getProperty("user.home"); }
  public String getConnectionsFileName() { return null; }
  public void refresh() { }
  public void goModal(boolean goModal) { }

  //--- peers: none, the model runs on its own

  public SysJboObject createSysJboObject(JboBaseObject jboObject) { return null; }
  public SysNamedObject createSysJboObject(JboNamedObject jboObject) { return null; }
  public SysDeployPlatform createSysDeployPlatform(JboDeployPlatform jboDeployPlaform) { return null; }
  public SysEjbInfo createSysEjbInfo(JboEjbInfo xactInfo) { return null; }

  //--- nodes and java files: plain files, no java generation

  public boolean nodeExists(URL nodeURL) { return fileExists(nodeURL); }
  public boolean isNodeDirty(URL fileNodeURL) { return false; }
  public void closeFileNode(URL fileNodeURL) { }
  public Object getJavaFile(JboApplication application, URL thisFileNodeURL, Object rootNode) { return null; }
  public Object getJavaFile(Object ideProject, URL fileNodeURL, Object rootNode) { return null; }
  public boolean isJavaGenSupported() { return false; }
  public Object createJavaFile(JboBaseObject jboObject, Object ideProject, Object rootNode, URL fileNodeURL) { return null; }
  public boolean compileNode(URL fileNodeURL) { return false; }

  public void setProjectProperty(Object ideProject, String propertyName, String value)
  {
    projectProperties.put(propertyName, value);
  }

  public String getProjectProperty(Object ideProject, String propertyName)
  {
    return (String)projectProperties.get(propertyName);
  }

  public ArrayList getProjectPathURLs(JboApplication application, Object ideProject, boolean useDefaultClassPath)
  {
    ArrayList list = new ArrayList();
    list.add(toURL(sourceRoot));
    return list;
  }

  public String getProjectPath(JboApplication application, Object ideProject, boolean useDefaultClassPath)
  {
    return sourceRoot.getPath();
  }

  public URL getUniqueFilePath(URL sourcePathURL, String baseName, String baseExtension)
  {
    File dir = toFile(sourcePathURL);
    File f = new File(dir, baseName + "." + baseExtension);
    for (int i = 1; f.exists(); i++)
      f = new File(dir, baseName + i + "." + baseExtension);
    return toURL(f);
  }

  public String getUniqueBeanName(Object ideProject, String originalBeanName) { return originalBeanName; }
  public boolean isXMLNodeInProject(JboApplication application, URL nodeURL) { return fileExists(nodeURL); }
  public URL getUnloadedPackageXMLFileURL(JboPackage jboPackage) { return jboPackage.getXMLFileURL(); }
  public String getXactClassPath(JboApplication application) { return sourceRoot.getPath(); }
  public boolean isProjectEJB11(Object aProject) { return false; }
  public boolean isDynamicPathProject(Object project) { return false; }
  public void createChildXactNodes(JboDeployPlatform deployPlatform, ArrayList childFileNodeURLs) { }

  public void deleteFileNode(Object ideProject, URL fileNodeURL, boolean deleteFile)
  {
    if (deleteFile)
      deleteFile(fileNodeURL);
  }

  public void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL) { }

  public void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL, boolean deleteFile)
  {
    if (deleteFile)
      deleteFile(fileNodeURL);
  }

  public void deleteFilesAndNodes(JboApplication application, Object ideProject, ArrayList fileNodeURLs)
  {
    for (int i = 0; i < fileNodeURLs.size(); i++)
      deleteFile((URL)fileNodeURLs.get(i));
  }

  public void deleteFile(URL fileNodeURL)
  {
    toFile(fileNodeURL).delete();
  }

  public void deleteDirectory(URL directoryToDelete, boolean deleteSubdirs, boolean deleteReadOnlyFiles)
  {
    File[] files = toFile(directoryToDelete).listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (files[i].isDirectory() && deleteSubdirs)
        deleteDirectory(toURL(files[i]), true, deleteReadOnlyFiles);
      else if (deleteReadOnlyFiles || files[i].canWrite())
        files[i].delete();
    }
    toFile(directoryToDelete).delete();
  }

  public void deleteProjectFileNode(JboApplication application, Object ideProject, URL fileNodeURL) { }
  public Object createExportIntfFile(JboBaseObject jboObject, URL fileNodeURL) { return null; }
  public void saveJavaNode(URL fileNodeURL) { }
  public ArrayList getChildFileURLs(JboBaseObject jboObject) { return new ArrayList(); }

  //--- streams

  public Reader getFileReader(String fileName) throws Exception
  {
    return new InputStreamReader(new FileInputStream(fileName), "UTF-8");
  }

  public Reader getFileReader(URL fileNodeURL) throws Exception
  {
    return new InputStreamReader(new FileInputStream(toFile(fileNodeURL)), "UTF-8");
  }

  public OutputStream getFileOutputStream(URL fileNodeURL) throws Exception
  {
    return new FileOutputStream(toFile(fileNodeURL));
  }

  public OutputStream getFileOutputStream(String fileName) throws Exception
  {
    return new FileOutputStream(fileName);
  }

  public void writeDataToURL(URL url, char data[])
  {
    writeDataToURL(url, data, true);
  }

  public void writeDataToURL(URL url, char data[], boolean overwriteFlag)
  {
    if (!overwriteFlag && fileExists(url))
      return;
    try
    {
      Writer w = new OutputStreamWriter(new FileOutputStream(toFile(url)), "UTF-8");
      try
      {
        w.write(data);
      }
      finally
      {
        w.close();
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public String getJdkBinPath(JboApplication application)
  {
    return new File(System.getProperty("java.home"), "bin").getPath();
  }

  public boolean isJDeveloperVersion2() { return false; }
  public Object addProjectDeploymentNode(Object ideProject, String fileName) { return null; }
  public Object getIdeConnectionManager() { return null; }
  public void rereadJavaFile(Object project, Object target) { }
  public void editSourceFile(URL url) { }
  public boolean isUsingIdeRefactor() { return false; }
  public SysJavaUtil getJavaFileUtil() { return null; }
  public boolean projectContainsFile(Object ideProject, URL fileNodeURL) { return false; }

  //--- URLs

  public URL createFileURL(URL refURL, String fileName)
  {
    File base = (refURL != null) ? toFile(refURL) : sourceRoot;
    return toURL(new File(base, fileName));
  }

  public URL createFileURL(String absolutePath)
  {
    return toURL(new File(absolutePath));
  }

  public URL createJarURL(String absolutePath)
  {
    try
    {
      return new URL("jar:" + toURL(new File(absolutePath)) + "!/");
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(absolutePath);
    }
  }

  public URL replaceURLSuffix(URL url, String newSuffix)
  {
    String path = toFile(url).getPath();
    int dot = path.lastIndexOf('.');
    if (dot > path.lastIndexOf(File.separatorChar))
      path = path.substring(0, dot);
    return toURL(new File(path + (newSuffix.startsWith(".") ? newSuffix : "." + newSuffix)));
  }

  public void copyFile(URL fromURL, URL toURL)
  {
    try
    {
      java.nio.file.Files.copy(toFile(fromURL).toPath(), toFile(toURL).toPath(),
                               java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public boolean isJarURL(URL url) { return "jar".equals(url.getProtocol()); }
  public boolean isDirectoryURL(URL url) { return toFile(url).isDirectory(); }

  public void writeURL(DefWriter dw, String propName, URL url, URL relativeURL)
  {
    dw.writeString(propName, url != null ? toFile(url).getPath() : null);
  }

  public URL readURL(DefElement defel, String propName, URL relativeURL)
  {
    String path = defel.readString(propName);
    return path != null ? toURL(new File(path)) : null;
  }

  public boolean fileExists(URL fileNodeURL) { return toFile(fileNodeURL).exists(); }
  public boolean isFileWritable(URL fileNodeURL) { return toFile(fileNodeURL).canWrite(); }

  public String getURLSuffix(URL fileNodeURL)
  {
    String name = toFile(fileNodeURL).getName();
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot + 1) : "";
  }

  public URL getURLDirectory(URL fileNodeURL)
  {
    return toURL(toFile(fileNodeURL).getParentFile());
  }

  public boolean guaranteeURLDirectory(URL directoryURL)
  {
    File dir = toFile(directoryURL);
    return dir.isDirectory() || dir.mkdirs();
  }

  public URL getJarFileURL(URL url) { return url; }

  //--- metadata services, compilers and servers: none

  public Document getMDSConfigDocument(JboConfigFile configFile, JboPackage jPackage, boolean useImport) { return null; }
  public Document saveMDSConfigDocument(JboConfigFile jboConfigFile) { return null; }
  public DefElement getMDSElement(JboBaseObject jboObject) { return null; }
  public boolean isMDSEnabled() { return false; }
  public String getConnectionDescriptorConnectString(Object connection) { return null; }
  public JavaCompiler getJavaCompiler() { return null; }
  public CaffieneRunner getCaffieneRunner() { return null; }
  public boolean fileURLExists(URL url) { return fileExists(url); }
  public Object getIdeActiveProject() { return null; }
  public URL getSourcePathURLFromProject(Object project) { return toURL(sourceRoot); }
  public Oc4jConfigAdmin getOc4jConfigAdmin() { return null; }
}
