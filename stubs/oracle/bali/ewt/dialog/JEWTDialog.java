// Stand-in for the host IDE's oracle.bali.ewt.dialog.JEWTDialog: a modal Swing dialog around one
// content component with OK, Cancel and Help buttons. Before it closes on OK it sends a vetoable
// "dialogClosing" event to its listeners, any of which can keep it open.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class JEWTDialog extends JDialog
{
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_DEFAULT = BUTTON_OK | BUTTON_CANCEL;

  /** Name of the property of the vetoable event sent before the dialog closes on OK. */
  public static final String DIALOG_CLOSING = "dialogClosing";

  private final VetoableChangeSupport _vetoSupport = new VetoableChangeSupport(this);
  private final JPanel _buttonBar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private final JButton _okButton = new JButton("OK");
  private final JButton _cancelButton = new JButton("Cancel");
  private final JButton _helpButton = new JButton("Help");
  private Component _content;
  private boolean _accepted;

  public JEWTDialog(Component parent, Component content, int buttonMask)
  {
    super(parent == null ? null
          : (parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent)),
          Dialog.ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          _close(false);
        }
      });
    _buttonBar.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    if ((buttonMask & BUTTON_OK) != 0)
    {
      _buttonBar.add(_okButton);
      getRootPane().setDefaultButton(_okButton);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0)
    {
      _buttonBar.add(_cancelButton);
    }
    if ((buttonMask & BUTTON_HELP) != 0)
    {
      _buttonBar.add(_helpButton);
    }
    _okButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _close(true);
        }
      });
    _cancelButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _close(false);
        }
      });
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(_buttonBar, BorderLayout.SOUTH);
    setContent(content);
  }

  public JEWTDialog(Component parent, Component content)
  {
    this(parent, content, BUTTON_DEFAULT);
  }

  public Component getContent()
  {
    return _content;
  }

  /**
   * Places the component in the dialog. A content that is a VetoableChangeListener is told of the
   * dialog's closing event, so it can store its value or keep the dialog open.
   */
  public void setContent(Component content)
  {
    if (_content != null)
    {
      getContentPane().remove(_content);
      if (_content instanceof VetoableChangeListener)
      {
        removeVetoableChangeListener((VetoableChangeListener)_content);
      }
    }
    _content = content;
    if (content != null)
    {
      getContentPane().add(content, BorderLayout.CENTER);
      if (content instanceof VetoableChangeListener)
      {
        addVetoableChangeListener((VetoableChangeListener)content);
      }
    }
  }

  public JButton getHelpButton()
  {
    return _helpButton;
  }

  public void addVetoableChangeListener(VetoableChangeListener listener)
  {
    _vetoSupport.addVetoableChangeListener(listener);
  }

  public void removeVetoableChangeListener(VetoableChangeListener listener)
  {
    _vetoSupport.removeVetoableChangeListener(listener);
  }

  /**
   * Shows the dialog modally; returns true when the user closed it with OK.
   */
  public boolean runDialog()
  {
    _accepted = false;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return _accepted;
  }

  public boolean isAccepted()
  {
    return _accepted;
  }

  /**
   * Whether the event is the one a JEWTDialog sends before it closes on OK.
   */
  public static boolean isDialogClosingEvent(PropertyChangeEvent event)
  {
    return event != null && event.getSource() instanceof JEWTDialog &&
      DIALOG_CLOSING.equals(event.getPropertyName());
  }

  private void _close(boolean accepted)
  {
    if (accepted)
    {
      try
      {
        _vetoSupport.fireVetoableChange(DIALOG_CLOSING, Boolean.FALSE, Boolean.TRUE);
      }
      catch (PropertyVetoException e)
      {
        return;
      }
    }
    _accepted = accepted;
    setVisible(false);
    dispose();
  }
}
