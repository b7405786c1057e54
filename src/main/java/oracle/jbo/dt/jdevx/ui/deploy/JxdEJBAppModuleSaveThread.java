package oracle.jbo.dt.jdevx.ui.deploy;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.jdevx.JdvEJBPlatform;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;

/**
 * This thread saves off the object in the background while the
 * wait dialog is strected and showing.
 */
class JxdEJBAppModuleSaveThread extends JxdAppModuleSaveThread
{
  JxdEJBAppModulePanel ejbPanel;

  public JxdEJBAppModuleSaveThread(JxdEJBAppModulePanel panel)
  {
    super(panel);
    ejbPanel = panel;
  }

  public void run()
  {
    saveObjects();
  }

  // Takes removed modules out (their session beans, ejb-jar.xml entries, EJB configurations and
  // deploy flags), then saves new or modified ones.
  protected void saveObjects()
  {
    try
    {
      // Deleted modules are handled first. The edits were made on clones, so the flags are cleared
      // on the original module.
      Iterator deletedModules = ejbPanel.deletedModules.iterator();

      while(deletedModules.hasNext())
      {
        JboAppModule moduleClone = (JboAppModule) deletedModules.next();
        JboAppModule module = ejbPanel.getOriginalAppModuleForClone(moduleClone);
        removeEjb(module);

        // remove the flags from the original module
        int remoteType = module.getRemoteType();
        // Clears only the EJB_TYPES bits and keeps the rest.
        module.setRemoteType(remoteType & ~JxdEJBAppModulePanel.EJB_TYPES);
        doSaveObject(module, true);
      }      

      for(int i=0; i<ejbPanel.selectedModuleModel.size(); i++)
      {
        JboAppModule moduleClone = (JboAppModule) ejbPanel.selectedModuleModel.elementAt(i);
        JboAppModule module = ejbPanel.getOriginalAppModuleForClone(moduleClone);

        // Unchanged modules are not saved. Changes are copied from the clone onto the original
        // before saving.
        if(ejbPanel.isAppModuleNew(moduleClone) ||
           ejbPanel.isAppModuleModified(moduleClone))
        {
          ejbPanel.copyAppModule(moduleClone, module);

          generateEjb(module);
          doSaveObject(module, true);
        }
        else if (!isInEjbJar(module))
        {
          // a module made a session bean on its Remote page is declared now
          generateEjb(module);
        }
      }
    }
    finally
    {
      // The wait dialog is removed even if a save throws.
      removeWaitDialog();
    }
  }

  /**
   * Removes the module's session bean classes and ejb-jar.xml entries through the IDE peers of its
   * EJB platforms, and its EJB configurations from bc4j.xcfg.
   */
  private void removeEjb(JboAppModule module)
  {
    ArrayList platforms = module.getPlatformsList();
    for (int i = 0; i < platforms.size(); i++)
    {
      if (platforms.get(i) instanceof JboEjbPlatform)
        ((JboDeployPlatform)platforms.get(i)).getSysObject().removeObjectFiles(true);
    }
    JboConfigFile cfg = module.getPackage().getConfigFile();
    String[] names = cfg.getConfigurationNameList(module.getFullName());
    boolean removed = false;
    for (int i = 0; i < names.length; i++)
    {
      Object platform = cfg.getConfiguration(names[i]).get(PropertyMetadata.DEPLOY_PLATFORM.getName());
      if (platform != null && String.valueOf(platform).startsWith("Ejb"))
      {
        cfg.removeConfiguration(names[i]);
        removed = true;
      }
    }
    if (removed)
      cfg.saveConfigurationInFile(JboConfigFile.getConfigFileURL(module), true);
  }

  /**
   * Whether the project's ejb-jar.xml declares the session bean of the module's EJB platform.
   */
  private static boolean isInEjbJar(JboAppModule module)
  {
    EjbJar ejbJar = EjbJarHelper.findEjbJar((Project)module.getApplication().getIdeProject());
    ArrayList platforms = module.getPlatformsList();
    for (int i = 0; i < platforms.size(); i++)
    {
      if (platforms.get(i) instanceof JboEjbPlatform)
        return ejbJar != null && ejbJar.findSession(((JboEjbPlatform)platforms.get(i)).getEJBName()) != null;
    }
    return true;
  }

  /**
   * Generates the session bean of the module through the IDE peer of its EJB platform. A failure
   * is shown and the module is saved still.
   */
  private void generateEjb(JboAppModule module)
  {
    ArrayList platforms = module.getPlatformsList();
    for (int i = 0; i < platforms.size(); i++)
    {
      Object sys = ((JboDeployPlatform)platforms.get(i)).getSysObject();
      if (platforms.get(i) instanceof JboEjbPlatform && sys instanceof JdvEJBPlatform)
      {
        try
        {
          ((JdvEJBPlatform)sys).generateEjb();
        }
        catch (Exception e)
        {
          errorMessageDialog(modulePanel, Res.format(Res.SAVEERROR, module.getName()), e);
        }
        return;
      }
    }
  }
}
