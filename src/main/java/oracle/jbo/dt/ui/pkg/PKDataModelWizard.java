package oracle.jbo.dt.ui.pkg;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The wizards that make business components in one pass. The entity wizard makes entities (with
 * their associations) from database objects and, when asked, a default view for each and an
 * application module holding them; the data model wizard makes default views and view links on
 * existing entities and associations and, when asked, an application module. Finish runs a
 * PKEntityThread behind a wait dialog.
 */
public class PKDataModelWizard extends DtuWizard
{
  protected PKEntityPanel2 entityPanel;
  protected PKViewPanel2 viewPanel;
  protected ModulePanel modulePanel;

  private PKDataModelWizard(Frame frame, JboApplication app, boolean bFromTables)
  {
    super(frame, app, Res.getString(bFromTables ? Res.ENTITYNAMETAB2 : Res.DM_WIZARD_TITLE), true);
    // The pages start threads that use the window: it is made before them.
    getDialog();
    container = app.getDefaultBusinessPackage();
    if (bFromTables)
    {
      entityPanel = new PKEntityPanel2(this, app, container);
      addPanel(entityPanel);
    }
    else
    {
      viewPanel = new PKViewPanel2(this);
      addPanel(viewPanel);
    }
    modulePanel = new ModulePanel(bFromTables);
    addPanel(modulePanel);
  }

  /**
   * Shows the wizard that makes entities from database objects.
   */
  public static void invokePKEntityDialog(Frame frame, JboApplication app)
  {
    new PKDataModelWizard(frame, app, true).showDialog();
  }

  /**
   * Shows the wizard that makes default views and view links on entities and associations.
   * Returns true when it was closed with Finish.
   */
  public static boolean invokePKViewDialog(Frame frame, JboApplication app)
  {
    return new PKDataModelWizard(frame, app, false).showDialog();
  }

  /**
   * Makes the components picked.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    String amName = modulePanel.getAppModuleName();
    PKEntityThread thread;
    if (entityPanel != null)
    {
      ArrayList selections = entityPanel.getSelections();
      if (selections.isEmpty())
      {
        return true;
      }
      JboPackage pkg = DtuNamePanel.getPackageObject(theApp, entityPanel.getPackageName(), true,
                                                     false);
      thread = new PKEntityThread(theApp, pkg, selections.iterator(), modulePanel.isViewsChecked(),
                                  amName != null, amName);
    }
    else
    {
      ArrayList selections = Collections.list(viewPanel.getViewNameList());
      if (selections.isEmpty())
      {
        return true;
      }
      HashMap params = new HashMap();
      params.put(PKEntityThread.INIT_VIEWS, selections);
      if (amName != null)
      {
        params.put(PKEntityThread.INIT_APP_MODULE_NAME, amName);
        params.put(PKEntityThread.INIT_APP_MODULE_PACKAGE,
                   ((PKEntitySelection)selections.get(0)).getPackageName());
      }
      thread = new PKEntityThread(theApp, params);
    }
    thread.runWithWaitDialog(getDialog(), getWizardTitle(), Res.getString(Res.ENTITYOBJECTWAIT),
                             true, false);
    return true;
  }

  /**
   * The last page: whether default views are made (entity wizard) and whether an application
   * module is made, with its name.
   */
  protected class ModulePanel extends DtuWizardPanel
  {
    private JCheckBox viewsCheck = new JCheckBox();
    private JCheckBox moduleCheck = new JCheckBox();
    private JLabel nameLabel = new JLabel();
    private JTextField nameEdit = new JTextField();

    ModulePanel(boolean bFromTables)
    {
      super(PKDataModelWizard.this);
      setLayout(new GridBagLayout());
      ResourceUtils.resButton(viewsCheck, Res.getString(Res.CREATE_DEFAULT_VIEW));
      ResourceUtils.resButton(moduleCheck, Res.getString(Res.CREATE_DEFAULT_APPMODULE));
      ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.AM_NAME_LABEL));
      viewsCheck.setSelected(bFromTables);
      viewsCheck.setVisible(bFromTables);
      moduleCheck.setSelected(true);
      nameEdit.setText(PKEntitySelection.getDefaultAppModuleName(container, null));
      moduleCheck.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          nameEdit.setEnabled(moduleCheck.isSelected());
        }
      });
      add(viewsCheck, new GridConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
      add(moduleCheck, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
      add(nameLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 30, 5, 5), 0, 0));
      add(nameEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
      add(new JPanel(), new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public String getPanelName()
    {
      return Res.getString(Res.PK_AMPANEL_NAME);
    }

    boolean isViewsChecked()
    {
      return viewsCheck.isSelected();
    }

    /**
     * The name of the module to make, or null when none is made.
     */
    String getAppModuleName()
    {
      return moduleCheck.isSelected() ? nameEdit.getText().trim() : null;
    }

    /**
     * The module's name must be a valid name; a refused name is told as the name pages tell it.
     */
    public boolean leave(int action)
    {
      if (action == DtuDialog.ACTION_BACK || !moduleCheck.isSelected())
      {
        return true;
      }
      return DtuBaseNamePanel.isValidName(this, theApp, null, JboAppModule.getTypeName(), null,
                                          nameEdit.getText().trim(), true);
    }
  }
}
