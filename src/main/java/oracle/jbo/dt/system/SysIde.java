/*
 * Abstract facade through which design-time code reaches the host IDE. It covers the frame, status
 * bar, dialogs, file nodes and URLs, project properties and class paths, Java file generation and
 * compilation, MDS configuration documents, and factories for the Sys helper objects. One
 * process-wide instance sits in a static field that each constructor call overwrites, so
 * getInstance and the static helpers return the most recently constructed subclass. A concrete
 * subclass must be constructed before any static helper is used, because they dereference the
 * instance without a null check.
 */
package oracle.jbo.dt.system;

import java.awt.Component;
import java.awt.Frame;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Document;

public abstract class SysIde
{
  /**
   * Set by the constructor; it stays null until a subclass is instantiated and is replaced each
   * time another one is.
   */
  protected static SysIde instance;

  public static SysIde getInstance()
  {
    return instance;
  }

  public SysIde()
  {
    // Runs before the subclass constructor body, so getInstance already returns this object while
    // the subclass's own fields are still being initialized.
    instance = this;
  }

  public abstract Frame getFrame();

  public abstract void setStatusMessage(String message, String detail);

  public abstract void addStatusLogMessage(String message);

  public abstract Object enableWaitCursor(Component component, boolean enabled,
                                          Object desiredCursor);

  public abstract void gotoHelp(String link);

  public abstract int messageBox(Object message, int iconId, int buttons);

  public abstract int messageBox(Component component, String title, Object message,
                                 int iconId, int buttons);

  public abstract void exceptionMessageBox(String clientCode, String message,
                                           Throwable exception);

  public abstract URL fileDialog(String title, URL initialDir,
                                 String extensionDesc, String extensionList,
                                 String defaultExtension, int mode);

  public abstract String getIdeRootDir();

  public abstract String getUserHomeDir();

  public abstract String getConnectionsFileName();

  public abstract void refresh();

  public abstract void goModal(boolean goModal);

  /**
   * Shortcut for getInstance().getFrame(); it throws NullPointerException if no subclass has been
   * constructed yet.
   */
  public static Frame getIdeFrame()
  {
    return getInstance().getFrame();
  }

  public abstract SysJboObject createSysJboObject(JboBaseObject jboObject);

  /**
   * Overload chosen at compile time by the argument's declared type: a reference declared as
   * JboNamedObject selects this SysNamedObject variant.
   */
  public abstract SysNamedObject createSysJboObject(JboNamedObject jboObject);

  public abstract SysDeployPlatform createSysDeployPlatform(JboDeployPlatform jboDeployPlaform);

  public abstract SysEjbInfo createSysEjbInfo(JboEjbInfo xactInfo);

  public abstract boolean nodeExists(URL nodeURL);

  public abstract boolean isNodeDirty(URL fileNodeURL);

  public abstract void closeFileNode(URL fileNodeURL);

  /**
   * One overload finds the project through a JboApplication, the other through the raw IDE project
   * object.
   */
  public abstract Object getJavaFile(JboApplication application,
                                     URL thisFileNodeURL, Object rootNode);

  public abstract Object getJavaFile(Object ideProject, URL fileNodeURL,
                                     Object rootNode);

  public abstract boolean isJavaGenSupported();

  public abstract Object createJavaFile(JboBaseObject jboObject, Object ideProject, Object rootNode,
                                        URL fileNodeURL);

  public abstract boolean compileNode(URL fileNodeURL);

  public abstract void setProjectProperty(Object ideProject, String propertyName,
                                          String value);

  public abstract String getProjectProperty(Object ideProject,
                                            String propertyName);

  /**
   * Returns the project path as a list of URLs, while getProjectPath returns it as one string.
   */
  public abstract ArrayList getProjectPathURLs(JboApplication application,
                                               Object ideProject, boolean useDefaultClassPath);

  public abstract String getProjectPath(JboApplication application,
                                        Object ideProject, boolean useDefaultClassPath);

  public abstract URL getUniqueFilePath(URL sourcePathURL, String baseName,
                                        String baseExtension);

  public abstract String getUniqueBeanName(Object ideProject,
                                           String originalBeanName);

  public abstract boolean isXMLNodeInProject(JboApplication application,
                                             URL nodeURL);

  public abstract URL getUnloadedPackageXMLFileURL(JboPackage jboPackage);

  public abstract String getXactClassPath(JboApplication application);

  public abstract boolean isProjectEJB11(Object aProject);

  public abstract boolean isDynamicPathProject(Object project);

  public abstract void createChildXactNodes(JboDeployPlatform deployPlatform,
                                            ArrayList childFileNodeURLs);

  /**
   * The two-argument form takes no deleteFile flag, so whether the file also leaves the disk is up
   * to the implementation.
   */
  public abstract void deleteFileNode(Object ideProject, URL fileNodeURL,
                                      boolean deleteFile);

