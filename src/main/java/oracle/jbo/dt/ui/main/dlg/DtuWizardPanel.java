package oracle.jbo.dt.ui.main.dlg;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * A page of a wizard (DtuWizard) or the single panel of a DtuWizardPanelDialog. The dialog calls
 * enter when the page is shown, leave before it moves away from the page (not on Cancel) and
 * onFinish on every page when Finish or OK is pressed.
 */
public abstract class DtuWizardPanel extends JPanel implements DtiPanel
{
  /**
   * The dialog or wizard that shows this panel.
   */
  protected DtiDialog parentDlg;
  /**
   * The object last passed to enter.
   */
  protected JboNamedObject theObject;
  protected JboApplication theApp;
  protected String helpUrl;
  private boolean bEntered;

  public DtuWizardPanel()
  {
  }

  public DtuWizardPanel(DtiDialog parentDlg)
  {
    this.parentDlg = parentDlg;
  }

  /**
   * The name of the page, shown in the wizard's title and step list.
   */
  public abstract String getPanelName();

  public void enter(JboNamedObject object)
  {
    theObject = object;
    bEntered = true;
  }

  public boolean leave(int action)
  {
    return true;
  }

  public boolean onFinish(JboNamedObject object)
  {
    return true;
  }

  /**
   * True once the page has been entered.
   */
  public boolean isEntered()
  {
    return bEntered;
  }

  public DtiDialog getParentDialog()
  {
    return parentDlg;
  }

  public void setParentDialog(DtiDialog parentDlg)
  {
    this.parentDlg = parentDlg;
  }

  /**
   * The wizard that shows this page, or null when it is shown by a plain dialog.
   */
  public DtiWizard getWizard()
  {
    return (parentDlg instanceof DtiWizard) ? (DtiWizard)parentDlg : null;
  }

  public void setHelpUrl(String helpUrl)
  {
    this.helpUrl = helpUrl;
  }

  /**
   * The help topic set for this page, or the one of its class.
   */
  public String getHelpUrl()
  {
    return (helpUrl != null) ? helpUrl : DtuDialog.getClassHelpUrl(getClass().getName());
  }

  /**
   * A border for a group of components of this page, with the dialog's look when there is one.
   */
  public Border createComponentBorder(String title)
  {
    if (parentDlg != null)
    {
      return parentDlg.createComponentBorder(title);
    }
    return BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),
                                            title);
  }
}
