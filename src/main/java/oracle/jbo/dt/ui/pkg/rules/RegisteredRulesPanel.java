/*
 * Keeps a working copy of the project's registered validation rules, keyed by rule name, for
 * editing on a wizard page. enter copies the application's map into rules. New, Add and Delete
 * change only that copy and then call fillList, which sorts the list and refreshes the description
 * and Delete button through showSelection. Add checks each entry with checkRule first. onFinish
 * hands the copy to RulesSettings and saves it.
 */
package oracle.jbo.dt.ui.pkg.rules;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.validation.RulesSettings;

/**
 * Page listing the validation rule classes registered with the project of the application
 * entered, with the description of the selected one. Add registers an existing class under a
 * name, Delete removes the selected registration after confirmation; the changes are written to
 * the project's rule settings on finish.
 */
public class RegisteredRulesPanel extends DtuWizardPanel
{
  /**
   * Fully qualified names given to isClassAssignableFrom in checkRule; a class added by Add must
   * be assignable to one of them.
   */
  private static final String JBO_VALIDATOR_INTERFACE = "oracle.jbo.rules.JboValidatorInterface";
  private static final String JBI_VALIDATOR = "oracle.jbo.server.rules.JbiValidator";

  private DefaultListModel rulesModel = new DefaultListModel();
  private JList rulesList = new JList(rulesModel);
  private JTextArea descriptionArea = new JTextArea(3, 30);
  private JButton addButton = new JButton();
  private JButton newButton = new JButton();
  private JButton deleteButton = new JButton();
  /**
   * Maps each rule name to its JboValidatorType; this is the working copy set in enter and saved
   * whole in onFinish. Keys are compared exactly, so names differing only in case are distinct.
   */
  private HashMap rules = new HashMap();

  public RegisteredRulesPanel(DtiDialog parentDlg)
  {
    super(parentDlg);
    jbInit();
  }

  public static String getLabel()
  {
    return Res.getString(Res.RULES);
  }

  public String getPanelName()
  {
    return getLabel();
  }

  /**
   * Splits the text at its first '&': the next character becomes the mnemonic and the '&' is
   * dropped. "&Add" gives text "Add" with mnemonic 'A'; "Save&" gives "Save" with no mnemonic,
   * since nothing follows the '&'. Either component may be null and is then skipped.
   */
  private static void setTextWithMnemonic(JLabel label, JButton button, String text)
  {
    int amp = text.indexOf('&');
    String plain = (amp >= 0) ? text.substring(0, amp) + text.substring(amp + 1) : text;
    char mnemonic = (amp >= 0 && amp + 1 < text.length()) ? text.charAt(amp + 1) : '\0';

    if (label != null)
    {
      label.setText(plain);
      if (mnemonic != '\0')
      {
        label.setDisplayedMnemonic(mnemonic);
      }
    }
    if (button != null)
    {
      button.setText(plain);
      if (mnemonic != '\0')
      {
        button.setMnemonic(mnemonic);
      }
    }
  }

  public void jbInit()
  {
    setLayout(new BorderLayout(0, 5));

    JTextArea hint = new JTextArea(Res.getString(Res.RULE_HINT));
    hint.setEditable(false);
    hint.setOpaque(false);
    hint.setLineWrap(true);
    hint.setWrapStyleWord(true);
    add(hint, BorderLayout.NORTH);

    JLabel rulesLabel = new JLabel();
    setTextWithMnemonic(rulesLabel, null, Res.getString(Res.RegisteredRulesTab));
    rulesLabel.setLabelFor(rulesList);
    rulesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    rulesList.setName("RegisteredRulesList");

    setTextWithMnemonic(null, newButton, Res.getString(Res.NEW_BUTTON_STR));
    newButton.setName("NewRuleButton");
    setTextWithMnemonic(null, addButton, Res.getString(Res.ADD_BUTTON_STR));
    setTextWithMnemonic(null, deleteButton, Res.getString(Res.DELETE_VALIDATOR));
    addButton.setName("AddRuleButton");
    deleteButton.setName("DeleteRuleButton");

    // Anchoring the grid at NORTH keeps the buttons at the top at their preferred height instead
    // of stretching them along the list.
    JPanel buttons = new JPanel(new GridLayout(3, 1, 0, 5));
    buttons.add(newButton);
    buttons.add(addButton);
    buttons.add(deleteButton);
    JPanel buttonHolder = new JPanel(new BorderLayout());
    buttonHolder.add(buttons, BorderLayout.NORTH);

    descriptionArea.setEditable(false);
    descriptionArea.setLineWrap(true);
    descriptionArea.setWrapStyleWord(true);
    JLabel descriptionLabel = new JLabel(Res.getString(Res.RulesDescriptionLabel));
    descriptionLabel.setLabelFor(descriptionArea);

    // Rows from the top: the list label, the list with the buttons beside it, the description
    // label, and the description across both columns. The list's weighty of 1.0 against the
    // description's 0.3 gives the list most of any extra height.
    JPanel center = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 0, 2, 5);
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    center.add(rulesLabel, c);
    c.gridy = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    center.add(new JScrollPane(rulesList), c);
    c.gridx = 1;
    c.weightx = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTH;
    center.add(buttonHolder, c);
    c.gridx = 0;
    c.gridy = 2;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.WEST;
    center.add(descriptionLabel, c);
    c.gridy = 3;
    c.gridwidth = 2;
    c.weighty = 0.3;
    c.fill = GridBagConstraints.BOTH;
    center.add(new JScrollPane(descriptionArea), c);
    add(center, BorderLayout.CENTER);

