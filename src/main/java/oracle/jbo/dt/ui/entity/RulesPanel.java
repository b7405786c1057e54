package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboDTCompareValidator;
import oracle.jbo.dt.objects.JboDTListValidator;
import oracle.jbo.dt.objects.JboDTMethodValidator;
import oracle.jbo.dt.objects.JboDTRangeValidator;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbo.rules.editor.ValueListEditor;

/**
 * The validation page of an entity attribute, or of an entity (without an attribute): the rules
 * of the attribute, or of the entity and its attributes, in a tree; New adds a compare, range,
 * list or method rule to the attribute (the one selected, on the entity's page), or, with the
 * entity selected, a unique key or method rule to the entity; the rule selected can be edited
 * (an attribute's) or removed. It shows another holder of rules (a binding) the same way: the
 * holder and the holders below it, whose rules are made as an attribute's.
 */
public class RulesPanel extends DtuWizardPanel
{
  protected Frame frame;
  protected JboEntityAttr attr;
  protected JboEntity entity;
  /** The holder of rules shown when there is no entity (a binding), or null. */
  protected JboValidationManager owner;
  protected DtuRulesTree rulesTree;
  /** The attributes of the entity, which rules may compare with. */
  protected Object[] attrs;
  protected DtuHintText hintText = new DtuHintText();
  protected JButton removeButton = new JButton();
  protected JButton newButton = new JButton();
  protected JButton editButton = new JButton();

  public RulesPanel(Frame frame, JboEntityAttr attr, JboEntity entity, DtuRulesTree rulesTree,
                    Object[] attrs)
  {
    this.frame = frame;
    this.attr = attr;
    this.entity = entity;
    this.rulesTree = rulesTree;
    this.attrs = attrs;
    jbInit();
  }

