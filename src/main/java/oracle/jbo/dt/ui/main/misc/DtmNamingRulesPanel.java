/*
 * Edits the class suffixes listed in RULES, with one text field per rule and one titled group for
 * each kind of object. enter fills the fields once from the application's settings or the rule
 * defaults. The Defaults button resets them all, and leave checks them. onFinish runs that check
 * again and only then writes each trimmed suffix through JboUtil.setJboProperty with its default,
 * so RULES and suffixEdits must stay index-aligned.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The naming rules: the suffixes of the classes generated for entities, views and application
 * modules, kept in the business components properties. A suffix is made of Java name characters,
 * and the suffixes of one kind of object must differ.
 */
public class DtmNamingRulesPanel extends DtuWizardPanel implements ActionListener
{
  /** {group, label, property key, default suffix} */
  static final Object[][] RULES = {
    { "EO", Integer.valueOf(Res.EO_DEF_LABEL), JboFileUtil.EO_DEF_SUFFIX_KEY, "DefImpl" },
    { "EO", Integer.valueOf(Res.EO_ROW_LABEL), JboFileUtil.EO_ROW_SUFFIX_KEY, "Impl" },
    { "EO", Integer.valueOf(Res.EO_COLL_LABEL), JboFileUtil.EO_COLL_SUFFIX_KEY, "CollImpl" },
    { "VO", Integer.valueOf(Res.VO_ROW_LABEL), JboFileUtil.VO_ROW_SUFFIX_KEY, "RowImpl" },
    { "VO", Integer.valueOf(Res.VO_COLL_LABEL), JboFileUtil.VO_COLL_SUFFIX_KEY, "Impl" },
    { "VO", Integer.valueOf(Res.VO_DEF_LABEL), JboFileUtil.VO_DEF_SUFFIX_KEY, "DefImpl" },
    { "VO", Integer.valueOf(Res.VO_ROW_EXPORT_LABEL), JboFileUtil.VO_ROW_INTF_SUFFIX_KEY, "Row" },
    { "VO", Integer.valueOf(Res.VO_COLL_EXPORT_LABEL), JboFileUtil.VO_COLL_INTF_SUFFIX_KEY, "" },
    { "VO", Integer.valueOf(Res.VO_ROW_CLIENT_LABEL), JboFileUtil.VO_ROW_CLIENT_SUFFIX_KEY,
      "RowClient" },
    { "VO", Integer.valueOf(Res.VO_COLL_CLIENT_LABEL), JboFileUtil.VO_COLL_CLIENT_SUFFIX_KEY,
      "Client" },
    { "AM", Integer.valueOf(Res.AM_LABEL), JboFileUtil.AM_SUFFIX_KEY, "Impl" },
    { "AM", Integer.valueOf(Res.AM_DEF_LABEL), JboFileUtil.AM_DEF_SUFFIX_KEY, "DefImpl" },
    { "AM", Integer.valueOf(Res.AM_EXPORT_LABEL), JboFileUtil.AM_INTF_SUFFIX_KEY, "" },
    { "AM", Integer.valueOf(Res.AM_CLIENT_LABEL), JboFileUtil.AM_CLIENT_SUFFIX_KEY, "Client" }
  };

  /**
   * Indexed like RULES, so field i edits the suffix of RULES[i]. jbInit creates every entry,
   * because each rule's group is one of the three groups it lays out.
   */
  protected JTextField[] suffixEdits = new JTextField[RULES.length];
  protected JButton defaultsButton = new JButton();

