// Stand-in for the host IDE's oracle.javatools.dialogs.ExceptionDialog: reports an exception to
// the user in a Swing message box, with its stack trace in a scrolling text area.
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable exception)
  {
    showExceptionDialog(parent, exception, "Error");
  }

  public static void showExceptionDialog(Component parent, Throwable exception, String title)
  {
    String message = exception.getMessage();
    if (message == null || message.length() == 0)
    {
      message = exception.getClass().getName();
    }
    StringWriter trace = new StringWriter();
    exception.printStackTrace(new PrintWriter(trace));
    JTextArea details = new JTextArea(trace.toString());
    details.setEditable(false);
    details.setCaretPosition(0);
    JScrollPane scroller = new JScrollPane(details);
    scroller.setPreferredSize(new Dimension(520, 200));
    JPanel panel = new JPanel(new BorderLayout(6, 6));
    panel.add(new JLabel(message), BorderLayout.NORTH);
    panel.add(scroller, BorderLayout.CENTER);
    JOptionPane.showMessageDialog(parent, panel, title, JOptionPane.ERROR_MESSAGE);
  }
}
