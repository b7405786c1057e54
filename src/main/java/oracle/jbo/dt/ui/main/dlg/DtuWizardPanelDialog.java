package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * A dialog that shows a single wizard panel with OK, Cancel and Help. On OK the panel must agree
 * to be left and to finish; the object of the dialog, when it is a business component, is then
 * saved unless doNotSaveObject was called.
 */
public class DtuWizardPanelDialog extends DtuDialog
{
  protected DtuWizardPanel wizardPanel;
  /**
   * The object passed to the panel's enter and onFinish; saved on OK when it is a business
   * component and saving is on.
   */
  protected Object theObject;
  protected boolean bSaveObject;

  public DtuWizardPanelDialog(Frame frame, DtuWizardPanel panel, Object object)
  {
    this(frame, panel, object, true, false);
  }

  /**
   * @param bSaveObject save the object on OK
   * @param bSubDlg show the dialog on top of the active dialog
   */
  public DtuWizardPanelDialog(Frame frame, DtuWizardPanel panel, Object object,
                              boolean bSaveObject, boolean bSubDlg)
  {
    this(null, frame, panel, object, bSaveObject, bSubDlg);
  }

  public DtuWizardPanelDialog(Dialog owner, Frame frame, DtuWizardPanel panel, Object object,
                              boolean bSaveObject, boolean bSubDlg)
  {
    super(owner, frame, null, true);
    this.theObject = object;
    this.bSaveObject = bSaveObject;
    setSubDlg(bSubDlg);
    if (panel != null)
    {
      setWizardPanel(panel);
    }
  }

  /**
   * Puts the panel in the dialog; the dialog title becomes the panel's name unless a title was
   * set.
   */
  public void setWizardPanel(DtuWizardPanel panel)
  {
    if (wizardPanel != null)
    {
      contentPanel.remove(wizardPanel);
    }
    wizardPanel = panel;
    if (panel.getParentDialog() == null)
    {
      panel.setParentDialog(this);
    }
    contentPanel.add(panel, BorderLayout.CENTER);
    if (title == null)
    {
      setTitle(panel.getPanelName());
    }
  }

  public DtuWizardPanel getWizardPanel()
  {
    return wizardPanel;
  }

  /**
   * The object is not saved on OK.
   */
  public void doNotSaveObject()
  {
    bSaveObject = false;
  }

  /**
   * Shows the dialog over the active dialog.
   */
  public boolean showSubDialog()
  {
    setSubDlg(true);
    return showDialog();
  }

  public boolean showDialog()
  {
    if (wizardPanel != null)
    {
      wizardPanel.enter(getNamedObject());
    }
    return super.showDialog();
  }

  /**
   * The panel must agree to be left and to finish; then the object is saved when asked for.
   */
  public boolean okAction()
  {
    if (wizardPanel != null)
    {
      if (!wizardPanel.leave(ACTION_FINISH) || !wizardPanel.onFinish(getNamedObject()))
      {
        return false;
      }
    }
    if (bSaveObject && theObject instanceof JboBaseObject)
    {
      return DtuUtil.saveObject(getDialog(), (JboBaseObject)theObject, false, false, false);
    }
    return true;
  }

  public String getHelpUrl()
  {
    return (wizardPanel != null) ? wizardPanel.getHelpUrl() : super.getHelpUrl();
  }

  private JboNamedObject getNamedObject()
  {
    return (theObject instanceof JboNamedObject) ? (JboNamedObject)theObject : null;
  }
}
