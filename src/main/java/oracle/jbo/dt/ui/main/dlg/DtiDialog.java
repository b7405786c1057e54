package oracle.jbo.dt.ui.main.dlg;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.border.Border;

/**
 * Common interface all dialog implementations should follow
*/
public interface DtiDialog
{
  /**
   * Creates and shows the dialog.
   */
  public boolean showDialog();

  /**
   * Create enabled border (raised).
   */
  public Border createComponentBorder();

  /**
   * Create enabled border with title.
   */
  public Border createComponentBorder(String title);

  /**
   * Sets the 'finish' button of the dialog.
   */
  public void setFinishButtonEnabled(boolean yesno);

  /**
   * To be used by dialog components who launch their own dialogs.
   */
  public JDialog getDialog();
  /**
   * To be used by dialog components who launch their own dialogs.
   */
  public Frame getIdeFrame();

  /**
   * Returns the flag that determines if the dialog should do 'apply'
   */
  public boolean getApply();

  /**
   * Sets the flag that determines if this dialog is run as sub wizard.
   */
  public void setSubDlg(boolean subDlg);


}//DtiDialog
