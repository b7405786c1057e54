/*
 * Edits the level rules of a hierarchy binding on copies that are held in mTypeBindings.
 * rebuildRuleTree draws a root node with one child for each rule. Selecting a child shows its rule
 * in the three text fields through showRule. Each edit in a field calls saveRule, which writes all
 * three fields back to the rule in mCurrentRule. Anything that changes the rules or the root name
 * rebuilds the tree, and that clears the selection and the fields.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;

/**
 * Edit panel of a tree (hierarchy) binding: the iterator of the root rows and the rules of the
 * levels of the tree. A rule names a view definition, the attributes its nodes show and the
 * accessors that lead to the next level. The panel edits copies of the rules; the editor writes
 * them to the binding on OK.
 */
public class TreeBindPanel extends IteratorBindPanel
{
  /**
   * The working rules, in order. With the root visible, the rule at index i shows as tree row i +
   * 1 once the root is expanded.
   */
  private final ArrayList mTypeBindings = new ArrayList();

  /**
   * Its user object is the root name as a String rather than a RuleItem, so selecting the root
   * shows no rule.
   */
  private final DefaultMutableTreeNode mRootNode = new DefaultMutableTreeNode();

  private final DefaultTreeModel mRuleModel = new DefaultTreeModel(mRootNode);

  private final JTree mRuleTree = new JTree(mRuleModel);

  private final JTextField mViewDefField = new JTextField(20);

  private final JTextField mAttrsField = new JTextField(20);

  private final JTextField mAccessorsField = new JTextField(20);

  /**
   * Given by the editor, or replaced in getFullRootName by the root structure's full name.
   * rebuildRuleTree prefers it over the selected iterator's name.
   */
  private String mFullRootName;

  /** The rule shown in the fields, or null. */
  private JUDTCtrlHierTypeBinding mCurrentRule;

