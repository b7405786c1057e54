package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuContainerTree;

/**
 * Moves a business component to another package of the application, picked from a tree. The
 * package must differ from the current one and be writable; on Finish the object is moved and it
 * and both packages are saved.
 */
public class DtmMovePackagePanel extends DtuWizardPanel
{
  protected JboBaseObject object;
  protected DtuContainerTree tree = new DtuContainerTree();
  protected JLabel label = new JLabel();
  protected JboPackage newPackage;

  public DtmMovePackagePanel(DtuWizardPanelDialog dlg, JboApplication app, JboBaseObject object)
  {
    super(dlg);
    this.theApp = app;
    this.object = object;
    setLayout(new BorderLayout(0, 5));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    label.setText(Res.format(Res.SELECT_NEW_PARENT, new Object[] { object.getName() }));
    label.setLabelFor(tree.getTree());
    add(label, BorderLayout.NORTH);
    add(tree, BorderLayout.CENTER);
  }

  public String getPanelName()
  {
    return Res.format(Res.MOVE_PKG_TITLE, new Object[] { object.getName() });
  }

  /**
   * Shows the packages, with the object's package selected.
   */
  public void enter(JboNamedObject obj)
  {
    boolean firstEnter = !isEntered();
    super.enter(obj);
    if (firstEnter)
    {
      tree.initTree(theApp);
      tree.setSelectedObject(object.getContainer());
    }
  }

  /**
   * The package picked must be another, writable package.
   */
  public boolean leave(int action)
  {
    JboPackage pkg = tree.getSelectedContainer();
    String error = null;
    if (pkg == null || pkg == theApp)
    {
      error = Res.getString(Res.MOVE_PACKAGE_ERROR);
    }
    else if (pkg == object.getContainer())
    {
      error = Res.getString(Res.SAME_PACKAGE_ERROR);
    }
    else if (pkg.isReadOnly() || (object.getContainer() != null
                                  && object.getContainer().isReadOnly()))
    {
      error = Res.getString(Res.READONLY_MOVE_PACKAGE_ERROR);
    }
    if (error != null)
    {
      DtuUtil.errorMessageDialog(this, error, null);
      return false;
    }
    newPackage = pkg;
    return true;
  }

  /**
   * Moves the object to the package picked and saves it and both packages.
   */
  public boolean onFinish(JboNamedObject obj)
  {
    if (newPackage == null)
    {
      return false;
    }
    JboPackage oldPackage = object.getContainer();
    try
    {
      object.movePackage(newPackage);
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.MOVE_PACKAGE_ERROR), e);
      return false;
    }
    boolean saved = DtuUtil.saveObject(this, object, false, false, true);
    if (oldPackage != null)
    {
      saved = DtuUtil.saveObject(this, oldPackage, false, false, false) && saved;
    }
    return DtuUtil.saveObject(this, newPackage, false, false, false) && saved;
  }
}