  public DtmNamingRulesPanel(DtiDialog dlg, JboApplication app)
  {
    super(dlg);
    theApp = app;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    DtuHintText hint = new DtuHintText(Res.getString(Res.NAMING_RULES_HINT));
    add(hint, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                  GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    // Groups are laid out in this order, each titled with the matching entry of titles. A rule
    // whose group were not listed here would get no field, and enter would then hit a null entry.
    String[] groups = { "EO", "VO", "AM" };
    String[] titles = { JboEntity.getTypeName(), JboView.getTypeName(), JboAppModule.getTypeName() };
    for (int g = 0; g < groups.length; g++)
    {
      JPanel group = new JPanel(new GridBagLayout());
      group.setBorder(BorderFactory.createTitledBorder(titles[g] + " - "
                                                       + Res.getString(Res.SUFFIX_LABEL)));
      // Counts rows within the current group panel, separately from the rule index.
      int row = 0;
      for (int i = 0; i < RULES.length; i++)
      {
        // Skips rules of other groups, so RULES is scanned once per group.
        if (!groups[g].equals(RULES[i][0]))
        {
          continue;
        }
        suffixEdits[i] = new JTextField(12);
        JLabel label = new JLabel();
        ResourceUtils.resLabel(label, suffixEdits[i],
                               Res.getString(((Integer)RULES[i][1]).intValue()));
        group.add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0,
                                             0));
        group.add(suffixEdits[i], new GridConstraints(1, row, 1, 1, 1.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 0, 2, 5), 0, 0));
        row++;
      }
      // Groups take rows 1 to 3, below the hint at row 0.
      add(group, new GridConstraints(0, g + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0,
                                     0));
    }
    ResourceUtils.resButton(defaultsButton, Res.getString(Res.DEFAULT_BUTTON));
    defaultsButton.addActionListener(this);
    // Goes in the row after the last group, which is row 4 for three groups. Its vertical weight
    // of 1.0 takes up the spare height, so the groups stay at the top.
    add(defaultsButton, new GridConstraints(0, groups.length + 1, 1, 1, 0.0, 1.0,
                                            GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,
                                            new Insets(5, 10, 10, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.NAMING_RULES_PANEL);
  }

  /**
   * On first entry, shows the suffixes set in the properties, or their defaults.
   */
  public void enter(JboNamedObject object)
  {
    // Read before super.enter so the first entry can be told apart from later ones. On a later
    // entry the loop does nothing, and the user's edits are kept.
    boolean reentered = isEntered();
    super.enter(object);
    for (int i = 0; !reentered && i < RULES.length; i++)
    {
      suffixEdits[i].setText(JboFileUtil.getClassSuffix(theApp, (String)RULES[i][2],
                                                        (String)RULES[i][3]));
    }
  }

  /**
   * The Defaults button puts the default suffixes back.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Resets every field, including the two rules whose default suffix is empty. Nothing is stored
    // until onFinish.
    for (int i = 0; i < RULES.length; i++)
    {
      suffixEdits[i].setText((String)RULES[i][3]);
    }
  }

  /**
   * Each suffix must be made of Java name characters and differ from the others of its kind.
   */
  public boolean leave(int action)
  {
    // Holds group:suffix keys of the fields checked so far, so a repeat is caught only within one
    // group. For example, an entity row suffix Impl and an application module suffix Impl give
    // EO:Impl and AM:Impl, and both pass.
    ArrayList seen = new ArrayList();
    for (int i = 0; i < RULES.length; i++)
    {
      String suffix = suffixEdits[i].getText().trim();
      // An empty suffix has no characters and passes this check; only a duplicate can refuse it.
      for (int c = 0; c < suffix.length(); c++)
      {
        if (!Character.isJavaIdentifierPart(suffix.charAt(c)))
        {
          return refuse(i, Res.format(Res.BAD_SUFFIX_ERROR, new Object[] { suffix }));
        }
      }
      // If the view row interface suffix is cleared, it and the empty default collection interface
      // suffix both give VO:, and the later one in RULES order is refused.
      String key = RULES[i][0] + ":" + suffix;
      if (seen.contains(key))
      {
        return refuse(i, Res.format(Res.DUP_SUFFIX_ERROR, new Object[] { suffix }));
      }
      seen.add(key);
    }
    return true;
  }

  /**
   * Shows the message, moves focus to the offending field and returns false, so the page is not
   * left.
   */
  private boolean refuse(int field, String message)
  {
    DtuUtil.errorMessageDialog(this, message, null);
    suffixEdits[field].requestFocus();
    return false;
  }

  /**
   * Stores the suffixes; a default suffix is not stored.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // The fields are filled only by enter, so a page never entered stores nothing and the
    // properties stay as they were.
    if (!isEntered())
    {
      return true;
    }
    // Validates again before writing, so no invalid suffix reaches the properties.
    if (!leave(DtuDialog.ACTION_FINISH))
    {
      return false;
    }
    for (int i = 0; i < RULES.length; i++)
    {
      JboUtil.setJboProperty((String)RULES[i][2], suffixEdits[i].getText().trim(),
                             (String)RULES[i][3]);
    }
    return true;
  }
}
