/*
 * Edits a tree binding in two tabs and checks it when the dialog closes. The constructor lists the
 * module's view object instances and, with duplicates removed, their view object types. Selections
 * in the views, attributes and accessors lists and in the polymorphic controls feed
 * getDefinedRule, which builds the rule they describe, while enableButtons decides when the add
 * and modify buttons work. initializeEditor goes the other way and copies a rule back into the
 * lists. The rules themselves live in TreeRulesPanel, reached through getRules and setDefinition,
 * and vetoableChange checks the result on close.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeDiscriminatorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Defines a tree binding: the root view object instance of the application module and the
 * rules of the node types (view object type, display attribute, accessors to the children,
 * optionally restricted to a discriminator value). The "Show rules" tab lists the rules; the
 * "Edit rule" tab defines one from a view object type (an instance of the module while "Defines
 * the root" is checked). When the dialog showing the panel is closed ("closed" vetoable change),
 * a tree without root or rules keeps it open.
 */
public class TreeBindPanel extends JPanel implements VetoableChangeListener
{
  TreeRulesPanel _rules = new TreeRulesPanel();
  JCheckBox _isRoot = new JCheckBox(BindPanelsArb.getString(10));
  JTextField _rootValue = new JTextField();
  JList _views = new JList();
  JTabbedPane _tabbedPane = new JTabbedPane();
  JCheckBox _polymorphic = new JCheckBox(BindPanelsArb.getString(8));
  JPanel _discValuePanel = new JPanel(new GridLayout(2, 1, 0, 2));
  JTextField _discValueTF = new JTextField();
  JComboBox _discValueAttribute = new JComboBox();
  JList _attributes = new JList();
  JList _accessors = new JList();
  JButton _addButton = new JButton(BindPanelsArb.getString(12));
  JButton _modifyButton = new JButton(BindPanelsArb.getString(11));
  /** true while the views list shows the instances of the module (_referenceData) */
  boolean _isRootValue;
  /** the view object instances of the module */
  Object[] _referenceData;
  /** the view object types of the module's instances, as shown */
  Object[] _viewData;
  /** the view object types of _viewData */
  List _viewsList = new ArrayList();
  private JboAppModule _appModule;

