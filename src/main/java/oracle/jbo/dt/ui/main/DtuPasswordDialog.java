/*
 * A modal dialog that asks for a user name and a password. Both constructors pass the same
 * localized title and a true modal flag to DtuDialog, then call jbInit, which lays out two
 * labelled fields in a grid and adds that grid to contentPanel. Callers can prefill the fields
 * with the setters and read them back with the getters.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The login dialog: a user name and a password.
 */
public class DtuPasswordDialog extends DtuDialog
{
  protected JLabel userNameLabel = new JLabel();
  /**
   * The 20 is the column count, which sets the field's preferred width in characters; it does not
   * limit how much text can be typed.
   */
  protected JTextField userNameEdit = new JTextField(20);
  protected JLabel passwordLabel = new JLabel();
  protected JPasswordField passwordEdit = new JPasswordField(20);

  public DtuPasswordDialog(Frame frame)
  {
    super(frame, Res.getString(Res.PASSWORD_DIALOG), true);
    jbInit();
  }

  public DtuPasswordDialog(Dialog owner)
  {
    // The extra null argument uses DtuDialog's four-argument constructor for a Dialog owner; the
    // title and modality are the same as in the Frame constructor.
    super(owner, null, Res.getString(Res.PASSWORD_DIALOG), true);
    jbInit();
  }

  private void jbInit()
  {
    setAutoSize(true);
    JPanel panel = new JPanel(new GridBagLayout());
    ResourceUtils.resLabel(userNameLabel, userNameEdit, Res.getString(Res.LOGIN_));
    ResourceUtils.resLabel(passwordLabel, passwordEdit, Res.getString(Res.PASSWORD_));
    // The arguments follow GridBagConstraints' order (gridx, gridy, width, height, weights,
    // anchor, fill, insets, padding), so labels sit in column 0 and fields in column 1, with the
    // user name in row 0 and the password in row 1.
    panel.add(userNameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(10, 10, 5, 5), 0, 0));
    // Weight 1.0 with HORIZONTAL fill lets only the two fields take extra width when the dialog
    // grows; the labels keep their natural size.
    panel.add(userNameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(10, 0, 5, 10), 0, 0));
    panel.add(passwordLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(5, 10, 10, 5), 0, 0));
    panel.add(passwordEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL,
                                                new Insets(5, 0, 10, 10), 0, 0));
    contentPanel.add(panel);
  }

  public String getUserName()
  {
    return userNameEdit.getText();
  }

  public void setUserName(String userName)
  {
    userNameEdit.setText(userName);
  }

  public String getPassword()
  {
    // JPasswordField returns a char array, which is copied into a new String for the caller.
    return new String(passwordEdit.getPassword());
  }

  public void setPassword(String password)
  {
    passwordEdit.setText(password);
  }
}
