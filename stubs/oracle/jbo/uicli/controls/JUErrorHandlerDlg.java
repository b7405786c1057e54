// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUErrorHandlerDlg: the
// error handler of a Swing client that shows each reported exception in a message dialog.
package oracle.jbo.uicli.controls;

import javax.swing.JOptionPane;

public class JUErrorHandlerDlg
{
  public JUErrorHandlerDlg()
  {
  }

  public void reportException(Object binding, Exception ex)
  {
    JOptionPane.showMessageDialog(null, String.valueOf(ex.getMessage()), ex.getClass().getName(),
                                  JOptionPane.ERROR_MESSAGE);
  }
}
