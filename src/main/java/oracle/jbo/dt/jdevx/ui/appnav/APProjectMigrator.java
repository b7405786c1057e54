/*
 * Registers itself as a helper of the IDE project migrator and, for each project still pending
 * migration, does one of two jobs. A Business Components project is opened, upgraded, has its
 * registered rules copied into the project's rule settings, has its object files and then the
 * project saved, and is finally reset and closed. Any other project has the old client proxy
 * classes listed for it in the old client file map removed, and then its map entry is dropped.
 * Failures while upgrading or closing are logged and do not stop the remaining projects.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvDeployPlatform;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.validation.RulesSettings;

/**
 * Migration helper for IDE projects: upgrades the Business Components
 * application of a project and saves its files, or removes the old client
 * proxy classes of other projects.
 */
public class APProjectMigrator extends NodeMigratorHelper
{
  public APProjectMigrator()
  {
  }

  public static void initProjectMigrator()
  {
    NodeMigratorHelper  helper  = new APProjectMigrator();
    // When no project migrator is registered, the helper is not added, so migrate is never reached
    // through it.
    NodeMigrator  nodeMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);

    if (nodeMigrator != null)
    {
      nodeMigrator.addHelper(helper);
    }
  }

  /**
   * Called with the nodes to migrate.
   */
  public void migrate(MigrationInfo[] varMigrationInfo, TraversableContext varTraversableContext)
  {
    for (int idx = 0; idx < varMigrationInfo.length; ++idx)
    {
      MigrationInfo  migrationInfo  = varMigrationInfo[idx];
      // Only pending entries are handled; canceled or already migrated entries fall through
      // untouched.
      if (migrationInfo.getMigrationStatus() == MigrationInfo.MIGRATION_PENDING)
      {
        Node    node  = migrationInfo.getNode();

        if (node instanceof Project)
        {
          Project  jp0project = (Project)node;
          if (JdvApplication.isJboProjectNoLoad(jp0project))
          {
            jp0project.getSharedPropertiesOnly();     // load the shared properties only
            DtuUIListener  progressLoadListener = new DtuUIListener(SysIde.getIdeFrame());
            // open the project and upgrade it.
            JboApplication jp0Application = null;
            try
            {
              jp0Application = JdvApplication.openProject(jp0project, progressLoadListener);
              // A null application means nothing was opened; continue moves on to the next entry,
              // and the finally block then has nothing to close.
              if(jp0Application == null) continue;
              DtuUtil.addJboAppUIListener(jp0Application);  
              boolean immediateUpgrade = true;
              DtuUtil.doFixUpVersion(jp0Application, immediateUpgrade);
              HashMap map  = jp0Application.getRegisteredRules();
              // Rule settings are written only when the application has registered rules, so an
              // empty map leaves the project's existing settings as they are.
              if (map.size() > 0)
              {
                RulesSettings  settings  = RulesSettings.getInstance(jp0project);
                settings.setRegisteredRules(map);
                settings.saveRules();
              }
              // Object files are saved before the project node, so the project is written after
              // its upgraded files.
              saveFileNodesAndChildren(jp0Application);
              JdvIde.saveNode(jp0project, false);
            }
            catch (Exception ex)
            {
              // upgrade exceptions are reported and the next project is migrated.
              JbuUtil.DiagnosticMsg("JBO UPGRADE: failed for " + jp0project.getURL() + ": " + ex);
            }
            finally
            {
              // Runs whether the upgrade succeeded or threw, so an opened application is always
              // reset and closed; an exception from closing is logged here instead of leaving
              // migrate.
              if (jp0Application != null)
              {
                try
                {
                  jp0Application.resetObject();
                  jp0Application.closeObject();
                }
                catch (Exception ex)
                {
                  JbuUtil.DiagnosticMsg("JBO UPGRADE: close failed: " + ex);
                }
              }
            }
          }
          else
          {
            HashMap  oldClientFileMap  = JdvDeployPlatform.getOldClientFileMap();
           
            if (oldClientFileMap != null)
            {
              /* if this project contains entries registered in the old
               * client map, remove the old client proxy classes.
               */
              String        context  = JboUtil.getObjectNameFromFileURL(null, jp0project.getURL());
              // The map is keyed by the object name built from the project URL, and each listed
              // string names one proxy class to remove.
              ArrayList      entries  = (ArrayList)oldClientFileMap.get(context);
              if (entries != null)
              {
                for (int v = 0; v < entries.size(); v++)
                {
                  JdvDeployPlatform.removeOldClientProxyClass(jp0project, (String)entries.get(v));
                }
              }
              // The entry is dropped even when it had no list, so a later lookup for the same
              // project finds nothing and removes nothing again.
              oldClientFileMap.remove(context);
            }
          }
        }
      }
      else if (migrationInfo.getMigrationStatus() == MigrationInfo.MIGRATION_CANCELED)
      {
      }
    }
  }
  
  /**
   * Saves depth-first: for a package, every contained object is saved first, recursing into nested
   * packages, and then the package's own file nodes are saved. Any other object saves only its own
   * file nodes.
   */
  protected void saveFileNodesAndChildren(JboBaseObject varObject)
  {
    if (varObject instanceof JboPackage)
    {
      ArrayList       childrenList = ((JboPackage)varObject).getObjectsList();
      for (int idx = 0; idx < childrenList.size(); idx++)
      {
        saveFileNodesAndChildren((JboBaseObject)childrenList.get(idx));
      }
    }

    varObject.saveFileNodes();
    JbuUtil.DiagnosticMsg("JBO UPGRADE: save nodes: " + varObject.getFullName());
  }  
}
