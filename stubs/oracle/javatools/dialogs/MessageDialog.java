// Stand-in for the host IDE's oracle.javatools.dialogs.MessageDialog: informs the user or asks
// for a yes/no confirmation in a Swing message box. The stand-in host has no help system, so the
// help topic id is not shown.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void information(Component parent, String message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Returns true when the user answers Yes.
   */
  public static boolean confirm(Component parent, String message, String title, String helpTopic)
  {
    return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                         JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }
}