  public RulesPanel(Frame frame, JboValidationManager owner, DtuRulesTree rulesTree)
  {
    this.frame = frame;
    this.owner = owner;
    this.rulesTree = rulesTree;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new BorderLayout(5, 5));
    hintText.initSize(2);
    hintText.setText((attr == null) ? Res.format(Res.HINT_RULES_PANEL, (entity != null) ? entity.getName() : owner.getName())
                     : Res.getString(Res.HINT_ATTR_RULES_PANEL));
    ResourceUtils.resButton(newButton, Res.getString(Res.ADD_));
    newButton.setToolTipText(Res.getString(Res.CREATE_RULE));
    newButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        newRule();
      }
    });
    ResourceUtils.resButton(editButton, Res.getString(Res.EDIT_));
    editButton.setEnabled(false);
    editButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        editRule(getSelectedRule());
      }
    });
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE));
    removeButton.setEnabled(false);
    removeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        removeRule();
      }
    });
    rulesTree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e)
      {
        removeButton.setEnabled(getSelectedRule() != null);
        editButton.setEnabled(getSelectedRule() != null && getSelectedOwner() != entity);
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(newButton);
    buttons.add(editButton);
    buttons.add(removeButton);
    add(hintText, BorderLayout.NORTH);
    add(rulesTree, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  public String getPanelName()
  {
    return Res.getString(Res.ValidatorTab);
  }

  /**
   * Shows the rules of the attribute.
   */
  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    refresh();
  }

  private void refresh()
  {
    if (attr != null)
    {
      rulesTree.setValidationManagers(attr, null);
    }
    else if (entity != null)
    {
      rulesTree.setValidationManagers(entity, entity.getAttributesList().toArray());
    }
    else if (owner != null)
    {
      rulesTree.setValidationManagers(owner, null);
    }
    removeButton.setEnabled(false);
    editButton.setEnabled(false);
  }

  /**
   * The rule selected in the tree, or null.
   */
  public JboValidator getSelectedRule()
  {
    Object selected = rulesTree.getObjectListSelection();
    return (selected instanceof JboValidator) ? (JboValidator)selected : null;
  }

  /**
   * The attribute selected in the tree, or the one whose rule is selected; null when none is.
   */
  protected JboEntityAttr getSelectedAttribute()
  {
    Object selected = getSelectedOwner();
    return (selected instanceof JboEntityAttr) ? (JboEntityAttr)selected : null;
  }

  /**
   * The object selected in the tree, or the one whose rule is selected; null when none is.
   */
  protected Object getSelectedOwner()
  {
    MutableTreeNode node = rulesTree.getSelection();
    if (node instanceof DefaultMutableTreeNode && getSelectedRule() != null)
    {
      node = (MutableTreeNode)node.getParent();
    }
    return (node instanceof DefaultMutableTreeNode) ? ((DefaultMutableTreeNode)node).getUserObject() : null;
  }

  /**
   * Asks for a rule of the entity, a unique key rule or a method rule (a method of the entity's
   * class that takes no value, as the hint below the fields shows), and adds it to the entity;
   * asks again while no method is picked, until cancelled.
   */
  protected void newEntityRule()
  {
    JComboBox ruleCombo = new JComboBox(new Object[] { Res.getString(Res.UNIQUEPK_VALIDATOR_NAME),
                                                       Res.getString(Res.METHOD_VALIDATOR_NAME) });
    JComboBox methodCombo = new JComboBox(validationMethods(null));
    JPanel fields = new JPanel(new GridLayout(0, 2, 5, 2));
    fields.add(label(Res.RULES_, ruleCombo));
    fields.add(ruleCombo);
    fields.add(label(Res.METHOD_, methodCombo));
    fields.add(methodCombo);
    DtuHintText signature = new DtuHintText();
    signature.initSize(2);
    signature.setText(Res.getString(Res.HINT_METHOD_SIGNATURE) + " public boolean "
                      + Res.getString(Res.VALIDATE_) + "...()");
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.add(fields, BorderLayout.CENTER);
    panel.add(signature, BorderLayout.SOUTH);
    String title = Res.format(Res.ADD_RULE_FOR, entity.getName());
    while (JOptionPane.showConfirmDialog(this, panel, title, JOptionPane.OK_CANCEL_OPTION,
                                         JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
    {
      String method = (String)methodCombo.getSelectedItem();
      if (ruleCombo.getSelectedIndex() == 0)
      {
        entity.addValidator(new JboDTUniquePKValidator(entity));
      }
      else if (!method.equals(Res.getString(Res.NO_MATCHING_METHOD)))
      {
        entity.addValidator(new JboDTMethodValidator(null, entity, entity, method));
      }
      else
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.INCOMPLETE_RULE), null);
        continue;
      }
      refresh();
      return;
    }
  }

  protected void newRule()
  {
    editRule(null);
  }

  /**
   * Asks for a rule of the attribute (or of the holder selected, without an entity), a compare
   * rule (operator and value), a range rule (minimum and maximum), a list rule (its values, through
   * the list validator's value list editor) or a method rule (a method of the entity's class), and
   * adds it, or puts it in the place of the rule edited, whose values the fields start with; asks
   * again while the rule is incomplete or its values do not hold (not of the attribute's type, a
   * minimum not below the maximum), until cancelled.
   */
  protected void editRule(JboValidator old)
  {
    JboEntityAttr attr = (this.attr != null) ? this.attr : getSelectedAttribute();
    if (old == null && attr == null && entity != null && getSelectedOwner() == entity)
    {
      newEntityRule();
      return;
    }
    Object selected = getSelectedOwner();
    JboValidationManager mgr = (attr != null || !(selected instanceof JboValidationManager) || owner == null)
                               ? attr : (JboValidationManager)selected;
    Object onAttr = (attr != null) ? (Object)attr : (mgr != null) ? mgr.getName() : null;
    if (mgr == null)
    {
      DtuUtil.errorMessageDialog(this, hintText.getText(), null);
      return;
    }
    JComboBox ruleCombo = new JComboBox(new Object[] { Res.getString(Res.COMPARE_VALIDATOR_NAME),
                                                       Res.getString(Res.RANGE_VALIDATOR_NAME),
                                                       Res.getString(Res.LIST_VALIDATOR_NAME),
                                                       Res.getString(Res.METHOD_VALIDATOR_NAME) });
    JComboBox operCombo = new JComboBox(JboDTCompareValidator.mOperTypeVals);
    JTextField valueEdit = new JTextField(20);
    JTextField minEdit = new JTextField(20);
    JTextField maxEdit = new JTextField(20);
    JTextField listEdit = new JTextField(20);
    JComboBox methodCombo = new JComboBox(validationMethods(attr));
    JPanel fields = new JPanel(new GridLayout(0, 2, 5, 2));
    fields.add(label(Res.RULES_, ruleCombo));
    fields.add(ruleCombo);
    fields.add(label(Res.OPERATION_, operCombo));
    fields.add(operCombo);
    fields.add(label(Res.COMPARE_WITH, valueEdit));
    fields.add(valueEdit);
    fields.add(label(Res.MIN_VALUE, minEdit));
    fields.add(minEdit);
    fields.add(label(Res.MAX_VALUE, maxEdit));
    fields.add(maxEdit);
    fields.add(label(Res.LIST, listEdit));
    fields.add(listEdit);
    fields.add(label(Res.METHOD_, methodCombo));
    fields.add(methodCombo);
    if (old instanceof JboDTCompareValidator)
    {
      operCombo.setSelectedIndex(((JboDTCompareValidator)old).getType());
      valueEdit.setText(String.valueOf(((JboDTCompareValidator)old).getRhs()));
    }
    else if (old instanceof JboDTRangeValidator)
    {
      ruleCombo.setSelectedIndex(1);
      minEdit.setText(String.valueOf(((JboDTRangeValidator)old).getMin()));
      maxEdit.setText(String.valueOf(((JboDTRangeValidator)old).getMax()));
    }
    else if (old instanceof JboDTListValidator)
    {
      ruleCombo.setSelectedIndex(2);
      ValueListEditor values = new ValueListEditor();
      values.setValue(((JboDTListValidator)old).getList());
      listEdit.setText(values.getAsText());
    }
    else if (old instanceof JboDTMethodValidator)
    {
      ruleCombo.setSelectedIndex(3);
      methodCombo.setSelectedItem(((JboDTMethodValidator)old).getMethodName());
    }
    String title = Res.format((old == null) ? Res.ADD_RULE_FOR : Res.EDIT_RULE_FOR, mgr.getName());
    while (JOptionPane.showConfirmDialog(this, fields, title, JOptionPane.OK_CANCEL_OPTION,
                                         JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
    {
      JboValidator rule;
      if (ruleCombo.getSelectedIndex() == 0)
      {
        String value = valueEdit.getText().trim();
        rule = (value.length() == 0) ? null
               : new JboDTCompareValidator(onAttr, entity, mgr, value, operCombo.getSelectedIndex());
      }
      else if (ruleCombo.getSelectedIndex() == 2)
      {
        ValueListEditor values = new ValueListEditor();
        values.setAsText(listEdit.getText());
        List list = (List)values.getValue();
        rule = list.isEmpty() ? null : new JboDTListValidator(onAttr, entity, mgr, list);
      }
      else if (ruleCombo.getSelectedIndex() == 3)
      {
        String method = (String)methodCombo.getSelectedItem();
        rule = method.equals(Res.getString(Res.NO_MATCHING_METHOD)) ? null
               : new JboDTMethodValidator(onAttr, entity, mgr, method);
      }
      else
      {
        String min = minEdit.getText().trim();
        String max = maxEdit.getText().trim();
        rule = (min.length() == 0 || max.length() == 0) ? null
               : new JboDTRangeValidator(onAttr, entity, mgr, min, max);
      }
      String error = (rule == null) ? Res.getString(Res.INCOMPLETE_RULE) : null;
      try
      {
        if (rule != null)
          rule.isCompletelyDefined();
      }
      catch (JboException e)
      {
        error = e.getMessage();
      }
      if (error == null)
      {
        if (old != null)
          mgr.replaceValidator(old, rule);
        else
          mgr.addValidator(rule);
        refresh();
        return;
      }
      DtuUtil.errorMessageDialog(this, error, null);
    }
  }

  /**
   * The names of the methods of the entity's class that can check a value of the attribute:
   * public, named validate..., taking one value of the attribute's type (none for the entity
   * itself, attr null) and returning boolean; or the text that there are none.
   */
  private Object[] validationMethods(JboEntityAttr attr)
  {
    ArrayList names = new ArrayList();
    Object jClass = (entity != null) ? entity.reReadJavaClass() : null;
    SysJavaUtil util = SysIde.getJavaUtil();
    String type = (attr != null) ? shortName(attr.getJavaTypeFullName()) : null;
    ArrayList methods = (jClass != null) ? util.getClassAllMethods(jClass) : new ArrayList();
    for (int i = 0; i < methods.size(); i++)
    {
      Object m = methods.get(i);
      ArrayList params = util.getMethodParameters(m);
      if (util.getMethodName(m).startsWith(Res.getString(Res.VALIDATE_))
          && ((type == null) ? params.isEmpty()
              : params.size() == 1 && shortName(util.getTypeName(util.getParameterType(params.get(0)))).equals(type))
          && "boolean".equals(util.getMethodReturnType(m))
          && (util.getMethodModifiers(m) & Modifier.PUBLIC) != 0)
      {
        names.add(util.getMethodName(m));
      }
    }
    if (names.isEmpty())
    {
      names.add(Res.getString(Res.NO_MATCHING_METHOD));
    }
    return names.toArray();
  }

  private static String shortName(String type)
  {
    return (type == null) ? "" : type.substring(type.lastIndexOf('.') + 1);
  }

  private static JLabel label(int text, java.awt.Component target)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, target, Res.getString(text));
    return label;
  }

  /**
   * Removes the rule selected from the object that holds it, once the user agrees.
   */
  protected void removeRule()
  {
    JboValidator rule = getSelectedRule();
    MutableTreeNode node = rulesTree.getSelection();
    if (rule == null || node == null)
    {
      return;
    }
    if (DtuUtil.messageBox(this, Res.getString(Res.DELETE_VALIDATOR),
                           SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
    {
      return;
    }
    Object owner = ((DefaultMutableTreeNode)node.getParent()).getUserObject();
    if (owner instanceof JboValidationManager)
    {
      ((JboValidationManager)owner).removeValidator(rule);
    }
    refresh();
  }
}
