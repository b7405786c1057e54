/*
 * Abstracts the IDE project behind an application. It covers the project object and URL, library
 * setup, default package names, and project property persistence. It also looks up classes,
 * package XML files and the output directory. Project values are typed as Object, so callers cast
 * them to the host IDE's own types.
 */
package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

public interface SysApplication
{
  public Object getIdeProject();
  public URL getIdeProjectURL();
  /**
   * Takes Object, matching getIdeProject's return type, so a value read from one can be passed
   * back to the other.
   */
  public void setIdeProject(Object project);

  public void addRuntimeLibrariesToProject();

  public void setName(String name);
  public void setDefaultPackageName();

  public void setDefaultPackage(JboPackage defaultPackage);
  public String getProjectDefaultPackageName();
  public ArrayList getProjectDefaultPackageNames();

  public boolean isCustomNodeEnabled();
  public String getAppClassName(String customNodeClassName);
  public void saveAppClassName(String customNodeClassname, String appClassName);
  
  public void writeJprProperties();
  public void readJprProperties();
  public void removeJprProperties();
  
  public JboApplication findApplicationInstance();

  public Object getJavaClass(String className);
  
  public ArrayList getPackageObjectXMLs(URL packageDirURL);
  
  public URL getOutputDirectoryURL();
  
  public void addIntermediaLibrariesToProject();
  
  public void addBC4JSecurityLibraryToProject();
  
  public void addEntityBeanLibrariesToProject();
  
  public String getIanaEncoding();
  
  public JboPackage checkForDynamicPackage(String pkg);
}
