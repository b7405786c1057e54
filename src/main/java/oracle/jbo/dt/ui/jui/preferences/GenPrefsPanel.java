/*
 * Builds a grid of three check boxes and a bordered group of three exclusive radio buttons, each
 * named after the preference key it mirrors. onEntry reads the stored values into the controls,
 * and onExit writes them back, always returning true. The radio buttons work through their index:
 * the button at position i stands for the stored value i. The static helpers text and setText are
 * package-visible, so other preference pages build their texts and buttons the same way.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.TraversableContext;

/**
 * Code generation page of the ADF Swing preferences: whether the UI editor opens on a generated
 * form or panel, whether old-style JUApplication constructors are generated, whether a form of
 * several data panels has one navigation bar, and how the labels of mandatory fields are marked
 * (ShowFieldLabel "0" not at all, "1" with a "*", "2" in bold). Leaving the page stores them.
 */
public class GenPrefsPanel extends JPanel
{
  private JCheckBox _openUIEditor = new JCheckBox();
  private JCheckBox _applicationConstructor = new JCheckBox();
  private JCheckBox _oneNavBar = new JCheckBox();
  /**
   * The array position is the stored value: onEntry selects a button by it, and onExit writes it.
   */
  private JRadioButton[] _fieldLabel = { new JRadioButton(), new JRadioButton(), new JRadioButton() };

  public GenPrefsPanel()
  {
    super(new GridBagLayout());
    setText(_openUIEditor, PreferencesArb.OPENUIEDITOR, PreferencesManager.OPENUIEDITOR);
    setText(_applicationConstructor, PreferencesArb.JUAPP_CONSTRUCTOR,
            PreferencesManager.GENERATE_JUAPPLICATION_CONSTRUCTOR);
    setText(_oneNavBar, PreferencesArb.ONE_NAVBAR, PreferencesManager.GENERATE_ONE_NAVBAR);
    int[] labels = { PreferencesArb.FIELD_DEFAULT, PreferencesArb.FILED_INDENT,
                     PreferencesArb.FIELD_BOLD };
    // The group keeps at most one radio button selected, so onExit finds a single index to store.
    ButtonGroup group = new ButtonGroup();
    JPanel fieldPanel = new JPanel(new GridBagLayout());
    fieldPanel.setBorder(BorderFactory.createEtchedBorder());
    // Row 0 of the bordered panel holds its heading, so the radio buttons take rows 1 to 3.
    addRow(fieldPanel, text(PreferencesArb.CODEGEN_FIELDPREFS), 0);
    for (int i = 0; i < _fieldLabel.length; i++)
    {
      // Each button is named with the key followed by its index, so the three names end in 0, 1
      // and 2.
      setText(_fieldLabel[i], labels[i], PreferencesManager.SHOWFIELDLABELS + i);
      group.add(_fieldLabel[i]);
      addRow(fieldPanel, _fieldLabel[i], i + 1);
    }
    addRow(this, text(PreferencesArb.CODEGEN_PREFS), 0);
    addRow(this, _openUIEditor, 1);
    addRow(this, _applicationConstructor, 2);
    addRow(this, _oneNavBar, 3);
    addRow(this, fieldPanel, 4);
    // The empty panel in row 5 has weighty 1.0, so it takes all the spare height and keeps rows 0
    // to 4 packed at the top; with every weight at zero, GridBagLayout would centre them
    // vertically.
    GridBagConstraints filler = new GridBagConstraints();
    filler.gridy = 5;
    filler.weighty = 1.0;
    add(new JPanel(), filler);
  }

  /**
   * A read-only text of the preferences bundle.
   */
  static JTextArea text(int key)
  {
    JTextArea text = new JTextArea(PreferencesArb.getString(key));
    text.setEditable(false);
    text.setOpaque(false);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    return text;
  }

  /**
   * The bundle text carries a mnemonic marker, which is stripped for the visible label and turned
   * into the mnemonic key. The button is named after the preference key.
   */
  static void setText(AbstractButton button, int key, String name)
  {
    String text = PreferencesArb.getString(key);
    button.setText(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.setName(name);
  }

  /**
   * Puts one component per row at full width, left-anchored, with 2-pixel insets; weightx 1.0 lets
   * each row stretch with the panel.
   */
  static void addRow(JPanel panel, java.awt.Component component, int row)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = row;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 2, 2, 2);
    panel.add(component, c);
  }

  /**
   * Only the text "true", in any letter case, counts as selected; any other stored text leaves the
   * box unchecked.
   */
  private static boolean isTrue(String key)
  {
    return PreferencesManager.getProperty(key).equalsIgnoreCase("true");
  }

  public void onEntry(TraversableContext context)
  {
    _openUIEditor.setSelected(isTrue(PreferencesManager.OPENUIEDITOR));
    _applicationConstructor.setSelected(isTrue(PreferencesManager.GENERATE_JUAPPLICATION_CONSTRUCTOR));
    _oneNavBar.setSelected(isTrue(PreferencesManager.GENERATE_ONE_NAVBAR));
    int shown;
    // A stored value that is not a number falls back to 0, the first button.
    try
    {
      shown = Integer.parseInt(PreferencesManager.getProperty(PreferencesManager.SHOWFIELDLABELS));
    }
    catch (NumberFormatException e)
    {
      shown = 0;
    }
    // Out-of-range numbers also fall back to the first button: "7" or "-1" both select
    // _fieldLabel[0].
    _fieldLabel[(shown >= 0 && shown < _fieldLabel.length) ? shown : 0].setSelected(true);
  }

  public boolean onExit(TraversableContext context)
  {
    PreferencesManager.setProperty(PreferencesManager.OPENUIEDITOR,
                                   String.valueOf(_openUIEditor.isSelected()));
    PreferencesManager.setProperty(PreferencesManager.GENERATE_JUAPPLICATION_CONSTRUCTOR,
                                   String.valueOf(_applicationConstructor.isSelected()));
    PreferencesManager.setProperty(PreferencesManager.GENERATE_ONE_NAVBAR,
                                   String.valueOf(_oneNavBar.isSelected()));
    // Stores the index of the selected button; if no button were selected, the stored value would
    // stay unchanged.
    for (int i = 0; i < _fieldLabel.length; i++)
    {
      if (_fieldLabel[i].isSelected())
      {
        PreferencesManager.setProperty(PreferencesManager.SHOWFIELDLABELS, String.valueOf(i));
      }
    }
    // This page never keeps the user from leaving it.
    return true;
  }
}
