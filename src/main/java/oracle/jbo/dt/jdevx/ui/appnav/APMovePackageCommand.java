/*
 * Moves one business-components object between packages as an undoable IDE command for a project.
 * The object is addressed as its package name, a dot and objName: oldPkgName "a.b" with objName
 * "Emp" gives "a.b.Emp". doit looks that up and moves it into newPkgName, and undo looks up the
 * name under newPkgName and moves it back into oldPkgName. Both return doMovePackage's result, or
 * 1 when the application, object or target package is missing. getAffectedNodes tries the new name
 * first and then the old one, so it finds the object before and after the move.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

class APMovePackageCommand extends Command {

  Project jpr;
  String  oldPkgName;
  String  newPkgName;
  String  objName;

  protected APMovePackageCommand(int commandID, Project ajpr, String fromName, String toName,
                                 String objName) {
    super(commandID,
          3,
          APMovePackageCommand.class.getName());
    jpr = ajpr;
    oldPkgName = fromName;
    newPkgName = toName;
    this.objName = objName;
    setContext(APRefactoringHandler.createCommandContext(jpr));
  }

  public int doit() throws Exception {
    JboApplication app = JdvApplication.findApplicationInstance(jpr);
    if (app != null) {
      JboBaseObject jbo =
        (JboBaseObject)app.findObjectByName(oldPkgName + '.' + objName);
      JboPackage pkg = app.findPackageByName(newPkgName);
      if ((jbo != null) && (pkg != null))
        return APRefactoringHandler.doMovePackage(jbo, pkg);
    }
    return 1;
  }

  public int undo() throws Exception {
    JboApplication app = JdvApplication.findApplicationInstance(jpr);
    if (app != null) {
      JboBaseObject jbo =
        (JboBaseObject)app.findObjectByName(newPkgName + '.' + objName);
      JboPackage pkg = app.findPackageByName(oldPkgName);
      if ((jbo != null) && (pkg != null))
        return APRefactoringHandler.doMovePackage(jbo, pkg);
    }
    return 1;
  }

  public Node[] getAffectedNodes() {
    JboApplication app = JdvApplication.findApplicationInstance(jpr);
    if (app != null) {
      JboBaseObject jbo =
        (JboBaseObject)app.findObjectByName(newPkgName + '.' + objName);
      if (jbo == null)
        jbo = (JboBaseObject)app.findObjectByName(oldPkgName + '.' + objName);
      if (jbo != null) {
        ArrayList list = JdvNode.getAssociatedFileNodes(jbo);
        return (Node[])list.toArray(new Node[list.size()]);
      }
    }
    return null;
  }
}
