package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The page that picks the database objects to make entities from: the package of the entities,
 * the schema and kinds of objects (optionPanel), and the objects picked (selectPanel, filled on a
 * thread when the page is shown). Each object picked becomes a selection named after the table.
 */
public class PKEntityPanel2 extends DtuWizardPanel
{
  protected PKTableOptionPanel optionPanel;
  protected PKEntitySelectPanel2 selectPanel = new PKEntitySelectPanel2();
  protected JboPackage container;

  protected DtuHintText hintText = new DtuHintText();
  private JLabel packageLabel = new JLabel();
  private JTextField packageEdit = new JTextField();

  public PKEntityPanel2(DtiDialog parentDlg, JboApplication app, JboPackage pkg)
  {
    super(parentDlg);
    theApp = app;
    container = (pkg != null) ? pkg : app.getDefaultBusinessPackage();
    optionPanel = new PKTableOptionPanel(this, app.getConnection());
    selectPanel.setEntityPanel(this);
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.SCHEMA_HINT));
    ResourceUtils.resLabel(packageLabel, packageEdit, Res.getString(Res.PACKAGE_LABEL));
    if (container != null)
    {
      packageEdit.setText(container.getPackageName());
    }
    add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(packageLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(packageEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    add(optionPanel, new GridConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    add(selectPanel, new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                         GridBagConstraints.BOTH, new Insets(5, 10, 10, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.ENTITYNAMETAB2);
  }

  /**
   * Lists the database objects the first time the page is shown.
   */
  public void enter(JboNamedObject object)
  {
    boolean bFirst = !isEntered();
    super.enter(object);
    if (bFirst)
    {
      refreshTableList();
    }
  }

  /**
   * Reads the database objects again, on a thread.
   */
  void refreshTableList()
  {
    // The thread asks for the dialog's window: it is made here, on this thread, first.
    if (getParentDialog() != null)
    {
      getParentDialog().getDialog();
    }
    new PKTableListThread2(this).start();
  }

  /**
   * The package name typed.
   */
  public String getPackageName()
  {
    return packageEdit.getText().trim();
  }

  /**
   * The selection of a database object picked: the entity is named after it in the package.
   */
  protected PKEntitySelection createEntitySelection(String tableName)
  {
    JboPackage pkg = theApp.findPackageByName(getPackageName());
    PKEntitySelection selection = new PKEntitySelectionX(pkg, tableName);
    selection.setPackageName(getPackageName());
    return selection;
  }

  /**
   * The selections picked.
   */
  public ArrayList getSelections()
  {
    ArrayList list = new ArrayList();
    for (int i = 0; i < selectPanel.getSelectedListModel().size(); i++)
    {
      list.add(selectPanel.getSelectedListModel().get(i));
    }
    return list;
  }

  /**
   * Going on needs a valid package name; the selections take it.
   */
  public boolean leave(int action)
  {
    if (action == DtuDialog.ACTION_BACK)
    {
      return true;
    }
    String name = getPackageName();
    try
    {
      String[] parts = name.split("\\.", -1);
      for (int i = 0; i < parts.length; i++)
      {
        JboNamedObject.checkName(parts[i]);
      }
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BADPKGNAMEERROR), null);
      return false;
    }
    ArrayList selections = getSelections();
    for (int i = 0; i < selections.size(); i++)
    {
      ((PKEntitySelection)selections.get(i)).setPackageName(name);
    }
    return true;
  }
}
