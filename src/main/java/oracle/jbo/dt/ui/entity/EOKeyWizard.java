/*
 * Runs a two-page dialog that creates one constraint key of an entity or edits an existing one.
 * The constructor fixes the key (the one passed in, or a fresh one) as the wizard's object, then
 * builds the name page and the kind page, which read their starting state from that key. The pages
 * only hold edits. finishAction checks the choices across both pages, copies them onto the key in
 * one pass, attaches the key to the entity and saves the entity. A key marked primary goes through
 * setPrimaryKey; any other kind goes through addKey.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The entity constraint wizard: a key of an entity (primary, unique, foreign or check) with its
 * names, its attributes and its properties; a foreign key refers to the primary key of an entity
 * picked in the entities' key tree, a check constraint has its condition. Finish adds the key to
 * the entity (or changes the key edited) and saves the entity.
 */
public class EOKeyWizard extends DtuWizard
{
  /**
   * The entity that owns the key: the name page lists its attributes, enter derives the database
   * name from its table, and finishAction attaches the key to it and saves it.
   */
  protected final JboEntity entity;
  /**
   * Never null after construction, since a new key gets a fresh JboKey, so both pages can read its
   * getters directly; finishAction edits this object in place rather than a copy.
   */
  protected final JboKey key;
  /**
   * Both pages are kept as fields so finishAction can read their widgets after the user has left
   * them.
   */
  protected KeyNamePanel namePanel;
  protected KeyPropertiesPanel propertiesPanel;

  /**
   * @param key the key edited, or null for a new key of the entity
   */
  public EOKeyWizard(Frame frame, JboApplication app, JboEntity entity, JboKey key)
  {
    super(frame, app, Res.getString(Res.ENTITY_CONSTRAINT), true);
    this.entity = entity;
    if (key != null)
    {
      this.key = key;
      // Only an existing key puts the wizard in edit mode; a new key gets a welcome page instead.
      setEditWizard(true);
    }
    else
    {
      this.key = new JboKey();
      welcomePanel = new DtuWelcomePanel(this, null, Res.getString(Res.ENTITY_KEY_WELCOME_MAIN)
                                                     + Res.getString(Res.ENTITY_KEY_WELCOME_STEPS));
    }
    theObject = this.key;
    namePanel = new KeyNamePanel();
    propertiesPanel = new KeyPropertiesPanel();
    // The order of addPanel calls is the order of the pages: names first, then the kind.
    addPanel(namePanel);
    addPanel(propertiesPanel);
  }

  /**
   * The names and the attributes of the key.
   */
  protected class KeyNamePanel extends DtuWizardPanel
  {
    protected JTextField nameEdit = new JTextField(30);
    protected JTextField dbNameEdit = new JTextField(30);
    protected JList attrList;

    KeyNamePanel()
    {
      super(EOKeyWizard.this);
      setLayout(new BorderLayout(5, 5));
      // Zero rows and one column stack every added component on its own row, so labels and fields
      // alternate downward.
      JPanel names = new JPanel(new GridLayout(0, 1, 0, 2));
      names.add(label(Res.NAME__, nameEdit));
      names.add(nameEdit);
      names.add(label(Res.KEY_DB_NAME_, dbNameEdit));
      names.add(dbNameEdit);
      // finishAction rebuilds the key's attributes from this list's selection alone, so only
      // attributes shown here can end up in the key.
      ArrayList attrs = entity.getExtendedAttributesList();
      attrList = new JList(attrs.toArray());
      attrList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      ArrayList keyAttrs = key.getAttributesList();
      for (int i = 0; i < attrs.size(); i++)
      {
        // contains matches by equals, and addSelectionInterval(i, i) adds one index without
        // clearing the others; key attributes at positions 0 and 3 give the selection {0, 3}.
        if (keyAttrs.contains(attrs.get(i)))
          attrList.addSelectionInterval(i, i);
      }
      nameEdit.setText(key.getName());
      dbNameEdit.setText(key.getDBObjectName());
      JPanel list = new JPanel(new BorderLayout());
      list.add(label(Res.SEL_KEY_ATTRS, attrList), BorderLayout.NORTH);
      list.add(new JScrollPane(attrList), BorderLayout.CENTER);
      add(names, BorderLayout.NORTH);
      add(list, BorderLayout.CENTER);
    }

    public String getPanelName()
    {
      return Res.getString(Res.KEY_PANEL_NAME);
    }