  public TreeBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.TREE_INST), 2);
    mRuleTree.setRootVisible(true);
    mRuleTree.addTreeSelectionListener(new TreeSelectionListener()
      {
        public void valueChanged(TreeSelectionEvent e)
        {
          // getSelectedRule gives null for the root or for no selection, and that empties and
          // disables the fields.
          showRule(getSelectedRule());
        }
      });
    // Any insert, removal or change in any of the three fields saves the whole rule from all three
    // fields. setText fires these events too, which is why showRule guards mCurrentRule.
    DocumentListener ruleEdit = new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          saveRule();
        }

        public void removeUpdate(DocumentEvent e)
        {
          saveRule();
        }

        public void changedUpdate(DocumentEvent e)
        {
          saveRule();
        }
      };
    mViewDefField.getDocument().addDocumentListener(ruleEdit);
    mAttrsField.getDocument().addDocumentListener(ruleEdit);
    mAccessorsField.getDocument().addDocumentListener(ruleEdit);

    // Six rows in one column, each label directly above its field.
    JPanel fields = new JPanel(new GridLayout(6, 1, 0, 2));
    fields.add(createLabel(BindPanelsArb.getString(BindPanelsArb.TREE_RULE_VIEW_DEF), mViewDefField));
    fields.add(mViewDefField);
    fields.add(createLabel(BindPanelsArb.getString(BindPanelsArb.TREE_RULE_ATTRIBUTES), mAttrsField));
    fields.add(mAttrsField);
    fields.add(createLabel(BindPanelsArb.getString(BindPanelsArb.TREE_RULE_ACCESSORS), mAccessorsField));
    fields.add(mAccessorsField);

    JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 0));
    buttons.add(button(BindPanelsArb.TREE_ADD_RULE, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          addRule();
        }
      }));
    buttons.add(button(BindPanelsArb.TREE_REMOVE_RULE, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          removeRule();
        }
      }));

    JScrollPane scroll = new JScrollPane(mRuleTree);
    scroll.setPreferredSize(new Dimension(200, 200));
    JPanel rules = new JPanel(new BorderLayout(5, 5));
    rules.add(scroll, BorderLayout.CENTER);
    rules.add(buttons, BorderLayout.SOUTH);
    JPanel ruleEditor = new JPanel(new BorderLayout());
    ruleEditor.add(fields, BorderLayout.NORTH);
    JPanel center = new JPanel(new BorderLayout(5, 5));
    center.add(rules, BorderLayout.CENTER);
    center.add(ruleEditor, BorderLayout.EAST);
    add(createIteratorPanel(), BorderLayout.NORTH);
    add(center, BorderLayout.CENTER);
    // Starts with the fields empty and disabled until a rule is selected.
    showRule(null);
  }

  private static JButton button(int textId, ActionListener listener)
  {
    String text = BindPanelsArb.getString(textId);
    JButton button = new JButton(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.addActionListener(listener);
    return button;
  }

  /**
   * The number of iterator bindings the tree can be bound to.
   */
  public int getIteratorCount()
  {
    // Counts zero when no binding container is set.
    return mContainer == null ? 0 : mContainer.getIterators().size();
  }

  public void setFullRootName(String fullRootName)
  {
    mFullRootName = fullRootName;
    // The root node's label comes from this name, so the tree is drawn again.
    rebuildRuleTree();
  }

  /**
   * The name of the root data collection: the full name of the root iterator's structure, else the
   * name the editor gave.
   */
  public String getFullRootName()
  {
    StructureDefinition definition = getDefinition();
    if (definition != null && definition.getFullName() != null)
    {
      // Updating the field here means the next rebuildRuleTree labels the root with the
      // structure's name.
      mFullRootName = definition.getFullName();
    }
    return mFullRootName;
  }

  /**
   * The view definition that the rule of the root level must name; "" when it is not known.
   */
  public String getRootIteratorViewDefName()
  {
    String name = getFullRootName();
    // Gives "" instead of null so that callers can call equals and length on the result.
    return name == null ? "" : name;
  }

  /**
   * The attributes that the rule of the root level shows; null when no rule is for the root.
   */
  public String[] getRootAttributeNames()
  {
    String root = getRootIteratorViewDefName();
    // The first rule whose view definition equals the root name is taken as the root rule.
    for (int i = 0; i < mTypeBindings.size(); i++)
    {
      JUDTCtrlHierTypeBinding rule = (JUDTCtrlHierTypeBinding)mTypeBindings.get(i);
      if (root.equals(rule.getViewDefName()))
      {
        return rule.getAttrNames();
      }
    }
    return null;
  }

  /**
   * The rules as edited, in their order.
   */
  public ArrayList getTypeBindings()
  {
    // Callers get their own list, so adding or removing entries does not change the panel. The
    // rule objects in it are the panel's own.
    return new ArrayList(mTypeBindings);
  }

  /**
   * Takes copies of the rules of the binding.
   */
  public void setTypeBindings(ArrayList typeBindings)
  {
    // Only copies are edited, so the binding keeps its rules until the editor writes them back.
    mTypeBindings.clear();
    if (typeBindings != null)
    {
      for (int i = 0; i < typeBindings.size(); i++)
      {
        JUDTCtrlHierTypeBinding source = (JUDTCtrlHierTypeBinding)typeBindings.get(i);
        JUDTCtrlHierTypeBinding copy = newRule();
        copy.setViewDefName(source.getViewDefName());
        copy.setViewInstanceName(source.getViewInstanceName());
        copy.setAttrNames(source.getAttrNames());
        copy.setAccessorNamesArray(source.getAccessorNamesArray());
        mTypeBindings.add(copy);
      }
    }
    rebuildRuleTree();
  }

  private JUDTCtrlHierTypeBinding newRule()
  {
    // Uses the tree binding's own factory for rules when the base object is a JUDTCtrlHier.
    return mBaseObject instanceof JUDTCtrlHier ?
      ((JUDTCtrlHier)mBaseObject).createJUDTCtrlHierTypeBindingClass() : new JUDTCtrlHierTypeBinding();
  }

  public void setShowRootHandles(boolean show)
  {
    mRuleTree.setShowsRootHandles(show);
  }

  /**
   * Shows the tree binding's iterators and rules again.
   */
  public void refresh(JUDTTree tree)
  {
    setBaseObject(tree);
    rebuildRuleTree();
  }

  protected void iteratorChanged()
  {
    // The root label may come from the selected iterator, so a new iterator redraws the tree.
    rebuildRuleTree();
  }

  /**
   * Adds a rule; the first rule is the one of the root level.
   */
  void addRule()
  {
    JUDTCtrlHierTypeBinding rule = newRule();
    // Pre-names the root's view definition only when no rule yet names it and the root is known.
    // For example, with root "Dept" and no rules, the new rule names "Dept", and a second add
    // gives an unnamed rule.
    if (getRootAttributeNames() == null && getRootIteratorViewDefName().length() > 0)
    {
      rule.setViewDefName(getRootIteratorViewDefName());
    }
    mTypeBindings.add(rule);
    rebuildRuleTree();
    // The new rule is last, at index size - 1, which is tree row size because the root is row 0.
    // For example, a third rule is selected at row 3.
    mRuleTree.setSelectionRow(mTypeBindings.size());
  }

  void removeRule()
  {
    JUDTCtrlHierTypeBinding rule = getSelectedRule();
    if (rule != null)
    {
      // The rebuild clears the selection and the fields, so nothing still points at the removed
      // rule.
      mTypeBindings.remove(rule);
      rebuildRuleTree();
    }
  }

  private JUDTCtrlHierTypeBinding getSelectedRule()
  {
    TreePath path = mRuleTree.getSelectionPath();
    if (path == null)
    {
      return null;
    }
    Object user = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
    // The root's String user object yields null, so the root is never treated as a rule.
    return user instanceof RuleItem ? ((RuleItem)user).mRule : null;
  }

  private void rebuildRuleTree()
  {
    mRootNode.removeAllChildren();
    // Falls back to the selected iterator's name, and then to "", for the root label.
    String root = mFullRootName != null ? mFullRootName : getSelectedIteratorName();
    mRootNode.setUserObject(root == null ? "" : root);
    for (int i = 0; i < mTypeBindings.size(); i++)
    {
      mRootNode.add(new DefaultMutableTreeNode(new RuleItem((JUDTCtrlHierTypeBinding)mTypeBindings.get(i))));
    }
    // reload drops the selection, so the fields are cleared to keep them from editing a rule that
    // is no longer shown.
    mRuleModel.reload();
    showRule(null);
  }

  private void showRule(JUDTCtrlHierTypeBinding rule)
  {
    // Cleared first because each setText below fires saveRule. Otherwise, switching from rule A to
    // rule B would write B's view definition, together with A's old attribute text, into A.
    mCurrentRule = null;
    mViewDefField.setText(rule == null ? "" : nullToEmpty(rule.getViewDefName()));
    mAttrsField.setText(rule == null ? "" : join(rule.getAttrNames()));
    mAccessorsField.setText(rule == null ? "" : join(rule.getAccessorNamesArray()));
    mViewDefField.setEnabled(rule != null);
    mAttrsField.setEnabled(rule != null);
    mAccessorsField.setEnabled(rule != null);
    mCurrentRule = rule;
  }

  private void saveRule()
  {
    if (mCurrentRule == null)
    {
      return;
    }
    // A blank view definition and an empty accessor list are stored as null, while the attributes
    // are stored as a possibly empty array.
    String viewDef = mViewDefField.getText().trim();
    mCurrentRule.setViewDefName(viewDef.length() == 0 ? null : viewDef);
    mCurrentRule.setAttrNames(split(mAttrsField.getText()));
    String[] accessors = split(mAccessorsField.getText());
    mCurrentRule.setAccessorNamesArray(accessors.length == 0 ? null : accessors);
    // Repaints so that the rule's node shows its new view definition name.
    mRuleTree.repaint();
  }

  private static String nullToEmpty(String text)
  {
    return text == null ? "" : text;
  }

  /**
   * The names of a list separated by commas, spaces trimmed and empty names left out.
   */
  static String[] split(String text)
  {
    ArrayList names = new ArrayList();
    // For example, "a, ,b" gives {"a","b"}, and "" gives an empty array because its single blank
    // part is skipped.
    String[] parts = text.split(",");
    for (int i = 0; i < parts.length; i++)
    {
      String name = parts[i].trim();
      if (name.length() > 0)
      {
        names.add(name);
      }
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  static String join(String[] names)
  {
    // Joins with ", " and gives "" for null, so split(join(x)) returns the non-empty names of x.
    StringBuffer text = new StringBuffer();
    for (int i = 0; names != null && i < names.length; i++)
    {
      if (i > 0)
      {
        text.append(", ");
      }
      text.append(names[i]);
    }
    return text.toString();
  }

  /**
   * A rule in the tree, shown by its view definition name.
   */
  private static class RuleItem
  {
    final JUDTCtrlHierTypeBinding mRule;

    RuleItem(JUDTCtrlHierTypeBinding rule)
    {
      mRule = rule;
    }

    public String toString()
    {
      String name = mRule.getViewDefName();
      // An unnamed rule shows a placeholder text so that its node is never blank.
      return name == null || name.length() == 0 ? BindPanelsArb.getString(BindPanelsArb.TREE_NEW_RULE) : name;
    }
  }
}
