/*
 * Wraps creating a business-components package as an undoable IDE command for one project. doit
 * finds the project's application and creates the named package only when no package by that name
 * exists. It records in pkgCreated whether it made one, and undo removes the package only when
 * that flag is set, so a package that already existed is left alone. doit and undo return 0 on
 * success and 1 when no application is found or the call throws.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

class APCreatePackageCommand extends Command {

	  Project jpr;
	  String  newPkgName;
	  /**
	   * Set only by a successful creation in doit and cleared by a successful undo; it keeps undo
	   * from removing a package that this command did not create.
	   */
	  private boolean pkgCreated;

	  protected APCreatePackageCommand(int commandID, Project ajpr, String toName) {
	    // The class's fully qualified name becomes the command's name.
	    super(commandID, 3, APCreatePackageCommand.class.getName());
	    jpr = ajpr;
	    newPkgName = toName;
	    setContext(APRefactoringHandler.createCommandContext(jpr));
	  }

	  public int doit() throws Exception {
	    JboApplication app = JdvApplication.findApplicationInstance(jpr);
	    if (app != null) {
	      pkgCreated = false;
	      if (app.findPackageByName(newPkgName) == null) {
	        try {
	          APRefactoringHandler.doCreateNewPackage(app, newPkgName);
	          pkgCreated = true;
	        }
	        catch (Throwable t) {
	          // A failed creation is printed and doit returns 1.
	          t.printStackTrace();
	          return (1);
	        }
	      }
	      // An already existing package also counts as success: 0 is returned, nothing is created
	      // and pkgCreated stays false.
	      return (0);
	    }
	    return (1);
	  }

	  public int undo() throws Exception {
	    JboApplication app = JdvApplication.findApplicationInstance(jpr);
	    if (app != null) {
	      JboPackage pkg = app.findPackageByName(newPkgName);
	      if (pkg != null && pkgCreated) {
	        try {
	          APRefactoringHandler.doRemoveOldPackage(app, pkg);
	          pkgCreated = false;
	        }
	        catch (Exception t) {
	          t.printStackTrace();
	          return (1);
	        }
	      }
	      return (0);
	    }
	    return (1);
	  }

	  public Node[] getAffectedNodes() {
	    JboApplication app = JdvApplication.findApplicationInstance(jpr);
	    if (app != null) {
	      JboPackage pkg = app.findPackageByName(newPkgName);
	      if (pkg != null) {
	        ArrayList list = JdvNode.getAssociatedFileNodes(pkg);
	        return (Node[])list.toArray(new Node[list.size()]);
	      }
	    }
	    
	    // Null when either the application or the package can't be found, for example after undo
	    // has removed the package.
	    return (null);
	  }
}
