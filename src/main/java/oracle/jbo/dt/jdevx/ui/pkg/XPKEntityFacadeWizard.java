/*
 * A two-page wizard: on the first page entity beans and a target package are picked, and on the
 * second the user decides whether an EJB application module is made and what it is called. On
 * Finish, once the base class's own finish step has passed, the picked beans go to an
 * XPKEntityFacadeThread together with the package and the module name. That thread then runs
 * behind a wait dialog. The module page checks the typed name only when moving forward with its
 * box ticked.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The entity facades wizard: entity beans picked become entity facades (with their finder views
 * and associations) and, when asked, an EJB application module holding them; Finish runs an
 * XPKEntityFacadeThread behind a wait dialog.
 */
public class XPKEntityFacadeWizard extends DtuWizard
{
  protected XPKEntityBeanPanel beanPanel;
  protected ModulePanel modulePanel;

  private XPKEntityFacadeWizard(Frame frame, JboApplication app)
  {
    super(frame, app, Res.getString(Res.FACADE_TITLE), true);
    // The pages start threads that use the window: it is made before them.
    getDialog();
    // The container is set before either page is built, because ModulePanel's constructor reads it
    // to fill in the default module name.
    container = app.getDefaultBusinessPackage();
    beanPanel = new XPKEntityBeanPanel(this, app, container);
    modulePanel = new ModulePanel();
    // Page order: beans first, module choice last.
    addPanel(beanPanel);
    addPanel(modulePanel);
  }

  /**
   * Shows the wizard. Returns true when it was closed with Finish.
   */
  public static boolean invokePKFacadeWizard(Frame frame, JboApplication app)
  {
    return new XPKEntityFacadeWizard(frame, app).showDialog();
  }

  public boolean finishAction()
  {
    // A false from the base step keeps the wizard open without looking at the selections.
    if (!super.finishAction())
    {
      return false;
    }
    ArrayList selections = beanPanel.getSelections();
    // With nothing picked, an error is shown and the wizard stays open.
    if (selections.isEmpty())
    {
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.NO_SELECTIONS), null);
      return false;
    }
    JboPackage pkg = beanPanel.getPackage(true);
    // Null means no module. The thread gets both the flag (amName != null) and the name.
    String amName = modulePanel.getAppModuleName();
    new XPKEntityFacadeThread(theApp, pkg, selections.iterator(), amName != null, amName,
                              pkg.getPackageName())
      .runWithWaitDialog(getDialog(), getWizardTitle(), Res.getString(Res.ENTITYOBJECTWAIT), true,
                         false);
    return true;
  }

  /**
   * The last page: whether an EJB application module is made, with its name.
   */
  protected class ModulePanel extends DtuWizardPanel
  {
    private JCheckBox moduleCheck = new JCheckBox();
    private JTextField nameEdit = new JTextField();

    ModulePanel()
    {
      super(XPKEntityFacadeWizard.this);
      setLayout(new GridBagLayout());
      JLabel nameLabel = new JLabel();
      ResourceUtils.resButton(moduleCheck, Res.getString(Res.CREATE_DEFAULT_APPMODULE));
      ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.APP_NAME_LABEL));
      moduleCheck.setSelected(true);
      // The default name comes from the container the outer constructor set just before this page
      // was made.
      nameEdit.setText(PKEntitySelection.getDefaultAppModuleName(container, null));
      add(moduleCheck, new GridConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
      add(nameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 30, 5, 5), 0, 0));
      add(nameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
      add(new JPanel(), new GridConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public String getPanelName()
    {
      return Res.getString(Res.CREATE_APPMODULE);
    }

    String getAppModuleName()
    {
      // The name is trimmed. When the box is unticked the result is null whatever the field holds.
      return moduleCheck.isSelected() ? nameEdit.getText().trim() : null;
    }

    public boolean leave(int action)
    {
      // Going Back is never blocked, and an unticked box needs no valid name.
      if (action == DtuDialog.ACTION_BACK || !moduleCheck.isSelected())
      {
        return true;
      }
      try
      {
        // checkName reports a bad name by throwing a RuntimeException. The error is shown, and
        // returning false keeps the page open.
        JboNamedObject.checkName(nameEdit.getText().trim());
        return true;
      }
      catch (RuntimeException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NONAMEERROR), e);
        return false;
      }
    }
  }
}
