package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The small window shown while a long operation runs: a text, a second line for the progress
 * text and, when the operation allows it, a button that closes the window.
 */
public class DtuWaitDialog extends JDialog
{
  private final JLabel textLabel = new JLabel();
  private final JLabel detailLabel = new JLabel(" ");
  private final JButton cancelButton = new JButton();

  public DtuWaitDialog(Window owner, String title, String text, boolean bModal,
                       boolean bAllowsClose)
  {
    super(owner, title, bModal ? Dialog.ModalityType.APPLICATION_MODAL
                               : Dialog.ModalityType.MODELESS);
    setDefaultCloseOperation(bAllowsClose ? WindowConstants.DISPOSE_ON_CLOSE
                                          : WindowConstants.DO_NOTHING_ON_CLOSE);
    textLabel.setText(text);

    JPanel textPanel = new JPanel(new GridLayout(2, 1, 0, 6));
    textPanel.setBorder(BorderFactory.createEmptyBorder(16, 16, 8, 16));
    textPanel.add(textLabel);
    textPanel.add(detailLabel);

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    cancelButton.setText(Res.getString(Res.CANCELBUTTON));
    cancelButton.setVisible(bAllowsClose);
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    buttonPanel.add(cancelButton);

    getContentPane().add(textPanel, BorderLayout.CENTER);
    getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    pack();
    setSize(Math.max(getWidth(), 360), getHeight());
    setLocationRelativeTo(owner);
  }

  /**
   * The label with the main text.
   */
  public JLabel getTextLabel()
  {
    return textLabel;
  }

  /**
   * The button that closes the window.
   */
  public JButton getCancelButton()
  {
    return cancelButton;
  }

  /**
   * Sets a line of text: line 0 is the main text, any other line the progress text below it.
   */
  public void setText(String text, int line)
  {
    if (line == 0)
    {
      textLabel.setText(text);
    }
    else
    {
      // An empty label would collapse the line.
      detailLabel.setText((text == null || text.length() == 0) ? " " : text);
    }
  }
}
