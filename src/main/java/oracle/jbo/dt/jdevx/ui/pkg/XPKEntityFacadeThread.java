/*
 * Creates business components from EJB entity bean selections instead of tables by overriding
 * PKEntityThread's protected methods, while run leaves the calling order to the parent. Each
 * selection is cast to XPKEntityBeanSelection, and its bean, project, connection and application
 * are passed to XPKEntityBeanPanel. Packages created here are flagged as EJB packages, and saved
 * application modules get the BEAN_MANAGED remote flag.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

public class XPKEntityFacadeThread extends PKEntityThread
{
  /**
   * This is the same Iterator object the parent receives, so advancing either one advances both.
   */
  protected Iterator entityBeans;

  /**
   * Constructor
   * 
   * @param selections iterator for entity beans
   */
  public XPKEntityFacadeThread(JboApplication  application, 
                          JboPackage      pkg, 
                          Iterator        selections,
                          boolean         createAppModule,
                          String          appModuleName,
                          String          appModulePackage)
  {
    super(application, pkg, selections, true, createAppModule, appModuleName);
    // amPackage is an inherited field, so it is set only after the parent constructor has
    // finished.
    this.amPackage = appModulePackage;
    this.entityBeans = selections;
  }

  /**
   * Run method
   */
  public void run()  
  {
    super.run();
  }


  protected JboEntity createEntity(PKEntitySelection selection)
  {
    // first get the package to contain the new entity
    JboPackage entityPkg = getPackage(selection);
    // Without a target package, no entity is built and null is returned.
    if (entityPkg == null)
      return null;
  
    String entityName= PKEntitySelection.getEntityName(entityPkg, selection, 
                                                       JdvEntity.DEFAULT_ENTITYNAME_SUFFIX, false);
    
    
    // Every selection must be an XPKEntityBeanSelection; any other PKEntitySelection makes these
    // casts throw ClassCastException.
    Project collectorProject = ((XPKEntityBeanSelection)selection).getProject();
    JboEntity entity = null;

    entity = XPKEntityBeanPanel.createEntityFromBean(entityPkg, 
                                                     ((XPKEntityBeanSelection)selection).getEjb(), 
                                                     entityName, 
                                                     collectorProject, 
                                                     ((XPKEntityBeanSelection)selection).getConnectionName(), 
                                                     ((XPKEntityBeanSelection)selection).getApplication(), 
                                                     this);

    // entity is used without a null check, so createEntityFromBean must return one. Its name can
    // differ from entityName, and the selection keeps the name actually used.
    selection.setEntityName(entity.getName());  // make sure the final name is updated here

    return entity;
  }
  protected ArrayList createAssociations(JboEntity         entity, 
                                         PKEntitySelection selection)
  {
    JboPackage entityPkg = getPackage(selection);
    if (entityPkg == null)
      return null;

    String entityName= PKEntitySelection.getEntityName(entityPkg, selection, 
                                                       JdvEntity.DEFAULT_ENTITYNAME_SUFFIX, false);

    Project collectorProject = ((XPKEntityBeanSelection)selection).getProject();
    
    ArrayList assocs = null;
    // Associations are built from the bean and the entity just created, and the list is returned
    // as is, possibly null.
    assocs = XPKEntityBeanPanel.createAssociationFromBean(entityPkg, 
                                                          ((XPKEntityBeanSelection)selection).getEjb(), 
                                                          entity, 
                                                          this);

    return assocs;
  }

  protected String getDefaultEntitySuffix()
  {
    return JdvEntity.DEFAULT_ENTITYNAME_SUFFIX;
  }

  protected String getDefaultViewSuffix()
  {
    return JdvEntity.DEFAULT_VIEWNAME_SUFFIX;
  }

  /**
   * Save the created AppModule.
   * @param module the AppModule  to save
   */
  protected void saveAppModule(JboAppModule module) throws Exception
  {
    // set the EJB remote type flag before saving
    module.setRemoteType(module.getRemoteType() | JboDeployPlatform.BEAN_MANAGED, false);
    // The flag is OR'd in before the parent saves, so the saved module keeps its earlier remote
    // types plus BEAN_MANAGED.
    super.saveAppModule(module);

    // recreate the remote class if the module has a remote type
    if (module.getRemoteType() != 0)
    {
      // The remote class is generated only after the save, and only when some remote type bit is
      // set.
      JboDeployPlatform.createRemoteClass(module);
    }
  }

  // Packages created here get their EJBPackage flag set.
  protected JboPackage createPackage(JboApplication application, String pkg)
  { 
    JboPackage pack = super.createPackage(application, pkg);
    // This is set after the parent creates the package, and pack is dereferenced here, so the
    // parent must not return null.
    pack.setEJBPackage(true);
    return pack;
  }
}
