/*
 * Lays out the settings controls and moves values between them and an attribute. jbInit builds
 * four bordered groups and wires the Persistent and history listeners. The first enter fills the
 * type combos, and leave checks the type and history choices. loadAttribute and storeAttribute
 * copy between a JboAttribute and the controls, and persistentCB_itemStateChanged then decides
 * which column controls are usable. The type combo feeds the column type list and the default
 * column type through getSelectedAttrType and the application's type map, so it must be filled
 * before PopulateColumnTypeCombo runs; attributeNameCheck is a static check that needs no panel.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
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
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboDatabaseAttr;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * The settings of an attribute (or of a domain, which carries the same settings): its name, type
 * and default value, its database column, its properties (persistent, mandatory, key, ...) and
 * when it may be updated. Subclasses call jbInit from their constructor, once their own fields
 * are set, and hide what does not apply to them.
 */
public class AttributeSettingsPanel extends DtuWizardPanel
{
  /** The attribute or domain whose settings are shown. */
  protected JboNamedObject theObj;

  /**
   * Top group: name, type and default value on rows 0 to 2, with labels in column 0 and fields in
   * column 1.
   */
  protected JPanel attributePanel = new JPanel(new GridBagLayout());
  /**
   * A single row: the column name label and field at columns 0 and 1, the column type label and
   * field at columns 2 and 3.
   */
  protected JPanel columnPanel = new JPanel(new GridBagLayout());
  /**
   * Two columns with as many rows as the check boxes need, since GridLayout with 0 rows lets the
   * count grow.
   */
  protected JPanel attrCheckPanel = new JPanel(new GridLayout(0, 2));
  /**
   * Holds historyCB and historyCombo together as one cell of attrCheckPanel.
   */
  protected JPanel attrHistoryPanel = new JPanel(new GridBagLayout());
  /**
   * One column of the three update radio buttons.
   */
  protected JPanel updatePanel = new JPanel(new GridLayout(0, 1));

  protected JLabel lblAttrName = new JLabel();
  protected JTextField txtAttrName = new JTextField();
  protected JLabel lblAttrType = new JLabel();
  /**
   * Lists plain types and domains; a domain entry is a JboObjectReference, which
   * getSelectedAttrType and storeAttribute resolve through the application.
   */
  protected JComboBox domainCombo = new JComboBox();
  protected JLabel lblValue = new JLabel();
  protected JTextField txtValue = new JTextField();

  protected JLabel lblColumnName = new JLabel();
  protected JTextField txtColumnName = new JTextField();
  protected JLabel lblColumnType = new JLabel();
  protected JTextField txtColumnType = new JTextField();
  /**
   * Filled by PopulateColumnTypeCombo; jbInit places txtColumnType, not this combo, in
   * columnPanel.
   */
  protected JComboBox columnTypeCombo = new JComboBox();

  protected JCheckBox persistentCB = new JCheckBox();
  protected JCheckBox mandatoryCB = new JCheckBox();
  protected JCheckBox primaryKeyCB = new JCheckBox();
  protected JCheckBox queriableCB = new JCheckBox();
  protected JCheckBox uniqueCB = new JCheckBox();
  protected JCheckBox discrColumnCB = new JCheckBox();
  protected JCheckBox changeIndicatorCB = new JCheckBox();
  protected JCheckBox mappingCB = new JCheckBox();
  protected JCheckBox precisionCB = new JCheckBox();
  protected JCheckBox retrievedOnInsertCB = new JCheckBox();
  protected JCheckBox retrievedOnUpdateCB = new JCheckBox();
  protected JCheckBox historyCB = new JCheckBox();
  /**
   * Entries follow the resource keys from HISTORY_DATE_CREATE to HISTORY_NUMBER_MODIFY, so index i
   * shows key HISTORY_DATE_CREATE + i.
   */
  protected JComboBox historyCombo = new JComboBox();

  protected JRadioButton rbAlways = new JRadioButton();
  protected JRadioButton rbWhileNew = new JRadioButton();
  protected JRadioButton rbNever = new JRadioButton();

  // The type combo is filled on the first enter.
  private boolean bTypesPopulated;

  /**
   * Only keeps the dialog and application; no control is added until jbInit runs.
   */
  public AttributeSettingsPanel(DtiDialog dlg, JboApplication app)
  {
    super(dlg);
    theApp = app;
  }