  public abstract void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL);

  public abstract void deleteFileNode(JboBaseObject jboObject, URL fileNodeURL,
                                      boolean deleteFile);

  public abstract void deleteFilesAndNodes(JboApplication application,
                                           Object ideProject,
                                           ArrayList fileNodeURLs);

  public abstract void deleteFile(URL fileNodeURL);

  public abstract void deleteDirectory(URL directoryToDelete,
                                       boolean deleteSubdirs,
                                       boolean deleteReadOnlyFiles);

  public abstract void deleteProjectFileNode(JboApplication application,
                                             Object ideProject,
                                             URL fileNodeURL);

  public abstract Object createExportIntfFile(JboBaseObject jboObject,
                                              URL fileNodeURL);

  public abstract void saveJavaNode(URL fileNodeURL);

  public abstract ArrayList getChildFileURLs(JboBaseObject jboObject);

  /**
   * File access comes in String-name and URL overloads; each declares Exception, so every caller
   * must catch or rethrow it.
   */
  public abstract Reader getFileReader(String fileName) throws Exception;

  public abstract Reader getFileReader(URL fileNodeURL) throws Exception;

  public abstract OutputStream getFileOutputStream(URL fileNodeURL) throws Exception;

  public abstract OutputStream getFileOutputStream(String fileName) throws Exception;

  public abstract void writeDataToURL(URL url, char data[]);

  /**
   * The two-argument form omits overwriteFlag, leaving the handling of an existing file to the
   * implementation.
   */
  public abstract void writeDataToURL(URL url, char data[],
                                      boolean overwriteFlag);

  public abstract String getJdkBinPath(JboApplication application);

  public abstract boolean isJDeveloperVersion2();

  public abstract Object addProjectDeploymentNode(Object ideProject, String fileName);

  /**
   * CR_WAIT and CR_HOURGLASS are both -1, so code cannot tell them apart by value.
   */
  public static final int CR_WAIT = -1;
  public static final int CR_DEFAULT = 0;

  public static final int CR_HOURGLASS = -1;
  public static final int MSG_Error = 0;
  public static final int MSG_Information = 1;
  /**
   * MSG_Question and MSG_Confirmation are both 3 and cannot be told apart; 2 is not used by any
   * MSG_ constant.
   */
  public static final int MSG_Question = 3;
  public static final int MSG_Confirmation = 3;
  /**
   * BTN_ values are distinct bits (1, 2, 4, 8), so they can be OR-ed: BTN_Yes | BTN_No |
   * BTN_Cancel is 14, and BTN_None, 0, sets no bit.
   */
  public static final int BTN_None = 0;
  public static final int BTN_OK = 1;
  public static final int BTN_Cancel = 2;
  public static final int BTN_Yes = 4;
  public static final int BTN_No = 8;

  public abstract Object getIdeConnectionManager();

  public abstract void rereadJavaFile(Object project, Object target);

  public abstract void editSourceFile(URL url);

  public abstract boolean isUsingIdeRefactor();

  /**
   * Static shortcut to the instance's getJavaFileUtil, with the same requirement as getIdeFrame
   * that an instance exists.
   */
  public static SysJavaUtil getJavaUtil()
  {
    return getInstance().getJavaFileUtil();
  }

  public abstract SysJavaUtil getJavaFileUtil();

  public abstract boolean projectContainsFile(Object ideProject,
                                              URL fileNodeURL);

  /**
   * Builds a file URL either relative to refURL or from an absolute path; createJarURL is the jar
   * counterpart of the absolute form.
   */
  public abstract URL createFileURL(URL refURL, String fileName);

  public abstract URL createFileURL(String absolutePath);

  public abstract URL createJarURL(String absolutePath);

  public abstract URL replaceURLSuffix(URL url, String newSuffix);

  public abstract void copyFile(URL fromURL, URL toURL);

  public abstract boolean isJarURL(URL url);

  public abstract boolean isDirectoryURL(URL url);

  /**
   * Pairs with readURL: a URL written under propName relative to relativeURL should be read back
   * with the same propName and relativeURL.
   */
  public abstract void writeURL(DefWriter dw, String propName, URL url,
                                URL relativeURL);

  public abstract URL readURL(DefElement defel, String propName,
                              URL relativeURL);

  public abstract boolean fileExists(URL fileNodeURL);

  public abstract boolean isFileWritable(URL fileNodeURL);

  public abstract String getURLSuffix(URL fileNodeURL);

  public abstract URL getURLDirectory(URL fileNodeURL);

  public abstract boolean guaranteeURLDirectory(URL directoryURL);

  public abstract URL getJarFileURL(URL url);
  
  /**
   * Both MDS methods return a DOM Document for a configuration file, the second after saving it.
   */
  public abstract Document getMDSConfigDocument(JboConfigFile configFile, JboPackage jPackage, boolean useImport);

  public abstract Document saveMDSConfigDocument(JboConfigFile jboConfigFile);

  public abstract DefElement getMDSElement(JboBaseObject jboObject);

  public abstract boolean isMDSEnabled();

  public abstract String getConnectionDescriptorConnectString(Object connection);
  
  /**
   * Factories for this package's helper interfaces; each implementation comes from the concrete
   * subclass.
   */
  public abstract JavaCompiler getJavaCompiler();

  public abstract CaffieneRunner getCaffieneRunner();
  
  public abstract boolean fileURLExists(URL url);
  
  /**
   * Returned as Object like every project value here, so it can go straight to
   * getSourcePathURLFromProject.
   */
  public abstract Object getIdeActiveProject();
  
  public abstract URL getSourcePathURLFromProject(Object project);
  
  public abstract Oc4jConfigAdmin getOc4jConfigAdmin();
}
