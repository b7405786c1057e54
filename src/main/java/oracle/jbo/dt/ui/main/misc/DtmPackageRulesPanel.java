/*
 * Edits the two package rules in RULES, one text field each inside a single titled group. enter
 * fills the fields once from the properties or the defaults. The Defaults button resets them, and
 * leave refuses any field that isValidPackageSpec rejects. onFinish repeats that check and then
 * writes each trimmed value through JboUtil.setJboProperty with its default.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The package rules: the packages of the client interfaces and of the client implementations,
 * kept in the business components properties. A package is given as dot separated Java names
 * (a leading dot names the parent package).
 */
public class DtmPackageRulesPanel extends DtuWizardPanel implements ActionListener
{
  /** {label, property key, default} */
  static final Object[][] RULES = {
    { Integer.valueOf(Res.EXPORT_INTF_PKG_LABEL), JboFileUtil.EXPORT_INTF_PACKAGE_KEY,
      JboConfigFile.COMMON_SUBPACKAGE },
    { Integer.valueOf(Res.CLIENT_PKG_LABEL), JboFileUtil.CLIENT_PROXY_PACKAGE_KEY, "client" }
  };

  /**
   * Indexed like RULES, so field i edits RULES[i].
   */
  protected JTextField[] packageEdits = new JTextField[RULES.length];
  protected JButton defaultsButton = new JButton();

  public DtmPackageRulesPanel(DtiDialog dlg, JboApplication app)
  {
    super(dlg);
    theApp = app;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    DtuHintText hint = new DtuHintText(Res.getString(Res.PACKAGE_RULES_HINT));
    add(hint, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                  GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    JPanel group = new JPanel(new GridBagLayout());
    group.setBorder(BorderFactory.createTitledBorder(Res.getString(Res.PKG_LABEL)));
    for (int i = 0; i < RULES.length; i++)
    {
      packageEdits[i] = new JTextField(20);
      JLabel label = new JLabel();
      ResourceUtils.resLabel(label, packageEdits[i],
                             Res.getString(((Integer)RULES[i][0]).intValue()));
      group.add(label, new GridConstraints(0, i, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0,
                                           0));
      group.add(packageEdits[i], new GridConstraints(1, i, 1, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(2, 0, 2, 5), 0, 0));
    }
    add(group, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    ResourceUtils.resButton(defaultsButton, Res.getString(Res.DEFAULT_BUTTON));
    defaultsButton.addActionListener(this);
    // Goes in row 2, after the hint and the group. Its vertical weight of 1.0 takes up the spare
    // height.
    add(defaultsButton, new GridConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHEAST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 10, 10),
                                            0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.PACKAGE_RULES_PANEL);
  }

  /**
   * On first entry, shows the packages set in the properties, or their defaults.
   */
  public void enter(JboNamedObject object)
  {
    // Taken before super.enter so that only the first entry loads the fields; later entries keep
    // the user's edits.
    boolean reentered = isEntered();
    super.enter(object);
    for (int i = 0; !reentered && i < RULES.length; i++)
    {
      // Passes the rule's default first and its property key second.
      packageEdits[i].setText(JboFileUtil.getSubPackage((String)RULES[i][2],
                                                        (String)RULES[i][1]));
    }
  }

  /**
   * The Defaults button puts the default packages back.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Resets both fields; nothing is stored until onFinish.
    for (int i = 0; i < RULES.length; i++)
    {
      packageEdits[i].setText((String)RULES[i][2]);
    }
  }

  /**
   * Each package must be dot separated Java names, after an optional leading dot.
   */
  public boolean leave(int action)
  {
    for (int i = 0; i < RULES.length; i++)
    {
      // Unlike a suffix, an empty package is refused, because isValidPackageSpec returns false for
      // it.
      String spec = packageEdits[i].getText().trim();
      if (!isValidPackageSpec(spec))
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.BAD_SUFFIX_ERROR, new Object[] { spec }),
                                   null);
        packageEdits[i].requestFocus();
        return false;
      }
    }
    return true;
  }

  /**
   * DtmJavaPanel also uses this to check base class names, which there must not start with a dot.
   * For example, "." and ".common" pass, while "", "..", "a..b" and "1a" fail.
   */
  static boolean isValidPackageSpec(String spec)
  {
    String names = spec.startsWith(".") ? spec.substring(1) : spec;
    if (names.length() == 0)
    {
      // Nothing follows the optional dot, so a lone dot is accepted and an empty spec is not.
      return spec.length() == 1;
    }
    // The limit of -1 keeps trailing empty strings, so "a." splits into a and an empty part and is
    // refused. With the default limit, the trailing part would be dropped and "a." would pass.
    String[] parts = names.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      String part = parts[i];
      // Each part must be a non-empty Java identifier: the first character a start character, the
      // rest part characters. Keywords are not checked.
      if (part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0)))
      {
        return false;
      }
      for (int c = 1; c < part.length(); c++)
      {
        if (!Character.isJavaIdentifierPart(part.charAt(c)))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Stores the packages; a default package is not stored.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // The fields are filled only by enter, so a page never entered stores nothing.
    if (!isEntered())
    {
      return true;
    }
    // Checks again so that no invalid package is written.
    if (!leave(DtuDialog.ACTION_FINISH))
    {
      return false;
    }
    for (int i = 0; i < RULES.length; i++)
    {
      // Stores the trimmed text together with the rule's default.
      JboUtil.setJboProperty((String)RULES[i][1], packageEdits[i].getText().trim(),
                             (String)RULES[i][2]);
    }
    return true;
  }
}