  public String getPanelName()
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }

  /**
   * Lays out the controls. The column type field can be exchanged for columnTypeCombo at column
   * 3 of columnPanel.
   */
  protected void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    ResourceUtils.resLabel(lblAttrName, txtAttrName, Res.getString(Res.LABEL_));
    ResourceUtils.resLabel(lblAttrType, domainCombo, Res.getString(Res.TYPE_));
    ResourceUtils.resLabel(lblValue, txtValue, Res.getString(Res.DEFAULT_VALUE_));
    domainCombo.setToolTipText(Res.getString(Res.SELECT_TYPE));
    txtValue.setToolTipText(Res.getString(Res.TIP_DEFAULT_VALUE));
    attributePanel.setBorder(createComponentBorder(Res.getString(Res.ATTRIBUTE)));
    addRow(attributePanel, 0, lblAttrName, txtAttrName);
    addRow(attributePanel, 1, lblAttrType, domainCombo);
    addRow(attributePanel, 2, lblValue, txtValue);

    ResourceUtils.resLabel(lblColumnName, txtColumnName, Res.getString(Res.LABEL2_));
    ResourceUtils.resLabel(lblColumnType, txtColumnType, Res.getString(Res.TYPE2_));
    columnPanel.setBorder(createComponentBorder(Res.getString(Res.DATABASE_COLUMN)));
    columnPanel.add(lblColumnName, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    columnPanel.add(txtColumnName, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
    columnPanel.add(lblColumnType, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    columnPanel.add(txtColumnType, new GridConstraints(3, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));

    ResourceUtils.resButton(persistentCB, Res.getString(Res.PERSISTENT));
    ResourceUtils.resButton(mandatoryCB, Res.getString(Res.MANDATORY));
    ResourceUtils.resButton(primaryKeyCB, Res.getString(Res.PRIMARY_KEY));
    ResourceUtils.resButton(queriableCB, Res.getString(Res.QUERIABLE));
    ResourceUtils.resButton(uniqueCB, Res.getString(Res.UNIQUE));
    ResourceUtils.resButton(discrColumnCB, Res.getString(Res.DISCR_COLUMN));
    ResourceUtils.resButton(changeIndicatorCB, Res.getString(Res.CHANGE_INDICATOR));
    ResourceUtils.resButton(mappingCB, Res.getString(Res.ATTR_EXPRESSION));
    ResourceUtils.resButton(precisionCB, Res.getString(Res.PRECISION_RULE));
    ResourceUtils.resButton(retrievedOnInsertCB, Res.getString(Res.REFRESH_ON_INSERT));
    ResourceUtils.resButton(retrievedOnUpdateCB, Res.getString(Res.REFRESH_ON_UPDATE));
    ResourceUtils.resButton(historyCB, Res.getString(Res.HISTORY_COLUMN));
    persistentCB.setToolTipText(Res.getString(Res.TIP_PERSISTENT));
    mandatoryCB.setToolTipText(Res.getString(Res.TIP_MANDATORY));
    primaryKeyCB.setToolTipText(Res.getString(Res.TIP_PRIMARY_KEY));
    queriableCB.setToolTipText(Res.getString(Res.TIP_QUERIABLE));
    uniqueCB.setToolTipText(Res.getString(Res.TIP_UNIQUE));
    discrColumnCB.setToolTipText(Res.getString(Res.TIP_DISCR_COLUMN));
    changeIndicatorCB.setToolTipText(Res.getString(Res.TIP_CHANGE_INDICATOR));
    mappingCB.setToolTipText(Res.getString(Res.HINT_ATTR_EXPRESSION));
    precisionCB.setToolTipText(Res.getString(Res.TIP_PRECISION_RULE));
    retrievedOnInsertCB.setToolTipText(Res.getString(Res.TIP_REFRESH_ON_INSERT));
    retrievedOnUpdateCB.setToolTipText(Res.getString(Res.TIP_REFRESH_ON_UPDATE));
    historyCB.setToolTipText(Res.getString(Res.TIP_HISTORY_COLUMN));
    historyCombo.setToolTipText(Res.getString(Res.HISTORY_TYPE));
    // The loop relies on the history keys being consecutive integers.
    for (int i = Res.HISTORY_DATE_CREATE; i <= Res.HISTORY_NUMBER_MODIFY; i++)
    {
      historyCombo.addItem(Res.getString(i));
    }
    // No kind is selected at first, so leave refuses a checked history box until one is chosen.
    historyCombo.setSelectedIndex(-1);

    attrCheckPanel.setBorder(createComponentBorder(Res.getString(Res.PROPERTIES)));
    attrCheckPanel.add(persistentCB);
    attrCheckPanel.add(mandatoryCB);
    attrCheckPanel.add(primaryKeyCB);
    attrCheckPanel.add(queriableCB);
    attrCheckPanel.add(uniqueCB);
    attrCheckPanel.add(discrColumnCB);
    attrCheckPanel.add(changeIndicatorCB);
    attrCheckPanel.add(precisionCB);
    attrCheckPanel.add(retrievedOnInsertCB);
    attrCheckPanel.add(retrievedOnUpdateCB);
    attrCheckPanel.add(mappingCB);
    attrHistoryPanel.add(historyCB, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    attrHistoryPanel.add(historyCombo, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(attrHistoryPanel);

    ResourceUtils.resButton(rbAlways, Res.getString(Res.ALWAYS));
    ResourceUtils.resButton(rbWhileNew, Res.getString(Res.WHILE_NEW));
    ResourceUtils.resButton(rbNever, Res.getString(Res.NEVER));
    rbAlways.setToolTipText(Res.getString(Res.TIP_ALWAYS));
    rbWhileNew.setToolTipText(Res.getString(Res.TIP_WHILE_NEW));
    rbNever.setToolTipText(Res.getString(Res.TIP_NEVER));
    // The group keeps exactly one update choice; Always is the default until loadAttribute sets
    // another.
    ButtonGroup group = new ButtonGroup();
    group.add(rbAlways);
    group.add(rbWhileNew);
    group.add(rbNever);
    rbAlways.setSelected(true);
    updatePanel.setBorder(createComponentBorder(Res.getString(Res.UPDATEABLE)));
    updatePanel.add(rbAlways);
    updatePanel.add(rbWhileNew);
    updatePanel.add(rbNever);

    // The outer grid puts the attribute group across two cells on top, the column group across two
    // cells below it, and the properties and update groups side by side underneath; only the
    // properties group takes extra width, and both bottom groups take extra height.
    add(attributePanel, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    add(columnPanel, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    add(attrCheckPanel, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    add(updatePanel, new GridConstraints(1, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0));

    persistentCB.addItemListener(new PersistentCheckBoxItemListener(this));
    persistentCB.addFocusListener(new PersistentCheckBoxFocusListener(this));
    // The history kind can be picked only while the history box is checked; the combo starts
    // disabled to match the unchecked box.
    historyCB.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        historyCombo.setEnabled(historyCB.isSelected());
      }
    });
    historyCombo.setEnabled(false);
  }

  /**
   * Label at column 0 and field at column 1 of the given row; only the field takes extra width.
   */
  private static void addRow(JPanel panel, int row, JLabel label, java.awt.Component field)
  {
    panel.add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    panel.add(field, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
  }

  /**
   * A new attribute is no key and may be null: a key attribute is mandatory, so checking the key
   * checks and locks Mandatory.
   */
  public void setPrimaryKeyDefaulting()
  {
    // A new attribute starts as no key.
    primaryKeyCB.setSelected(false);
    primaryKeyCB.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e)
      {
        // Checking the key forces Mandatory on; unchecking it leaves Mandatory checked but
        // editable again, unless Persistent is disabled.
        if (primaryKeyCB.isSelected())
        {
          mandatoryCB.setSelected(true);
        }
        mandatoryCB.setEnabled(!primaryKeyCB.isSelected() && persistentCB.isEnabled());
      }
    });
  }

  /**
   * The first enter fills the type combos for the shown object.
   */
  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    // Attribute types are filled before column types because PopulateColumnTypeCombo puts the
    // column type of the chosen attribute type first.
    if (!bTypesPopulated)
    {
      bTypesPopulated = true;
      PopulateAttrTypeCombo();
      PopulateColumnTypeCombo();
      // Brings the column controls in line with Persistent, which loadAttribute may have set
      // before this first enter.
      persistentCB_itemStateChanged(null);
    }
  }

  /**
   * A type must be chosen, and a history column needs its kind.
   */
  public boolean leave(int action)
  {
    Object type = domainCombo.getSelectedItem();
    // An empty or all-space entry counts as no type.
    if (type == null || type.toString().trim().length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_TYPE), null);
      return false;
    }
    // Index -1 means no history kind was picked.
    if (historyCB.isSelected() && historyCombo.getSelectedIndex() < 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ERROR_NO_HISTORY_COLUMN), null);
      return false;
    }
    return true;
  }

  /**
   * The type of the object shown, as its combo entry.
   */
  protected String getObjectType()
  {
    if (theObj instanceof JboAttribute)
    {
      return ((JboAttribute)theObj).getType();
    }
    if (theObj instanceof JboDomain)
    {
      return ((JboDomain)theObj).getType();
    }
    // For any other object no type is selected in the combo.
    return null;
  }

  /**
   * Fills the type combo with the domains and types of the project and selects the type of the
   * object shown.
   */
  protected void PopulateAttrTypeCombo()
  {
    domainCombo.removeAllItems();
    // Without an application the combo stays empty, so leave refuses the page.
    if (theApp == null)
    {
      return;
    }
    String type = getObjectType();
    DtuUtil.fillAttrTypes(theApp, domainCombo, type);
    if (type != null)
    {
      // With no object type nothing is selected here, and the combo shows whatever fillAttrTypes
      // selected.
      selectAttrType(type);
    }
  }

  /**
   * Selects the entry of the type combo for a type given by full or short name; a type that is
   * not listed is added.
   */
  protected void selectAttrType(String type)
  {
    for (int i = 0; i < domainCombo.getItemCount(); i++)
    {
      String item = domainCombo.getItemAt(i).toString();
      // Matches exactly or by short name: type oracle.jbo.domain.Number matches entry Number
      // because it ends with ".Number"; the first match wins.
      if (item.equals(type) || type.endsWith("." + item))
      {
        domainCombo.setSelectedIndex(i);
        return;
      }
    }
    // A type that is not listed becomes its own entry, so the object's type still shows.
    domainCombo.addItem(type);
    domainCombo.setSelectedItem(type);
  }

  /**
   * The type chosen, by its name (a domain by its class name).
   */
  protected String getSelectedAttrType()
  {
    Object type = domainCombo.getSelectedItem();
    if (type instanceof JboObjectReference)
    {
      // A domain entry gives its domain's full class name; a reference that does not resolve to a
      // JboDomain falls through to its text.
      Object domain = ((JboObjectReference)type).getReferencedObject(theApp);
      if (domain instanceof JboDomain)
      {
        return ((JboDomain)domain).getFullClassName();
      }
    }
    return (type != null) ? type.toString().trim() : null;
  }

  /**
   * Fills the column type combo with the column types of the type map, the one of the chosen
   * type first.
   */
  public void PopulateColumnTypeCombo()
  {
    // Text typed in the editor is kept across the refill and put back only if the combo is
    // editable.
    Object typed = columnTypeCombo.getEditor().getItem();
    columnTypeCombo.removeAllItems();
    if (theApp == null)
    {
      return;
    }
    JboDTTypeMap map = theApp.getDTTypeMap();
    ArrayList columnTypes = new ArrayList();
    // The column type of the chosen attribute type heads the list; with no chosen type or no
    // mapping nothing is added here.
    String chosen = map.attrTypeToColumnType(getSelectedAttrType());
    if (chosen != null)
    {
      columnTypes.add(chosen);
    }
    String[] types = map.getAttrTypesForDisplay();
    for (int i = 0; i < types.length; i++)
    {
      String columnType = map.attrTypeToColumnType(types[i]);
      // Each display type adds its column type once: if the chosen type maps to C and the display
      // types map to C, D, C, the list is C, D.
      if (columnType != null && !columnTypes.contains(columnType))
      {
        columnTypes.add(columnType);
      }
    }
    for (int i = 0; i < columnTypes.size(); i++)
    {
      columnTypeCombo.addItem(columnTypes.get(i));
    }
    if (columnTypeCombo.isEditable() && typed != null)
    {
      columnTypeCombo.getEditor().setItem(typed);
    }
  }

  /**
   * Column settings apply only to a persistent attribute.
   */
  protected void persistentCB_itemStateChanged(ItemEvent e)
  {
    // A checked but disabled box counts as not persistent, so disabling Persistent also locks the
    // column settings.
    boolean bPersistent = persistentCB.isSelected() && persistentCB.isEnabled();
    DtuUtil.editSetEditable(txtColumnName, bPersistent);
    DtuUtil.editSetEditable(txtColumnType, bPersistent);
    lblColumnName.setEnabled(bPersistent);
    lblColumnType.setEnabled(bPersistent);
    queriableCB.setEnabled(bPersistent);
    uniqueCB.setEnabled(bPersistent);
    changeIndicatorCB.setEnabled(bPersistent);
    precisionCB.setEnabled(bPersistent);
    retrievedOnInsertCB.setEnabled(bPersistent);
    retrievedOnUpdateCB.setEnabled(bPersistent);
  }

  /**
   * Leaving the Persistent check box of a persistent attribute without a column gives it the
   * default column: its name in upper case and the column type of its type.
   */
  public void persistentCB_focusLost(FocusEvent e)
  {
    // Nothing is defaulted when the attribute is not persistent or when the column fields are
    // hidden.
    if (!persistentCB.isSelected() || !txtColumnName.isVisible())
    {
      return;
    }
    boolean bDefaulted = false;
    // Only an empty column name is filled, and only from a non-blank attribute name: " empName "
    // becomes "EMPNAME".
    if (txtColumnName.getText().trim().length() == 0 && txtAttrName.getText().trim().length() > 0)
    {
      txtColumnName.setText(txtAttrName.getText().trim().toUpperCase());
      bDefaulted = true;
    }
    // The column type comes from the application's type map for the chosen type; with no mapping
    // the field stays empty.
    if (txtColumnType.getText().trim().length() == 0 && theApp != null)
    {
      String columnType = theApp.getDTTypeMap().attrTypeToColumnType(getSelectedAttrType());
      if (columnType != null)
      {
        txtColumnType.setText(columnType);
        bDefaulted = true;
      }
    }
    // The tooltip changes only when a default was actually written.
    if (bDefaulted)
    {
      persistentCB.setToolTipText(Res.getString(Res.DEFAULTING_COLUMN_INFO));
    }
  }

  /**
   * Shows the settings of an attribute.
   */
  protected void loadAttribute(JboAttribute attr)
  {
    // theObj is set first, so that a later first enter selects this attribute's type.
    theObj = attr;
    txtAttrName.setText(attr.getName());
    // Before the combo is filled there is nothing to select; PopulateAttrTypeCombo then takes the
    // type from theObj.
    if (attr.getType() != null && bTypesPopulated)
    {
      selectAttrType(attr.getType());
    }
    txtValue.setText(attr.getDefaultValue() != null ? attr.getDefaultValue() : "");
    // Column fields are loaded only for database attributes; for other attributes they keep their
    // previous text.
    if (attr instanceof JboDatabaseAttr)
    {
      JboDatabaseAttr dbAttr = (JboDatabaseAttr)attr;
      txtColumnName.setText(dbAttr.getColumnName() != null ? dbAttr.getColumnName() : "");
      txtColumnType.setText(dbAttr.getColumnType() != null ? dbAttr.getColumnType() : "");
    }
    persistentCB.setSelected(attr.isPersistent());
    mandatoryCB.setSelected(attr.isNotNull());
    queriableCB.setSelected(attr.isQueriable());
    uniqueCB.setSelected(attr.isUnique());
    discrColumnCB.setSelected(attr.isDiscrColumn());
    precisionCB.setSelected(attr.isApplyPrecisionRule());
    mappingCB.setSelected(attr.isSelected());
    // READONLY selects Never, UPDATEABLE selects Always, and any other flag selects While new;
    // storeAttribute maps back to READONLY, UPDATEABLE_WHILE_NEW and UPDATEABLE.
    switch (attr.getUpdateableFlag())
    {
      case JboAttribute.READONLY:
        rbNever.setSelected(true);
        break;
      case JboAttribute.UPDATEABLE:
        rbAlways.setSelected(true);
        break;
      default:
        rbWhileNew.setSelected(true);
        break;
    }
    // Called directly because setSelected fires no item event when the state is unchanged, which
    // would leave the column controls out of step with Persistent.
    persistentCB_itemStateChanged(null);
  }

  /**
   * Sets the attribute's settings from the controls.
   */
  protected void storeAttribute(JboAttribute attr)
  {
    String type = getSelectedAttrType();
    // A blank or missing type leaves the attribute's type as it was.
    if (type != null && type.length() > 0)
    {
      attr.setType(type);
    }
    Object domain = domainCombo.getSelectedItem();
    // The domain is set for a domain entry and cleared for a plain type.
    attr.setDomain((domain instanceof JboObjectReference)
                   ? (JboDomain)((JboObjectReference)domain).getReferencedObject(theApp) : null);
    String value = txtValue.getText().trim();
    // Blank text is stored as null.
    attr.setDefaultValue(value.length() > 0 ? value : null);
    attr.setPersistent(persistentCB.isSelected());
    attr.setNotNull(mandatoryCB.isSelected());
    attr.setQueriable(queriableCB.isSelected());
    attr.setUnique(uniqueCB.isSelected());
    attr.setDiscrColumn(discrColumnCB.isSelected());
    attr.setApplyPrecisionRule(precisionCB.isSelected());
    attr.setSelected(mappingCB.isSelected());
    attr.setUpdateableFlag(rbNever.isSelected() ? JboAttribute.READONLY
                           : (rbWhileNew.isSelected() ? JboAttribute.UPDATEABLE_WHILE_NEW
                                                      : JboAttribute.UPDATEABLE));
    if (attr instanceof JboDatabaseAttr)
    {
      JboDatabaseAttr dbAttr = (JboDatabaseAttr)attr;
      String column = txtColumnName.getText().trim();
      String columnType = txtColumnType.getText().trim();
      // Blank column fields are stored as null.
      dbAttr.setColumnName(column.length() > 0 ? column : null);
      dbAttr.setColumnType(columnType.length() > 0 ? columnType : null);
    }
  }

  /**
   * Checks a name for an attribute of an object: a Java name that is no reserved word and that
   * no other attribute of the object (or of the object it extends) has.
   *
   * @param owner the object the attribute belongs to
   * @param scope the object whose attributes, its inherited ones included, the name must not
   *        clash with
   * @param attr the attribute named, which may keep its own name; null for a new attribute
   * @throws JboException when the name is no valid Java name
   * @throws VetoException when the name is taken or reserved
   */
  public static void attributeNameCheck(String name, JboObject owner, JboObject scope,
                                        JboAttribute attr)
    throws VetoException
  {
    // Null and empty names fail here with JboException, before any uniqueness check.
    if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0)))
    {
      throw new JboException(Res.getString(Res.INVALID_ATTR_NAME), attr, null);
    }
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
      {
        throw new JboException(Res.getString(Res.INVALID_ATTR_NAME), attr, null);
      }
    }
    // A reserved word is refused with a VetoException that carries the uniqueness message.
    if (JboNameUtil.isJavaReservedWord(name, false))
    {
      throw new VetoException(owner, attr, Res.getString(Res.ATTR_UNIQUE_ERROR));
    }
    // Uniqueness is checked in scope when it is given, else in owner; with neither, only the name
    // checks above apply.
    JboObject lookIn = (scope != null) ? scope : owner;
    if (lookIn == null)
    {
      return;
    }
    // An entity is searched through its extended attributes list, any other object through its own
    // attributes list.
    ArrayList attrs = (lookIn instanceof oracle.jbo.dt.objects.JboEntity)
                      ? ((oracle.jbo.dt.objects.JboEntity)lookIn).getExtendedAttributesList()
                      : lookIn.getAttributesList();
    for (int i = 0; i < attrs.size(); i++)
    {
      JboAttribute other = (JboAttribute)attrs.get(i);
      // The comparison ignores case, so Name clashes with NAME; the attribute being checked is
      // skipped so it may keep its own name.
      if (other != attr && name.equalsIgnoreCase(other.getName()))
      {
        throw new VetoException(owner, attr, Res.getString(Res.ATTR_UNIQUE_ERROR));
      }
    }
  }
}
