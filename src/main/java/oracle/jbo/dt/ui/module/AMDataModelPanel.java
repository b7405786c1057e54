/*
 * Wizard page that edits an application module's data model: its view instances and view link
 * instances. The page reads the module from theObject, so that must hold a JboAppModule once
 * super.enter returns. Picking a view in the tree and pressing add, remove or rename changes the
 * module first, then fillDataModel rebuilds the whole list from the module and reselects the
 * instance just touched. Tree and list selection events only refresh the enabled state of the
 * buttons and the rename field. doInstanceRename is static so that other screens can reuse the
 * same checks on a module, passing their own tree to repaint.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuViewTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The data model page of the application module wizard: the view objects of the project on one
 * side, the module's view instances and view link instances on the other. Adding a view with a
 * view instance selected in the data model makes a detail instance when a view link leads from
 * the selected instance's view to the added view; otherwise a top-level instance. Instances can
 * be renamed and removed.
 */
public class AMDataModelPanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener, TreeSelectionListener
{
  private DtuHintText hintText = new DtuHintText();
  private DtuViewTree viewTree = new DtuViewTree();
  private JLabel nameLabel = new JLabel();
  private JTextField nameEdit = new JTextField();
  private DefaultListModel modelList = new DefaultListModel();
  private JList dataModel = new JList(modelList);
  private JLabel renameLabel = new JLabel();
  private JTextField renameEdit = new JTextField();
  private JButton renameButton = new JButton();
  private JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
  private JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);

  public AMDataModelPanel(DtiWizard wizard)
  {
    super(wizard);
    // Read from the wizard before jbInit runs, because jbInit fills the view tree from theApp.
    theApp = wizard.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(3);
    hintText.setText(Res.getString(Res.ModelHint));
    JLabel viewsLabel = new JLabel();
    JLabel modelLabel = new JLabel();
    ResourceUtils.resLabel(viewsLabel, viewTree.getTree(), Res.getString(Res.ViewsLabel));
    ResourceUtils.resLabel(modelLabel, dataModel, Res.getString(Res.DataModelLabel));
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.RefNameLabel));
    ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(Res.RenameLabel));
    ResourceUtils.resButton(renameButton, Res.getString(Res.RenameButtonLabel));
    addButton.setToolTipText(Res.getString(Res.AddInstance));
    removeButton.setToolTipText(Res.getString(Res.RemoveInstance));
    // The hint takes the top row across the page; the labels, the tree with the shuttle buttons
    // and the list, and the two name panels are placed in the rows below.
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(viewsLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
    add(modelLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
    add(viewTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH, new Insets(0, 10, 5, 5), 0, 0));
    javax.swing.JPanel buttons = new javax.swing.JPanel(new GridBagLayout());
    buttons.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    buttons.add(removeButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    add(buttons, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(new JScrollPane(dataModel), new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH, new Insets(0, 5, 5, 10), 0, 0));
    javax.swing.JPanel namePanel = new javax.swing.JPanel(new GridBagLayout());
    namePanel.add(nameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    namePanel.add(nameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(namePanel, new GridConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 5), 0, 0));
    javax.swing.JPanel renamePanel = new javax.swing.JPanel(new GridBagLayout());
    renamePanel.add(renameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    renamePanel.add(renameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    renamePanel.add(renameButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(renamePanel, new GridConstraints(2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 5, 10, 10), 0, 0));
    viewTree.addTreeSelectionListener(this);
    dataModel.addListSelectionListener(this);
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    renameButton.addActionListener(this);
    // Without an application the tree stays empty and the add button stays disabled, since nothing
    // can be selected.
    if (theApp != null)
    {
      viewTree.setApplication(theApp);
      // Opens the default business package so its views are visible without expanding by hand.
      viewTree.expandObject(theApp.getDefaultBusinessPackage(), true);
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.DataModel);
  }

  private JboAppModule getAppModule()
  {
    return (JboAppModule)theObject;
  }

  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // The list is rebuilt on every visit, so it shows the module's instances even if another page
    // changed them.
    fillDataModel(null);
  }

  /**
   * Rebuilds the list from scratch: all view instances first, then all view link instances, each
   * in the module's own order; selected is found by identity, and if it is null or missing nothing
   * is selected.
   */
  private void fillDataModel(Object selected)
  {
    modelList.clear();
    JboAppModule am = getAppModule();
    ArrayList refs = am.getViewReferenceList();
    for (int i = 0; i < refs.size(); i++)
    {
      modelList.addElement(new InstanceEntry((JboNamedObject)refs.get(i)));
    }
    ArrayList links = am.getViewLinkUsageList();
    for (int i = 0; i < links.size(); i++)
    {
      modelList.addElement(new InstanceEntry((JboNamedObject)links.get(i)));
    }
    for (int i = 0; selected != null && i < modelList.size(); i++)
    {
      if (((InstanceEntry)modelList.get(i)).instance == selected)
      {
        // Selecting fires the list listener, which copies the instance's name into the rename
        // field.
        dataModel.setSelectedIndex(i);
      }
    }
    // Needed because clearing and refilling the list can leave a different selection than the
    // listener last saw.
    enableButtons();
  }

  private JboNamedObject getSelectedInstance()
  {
    InstanceEntry entry = (InstanceEntry)dataModel.getSelectedValue();
    return (entry != null) ? entry.instance : null;
  }

  /**
   * Adds an instance of the view. With a view instance selected as parent, a view link from its
   * view to this one makes the new instance its detail.
   */
  void addInstance(JboView view, String name)
  {
    // The parent is read before the module changes; once fillDataModel runs the old selection is
    // gone.
    JboAppModule am = getAppModule();
    JboNamedObject parent = getSelectedInstance();
    // A detail is made only when the selected entry is a view instance; a selected view link
    // instance, or no selection, gives a top-level instance.
    JboViewLink link = (parent instanceof JboViewReference)
                       ? findViewLink(((JboViewReference)parent).getView(), view) : null;
    // A blank or all-space name falls back to the view's name plus "1": for a view named Dept the
    // instance is called Dept1.
    String base = (name != null && name.trim().length() > 0) ? name.trim() : view.getName() + "1";
    try
    {
      // A bad name shows the error and returns before the module is touched, so neither an
      // instance nor a link is added.
      JboNamedObject.checkName(base);
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(this, e.getMessage(), null);
      return;
    }
    JboViewReference ref = am.addViewReference(view, base);
    if (link != null)
    {
      JboViewLinkUsage usage = new JboViewLinkUsage();
      // The link instance is named after the view link plus "1": a link DeptEmpLink gives
      // DeptEmpLink1.
      usage.setName(link.getName() + "1");
      usage.setSrcViewRef((JboViewReference)parent);
      usage.setDstViewRef(ref);
      am.addViewLink(usage);
      // The flag is true when the link's source view is the parent's view, and false when
      // findViewLink matched the link the other way round, with the parent's view as its
      // destination.
      usage.setViewLink(link, link.getSrcView() == ((JboViewReference)parent).getView());
    }
    // Cleared so the next add falls back to the default name unless the user types another.
    nameEdit.setText("");
    // Rebuilding with the new view instance selected lets a further add put a detail under it.
    fillDataModel(ref);
  }

  /**
   * Returns the first view link of the application joining the two views in either direction, in
   * the order the typed-object map yields them; null when there is no application, no master or no
   * such link.
   */
  private JboViewLink findViewLink(JboView master, JboView detail)
  {
    if (theApp == null || master == null)
    {
      return null;
    }
    Iterator it = theApp.getAllTypedObjectsMap("ViewLink").values().iterator();
    while (it.hasNext())
    {
      JboViewLink link = (JboViewLink)it.next();
      if ((link.getSrcView() == master && link.getDstView() == detail)
          || (link.getDstView() == master && link.getSrcView() == detail))
      {
        return link;
      }
    }
    return null;
  }

  /**
   * Objects of neither kind change nothing, but the list is still rebuilt.
   */
  private void removeInstance(JboNamedObject instance)
  {
    JboAppModule am = getAppModule();
    if (instance instanceof JboViewReference)
    {
      am.removeViewReference((JboViewReference)instance);
    }
    else if (instance instanceof JboViewLinkUsage)
    {
      am.removeViewLink((JboViewLinkUsage)instance);
    }
    // The rebuild clears the selection, so removing several entries relies on the array
    // actionPerformed captured before the first removal.
    fillDataModel(null);
  }

  /**
   * Renames an instance (view instance or view link instance) of the module. The name must be a
   * valid name no other instance of the module has; view link instances that use a renamed view
   * instance follow it. Errors are shown on comp; a tree given is repainted.
   *
   * @return true when the instance was renamed
   */
  public static boolean doInstanceRename(JboAppModule am, JboNamedObject instance, String newName,
                                         Component comp, DtuBaseTree tree)
  {
    // A null argument or an unchanged name returns false without any dialog, so a caller cannot
    // tell that case from a refused rename.
    if (am == null || instance == null || newName == null
        || newName.equals(instance.getName()))
    {
      return false;
    }
    String oldName = instance.getName();
    try
    {
      JboNamedObject.checkName(newName);
      // A match on the instance itself is allowed, for example when only the case of the name
      // changes and the lookup finds the same object.
      JboNamedObject other = am.findChildObject(newName);
      if (other != null && other != instance)
      {
        throw new IllegalArgumentException(Res.format(Res.NameUsedError, newName));
      }
      instance.setName(newName);
    }
    catch (RuntimeException e)
    {
      // The error shows the old and new names followed by the reason from checkName or the
      // duplicate check; the name is left as it was.
      DtuUtil.errorMessageDialog(comp, Res.format(Res.RENAME_ERROR, oldName, newName) + "\n\n" + e.getMessage(),
                                 null);
      return false;
    }
    if (instance instanceof JboViewReference)
    {
      // Only view link instances whose source or destination is this very object, by identity, get
      // their reference set again.
      ArrayList links = am.getViewLinkUsageList();
      for (int i = 0; i < links.size(); i++)
      {
        JboViewLinkUsage usage = (JboViewLinkUsage)links.get(i);
        if (usage.getSrcViewRef() == instance)
        {
          usage.setSrcViewRef((JboViewReference)instance);
        }
        if (usage.getDstViewRef() == instance)
        {
          usage.setDstViewRef((JboViewReference)instance);
        }
      }
    }
    // The module is marked changed only after a successful rename.
    am.setDirty(true);
    if (tree != null)
    {
      tree.repaint();
    }
    return true;
  }

  private void enableButtons()
  {
    // Add needs a view itself selected in the tree; a package or any other node disables it.
    addButton.setEnabled(viewTree.getObjectListSelection() instanceof JboView);
    removeButton.setEnabled(getSelectedInstance() != null);
    renameButton.setEnabled(getSelectedInstance() != null);
    renameEdit.setEnabled(getSelectedInstance() != null);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == addButton)
    {
      Object selected = viewTree.getObjectListSelection();
      if (selected instanceof JboView)
      {
        addInstance((JboView)selected, nameEdit.getText());
      }
    }
    else if (src == removeButton)
    {
      // Every selected entry is removed, one call each, and each call rebuilds the list.
      Object[] selected = dataModel.getSelectedValues();
      for (int i = 0; i < selected.length; i++)
      {
        removeInstance(((InstanceEntry)selected[i]).instance);
      }
    }
    else if (src == renameButton)
    {
      JboNamedObject instance = getSelectedInstance();
      // The typed text is trimmed first, so "  Emp2 " renames to Emp2; this page has no tree of
      // its own, so null is passed.
      if (doInstanceRename(getAppModule(), instance, renameEdit.getText().trim(), this, null))
      {
        // On success the renamed instance stays selected and its list text shows the new name.
        fillDataModel(instance);
      }
    }
    enableButtons();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    JboNamedObject instance = getSelectedInstance();
    // The rename field follows the list selection and is emptied when nothing is selected.
    renameEdit.setText((instance != null) ? instance.getName() : "");
    enableButtons();
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    enableButtons();
  }

  /**
   * An instance as listed: a view instance with its view, a view link instance with its link
   * and the instances it joins.
   */
  private static class InstanceEntry
  {
    JboNamedObject instance;

    InstanceEntry(JboNamedObject instance)
    {
      this.instance = instance;
    }

    /**
     * A view instance shows as "Name (full view name)"; a view link instance shows as "Name
     * (source - destination)" with a blank for a missing end, so a link with no destination ends
     * in " - )".
     */
    public String toString()
    {
      if (instance instanceof JboViewReference)
      {
        JboView view = ((JboViewReference)instance).getView();
        return instance.getName() + ((view != null) ? " (" + view.getFullName() + ")" : "");
      }
      JboViewLinkUsage usage = (JboViewLinkUsage)instance;
      return instance.getName() + " ("
             + ((usage.getSrcViewRef() != null) ? usage.getSrcViewRef().getName() : "") + " - "
             + ((usage.getDstViewRef() != null) ? usage.getDstViewRef().getName() : "") + ")";
    }
  }
}
