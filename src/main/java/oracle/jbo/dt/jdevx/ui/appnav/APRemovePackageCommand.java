/*
 * Undoable IDE command that removes a named business-component package from a project's
 * application. doit finds the package by name and deletes it through the handler's
 * doRemoveOldPackage, and undo recreates a package of that name through doCreateNewPackage when it
 * is absent. Both return 1 when the project has no application instance and 0 otherwise.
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

class APRemovePackageCommand extends Command {
    Project jpr;
    String oldPkgName;


    /**
     * The package is held by name, not by reference, so doit and undo look it up again when they
     * run. The name passed to the superclass is the create-package command's class name.
     */
    protected APRemovePackageCommand(int commandId, Project jpr, String oldPkgName) {

        super(commandId, 3, APCreatePackageCommand.class.getName());
        this.jpr = jpr;
        this.oldPkgName = oldPkgName;
        setContext(APRefactoringHandler.createCommandContext(jpr));
    }

    /**
     * Recreates only an empty package of the old name; the objects that were in it are not
     * restored here.
     */
    public int undo() throws Exception {
        JboApplication jda = JdvApplication.findApplicationInstance(jpr);
        if(jda == null) {
            return 1;
        } else {
            JboPackage oldJboPkg = jda.findPackageByName(oldPkgName);
            if (oldJboPkg == null) {
                try{
                    APRefactoringHandler.doCreateNewPackage(jda, oldPkgName);
                } catch(Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * A package that is already gone is not an error, and the method still returns 0.
     */
    public int doit() throws Exception {
    JboApplication jda = JdvApplication.findApplicationInstance(jpr);
        if(jda == null) {
            return 1;
        } else {
            JboPackage oldJboPkg = jda.findPackageByName(oldPkgName);
            if (oldJboPkg != null) {
                try{
                    APRefactoringHandler.doRemoveOldPackage(jda, oldJboPkg);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
           }
        }
        return 0;
    }

    /**
     * Returns null when the application or the package cannot be found, otherwise the file nodes
     * associated with the package.
     */
    public Node[] getAffectedNodes() {
        JboApplication jda = JdvApplication.findApplicationInstance(jpr);
        if (jda == null) {
            return null;
        }
        JboPackage oldJboPkg = jda.findPackageByName(oldPkgName);
        if (oldJboPkg == null) {
            return null;
        }
        ArrayList assocFNList =
            JdvNode.getAssociatedFileNodes(oldJboPkg);
        Node[] result =
            (Node[])assocFNList.toArray(new Node[assocFNList.size()]);
        return result;
    }
}
