/*
 * Edits one view instance of an application module through two pages: a name page defined here and
 * an attribute page built from the wizard itself. The wizard's theObject is the instance's view,
 * so the attribute page works on the view, while originalObject keeps the reference. The name
 * page's leave check rejects an invalid name before Finish. finishAction then runs the base finish
 * first, and calls the data model page's rename routine only when the trimmed name differs from
 * the current one.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The editor of a view instance of an application module: its name, and the attributes of its
 * view. Finish renames the instance when its name was changed and saves the module.
 */
public class VORefWizard extends DtuWizard
{
  protected JboViewReference viewRef;
  protected InstancePanel namePanel;
  protected VORefAttributeTabPanel attrsPanel;

  public VORefWizard(Frame frame, JboApplication app, JboViewReference viewRef)
  {
    super(frame, app, Res.format(Res.REF_NAME, viewRef.getName()), true);
    this.viewRef = viewRef;
    setEditWizard(true);
    theObject = viewRef.getView();
    originalObject = viewRef;
    namePanel = new InstancePanel();
    attrsPanel = new VORefAttributeTabPanel(this);
    addPanel(namePanel);
    addPanel(attrsPanel);
  }

  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    // The name is trimmed, so one that differs only by surrounding spaces counts as unchanged. In
    // that case Finish succeeds with no rename and no save.
    String name = namePanel.nameEdit.getText().trim();
    if (name.equals(viewRef.getName()))
    {
      return true;
    }
    JboAppModule am = viewRef.getAppModule();
    // A failed or refused rename returns false before the save, so the module is not written.
    if (!AMDataModelPanel.doInstanceRename(am, viewRef, name, getDialog(), null))
    {
      return false;
    }
    return DtuUtil.saveObject(getDialog(), am, false, false, false, false);
  }

  /**
   * The page with the name of the instance and its view.
   */
  protected class InstancePanel extends DtuWizardPanel
  {
    JTextField nameEdit = new JTextField();

    InstancePanel()
    {
      super(VORefWizard.this);
      setLayout(new GridBagLayout());
      JLabel nameLabel = new JLabel();
      ResourceUtils.resLabel(nameLabel, nameEdit,
                             oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.NAME));
      // With no view, the label shows the format with an empty name.
      JLabel viewLabel = new JLabel(Res.format(Res.VO_NAME, (viewRef.getView() != null)
                                                    ? viewRef.getView().getFullName() : ""));
      nameEdit.setText(viewRef.getName());
      add(nameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(10, 10, 5, 5), 0, 0));
      add(nameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 10), 0, 0));
      add(viewLabel, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
      // An empty panel with both weights at 1.0 and BOTH fill takes the spare room, keeping the
      // fields together at the top.
      add(new JPanel(), new GridConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public String getPanelName()
    {
      return Res.format(Res.REF_NAME, viewRef.getName());
    }

    /**
     * The name must be a valid name.
     */
    public boolean leave(int action)
    {
      try
      {
        // checkName signals a bad name by throwing. The catch reports it with the current and the
        // typed name and returns false, so the page is not left.
        JboNamedObject.checkName(nameEdit.getText().trim());
        return true;
      }
      catch (RuntimeException e)
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, viewRef.getName(), nameEdit.getText()), e);
        return false;
      }
    }
  }
}