  public TreeBindPanel(JboAppModule appModule)
  {
    super(new BorderLayout());
    _appModule = appModule;
    // A null module gives an empty list, so both lists stay empty and the panel still builds.
    ArrayList references = (appModule != null) ? appModule.getViewReferenceList() : new ArrayList();
    _referenceData = references.toArray();
    // Several instances can share one view object type, and each type is kept once, in first-seen
    // order; for example, instances A1 and A2 of type A and B1 of type B give _viewData [A, B],
    // while _referenceData keeps all three. An instance without a view is skipped.
    for (int i = 0; i < references.size(); i++)
    {
      JboView view = ((JboViewReference)references.get(i)).getView();
      if (view != null && !_viewsList.contains(view))
      {
        _viewsList.add(view);
      }
    }
    _viewData = _viewsList.toArray();
    // The list starts on view types, index for index the same as _viewsList, which
    // getSelectedViewType relies on while _isRootValue is false.
    _views.setListData(_viewData);
    // The user cannot type the root name; it is set through setText, as setDefinition does.
    _rootValue.setEditable(false);
    _views.setName("Views");
    _attributes.setName("DisplayAttributes");
    _accessors.setName("Accessors");
    _rootValue.setName("RootValue");
    _isRoot.setName("IsRoot");
    _polymorphic.setName("Polymorphic");
    _discValueTF.setName("DiscriminatorValue");
    _discValueAttribute.setName("DiscriminatorAttribute");
    // Single selection keeps one view type and one display attribute per rule; the accessors list
    // keeps the default mode, so a rule can name several accessors.
    _views.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _attributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    _isRoot.addChangeListener(new RootToggleListener(this));
    _views.addListSelectionListener(new ViewSelectionListener(this));
    // Button state is recomputed on each selection change in the views and attributes lists, the
    // two selections enableButtons requires.
    ListSelectionListener enabler = new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          enableButtons(TreeBindPanel.this);
        }
      };
    _views.addListSelectionListener(enabler);
    _attributes.addListSelectionListener(enabler);
    _polymorphic.addActionListener(new PolymorphicToggleListener(this));
    _addButton.addActionListener(new AddRuleListener(this));
    _modifyButton.addActionListener(new ModifyRuleListener(this));
    _rules.addListSelectionListener(new RuleSelectionListener(this));
    _rules.addTableModelListener(new RulesTableListener(this));

    JPanel rootPanel = new JPanel(new BorderLayout(5, 0));
    rootPanel.add(new JLabel(BindPanelsArb.getString(13)), BorderLayout.WEST);
    rootPanel.add(_rootValue, BorderLayout.CENTER);
    JPanel rulesTab = new JPanel(new BorderLayout(0, 5));
    rulesTab.add(rootPanel, BorderLayout.NORTH);
    rulesTab.add(_rules, BorderLayout.CENTER);

    _discValuePanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(17)));
    _discValuePanel.add(_discValueAttribute);
    _discValuePanel.add(_discValueTF);
    // The discriminator controls stay hidden until a polymorphic rule is shown; initializeEditor
    // and _adjustPolymorphicUI set their visibility.
    _discValuePanel.setVisible(false);

    JPanel viewPanel = titled(new SizedPanel(this), 15, _views);
    viewPanel.add(_isRoot, BorderLayout.SOUTH);
    JPanel attributePanel = titled(new SizedPanel(this), 18, _attributes);
    attributePanel.add(_polymorphic, BorderLayout.SOUTH);
    JPanel accessorPanel = titled(new SizedPanel(this), 20, _accessors);
    JPanel lists = new JPanel(new GridLayout(1, 3, 5, 0));
    lists.add(viewPanel);
    lists.add(attributePanel);
    lists.add(accessorPanel);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_addButton);
    buttons.add(_modifyButton);
    // The modify button starts hidden; here only its enabled state is handled, by enableButtons.
    _modifyButton.setVisible(false);
    JPanel editTab = new JPanel(new BorderLayout(0, 5));
    editTab.add(lists, BorderLayout.CENTER);
    JPanel south = new JPanel(new BorderLayout());
    south.add(_discValuePanel, BorderLayout.CENTER);
    south.add(buttons, BorderLayout.SOUTH);
    editTab.add(south, BorderLayout.SOUTH);

    _tabbedPane.addTab(BindPanelsArb.getString(21), rulesTab);
    _tabbedPane.addTab(BindPanelsArb.getString(22), editTab);
    add(_tabbedPane, BorderLayout.CENTER);
    // Run once so both buttons start disabled, as nothing is selected yet.
    enableButtons(this);
  }

  private static JPanel titled(JPanel panel, int key, JList list)
  {
    // The list fills the centre of the titled panel, which leaves the south free for one extra
    // control, as the constructor uses it for the root and polymorphic check boxes.
    panel.setLayout(new BorderLayout(0, 2));
    panel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(key)));
    panel.add(new JScrollPane(list), BorderLayout.CENTER);
    return panel;
  }

  /**
   * The view object type selected in the editor, or null.
   */
  private JboView getSelectedViewType()
  {
    int index = _views.getSelectedIndex();
    if (index < 0)
    {
      return null;
    }
    // While instances are shown the list holds view references, so the type comes from the
    // selected reference; otherwise the index maps straight into _viewsList, e.g. index 1 of [A,
    // B] gives B.
    if (_isRootValue)
    {
      return ((JboViewReference)_views.getSelectedValue()).getView();
    }
    return (JboView)_viewsList.get(index);
  }

  /**
   * The rule the editor defines: the view object type, the display attribute and the accessors
   * selected, restricted to the discriminator value while polymorphic is checked.
   */
  static DTJTreeNodeRule getDefinedRule(TreeBindPanel panel)
  {
    JboView view = panel.getSelectedViewType();
    Object attr = panel._attributes.getSelectedValue();
    // Accessor entries are the name strings _populateAccessorList put in, so toString yields them
    // unchanged; with none selected the rule gets an empty array.
    Object[] accessors = panel._accessors.getSelectedValues();
    String[] accessorNames = new String[accessors.length];
    for (int i = 0; i < accessors.length; i++)
    {
      accessorNames[i] = accessors[i].toString();
    }
    // A missing view or attribute gives null names; enableButtons keeps the buttons disabled in
    // that case.
    String voType = (view != null) ? view.getFullName() : null;
    String attrName = (attr != null) ? ((JboViewAttr)attr).getName() : null;
    // The discriminator value is trimmed, so surrounding blanks never reach the rule; a missing
    // discriminator attribute gives null.
    if (panel._polymorphic.isSelected())
    {
      Object discr = panel._discValueAttribute.getSelectedItem();
      return new DTJTreeNodeDiscriminatorRule(voType, attrName, accessorNames,
                                              (discr != null) ? discr.toString() : null,
                                              panel._discValueTF.getText().trim());
    }
    return new DTJTreeNodeRule(voType, attrName, accessorNames);
  }

  /**
   * A rule can be added or modified once a view object type and a display attribute are
   * selected, and, while polymorphic is checked, a discriminator attribute and value given.
   */
  static void enableButtons(TreeBindPanel panel)
  {
    boolean complete = panel._views.getSelectedIndex() != -1
      && panel._attributes.getSelectedValue() != null;
    // Only a discriminator attribute is required here; the value field is not consulted.
    if (panel._polymorphic.isSelected())
    {
      complete = complete && panel._discValueAttribute.getSelectedItem() != null;
    }
    panel._addButton.setEnabled(complete);
    panel._modifyButton.setEnabled(complete);
  }

  /**
   * Shows the rule in the editor.
   */
  static void initializeEditor(TreeBindPanel panel, DTJTreeNodeRule rule)
  {
    if (rule == null)
    {
      return;
    }
    // Rules are matched against the view types in _viewsList, not against instances, so the root
    // box is cleared before the view is selected.
    panel._isRoot.setSelected(false);
    int index = -1;
    // Type names are unique in _viewsList, so at most one index matches; with no match the index
    // stays -1.
    for (int i = 0; i < panel._viewsList.size(); i++)
    {
      if (((JboView)panel._viewsList.get(i)).getFullName().equals(rule.getVOType()))
      {
        index = i;
      }
    }
    panel._views.setSelectedIndex(index);
    // Names are matched against whatever the attribute and accessor lists hold when this runs, so
    // these lists must already show the rule's view type.
    selectByName(panel._attributes, new String[] { rule.getDisplayAttribute() });
    selectByName(panel._accessors, rule.getAccessors());
    boolean polymorphic = rule instanceof DTJTreeNodeDiscriminatorRule;
    panel._polymorphic.setSelected(polymorphic);
    panel._discValuePanel.setVisible(polymorphic);
    if (polymorphic)
    {
      DTJTreeNodeDiscriminatorRule d = (DTJTreeNodeDiscriminatorRule)rule;
      // The discriminator attribute is picked by name among the combo's items; if none matches,
      // the combo keeps its current selection.
      for (int i = 0; i < panel._discValueAttribute.getItemCount(); i++)
      {
        if (panel._discValueAttribute.getItemAt(i).toString().equals(d.getDiscriminatorAttribute()))
        {
          panel._discValueAttribute.setSelectedIndex(i);
        }
      }
      panel._discValueTF.setText(d.getDiscriminatorValue());
    }
    else
    {
      // A plain rule clears any discriminator value left over from an earlier polymorphic rule.
      panel._discValueTF.setText("");
    }
    enableButtons(panel);
  }

  private static void selectByName(JList list, String[] names)
  {
    // Every entry whose name appears in names is selected and the rest are cleared; attributes
    // compare by getName, other entries by toString. For example, names {"Dept", "Emp"} against
    // entries [Emp, Loc, Dept] select indices 0 and 2.
    List wanted = java.util.Arrays.asList(names);
    ArrayList indices = new ArrayList();
    for (int i = 0; i < list.getModel().getSize(); i++)
    {
      Object item = list.getModel().getElementAt(i);
      String name = (item instanceof JboViewAttr) ? ((JboViewAttr)item).getName() : item.toString();
      if (wanted.contains(name))
      {
        indices.add(Integer.valueOf(i));
      }
    }
    int[] selection = new int[indices.size()];
    for (int i = 0; i < selection.length; i++)
    {
      selection[i] = ((Integer)indices.get(i)).intValue();
    }
    list.setSelectedIndices(selection);
  }

  /**
   * The polymorphic restriction is offered for a view object type with discriminator
   * attributes only; they are its candidates.
   */
  void _adjustPolymorphicUI(JboView view)
  {
    ArrayList discriminators = new ArrayList();
    if (view != null)
    {
      JboViewAttr[] attrs = view.getAttributes();
      for (int i = 0; i < attrs.length; i++)
      {
        if (attrs[i].isDiscrColumn())
        {
          discriminators.add(attrs[i].getName());
        }
      }
    }
    // A DefaultComboBoxModel built from a non-empty array starts with its first item selected,
    // which meets the discriminator check in enableButtons.
    _discValueAttribute.setModel(new DefaultComboBoxModel(discriminators.toArray()));
    _polymorphic.setEnabled(!discriminators.isEmpty());
    // Without discriminators the polymorphic state is reset, so getDefinedRule cannot build a
    // discriminator rule for this type.
    if (discriminators.isEmpty())
    {
      _polymorphic.setSelected(false);
      _discValuePanel.setVisible(false);
      _discValueTF.setText("");
    }
  }

  void _populateAttributeList(JboView view)
  {
    // A null view clears the list.
    _attributes.setListData((view != null) ? view.getAttributes() : new Object[0]);
  }

  /**
   * The view link accessors of the view object type, by name.
   */
  void _populateAccessorList(JboView view)
  {
    ArrayList names = new ArrayList();
    if (view != null)
    {
      ArrayList ends = view.getViewLinkAccessorsList();
      for (int i = 0; i < ends.size(); i++)
      {
        JboViewLinkEnd end = (JboViewLinkEnd)ends.get(i);
        // An accessor is named by the finder name of the link's other end; ends without an other
        // end, or without that name, are left out.
        String name = (end.getOtherEnd() != null) ? end.getOtherEnd().getFinderName() : null;
        if (name != null)
        {
          names.add(name);
        }
      }
    }
    _accessors.setListData(names.toArray());
  }

  /**
   * The name of the root view object instance, or null.
   */
  public String getRootName()
  {
    String root = _rootValue.getText().trim();
    // Empty or whitespace-only text counts as no root.
    return (root.length() > 0) ? root : null;
  }

  public DTJTreeNodeRule[] getRules()
  {
    return _rules.getRules();
  }

  /**
   * Shows a tree binding: its root view object instance and its rules.
   */
  public void setDefinition(String rootName, DTJTreeNodeRule[] rules)
  {
    _rootValue.setText((rootName != null) ? rootName : "");
    // The rules table is replaced as a whole; null rules leave it empty.
    _rules.setRules(rules);
  }

  public void vetoableChange(PropertyChangeEvent pvce) throws PropertyVetoException
  {
    // Only a close request whose new value is true is checked; that value must be a Boolean.
    if ("closed".equals(pvce.getPropertyName()) && ((Boolean)pvce.getNewValue()).booleanValue())
    {
      String error = null;
      // The completeness check runs first; the instance lookup runs only when a module is present,
      // so without one any root name passes.
      if (getRootName() == null || getRules().length == 0)
      {
        error = BindPanelsArb.getString(24);
      }
      else if (_appModule != null && _appModule.findViewReference(getRootName()) == null)
      {
        error = BindPanelsArb.getString(28);
      }
      if (error != null)
      {
        // The message is shown before the veto, and the exception carries the same text back to
        // whoever fired the event.
        DtuUtil.errorMessageDialog(this, error, null);
        throw new PropertyVetoException(error, pvce);
      }
    }
  }
}
