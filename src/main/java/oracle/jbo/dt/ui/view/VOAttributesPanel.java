/*
 * Builds the attributes page of the view wizard from two lists, each rebuilt from the view by
 * refresh every time the page is shown or changed. Every button press and list selection reports
 * back to this panel. Add, Add All, Remove and New change the view directly and then call refresh,
 * so the lists always mirror the view's current state rather than being edited in place. Leaving
 * the page forward is refused while a view in normal mode has no attributes at all.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The attributes page of the view wizard: the attributes of the view's entity usages that the
 * view does not show yet on one side, the view's attributes on the other. Moving an entity
 * attribute over adds a view attribute mapped to it through its usage; moving a view attribute
 * back removes it; New... adds an attribute of the view's own. A view in normal mode needs at least
 * one attribute.
 */
public class VOAttributesPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener
{
  /**
   * The list models are cleared and refilled by refresh; their entries are AttrEntry objects,
   * which the shuttle handlers cast back to reach the attribute and usage.
   */
  private DtuHintText hintText = new DtuHintText();
  private DefaultListModel availableModel = new DefaultListModel();
  private DefaultListModel selectedModel = new DefaultListModel();
  private JList availableList = new JList(availableModel);
  private JList selectedList = new JList(selectedModel);
  private JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
  private JButton addAllButton = new DtuShuttleButton(DtuShuttleButton.ALL_RIGHT);
  private JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);
  private JButton newButton = new JButton();

  public VOAttributesPanel(DtuWizard wizard)
  {
    super(wizard);
    // theApp is the inherited field that newAttribute later hands to the new-attribute dialog.
    theApp = wizard.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.HINT_VOATTR));
    JLabel availableLabel = new JLabel();
    JLabel selectedLabel = new JLabel();
    ResourceUtils.resLabel(availableLabel, availableList, Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel, selectedList, Res.getString(Res.SELECTED_));
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
    add(selectedLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
    add(new JScrollPane(availableList), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                            GridBagConstraints.BOTH, new Insets(0, 10, 10, 5), 0, 0));
    javax.swing.JPanel buttons = new javax.swing.JPanel(new GridBagLayout());
    buttons.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    buttons.add(addAllButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    buttons.add(removeButton, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    add(buttons, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(new JScrollPane(selectedList), new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH, new Insets(0, 5, 10, 10), 0, 0));
    ResourceUtils.resButton(newButton, oracle.jbo.dt.ui.main.Res.getString(oracle.jbo.dt.ui.main.Res.ADD_));
    add(newButton, new GridConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                       GridBagConstraints.NONE, new Insets(0, 5, 10, 10), 0, 0));
    // Every control reports to this panel; actionPerformed tells the buttons apart by event
    // source, and valueChanged serves both lists.
    newButton.addActionListener(this);
    addButton.addActionListener(this);
    addAllButton.addActionListener(this);
    removeButton.addActionListener(this);
    availableList.addListSelectionListener(this);
    selectedList.addListSelectionListener(this);
  }

  public String getPanelName()
  {
    return Res.getString(Res.AttributesTab);
  }

  /**
   * Whether the attribute comes to the view from the view it extends.
   */
  public static boolean isSuperAttr(JboView view, JboViewAttr attr)
  {
    // True only for an attribute that the view's own list lacks but its extended list holds, and
    // only when there is a super view; a null view or attribute gives false.
    return view != null && attr != null && view.getSuperView() != null
           && !view.getAttributesList().contains(attr)
           && view.getExtendedAttributesList().contains(attr);
  }

  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // Rebuilding on every entry makes changes made on other wizard pages show here.
    refresh();
  }

  private JboView getView()
  {
    return (JboView)theObject;
  }

  private void refresh()
  {
    availableModel.clear();
    selectedModel.clear();
    JboView view = getView();
    if (view == null)
    {
      return;
    }
    // The selected side shows every extended attribute, inherited ones included, with no usage, so
    // they display by bare name.
    ArrayList viewAttrs = view.getExtendedAttributesList();
    for (int i = 0; i < viewAttrs.size(); i++)
    {
      selectedModel.addElement(new AttrEntry(null, (JboAttribute)viewAttrs.get(i)));
    }
    ArrayList usages = view.getExtendedUsagesList();
    for (int i = 0; i < usages.size(); i++)
    {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      // A usage with no entity contributes nothing instead of failing.
      ArrayList entityAttrs = (usage.getEntity() != null)
                              ? usage.getEntity().getExtendedAttributesList() : new ArrayList();
      for (int j = 0; j < entityAttrs.size(); j++)
      {
        // Only entity attributes are offered, and an attribute already mapped through this same
        // usage is left out; the same entity attribute reached through two usages appears once per
        // usage.
        if (entityAttrs.get(j) instanceof JboEntityAttr
            && !isShown(viewAttrs, usage, (JboEntityAttr)entityAttrs.get(j)))
        {
          availableModel.addElement(new AttrEntry(usage, (JboAttribute)entityAttrs.get(j)));
        }
      }
    }
    // Buttons are re-enabled last, because the models were just cleared and any selection is gone.
    enableButtons();
  }

  private static boolean isShown(ArrayList viewAttrs, JboEntityUsage usage, JboEntityAttr attr)
  {
    for (int i = 0; i < viewAttrs.size(); i++)
    {
      JboViewAttr viewAttr = (JboViewAttr)viewAttrs.get(i);
      // Matching by identity on both the entity attribute and the owning usage, so an attribute
      // mapped through another usage of the same entity does not count as shown.
      if (viewAttr.getEntityAttr() == attr && viewAttr.getOwningUsage() == usage)
      {
        return true;
      }
    }
    return false;
  }

  private void addAttributes(Object[] entries)
  {
    JboView view = getView();
    for (int i = 0; i < entries.length; i++)
    {
      AttrEntry entry = (AttrEntry)entries[i];
      // Each new view attribute is appended after the current last one, mapped to the entity
      // attribute through the entry's usage.
      JboViewAttr viewAttr = new JboViewAttr((JboEntityAttr)entry.attr);
      viewAttr.setName(getUniqueAttrName(view, entry.attr.getName()));
      viewAttr.setOwningUsage(entry.usage);
      view.addAttribute(viewAttr, view.getViewAttrSize(), entry.usage);
    }
    // A single refresh after the loop moves all the added entries across at once.
    refresh();
  }

  /**
   * The entity attribute's name, numbered when the view has an attribute of that name.
   */
  private static String getUniqueAttrName(JboView view, String name)
  {
    String result = name;
    ArrayList attrs = view.getExtendedAttributesList();
    // The count restarts from the base name each time: with "Name" and "Name1" taken, the loop
    // tries "Name1", then settles on "Name2".
    for (int n = 1; JboAttributeList.findObjectByName(attrs, result) != null; n++)
    {
      result = name + n;
    }
    return result;
  }

  /**
   * Adds the attribute the user defines in the new attribute dialog.
   */
  private void newAttribute()
  {
    JboView view = getView();
    JboViewAttr attr = new JboViewAttr();
    attr.setOwner(view);
    // A new attribute starts out typed as java.lang.String.
    attr.setType(String.class.getName());
    VONewAttributeDialog dlg = new VONewAttributeDialog(getParentDialog().getDialog(), null, theApp, attr,
                                                        view.getExtendedAttributesList(), false);
    // The attribute is added only when the dialog is confirmed; otherwise it is dropped and the
    // view is untouched.
    if (dlg.showDialog())
    {
      view.addAttribute(attr);
      refresh();
    }
  }

  private void removeAttributes(Object[] entries)
  {
    JboView view = getView();
    for (int i = 0; i < entries.length; i++)
    {
      // Entries on the selected side always carry view attributes, which is why the cast to
      // JboViewAttr below holds.
      JboAttribute attr = ((AttrEntry)entries[i]).attr;
      // Inherited attributes are skipped without a message; they belong to the super view and stay
      // listed.
      if (isSuperAttr(view, (JboViewAttr)attr))
      {
        continue;
      }
      try
      {
        view.removeAttribute(attr);
      }
      catch (RuntimeException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR), e);
      }
    }
    refresh();
  }

  /**
   * Going on needs an attribute unless the query is written by hand.
   */
  public boolean leave(int action)
  {
    JboView view = getView();
    // Going back is always allowed, as is a missing view or a view in expert mode with no
    // attributes.
    if (action != DtuDialog.ACTION_BACK && view != null && !view.isExpertMode()
        && view.getExtendedAttributesList().isEmpty())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_ERROR), null);
      return false;
    }
    return true;
  }

  private void enableButtons()
  {
    addButton.setEnabled(availableList.getSelectedIndex() >= 0);
    // Add All depends only on there being entries, not on a selection.
    addAllButton.setEnabled(!availableModel.isEmpty());
    removeButton.setEnabled(selectedList.getSelectedIndex() >= 0);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      addAttributes(availableList.getSelectedValues());
    }
    else if (e.getSource() == addAllButton)
    {
      addAttributes(availableModel.toArray());
    }
    else if (e.getSource() == removeButton)
    {
      removeAttributes(selectedList.getSelectedValues());
    }
    else if (e.getSource() == newButton)
    {
      newAttribute();
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }

  /**
   * A view attribute, or an entity attribute with the usage it is reached through.
   */
  private static class AttrEntry
  {
    JboEntityUsage usage;
    JboAttribute attr;

    AttrEntry(JboEntityUsage usage, JboAttribute attr)
    {
      this.usage = usage;
      this.attr = attr;
    }

    public String toString()
    {
      // Entity entries show as usage and attribute, for example "Emp.Ename"; view attributes show
      // their own name alone.
      return (usage != null) ? usage.getName() + "." + attr.getName() : attr.getName();
    }
  }
}
