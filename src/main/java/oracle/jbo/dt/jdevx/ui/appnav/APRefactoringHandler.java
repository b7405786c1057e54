/*
 * Plugs business-component handling into the IDE's move-classes refactoring. After
 * initRefactoringListener registers a handler, chooseURLs claims the moved URLs whose nodes are
 * business-component XML nodes or owned Java source nodes, and doChanges moves each moved business
 * object into the package named by its new URL. Target packages are created when missing and
 * saved, and source packages left empty are removed, all through undoable commands. While this
 * runs, the application's node-update-in-progress flag is set and jbo node updates are disabled,
 * and both are restored in a finally block. The static do* helpers and createCommandContext are
 * what the command classes call to do the real work.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;
import oracle.jdeveloper.refactoring.model.SearchCriteria;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageModel;

public class APRefactoringHandler extends URLRefactoringHandler {
  public APRefactoringHandler() {
    super();
  }

  /**
   * Creates one handler and registers it as a URL handler, passing the value 0.5 to the
   * refactoring manager.
   */
  public static void initRefactoringListener() {
    RefactoringManager refactoringManager =
      RefactoringManager.getRefactoringManager();
    APRefactoringHandler handler = new APRefactoringHandler();
    refactoringManager.registerUrlHandler(handler, 0.5D);
  }


  /**
   * Acts only for move-classes criteria and returns true in every case, including when an
   * exception was caught.
   */
  public boolean doChanges(SearchOperation operation, UsageModel usageModel,
                           Project project) {
    SearchCriteria criteria = operation.getCriteria();
    if (isJboPackageRename(project, criteria)) {
        MoveClassesCriteria moveCr = (MoveClassesCriteria)criteria;
        moveCr.getMovedDirectories();
        // Old and new URLs are paired by index, so newURLs must be at least as long as
        // originalURLs.
        URL[] originalURLs = moveCr.getOldUrls();
        URL[] newURLs = moveCr.getNewUrls();

      ArrayList packagesToSave = new ArrayList();
      ArrayList originatingPackages = new ArrayList();
      JboApplication jda = JdvApplication.findApplicationInstance(project);
      // The previous flag is saved so the finally block restores it rather than forcing it to
      // false, which keeps an enclosing update's flag intact.
      boolean origUpdateInProgressFlag =
        ((JdvApplication)jda.getSysObject()).isNodeUpdateInProgress();
      try {
        ((JdvApplication)jda.getSysObject()).setNodeUpdateInProgress(true);
        jda.setJboNodeUpdateEnable(false, false);
        for (int i = 0; i < originalURLs.length; i++) {
            // URLs with no IDE node are skipped.
            Node node = NodeFactory.find(originalURLs[i]);
            if (node == null) {
                continue;
            }
            if (node instanceof JdvXmlNode) {
              JboBaseObject jboMovedObject =
                ((JdvXmlNode)node).getJboObject();
              // Package objects themselves are not moved; only objects held inside a package are.
              if(jboMovedObject != null &&
                      ! (jboMovedObject instanceof JboPackage)) {
                  // A null result means the new URL is not recognized as an application file, and
                  // the object is left where it is; element 1 is read as the target package name.
                  Object[] fileURLObjectInfo =
                      JboUtil.getFileURLObjectInfo(jda, newURLs[i], false);
                  if(fileURLObjectInfo != null ) {
                      String pkgstr = (String)fileURLObjectInfo[1];
                      JboPackage newPackage = jda.findPackageByName(pkgstr);
                      if (newPackage == null) {
                          newPackage = createNewPackage(jda, pkgstr);
                      }

                      // The container is recorded before the move, and both lists are checked with
                      // contains, so each package is saved or examined once however many objects
                      // moved.
                      if(!originatingPackages.contains(jboMovedObject.getContainer())) {
                        originatingPackages.add(jboMovedObject.getContainer());
                      }
                      doObjMovePackage(jboMovedObject, newPackage);
                      if(!packagesToSave.contains(newPackage)) {
                        packagesToSave.add(newPackage);
                      }
                  }
              }
            }
        }
        // Save the target packages
        for (int i = 0; i < packagesToSave.size(); i++) {
          // Saving happens once per target package, after every object has been moved.
          DtuUtil.saveObject(null, (JboPackage)packagesToSave.get(i),
                                         false, false, false);
        }
            JboPackage origPack;
            boolean needToSaveDefaultPackage = false;
        for (int i = 0; i < originatingPackages.size(); i++) {
            origPack = (JboPackage)originatingPackages.get(i);
            // For example, if objects A and B both leave package p and p then holds no objects, p
            // is listed once, is removed once, and the application save below runs once.
            if (origPack.getObjectsList().size() == 0) {
                removeOldPackage(jda, origPack);
                needToSaveDefaultPackage = true;
            }
        }
        if(needToSaveDefaultPackage) {
            DtuUtil.saveObject(null, jda, false, false, false);
        }
      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        // Node updates are re-enabled even after a failure.
        jda.setJboNodeUpdateEnable(true, false);
        ((JdvApplication)jda.getSysObject()).setNodeUpdateInProgress(origUpdateInProgressFlag);
      }
    }
      return true;
  }

    public HashSet chooseURLs(SearchOperation op, Project prj,
                              ProgressIndicator prgIndi) {
    // Stays null, not an empty set, when nothing qualifies or the criteria is not a move.
    HashSet resultSet = null;
    SearchCriteria criteria = op.getCriteria();
    if (isJboPackageRename(prj, criteria)) {
      URL[] oldUrls = ((MoveClassesCriteria)criteria).getOldUrls();

      for (int i = 0; i < oldUrls.length; i++) {
        Node node = NodeFactory.find(oldUrls[i]);
        if (node != null) {
            if (node instanceof JdvXmlNode) {
                resultSet = addHashSetURL(resultSet, oldUrls[i]);
            } else if (node instanceof JavaSourceNode) {
                // A Java source is chosen only when a project is given, owns the node as a child
                // and reports an owner for it.
                if (prj != null) {
                    if (prj.containsOwnedChild(node)) {
                        Node own = prj.findOwner(node);
                        if (own != null) {
                            resultSet = addHashSetURL(resultSet, oldUrls[i]);
                        }
                    }
                }
            }
        }
      }
    }
    return resultSet;
  }

  protected HashSet addHashSetURL(HashSet resultSet, URL url) {
      // Creates the set on the first add, so callers pass in the previous result.
      if(resultSet == null) {
          resultSet = new HashSet();
      }
      resultSet.add(url);
      return resultSet;
  }
  public UsageModel findUsages(SearchOperation op, Project prj, URL[] urls,
                               ProgressIndicator prgIndi) {
    // Always returns null.
    UsageModel result = null;
    SearchCriteria criteria = op.getCriteria();
    // For package name changes, there are no other usages.
    if (isJboPackageRename(prj, criteria)) {

    }
    return result;
  }


  protected boolean isJboPackageRename(Project project,
                                       SearchCriteria criteria) {
    // Any move-classes search counts as a package rename.
    if (criteria.getSearchType() == MoveClassesCriteria.MOVE_CLASSES) {
      JdvApplication.findApplicationInstance(project);
      return true;
    } else
      return false;

  }

  // Creates a new application package through an undoable command

  protected JboPackage createNewPackage(JboApplication jda, String newName) {
      JboPackage newPkg = null;
        try{
            APCreatePackageCommand apccommand =
              new APCreatePackageCommand(Ide.findOrCreateCmdID(APCreatePackageCommand.class.getName()),
                                     (Project)jda.getIdeProject(), newName);
            CommandProcessor cmdProc = CommandProcessor.getInstance();
            cmdProc.invoke(apccommand);

            // The command returns no package, so it is looked up by name; null means the command
            // failed or made no package of that name.
            newPkg = jda.findPackageByName(newName);
        } catch(Throwable th) {
            th.printStackTrace();
        }
      return newPkg;
  }

  protected static JboPackage doCreateNewPackage(JboApplication jda, String newName) {
      // The package name and the object name are both set to the full name, and the application is
      // saved right after the package is added.
      JboPackage newPkg = new JboPackage();
      newPkg.setPackageName(newName);
      newPkg.setName(newName);

      jda.addChild(newPkg);
      DtuUtil.saveObject(null, jda, false, false, false);
      return newPkg;
  }

    // Moves one jbo object from its package to another package.
    protected void doObjMovePackage(JboBaseObject movedObject, JboPackage newPackage) {

        try{
            // The command carries names rather than references: the old package name, the new
            // package name and the object name.
            APMovePackageCommand apmpcommand =
              new APMovePackageCommand(Ide.findOrCreateCmdID(APMovePackageCommand.class.getName()),
                                     (Project)movedObject.getApplication().getIdeProject(),
                                     movedObject.getPackageName(), newPackage.getPackageName(), movedObject.getName());
            CommandProcessor cmdProc = CommandProcessor.getInstance();
            cmdProc.invoke(apmpcommand);

        } catch(Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Returns 0 on success and 1 if the move threw.
     */
    protected static int doMovePackage(JboBaseObject movedObject, JboPackage newPackage) {
        int rv = 0;
        try {

                // The refactor project is set only for the duration of the move and cleared in
                // finally so later operations do not see it.
                JtJot2.setRefactorProject((Project)movedObject.getApplication().getIdeProject());
                movedObject.movePackage(newPackage);
        } catch (Exception ex) {
          ex.printStackTrace();
          rv = 1;
        } finally {
            JtJot2.setRefactorProject(null);
        }
        return rv;
    }


  protected void removeOldPackage(JboApplication jda, JboPackage oldPkg) {
      try{
          // The package is passed by name, and failures are printed rather than thrown.
          APRemovePackageCommand pcommand =
            new APRemovePackageCommand(Ide.findOrCreateCmdID(APRemovePackageCommand.class.getName()),
                                   (Project)jda.getIdeProject(), oldPkg.getPackageName());
          CommandProcessor cmdProc = CommandProcessor.getInstance();
          cmdProc.invoke(pcommand);
      } catch(Throwable th) {
          th.printStackTrace();
      }
  }

  protected static void doRemoveOldPackage(JboApplication jda, JboPackage oldPkg) {
      try {
          oldPkg.removeObject(true);
      } catch(Exception ex) {
        ex.printStackTrace();
      }
  }

  protected static Context createCommandContext(Project p) {
    // Build a command context for the project in the active workspace
    Context cmdContext = Context.newIdeContext((Node)null);
    cmdContext.setProject(p);
    cmdContext.setNode(null);
    cmdContext.setWorkspace(Ide.getActiveWorkspace());
    return cmdContext;
  }
}
