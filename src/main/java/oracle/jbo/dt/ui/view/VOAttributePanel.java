/*
 * Edits a single view attribute on a wizard page. The constructor builds the controls and shows
 * the attribute through setAttribute; enter supplies one only when none was given. Nothing is
 * written while the user types: leave calls updateAttribute, which checks the name, alias and type
 * against the view's other attributes before it changes the target, and a refusal keeps the page.
 * An attribute backed by an entity attribute keeps its type, mapping and expression locked, and
 * bNameDisabled keeps the name read-only across later setAttribute calls.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The settings of a view attribute: name, type, alias, updatability, the query flags and, for an
 * attribute mapped to a column or SQL, its expression. The values go to the attribute
 * (updateAttribute) when the page is left; a name or alias that is not legal or already used by
 * another attribute of the view keeps the page.
 */
public class VOAttributePanel extends DtuWizardPanel
{
  /**
   * The attribute shown and the one leave writes to; null leaves the page empty and lets leave
   * pass.
   */
  protected JboViewAttr attr;
  /**
   * The other attributes of the view when the attribute is not in it yet (a new attribute).
   */
  protected ArrayList attrs;

  private JLabel nameLabel = new JLabel();
  private JTextField nameEdit = new JTextField();
  private JLabel typeLabel = new JLabel();
  private JComboBox typeCombo = new JComboBox();
  private JLabel aliasLabel = new JLabel();
  private JTextField aliasEdit = new JTextField();
  private JRadioButton updateableRadio = new JRadioButton();
  private JRadioButton whileNewRadio = new JRadioButton();
  private JRadioButton readOnlyRadio = new JRadioButton();
  private JCheckBox mappedCheck = new JCheckBox();
  private JLabel expressionLabel = new JLabel();
  private JTextField expressionEdit = new JTextField();
  private JCheckBox selectedCheck = new JCheckBox();
  private JCheckBox queriableCheck = new JCheckBox();
  private JCheckBox mandatoryCheck = new JCheckBox();
  /**
   * Set only by setAttrNameDisabled and never reset; setAttribute and updateAttribute both read
   * it, so the lock outlasts a change of attribute.
   */
  private boolean bNameDisabled;

