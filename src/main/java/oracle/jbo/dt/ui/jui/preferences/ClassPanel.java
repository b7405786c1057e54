package oracle.jbo.dt.ui.jui.preferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.common.JboNameUtil;

/**
 * Class definitions page of the ADF Swing preferences: the classes the wizards generate in place
 * of the navigation bar, the status bar, the text field and the text area. A blank field goes
 * back to the default class; a name that is no Java class name keeps the page open.
 */
public class ClassPanel extends JPanel
{
  private static final String[] KEYS =
    { PreferencesManager.NAVIGATIONBAR, PreferencesManager.STATUSBAR,
      PreferencesManager.TEXTFIELD, PreferencesManager.TEXTAREA };
  private static final int[] LABELS =
    { PreferencesArb.NAVIGATIONBAR, PreferencesArb.STATUSBAR, PreferencesArb.TEXTFIELD,
      PreferencesArb.TEXTAREA };

  private JTextField[] _fields = new JTextField[KEYS.length];

  public ClassPanel()
  {
    super(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth = 2;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 2, 8, 2);
    add(GenPrefsPanel.text(PreferencesArb.SUBSTITUTE_CLASSES), c);
    for (int i = 0; i < KEYS.length; i++)
    {
      _fields[i] = new JTextField();
      _fields[i].setName(KEYS[i]);
      String text = PreferencesArb.getString(LABELS[i]);
      JLabel label = new JLabel(StringUtils.stripMnemonic(text));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      label.setLabelFor(_fields[i]);
      c = new GridBagConstraints();
      c.gridy = i + 1;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(2, 2, 2, 5);
      add(label, c);
      c.gridx = 1;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(_fields[i], c);
    }
    c = new GridBagConstraints();
    c.gridy = KEYS.length + 1;
    c.weighty = 1.0;
    add(new JPanel(), c);
  }

  /**
   * true for Java names joined by '.', and for a blank text.
   */
  static boolean isClassNameValid(String name)
  {
    if (name.length() == 0)
    {
      return true;
    }
    String[] parts = name.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      if (!JboNameUtil.isNameValid(parts[i]))
      {
        return false;
      }
    }
    return true;
  }

  public void onEntry(TraversableContext context)
  {
    for (int i = 0; i < KEYS.length; i++)
    {
      _fields[i].setText(PreferencesManager.getProperty(KEYS[i]));
    }
  }

  public boolean onExit(TraversableContext context)
  {
    for (int i = 0; i < KEYS.length; i++)
    {
      if (!isClassNameValid(_fields[i].getText().trim()))
      {
        JOptionPane.showMessageDialog(this, _fields[i].getText(),
                                      StringUtils.stripMnemonic(PreferencesArb.getString(LABELS[i])),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    for (int i = 0; i < KEYS.length; i++)
    {
      PreferencesManager.setProperty(KEYS[i], _fields[i].getText().trim());
    }
    return true;
  }
}
