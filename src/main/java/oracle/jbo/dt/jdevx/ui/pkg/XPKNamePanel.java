package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The name of a business components package and how its business entities are modeled (entity
 * objects on database objects, or entity facades on entity beans). A new package is made on
 * Finish; for an existing package (edit mode) the name is shown and the modeling is changed.
 */
public class XPKNamePanel extends DtuWizardPanel
{
  protected JboPackage pkg;
  private boolean bEdit;
  private JLabel nameLabel = new JLabel();
  private JTextField nameEdit = new JTextField();
  private JLabel typeLabel = new JLabel();
  private JRadioButton classicRadio = new JRadioButton();
  private JRadioButton facadeRadio = new JRadioButton();

  public XPKNamePanel(DtiDialog parentDlg, JboApplication app, JboPackage pkg)
  {
    super(parentDlg);
    theApp = app;
    this.pkg = pkg;
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(nameLabel, nameEdit,
                           oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.NAME));
    typeLabel.setText(Res.getString(Res.PKG_TYPE_LABEL));
    ResourceUtils.resButton(classicRadio, Res.getString(Res.CLASSIC_RADIO));
    ResourceUtils.resButton(facadeRadio, Res.getString(Res.FACADE_RADIO));
    ButtonGroup group = new ButtonGroup();
    group.add(classicRadio);
    group.add(facadeRadio);
    classicRadio.setSelected(pkg == null || !pkg.isEJBPackage());
    facadeRadio.setSelected(pkg != null && pkg.isEJBPackage());
    if (pkg != null)
    {
      nameEdit.setText(pkg.getPackageName());
    }
    add(nameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(10, 10, 5, 5), 0, 0));
    add(nameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 10), 0, 0));
    add(typeLabel, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(10, 10, 2, 10), 0, 0));
    add(classicRadio, new GridConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(2, 20, 2, 10), 0, 0));
    add(facadeRadio, new GridConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(2, 20, 2, 10), 0, 0));
    add(new JPanel(), new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.NAMETAB);
  }

  /**
   * In edit mode the package exists: its name is not changed here.
   */
  public void setEditPanel(boolean bEdit)
  {
    this.bEdit = bEdit;
    DtuUtil.editSetEditable(nameEdit, !bEdit);
    typeLabel.setText(Res.getString(bEdit ? Res.PKG_TYPE_LABEL_EDIT : Res.PKG_TYPE_LABEL));
  }

  /**
   * The package name typed.
   */
  public String getPackageName()
  {
    return nameEdit.getText().trim();
  }

  /**
   * Whether objects can go to the package named: a dotted Java name, and an existing package of
   * that name that is not read-only. An error is shown otherwise.
   */
  public boolean isValidPackage(JboApplication application, JboPackage target)
  {
    String name = getPackageName();
    String[] parts = name.split("\\.", -1);
    try
    {
      for (int i = 0; i < parts.length; i++)
      {
        JboNamedObject.checkName(parts[i]);
      }
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.NONAMEERROR), null);
      return false;
    }
    return target == null || !target.isReadOnly();
  }

  /**
   * Makes the new package, or sets the modeling of the package edited.
   */
  public boolean onFinish(JboNamedObject object)
  {
    boolean bEjb = facadeRadio.isSelected();
    if (bEdit && pkg != null)
    {
      if (pkg.isEJBPackage() != bEjb)
      {
        pkg.setEJBPackage(bEjb);
        return DtuUtil.saveObject(this, pkg, false, false, false, false);
      }
      return true;
    }
    String name = getPackageName();
    if (!isValidPackage(theApp, null))
    {
      return false;
    }
    if (theApp.findPackageByName(name) != null)
    {
      DtuUtil.errorMessageDialog(this, oracle.jbo.dt.ui.main.Res.getString(oracle.jbo.dt.ui.main.Res.ADDPACKAGEERROR), null);
      return false;
    }
    pkg = DtuNamePanel.getPackageObject(theApp, name, true, bEjb);
    return true;
  }
}