    rulesList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          showSelection();
        }
      });
    newButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          newRule();
        }
      });
    addButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          addRule();
        }
      });
    deleteButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          deleteRule();
        }
      });
    showSelection();
  }

  /**
   * Shows the rules registered with the project of the given application.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);

    // theApp changes only when an application is passed; otherwise the previous one stays, and
    // with none the list is empty.
    if (object instanceof JboApplication)
    {
      theApp = (JboApplication)object;
    }
    // A copy, so edits don't touch the application's own map and leave the page only through
    // onFinish.
    rules = (theApp != null) ? new HashMap(theApp.getRegisteredRules()) : new HashMap();
    fillList(null);
  }

  /**
   * Writes the registered rules to the project's rule settings.
   */
  public boolean onFinish(JboNamedObject object)
  {
    Project project = getProject();

    // isEntered keeps a page that was never shown from overwriting the saved rules with the empty
    // map the field starts with.
    if (project != null && isEntered())
    {
      RulesSettings settings = RulesSettings.getInstance(project);
      settings.setRegisteredRules(rules);
      settings.saveRules();
    }
    return super.onFinish(object);
  }

  private Project getProject()
  {
    // Anything other than an IDE Project counts as no project, and onFinish then saves nothing.
    Object project = (theApp != null) ? theApp.getIdeProject() : null;
    return (project instanceof Project) ? (Project)project : null;
  }

  /**
   * Lists the rules by name and selects the given one, else the first.
   */
  private void fillList(String selectName)
  {
    // String.valueOf lets a rule with a null name sort as the text "null" instead of throwing.
    ArrayList types = new ArrayList(rules.values());
    Collections.sort(types, new Comparator()
      {
        public int compare(Object a, Object b)
        {
          return String.valueOf(((JboValidatorType)a).getName())
            .compareTo(String.valueOf(((JboValidatorType)b).getName()));
        }
      });

    rulesModel.removeAllElements();
    // Selects the first row by default, or -1 for an empty map; a match on selectName overrides
    // it. With rules A, B, C and selectName "B", row 1 is selected; with null or an unknown name,
    // row 0.
    int select = (types.isEmpty()) ? -1 : 0;
    for (int i = 0; i < types.size(); i++)
    {
      JboValidatorType type = (JboValidatorType)types.get(i);
      rulesModel.addElement(type);
      if (type.getName() != null && type.getName().equals(selectName))
      {
        select = i;
      }
    }
    if (select >= 0)
    {
      rulesList.setSelectedIndex(select);
    }
    // Also needed for an empty map, where nothing gets selected, so that the description is
    // cleared and Delete disabled.
    showSelection();
  }

  private void showSelection()
  {
    JboValidatorType type = (JboValidatorType)rulesList.getSelectedValue();

    if (type == null)
    {
      descriptionArea.setText("");
    }
    else if (type.getDescription() == null || type.getDescription().length() == 0)
    {
      descriptionArea.setText(Res.getString(Res.RulesDefaultDescription));
    }
    else
    {
      descriptionArea.setText(type.getDescription());
    }
    deleteButton.setEnabled(type != null);
  }

  /**
   * Registers a rule of a new class, which the menu manager's dialog writes to the project.
   */
  void newRule()
  {
    // Without a menu manager or an application, no dialog opens. The dialog receives the working
    // map; a null result leaves that map unchanged.
    DtuMenuManager manager = DtuMenuManager.getInstance();
    JboValidatorType rule = (manager != null && theApp != null) ? manager.invokeNewRuleClassDialog(theApp, rules) : null;
    if (rule != null)
    {
      // Stored under its own name, replacing any rule of that name, and selected after the refill.
      rules.put(rule.getName(), rule);
      fillList(rule.getName());
    }
  }

  /**
   * Asks for the class and the name of a rule to register; asks again until both are valid or
   * the user cancels.
   */
  void addRule()
  {
    // The fields are built once, outside the loop, so typed text is still there when the dialog
    // reopens after an error.
    JTextField classField = new JTextField(30);
    JTextField nameField = new JTextField(30);
    JLabel classLabel = new JLabel();
    JLabel nameLabel = new JLabel();
    setTextWithMnemonic(classLabel, null, Res.getString(Res.CLASS_));
    setTextWithMnemonic(nameLabel, null, Res.getString(Res.NAME_));
    classLabel.setLabelFor(classField);
    nameLabel.setLabelFor(nameField);

    JPanel fields = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 0, 2, 5);
    c.anchor = GridBagConstraints.WEST;
    c.gridwidth = 2;
    JTextArea hint = new JTextArea(Res.getString(Res.VT_BC4J_NAME_PANEL_HINT));
    hint.setEditable(false);
    hint.setOpaque(false);
    hint.setLineWrap(true);
    hint.setWrapStyleWord(true);
    hint.setColumns(35);
    c.fill = GridBagConstraints.HORIZONTAL;
    fields.add(hint, c);
    c.gridwidth = 1;
    c.gridy = 1;
    c.fill = GridBagConstraints.NONE;
    fields.add(classLabel, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    fields.add(classField, c);
    c.gridy = 2;
    c.fill = GridBagConstraints.NONE;
    fields.add(nameLabel, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    fields.add(nameField, c);

    // Repeats until a valid entry is stored and the method returns, or until the dialog is
    // cancelled or closed; each refusal shows its message before the form reopens.
    while (JOptionPane.showConfirmDialog(this, fields, Res.getString(Res.AddRuleDialogTitle),
                                         JOptionPane.OK_CANCEL_OPTION,
                                         JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
    {
      String className = classField.getText().trim();
      String name = nameField.getText().trim();

      // An empty name defaults to the simple class name: "pkg.rules.RangeRule" gives "RangeRule".
      // Without a dot, lastIndexOf is -1, so the whole class name is used; an empty class name
      // gives an empty name, which checkRule refuses.
      if (name.length() == 0)
      {
        name = className.substring(className.lastIndexOf('.') + 1);
      }

      String error = checkRule(className, name);

      if (error == null)
      {
        rules.put(name, new JboValidatorType(name, className, null));
        fillList(name);
        return;
      }
      JOptionPane.showMessageDialog(this, error, Res.getString(Res.AddRuleDialogTitle),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * The error that keeps the class from being registered under the name, or null: an invalid
   * class name, a name or class already registered, or a class of the project that implements
   * neither validator interface.
   */
  String checkRule(String className, String name)
  {
    // The rule name must be a single identifier, so a dotted name is refused even though it passes
    // isQualifiedJavaName.
    if (!isQualifiedJavaName(className) || !isQualifiedJavaName(name) || name.indexOf('.') >= 0)
    {
      return Res.getString(Res.INVALIDCLASSNAMEERROR);
    }

    if (rules.containsKey(name))
    {
      return Res.getString(Res.PREVIOUSRULEERROR);
    }

    // Every registered class is compared, so one class is never registered under two names; this
    // gives the same message as a duplicate name.
    Iterator iter = rules.values().iterator();
    while (iter.hasNext())
    {
      if (className.equals(((JboValidatorType)iter.next()).getClassName()))
      {
        return Res.getString(Res.PREVIOUSRULEERROR);
      }
    }

    // Checked last, by asking the application about the class; without an application every class
    // is refused.
    if (theApp == null
        || !(theApp.isClassAssignableFrom(JBO_VALIDATOR_INTERFACE, className)
             || theApp.isClassAssignableFrom(JBI_VALIDATOR, className)))
    {
      return Res.getString(Res.FSCBADCLASSNAME);
    }
    return null;
  }

  /**
   * Accepts dot-separated Java identifiers. start is true before each identifier, so a leading,
   * doubled or trailing dot fails: "a.b" passes, while ".a", "a..b" and "a." don't. "1a" fails
   * because '1' can't start an identifier.
   */
  private static boolean isQualifiedJavaName(String name)
  {
    if (name == null || name.length() == 0)
    {
      return false;
    }

    boolean start = true;
    for (int i = 0; i < name.length(); i++)
    {
      char ch = name.charAt(i);

      if (ch == '.')
      {
        if (start)
        {
          return false;
        }
        start = true;
      }
      else if (start ? Character.isJavaIdentifierStart(ch) : Character.isJavaIdentifierPart(ch))
      {
        start = false;
      }
      else
      {
        return false;
      }
    }
    return !start;
  }

  /**
   * Removes the selected rule after the user confirms.
   */
  void deleteRule()
  {
    JboValidatorType type = (JboValidatorType)rulesList.getSelectedValue();

    if (type == null)
    {
      return;
    }

    if (JOptionPane.showConfirmDialog(this, Res.getString(Res.DELETE_VALIDATOR),
                                      Res.getString(Res.CONFIRM),
                                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
    {
      // Removed by name; the refill then selects the first remaining rule, or none if the map is
      // empty.
      rules.remove(type.getName());
      fillList(null);
    }
  }
}
