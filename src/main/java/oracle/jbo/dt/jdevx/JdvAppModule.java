/*
 * Design-time wrapper that ties an application module object to its IDE nodes and files. On load
 * it opens Java nodes only for the files the module has, and it forces its deployment platform
 * folders open. A rename runs in order: preRenameNode records the old names and lets each platform
 * note its files, then postRenameNode renames the platform files and the module's configurations.
 * Renames and package moves also refresh every project deploy profile. removeObjectFiles deletes
 * the module's, client's and platforms' files with node updates suspended.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JdvAppModule extends JdvObject implements SysAppModule
{
  /** The module's name and full name before a rename. */
  private String oldName;
  private String oldFullName;

  public JdvAppModule(JboBaseObject obj)
  {
    super(obj);
  }

/**
 * Runs the base load, then opens a Java node only when its flag says the file exists: the module
 * class, its definition class and its exported-methods interface.
 */
public void jboNodeLoad() {
    super.jboNodeLoad();

    if(object.isJavaSaveEnabled())
      nodeLoadJavaNode(object.getJavaFileURL());

    if(object.isDefClassGenerated())
      nodeLoadJavaNode(object.getDefJavaFileURL());

    if(((JboAppModule)object).hasModuleExportedMethods())
      nodeLoadJavaNode(((JboAppModule)object).getExportIntfFileURL());

    if(((JboAppModule)object).isClientProxyNeeded()) {
      createClientNode(true); // create and add
      clientNode.getChildren(); // ensure open
    }

    // ensure all Platforms are populated
    if(((JboAppModule)object).isThreeTier()) { 
      ArrayList platforms = ((JboAppModule)object).getPlatformsList();
      // Only a writable module with at least one platform is visited; calling getChildren on each
      // platform folder and on each subfolder below it populates both levels.
      if(platforms.size()>0 && !object.isReadOnly()) {
        for(int i=0; i < platforms.size(); i++) {
          JboDeployPlatform p = (JboDeployPlatform)platforms.get(i);
          JdvDeployPlatform jp = (JdvDeployPlatform)p.getSysObject();
          Folder f1 = (Folder)jp.getNode();
          // A platform that has no node yet is skipped.
          if(f1!=null) {
            Iterator it = f1.getChildren();
            while(it.hasNext()) {
              Object jpo = it.next();
              if(jpo instanceof Folder) {
                Folder f2 = (Folder)jpo;
                f2.getChildren();                
              }
            }
          }
        }
      }
    }
  }

  public void addClientFileNodes() {
    super.addClientFileNodes();
    if(((JboAppModule)object).isClientProxyNeeded()) {
      nodeLoadJavaNode(clientNode, ((JboAppModule)object).getClientFileURL());
    }
  }

  public void renameFile(Object checkObj, URL URLNew) {
    Object o = ((JavaFile)getJavaUtil().getFileFromClass(checkObj));
    URL URLOld = (o != null)? ((JavaFile)o).getURL() : null; // save this before rename
    super.renameFile(checkObj, URLNew);
    // checkRunner gets the old and new URLs, and is skipped when no Java file maps to checkObj,
    // since there is then no old URL to pass.
    if(URLOld!=null) checkRunner((Project)getApplication().getIdeProject(), URLOld, URLNew);
  }

  // The platforms note their files before the rename and move them to the new names after it.
  public void preRenameNode() {
    super.preRenameNode();
    // The old short and full names must be captured here, before the rename, because
    // renameConfigurations in postRenameNode looks up configurations and bean names by them.
    oldName = ((JboAppModule)object).getName();
    oldFullName = ((JboAppModule)object).getFullName();
    ArrayList platforms = ((JboAppModule)object).getPlatformsList();
    for(int i=0; i < platforms.size(); i++)
      ((JboDeployPlatform)platforms.get(i)).getSysObject().preRenameInit();
  }

  public void postRenameNode() {
    super.postRenameNode();
    ArrayList platforms = ((JboAppModule)object).getPlatformsList();
    for(int i=0; i < platforms.size(); i++)
      ((JboDeployPlatform)platforms.get(i)).getSysObject().renameObjectSourceFiles();
    // Runs after the platform files are renamed and relies on oldName and oldFullName set in
    // preRenameNode; these fields are set nowhere else.
    renameConfigurations();
  }

  // The module's configurations take its new name: <name><suffix>, their module and session bean.
  private void renameConfigurations() {
    JboAppModule am = (JboAppModule)object;
    JboConfigFile cfg = am.getPackage().getConfigFile();
    // Only configurations listed under the old full name are touched.
    String[] names = cfg.getConfigurationNameList(oldFullName);
    for(int i=0; i < names.length; i++) {
      Hashtable props = cfg.getConfiguration(names[i]);
      props.put(JboConfigFile.APPMODULE_NAME, am.getFullName());
      Object bean = props.get(JboConfigFile.EJB_BEAN_NAME);
      // The old-name prefix is swapped for the new name: with oldName "DeptAM" and new name
      // "EmpAM", a bean "DeptAMBean" becomes "EmpAMBean"; a bean not starting with the old name
      // keeps its value.
      if(bean != null && bean.toString().startsWith(oldName))
        props.put(JboConfigFile.EJB_BEAN_NAME, am.getName() + bean.toString().substring(oldName.length()));
      // Each configuration is removed and created again, since its name may change: "DeptAMLocal"
      // becomes "EmpAMLocal", while a name without the old prefix keeps its name but still gets
      // the new properties.
      cfg.removeConfiguration(names[i]);
      cfg.createConfiguration(names[i].startsWith(oldName) ? am.getName() + names[i].substring(oldName.length()) : names[i], props);
    }
    // The configuration file is written only when at least one configuration was renamed.
    if(names.length > 0)
      cfg.saveConfigurationInFile(JboConfigFile.getConfigFileURL(am), true);
  }

  protected void renameNode(Element node, Folder parentNode, URL newNodeURL) {
    super.renameNode(node, parentNode, newNodeURL);
    // Deploy profiles are refreshed after the base rename, so they see the module under its new
    // name.
    updateProjectDeployProfilesForRenameAppModule();
  }

  public void movePackageNode(JboPackage jbos) {
    super.movePackageNode(jbos);
    updateProjectDeployProfilesForRenameAppModule();
    // close and reset deploy platform nodes
    // force rebuilding of these nodes with jbos as oldPackage
    if(((JboAppModule)object).isClientProxyNeeded() && clientNode!=null) {
      clientNode.closeObject();
      clientNode = null;
    }
    ArrayList platforms = ((JboAppModule)object).getPlatformsList();
    if(platforms.size()>0) {      
      for(int i=0; i < platforms.size(); i++) {
        JdvDeployPlatform dp = (JdvDeployPlatform)
                        ((JboDeployPlatform) platforms.get(i)).getSysObject();
        // Each of the common, server and main node fields is closed and cleared only when it is
        // set.
        if(dp.commonNode!=null) { ((JdvBaseNode)dp.commonNode).closeObject(); dp.commonNode = null; }
        if(dp.serverNode!=null) { ((JdvBaseNode)dp.serverNode).closeObject(); dp.serverNode = null; }
        if(dp.node!=null) { ((JdvBaseNode)dp.node).closeObject();   dp.node = null; }
      }
    }
  }

  /**
   * Visits every project deploy profile URL, gives the profile this application when it has none,
   * and calls addPackageAdjust(null); a failure on one profile is printed and the loop goes on to
   * the next.
   */
  protected void updateProjectDeployProfilesForRenameAppModule() {
    JdvApplication jva = (JdvApplication)getApplication().getSysObject();
    ArrayList nodeURLs = jva.getProjectDeployProfileURLs();
    int nodecnt = nodeURLs.size();
    for(int i=0; i < nodecnt; i++) {
      URL oldNodeURL = (URL)nodeURLs.get(i);
      try {
        JbdProfileNode deployProfileNode = (JbdProfileNode)NodeFactory.findOrCreate(oldNodeURL);
        if(deployProfileNode.getProfile().getApplication()==null) {
          deployProfileNode.getProfile().setApplication(getApplication());
        }
        deployProfileNode.getProfile().addPackageAdjust(null);
      } catch(Exception e) { e.printStackTrace(); }
    }
  }

  public void saveObject() {
    super.saveObject();
    if(((JboAppModule)object).isJavaSaveEnabled())  {
      oracle.jbo.dt.jdevx.JdvApplication jdva = 
         (oracle.jbo.dt.jdevx.JdvApplication)getApplication().getSysObject();
      // checkRunner gets no old URL here, only the module's Java file URL, and only when Java
      // saving is on.
      checkRunner((Project)getApplication().getIdeProject(), null, ((JboAppModule)object).getJavaFileURL());
    }
  }

  // hook for subclasses; does nothing here
  protected void checkRunner(Project p, URL url, URL URLNew) { }

   /**
    * Creates the common node under the parent through JdvRecognizer and, when the result is a
    * JdvCommonNode, records the platform on it; with no parent, or when nothing is created, null
    * is returned.
    */
   protected Folder doCreateCommonNode( Folder parentNode, URL URLCommon,
                                        boolean bAddNode, JboDeployPlatform platform)
   {
    Folder commonNode = null;
    if(parentNode!=null) {
      commonNode = (Folder)JdvRecognizer.getInstance().
                                  createJboNode(object, parentNode, URLCommon, false);
      if(commonNode!=null && commonNode instanceof JdvCommonNode) {
        JdvCommonNode cn = (JdvCommonNode)commonNode;
        cn.setPlatform(platform); // set common node's platform
      }
    }
    return commonNode;
  }

  /**
   * Node updates are switched off for the whole removal and switched back on in finally, so an
   * exception from any delete still restores them.
   */
  public void removeObjectFiles(boolean flag) {
    try {
      setJboNodeUpdateEnable(false, false);  // stop changes in Jdev.Nodes hierarchy
      // delete files for AM and all of its children
      if(((JboAppModule)object).isClassGenerated()) {
        JdvIde.getInstance().deleteFileNode((JboAppModule) object,
                  ((JboAppModule) object).getJavaFileURL(), flag);
      }
      if(((JboAppModule)object).isDefClassGenerated()) {
        JdvIde.getInstance().deleteFileNode((JboAppModule) object,
                  ((JboAppModule) object).getDefJavaFileURL(), flag);
      }
      // delete client and interface files for AM and all of its children
      if(((JboAppModule)object).isClientProxyNeeded() || ((JboAppModule)object).hasExportedMethods())
        JdvIde.getInstance().deleteFileNode((JboAppModule)object,
              ((JboAppModule)object).getClientFileURL(), flag);
              
      // remove Client file node from the Project
        JdvIde.getInstance().deleteFileNode(getApplication().getIdeProject(),
                 ((JboAppModule) object).getClientFileURL(), false);

      if(((JboAppModule) object).hasExportedMethods())
        JdvIde.getInstance().deleteFileNode((JboAppModule) object,
                 ((JboAppModule) object).getExportIntfFileURL(), flag);
      // delete files for dp's
      ArrayList a = ((JboAppModule)object).getPlatformsList();
      // Platform files and the client file under the client node are deleted only for a writable
      // module with at least one platform; each platform deletes its own files through its
      // removeObjectFiles.
      if(a.size()>0 && !object.isReadOnly()) {
        for(int i=0; i < a.size(); i++) {
          JboDeployPlatform p = (JboDeployPlatform)a.get(i);
          JdvDeployPlatform jp = (JdvDeployPlatform)p.getSysObject();
          jp.removeObjectFiles(flag);
        }
        // delete Client interface and file for Client node for DPs
        if(((JboAppModule) object).isClientProxyNeeded()) {
          JdvIde.getInstance().deleteFileNode(((JboAppModule) object).getClientNode(),
            ((JboAppModule) object).getClientFileURL(), flag);
        }
        JdvIde.getInstance().deleteFileNode(((JboAppModule) object).getApplication().getIdeProject(),
         ((JboAppModule) object).getClientFileURL(), false);
      }
      // The base class's removal runs last, after the module's own files and its platforms' files.
      super.removeObjectFiles(flag);
    } finally {
      setJboNodeUpdateEnable(true, true);        // start changes in Jdev.Nodes hierarchy
    }
  }

  // write out objects XML DefElement contents, from here
  public void writeContents(DefWriter writer) throws DefPersistenceException {
    super.writeContents(writer);
  }

  // read in objects XML DefElement contents, from here
  public void readContents(DefElement el) {
    super.readContents(el);
  }

  protected JboAppModule getAppModule() { return (JboAppModule)getObject(); }
}
