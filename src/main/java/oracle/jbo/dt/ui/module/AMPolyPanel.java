/*
 * Polymorphic-usage page for an application module that reuses the view object version, showing a
 * view tree instead of an entity tree. The import list is a copy of the module's view imports, and
 * edits stay in that copy until saveImportedList writes it back to am.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.DtuViewTree;
import oracle.jbo.dt.ui.view.VOPolyPanel;
import oracle.jbo.dt.util.GridConstraints;

public class AMPolyPanel extends VOPolyPanel
{
  protected JboAppModule am;

  public AMPolyPanel(DtiDialog ownerDlg, JboApplication app, JboAppModule owner, ArrayList selList)
  {
    // The third argument is passed as null and the owner is kept in am, which the import methods
    // below read and write.
    super(ownerDlg, app, null, selList);
    am = owner;
  }

  protected void initAvailableTree() {
    // Only an entity tree is replaced: a new view tree is added stretching both ways, and the
    // listener and application are attached again because the new tree starts without them.
    if ((objTree instanceof DtuEntityTree)) {
      remove(objTree);
      objTree = new DtuViewTree();
      add(objTree, new GridConstraints(0, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

      objTree.addTreeSelectionListener(this);
      objTree.setApplication(theApp);
      objTree.expandObject(theApp.getDefaultBusinessPackage(), true);
    }
    ResourceUtils.resLabel(availableLabel, objTree.getTree(), Res.getString(Res.AVAILABLE_));
    hintText.setText(Res.getString(Res.POLY_HINT), 2);
  }

  protected void populateImportedList() {
    // ArrayList.clone makes a shallow copy, so adding or removing entries leaves the module's own
    // list unchanged until saved.
    imports = ((ArrayList)am.getViewImports().clone());
    populateImportedList(imports);
  }

  protected void saveImportedList() {
    am.setViewImports(imports);
  }

  protected JboBaseObject getUsageReferencedObject(JboNamedObject nobj) {
    return ((JboViewReference)nobj).getView();
  }
}