    /**
     * A new key is named after its database name, which by default follows the table's.
     */
    public void enter(oracle.jbo.dt.objects.JboNamedObject object)
    {
      super.enter(object);
      // The fields are filled only when empty, so a typed name or an edited key's name survives
      // re-entering the page. The database name is filled first because the Java name is derived
      // from it: if getTable returns EMP, the database name becomes EMP_KEY and the name is built
      // from that.
      if (dbNameEdit.getText().length() == 0)
        dbNameEdit.setText(JboFileUtil.getTable(entity.getDBObjectName()) + "_KEY");
      if (nameEdit.getText().length() == 0)
        nameEdit.setText(JboFileUtil.getJavaName(theApp, dbNameEdit.getText(), true, true));
    }

    /**
     * The name must be a valid name that no other child of the entity has, and the database
     * name must be given.
     */
    public boolean leave(int action)
    {
      String name = nameEdit.getText().trim();
      // The uniqueness check is skipped when the name equals the key's current name, so keeping an
      // edited key's name is not rejected.
      if (!JboNameUtil.isNameValid(name) || (!name.equals(key.getName()) && !entity.isUniqueChildName(name)))
      {
        DtuUtil.errorMessageDialog(this, JboUtil.getIllegalNameErrorMessage(name), null);
        return false;
      }
      // The database name is only checked for being non-blank; its characters are not checked.
      if (dbNameEdit.getText().trim().length() == 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.KEY_DBNAME_ERROR), null);
        return false;
      }
      return true;
    }
  }

  /**
   * The kind of the key and what it needs: the key a foreign key refers to, the condition of a
   * check constraint.
   */
  protected class KeyPropertiesPanel extends DtuWizardPanel
  {
    protected JRadioButton primaryButton = new JRadioButton();
    protected JRadioButton uniqueButton = new JRadioButton();
    protected JRadioButton foreignButton = new JRadioButton();
    protected JRadioButton checkButton = new JRadioButton();
    protected EOEntityKeyTree referenceTree = new EOEntityKeyTree();
    protected JTextField conditionEdit = new JTextField(30);
    protected JCheckBox cascadeDeleteBox = new JCheckBox();

    KeyPropertiesPanel()
    {
      super(EOKeyWizard.this);
      setLayout(new BorderLayout(5, 5));
      JPanel types = new JPanel(new GridLayout(0, 1, 0, 2));
      types.add(new JLabel(Res.getString(Res.KEY_CONSTRAINT_TYPE)));
      ButtonGroup group = new ButtonGroup();
      // These two arrays are parallel: index i pairs a button with its text, so they must keep the
      // same length and order.
      JRadioButton[] buttons = { primaryButton, uniqueButton, foreignButton, checkButton };
      int[] texts = { Res.PRIMARY, Res.UNIQUE1, Res.FOREIGN, Res.CHECK };
      for (int i = 0; i < buttons.length; i++)
      {
        ResourceUtils.resButton(buttons[i], Res.getString(texts[i]));
        // The group makes the four kinds mutually exclusive, but it allows none to be selected, a
        // case finishAction rejects.
        group.add(buttons[i]);
        types.add(buttons[i]);
      }
      ResourceUtils.resButton(cascadeDeleteBox, Res.getString(Res.CASCADE_DEL));
      types.add(cascadeDeleteBox);
      types.add(label(Res.CONDITION_, conditionEdit));
      types.add(conditionEdit);
      JPanel refs = new JPanel(new BorderLayout());
      refs.add(label(Res.REFERENCES_, referenceTree.getTree()), BorderLayout.NORTH);
      refs.add(referenceTree, BorderLayout.CENTER);
      add(types, BorderLayout.NORTH);
      add(refs, BorderLayout.CENTER);

      // With a button group, selecting a later button clears an earlier one; if the key reported
      // both primary and unique, only unique would end up selected.
      primaryButton.setSelected(key.isPrimary());
      uniqueButton.setSelected(key.isUnique());
      foreignButton.setSelected(key.isForeign());
      checkButton.setSelected(key.isCheck());
      cascadeDeleteBox.setSelected(key.isCascadeDelete());
      conditionEdit.setText(key.getCheckCondition());
      // Without an application the tree is given no content.
      if (EOKeyWizard.this.theApp != null)
      {
        referenceTree.setApplication(EOKeyWizard.this.theApp);
        referenceTree.expandDefaultPackage();
      }
      // For a foreign key being edited, the key it refers to is preselected in the tree.
      JboKey referenced = findReferencedKey();
      if (referenced != null)
        referenceTree.setSelectedObject(referenced);
    }

    public String getPanelName()
    {
      return Res.getString(Res.KEY_TYPE);
    }

    private JboKey findReferencedKey()
    {
      // With no application the search runs over an empty list and returns null.
      ArrayList pkgs = (EOKeyWizard.this.theApp != null) ? EOKeyWizard.this.theApp.getObjectsList() : new ArrayList();
      // The loop condition checks the referenced name on every step, so a key with no referenced
      // name skips the search entirely.
      for (int i = 0; key.getReferencedKeyName() != null && i < pkgs.size(); i++)
      {
        // Only entities placed directly in top-level packages are searched.
        if (!(pkgs.get(i) instanceof oracle.jbo.dt.objects.JboPackage))
          continue;
        ArrayList objects = ((oracle.jbo.dt.objects.JboPackage)pkgs.get(i)).getObjectsList();
        for (int j = 0; j < objects.size(); j++)
        {
          if (!(objects.get(j) instanceof JboEntity))
            continue;
          // The first key found in package and entity order wins, but only if it is primary; a
          // non-primary key with that name is passed over and the search goes on.
          JboKey found = JboEntity.findKey(((JboEntity)objects.get(j)).getKeysList(true), key.getReferencedKeyName());
          if (found != null && found.isPrimary())
            return found;
        }
      }
      return null;
    }
  }

  /**
   * Takes the label text from a resource id and ties the label to the component it names.
   */
  private static JLabel label(int text, java.awt.Component target)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, target, Res.getString(text));
    return label;
  }

  /**
   * The key needs a kind; a key other than a check constraint needs attributes, a foreign key
   * the key it refers to, a check constraint its condition. The key then takes the pages'
   * settings, joins the entity when new (a primary key replacing the entity's) and the entity is
   * saved.
   */
  public boolean finishAction()
  {
    // If the base check fails, nothing on the key has changed yet.
    if (!super.finishAction())
    {
      return false;
    }
    KeyPropertiesPanel props = propertiesPanel;
    Object[] selected = namePanel.attrList.getSelectedValues();
    JboKey referenced = props.referenceTree.getSelectedKey();
    String condition = props.conditionEdit.getText().trim();
    String error = null;
    // Only the first failing rule is reported; a key with no kind and no attributes shows just the
    // missing-kind message.
    if (!props.primaryButton.isSelected() && !props.uniqueButton.isSelected() && !props.foreignButton.isSelected()
        && !props.checkButton.isSelected())
      error = Res.getString(Res.NO_KEY_TYPE);
    else if (!props.checkButton.isSelected() && selected.length == 0)
      error = Res.getString(Res.NO_KEY_ATTRIBUTES);
    else if (props.foreignButton.isSelected() && referenced == null)
      error = Res.getString(Res.NO_REFERENCES);
    else if (props.checkButton.isSelected() && condition.length() == 0)
      error = Res.getString(Res.NO_CHECK_CONDITION);
    if (error != null)
    {
      DtuUtil.errorMessageDialog(getDialog(), error, null);
      return false;
    }
    // Only JboEntityAttr entries are kept; any other value selected in the list is dropped.
    ArrayList attrs = new ArrayList();
    for (int i = 0; i < selected.length; i++)
    {
      if (selected[i] instanceof JboEntityAttr)
        attrs.add(selected[i]);
    }
    // The old primary flag is read before the flags are overwritten, so a primary key turned into
    // another kind can be detected below.
    boolean wasPrimary = key.isPrimary();
    key.setName(namePanel.nameEdit.getText().trim());
    key.setDBObjectName(namePanel.dbNameEdit.getText().trim());
    key.setAttributesList(attrs);
    key.setPrimary(props.primaryButton.isSelected());
    key.setUnique(props.uniqueButton.isSelected());
    key.setForeign(props.foreignButton.isSelected());
    key.setCheck(props.checkButton.isSelected());
    // Cascade delete is kept only for a foreign key, even if the box was checked for another kind.
    key.setCascadeDelete(props.foreignButton.isSelected() && props.cascadeDeleteBox.isSelected());
    key.setCheckCondition(props.checkButton.isSelected() ? condition : null);
    // referenced cannot be null here, because the foreign-key rule above already rejected a
    // missing reference.
    key.setReferencedKeyName(props.foreignButton.isSelected() ? referenced.getDBObjectName() : null);
    if (key.isPrimary())
      entity.setPrimaryKey(key);
    else
    {
      // Editing a primary key into a unique key clears the entity's primary key and then adds the
      // key as an ordinary key.
      if (wasPrimary)
        entity.setPrimaryKey(null);
      entity.addKey(key);
    }
    entity.setDirty(true);
    try
    {
      // At this point the key and the entity have already been changed; a failed save reports the
      // entity's name and returns false to keep the dialog open.
      entity.saveObject(false, true);
      entity.expandJboNode();
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.SaveError) + entity.getName(), e);
      return false;
    }
    return true;
  }
}