  public VOAttributePanel(DtiDialog owner, JboViewAttr attr, ArrayList attrs, JboApplication app)
  {
    super(owner);
    theApp = app;
    this.attrs = attrs;
    jbInit();
    setAttribute(attr);
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    // Editable so that a type not in the list can be typed; updateAttribute takes the selected
    // item's text, trimmed.
    typeCombo.setEditable(true);
    if (theApp != null)
    {
      DtuUtil.fillAttrTypes(theApp, typeCombo);
    }
    ResourceUtils.resLabel(nameLabel, nameEdit, oracle.jbo.dt.ui.main.dlg.Res.getString(oracle.jbo.dt.ui.main.dlg.Res.NAME));
    typeLabel.setText(Res.getString(Res.TYPE_));
    typeLabel.setLabelFor(typeCombo);
    ResourceUtils.resLabel(aliasLabel, aliasEdit, Res.getString(Res.ALIAS_));
    ResourceUtils.resButton(updateableRadio, Res.getString(Res.READ_ONLY));
    ResourceUtils.resButton(whileNewRadio, Res.getString(Res.WHILE_NEW));
    readOnlyRadio.setText(Res.getString(Res.FALSE));
    ButtonGroup group = new ButtonGroup();
    group.add(updateableRadio);
    group.add(whileNewRadio);
    group.add(readOnlyRadio);
    ResourceUtils.resButton(mappedCheck, Res.getString(Res.ATTR_MAPPED));
    mappedCheck.setToolTipText(Res.getString(Res.HINT_ATTR_MAPPED));
    // An expression can be typed only for a mapped attribute. Checking isEnabled too keeps the
    // field off for an entity-backed attribute, whose mapping check box is disabled.
    mappedCheck.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        expressionEdit.setEnabled(mappedCheck.isEnabled() && mappedCheck.isSelected());
      }
    });
    ResourceUtils.resLabel(expressionLabel, expressionEdit, Res.getString(Res.EXPRESSION_));
    ResourceUtils.resButton(selectedCheck, Res.getString(Res.ATTR_SELECTED));
    selectedCheck.setToolTipText(Res.getString(Res.HINT_ATTR_SELECTED));
    queriableCheck.setText(Res.getString(Res.QUERIABLE));
    mandatoryCheck.setText(Res.getString(Res.MANDATORY));

    // row advances after the last component of each row. Labels sit in column 0 and editors in
    // column 1, while the grouped and check-box rows span both columns.
    int row = 0;
    add(nameLabel, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(10, 10, 5, 5), 0, 0));
    add(nameEdit, new GridConstraints(1, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 10), 0, 0));
    add(typeLabel, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(typeCombo, new GridConstraints(1, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    add(aliasLabel, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(aliasEdit, new GridConstraints(1, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    JPanel updatePanel = new JPanel(new GridBagLayout());
    updatePanel.setBorder(createComponentBorder(Res.getString(Res.UPDATEABILITY)));
    updatePanel.add(updateableRadio, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    updatePanel.add(whileNewRadio, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    updatePanel.add(readOnlyRadio, new GridConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    add(updatePanel, new GridConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    add(mappedCheck, new GridConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));
    add(expressionLabel, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(2, 30, 2, 5), 0, 0));
    add(expressionEdit, new GridConstraints(1, row++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 10), 0, 0));
    add(selectedCheck, new GridConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));
    add(queriableCheck, new GridConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));
    add(mandatoryCheck, new GridConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));
    add(new JPanel(), new GridConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Stays off until enableSelectedCheck is called; setAttribute never enables it.
    selectedCheck.setEnabled(false);
  }

  public String getPanelName()
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

  /**
   * Shows the attribute (null: empties and disables the page).
   */
  public void setAttribute(JboAttribute attribute)
  {
    // The attribute must be a view attribute or null; the cast fails for any other kind.
    attr = (JboViewAttr)attribute;
    boolean bAttr = attr != null;
    nameEdit.setEnabled(bAttr && !bNameDisabled);
    // The && short-circuits, so a null attribute never reaches getEntityAttr. Entity-backed
    // attributes take their type, mapping and expression from the entity attribute, so those
    // controls stay disabled.
    typeCombo.setEnabled(bAttr && attr.getEntityAttr() == null);
    aliasEdit.setEnabled(bAttr);
    updateableRadio.setEnabled(bAttr);
    whileNewRadio.setEnabled(bAttr);
    readOnlyRadio.setEnabled(bAttr);
    mappedCheck.setEnabled(bAttr && attr.getEntityAttr() == null);
    expressionEdit.setEnabled(bAttr && attr.getEntityAttr() == null && attr.isMapped());
    queriableCheck.setEnabled(bAttr);
    mandatoryCheck.setEnabled(bAttr);
    // Only the text fields and the type are cleared; check boxes and radio buttons keep their last
    // state but are disabled.
    if (!bAttr)
    {
      nameEdit.setText("");
      aliasEdit.setText("");
      expressionEdit.setText("");
      typeCombo.setSelectedItem(null);
      return;
    }
    nameEdit.setText(attr.getName());
    typeCombo.setSelectedItem(attr.getType());
    aliasEdit.setText((attr.getAliasName() != null) ? attr.getAliasName() : "");
    // Each radio button matches one flag constant, and updateAttribute maps them back the same
    // way.
    byte flag = attr.getUpdateableFlag();
    updateableRadio.setSelected(flag == JboAttribute.UPDATEABLE);
    whileNewRadio.setSelected(flag == JboAttribute.UPDATEABLE_WHILE_NEW);
    readOnlyRadio.setSelected(flag == JboAttribute.READONLY);
    mappedCheck.setSelected(attr.isMapped());
    expressionEdit.setText((attr.getExpression() != null) ? attr.getExpression() : "");
    selectedCheck.setSelected(attr.isSelected());
    queriableCheck.setSelected(attr.isQueriable());
    mandatoryCheck.setSelected(attr.isNotNull());
  }

  /**
   * The name cannot be changed on this page.
   */
  public void setAttrNameDisabled()
  {
    bNameDisabled = true;
    // Disabled at once; bNameDisabled keeps it disabled when another attribute is set later.
    nameEdit.setEnabled(false);
  }

  /**
   * Lets the user take the attribute out of the query: only an attribute that is not mapped to an
   * entity attribute can leave the SELECT list.
   */
  public void enableSelectedCheck()
  {
    // Reads the current attribute, so it must run after setAttribute; with a null attribute the
    // box stays disabled.
    selectedCheck.setEnabled(attr != null && attr.getEntityAttr() == null);
  }

  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // Only fills an empty page, so an attribute passed to the constructor isn't replaced by the
    // object the wizard passes on entering.
    if (attr == null && object instanceof JboViewAttr)
    {
      setAttribute((JboViewAttr)object);
    }
  }

  /**
   * Copies the page into the attribute.
   *
   * @throws Exception when the name, the alias or the type is refused
   */
  public void updateAttribute(JboViewAttr target) throws Exception
  {
    // All checks run before any setter, so a refused value leaves the target untouched.
    String name = nameEdit.getText().trim();
    String alias = aliasEdit.getText().trim();
    Object type = typeCombo.getSelectedItem();
    // The name is checked only when it changed: first for a case-insensitive clash with another
    // attribute, then by checkName, which can throw its own exception.
    if (!bNameDisabled && !name.equals(target.getName()))
    {
      if (!isUniqueName(target, name, false))
      {
        throw new Exception(Res.getString(Res.BADATTRNAMEERROR) + " " + name);
      }
      JboNamedObject.checkName(name);
    }
    // An empty alias means none and is stored as null. An unchanged alias skips the check; a
    // changed one is compared only with the other attributes' aliases, ignoring case.
    if (alias.length() > 0 && !alias.equals(target.getAliasName()) && !isUniqueName(target, alias, true))
    {
      throw new Exception(Res.format(Res.ALIAS_ERROR, alias));
    }
    // A blank type is refused even for an entity-backed attribute, whose type is not written
    // below.
    if (type == null || type.toString().trim().length() == 0)
    {
      throw new Exception(Res.getString(Res.BADATTRTYPEERROR));
    }
    // An attribute already in a view is renamed through rename; a new one, not yet in a view, just
    // takes the name.
    if (!bNameDisabled && !name.equals(target.getName()))
    {
      if (target.getOwningView() != null)
      {
        target.rename(name);
      }
      else
      {
        target.setName(name);
      }
    }
    // Type, mapping and expression are written only for attributes without an entity attribute,
    // matching the controls disabled in setAttribute. An expression is kept only for a mapped
    // attribute with non-empty text; otherwise it becomes null.
    if (target.getEntityAttr() == null)
    {
      target.setType(type.toString().trim());
      target.setMapped(mappedCheck.isSelected());
      String expression = expressionEdit.getText().trim();
      target.setExpression((mappedCheck.isSelected() && expression.length() > 0) ? expression : null);
    }
    target.setAliasName((alias.length() > 0) ? alias : null);
    // Updateable wins, then while-new; anything else, including no radio selected, gives READONLY.
    target.setUpdateableFlag(updateableRadio.isSelected() ? JboAttribute.UPDATEABLE
                             : whileNewRadio.isSelected() ? JboAttribute.UPDATEABLE_WHILE_NEW
                                                          : JboAttribute.READONLY);
    target.setSelected(selectedCheck.isSelected());
    target.setQueriable(queriableCheck.isSelected());
    target.setNotNull(mandatoryCheck.isSelected());
  }

  private boolean isUniqueName(JboViewAttr target, String name, boolean bAlias)
  {
    // The explicit list, given for a new attribute, takes priority; otherwise the owning view's
    // extended attributes are searched, and with neither source every name counts as unique.
    ArrayList others = attrs;
    JboView view = target.getOwningView();
    if (others == null && view != null)
    {
      others = view.getExtendedAttributesList();
    }
    for (int i = 0; others != null && i < others.size(); i++)
    {
      JboViewAttr other = (JboViewAttr)others.get(i);
      String otherName = bAlias ? other.getAliasName() : other.getName();
      // target is skipped by identity, so an attribute never clashes with itself. Another
      // attribute without an alias yields null, which equalsIgnoreCase treats as no match. For
      // example, "Empno" clashes with an existing "EMPNO".
      if (other != target && name.equalsIgnoreCase(otherName))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The values go to the attribute; a refused value is shown and keeps the page.
   */
  public boolean leave(int action)
  {
    // With no attribute there is nothing to write, so the page can always be left.
    if (attr == null)
    {
      return true;
    }
    try
    {
      updateAttribute(attr);
      return true;
    }
    catch (Exception e)
    {
      // The refusal is reported, and false keeps the wizard on this page for a correction.
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_UPDATE_ERROR), e);
      return false;
    }
  }
}
