/*
 * Picks the default views and view links to create. The tree shows the project's entities and
 * associations. Adding an entity or association creates a PKEntityViewSelection, and adding a
 * pending entity from getNewEntityList creates a PKEntityViewSelectionX that is tied to it by
 * table name. Each new name is numbered until it is unique. A rename is applied when Enter is
 * pressed in the rename field, and again when the page is left forward. Leaving forward also gives
 * every selection the typed package. enter rebuilds the tree only when a subclass supplies pending
 * entities, and it re-syncs the selections made on them.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The page that picks the default views and view links to make: the entities and associations of
 * the project, and the entities other pages of the wizard make (getNewEntityList), in a tree; each
 * one picked becomes a view (or, for an association, a view link) selection with a default name
 * in the package typed. A selected name can be changed.
 */
public class PKViewPanel2 extends DtuWizardPanel implements ActionListener, ListSelectionListener
{
  // Suffix of the default names of view links.
  private static final String VIEW_LINK_SUFFIX = "Link";

  protected DtiWizard theWizard;

  private DtuHintText hintText = new DtuHintText();
  private PKEntityAssocTree entityTree = new PKEntityAssocTree();
  /**
   * Every element is a PKEntitySelection; the casts in isUniqueName, valueChanged and the rename
   * and package methods depend on that.
   */
  private DtuListModel selectedModel = new DtuListModel();
  private DtuList selectedList = new DtuList();
  private JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
  private JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);
  private JLabel packageLabel = new JLabel();
  private JTextField packageEdit = new JTextField();
  private JLabel renameLabel = new JLabel();
  private JTextField renameEdit = new JTextField();

  public PKViewPanel2(DtiWizard wizard)
  {
    super(wizard);
    theWizard = wizard;
    // theApp has to be set before jbInit, which fills the tree and the package field from it.
    theApp = wizard.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    selectedList.setModel(selectedModel);
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.MODEL_HINT));
    JLabel availableLabel = new JLabel();
    JLabel selectedLabel = new JLabel();
    ResourceUtils.resLabel(availableLabel, entityTree.getTree(), Res.getString(Res.ENTITY_TREE_LABEL));
    ResourceUtils.resLabel(selectedLabel, selectedList, Res.getString(Res.SELECTED_VIEWS_LABEL));
    ResourceUtils.resLabel(packageLabel, packageEdit, Res.getString(Res.PACKAGE_LABEL));
    ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(Res.RENAME_LABEL));
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(packageLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(packageEdit, new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
    add(availableLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
    add(selectedLabel, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
    add(entityTree, new GridConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                        GridBagConstraints.BOTH, new Insets(0, 10, 5, 5), 0, 0));
    javax.swing.JPanel buttons = new javax.swing.JPanel(new GridBagLayout());
    buttons.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    buttons.add(removeButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    add(buttons, new GridConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(new JScrollPane(selectedList), new GridConstraints(2, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH, new Insets(0, 5, 5, 10), 0, 0));
    add(renameLabel, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 10, 10, 5), 0, 0));
    add(renameEdit, new GridConstraints(1, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10, 10), 0, 0));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    renameEdit.addActionListener(this);
    selectedList.addListSelectionListener(this);
    // With a project, the default business package is expanded and its name prefills the package
    // field; the field is what getPackageName later reads.
    if (theApp != null)
    {
      entityTree.setApplication(theApp);
      entityTree.expandObject(theApp.getDefaultBusinessPackage(), true);
      packageEdit.setText(theApp.getDefaultBusinessPackage().getPackageName());
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.PK_DATA_MODEL_NAME);
  }

  /**
   * The entities (PKEntitySelection) that the wizard makes on Finish, listed beside the
   * project's own; null when it makes none.
   */
  protected Enumeration getNewEntityList()
  {
    // The base page returns null here, so enter leaves the tree and the selections as they are.
    return null;
  }

  /**
   * The tree shows the project's entities and associations as they are now, and the entities
   * still to be made under their package.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    Enumeration newEntities = getNewEntityList();
    if (theApp == null || newEntities == null)
    {
      return;
    }
    entityTree.setApplication(theApp);
    // Pending entities are indexed by table name, so when two share a table, the later one wins
    // the lookup below.
    java.util.HashMap byTable = new java.util.HashMap();
    while (newEntities.hasMoreElements())
    {
      PKEntitySelection selection = (PKEntitySelection)newEntities.nextElement();
      byTable.put(selection.getTableName(), selection);
      JboPackage pkg = theApp.findPackageByName(selection.getPackageName());
      // A pending entity goes under its package's node when the project has that package and the
      // tree finds it; otherwise it goes under the root.
      MutableTreeNode parent = (pkg != null) ? entityTree.find(pkg) : null;
      entityTree.addChild((parent != null) ? parent : entityTree.getRoot(), selection);
    }
    entityTree.expandNode(entityTree.getRoot());
    entityTree.expandAllNodes();
    // A view picked on an entity still to be made follows it: renamed with it, dropped with it.
    for (int i = selectedModel.size() - 1; i >= 0; i--)
    {
      // The index runs downward so that removeElementAt cannot shift entries that have not been
      // visited yet.
      Object sel = selectedModel.get(i);
      if (sel instanceof PKEntityViewSelectionX)
      {
        PKEntitySelection entity = (PKEntitySelection)byTable.get(((PKEntitySelection)sel).getTableName());
        if (entity != null)
          ((PKEntitySelection)sel).setEntityName(entity.getEntityName());
        else
          selectedModel.removeElementAt(i);
      }
    }
  }

  /**
   * The suffix of the default names of view links.
   */
  public static String getDefaultViewLinkSuffix()
  {
    return VIEW_LINK_SUFFIX;
  }

  /**
   * The selections of the page (PKEntitySelection).
   */
  public Enumeration getViewNameList()
  {
    return selectedModel.elements();
  }

  private String getPackageName()
  {
    return packageEdit.getText().trim();
  }

  /**
   * Adds a selection for the entity or association picked in the tree (once).
   */
  private void addSelection()
  {
    Object picked = entityTree.getObjectListSelection();
    // An existing view selection matches on the identity of its entity or association, and any
    // other selection matches a pending entity by table name; either match means the item is
    // already added.
    for (int i = 0; i < selectedModel.size(); i++)
    {
      Object sel = selectedModel.get(i);
      if (sel instanceof PKEntityViewSelection
          ? ((PKEntityViewSelection)sel).getEntity() == picked || ((PKEntityViewSelection)sel).getAssociation() == picked
          : picked instanceof PKEntitySelection
            && ((PKEntitySelection)sel).getTableName().equals(((PKEntitySelection)picked).getTableName()))
      {
        return;
      }
    }
    // A package name that the project lacks yields null, and uniqueness is then checked only
    // against the page's own selections.
    JboPackage pkg = theApp.findPackageByName(getPackageName());
    PKEntitySelection selection;
    if (picked instanceof JboEntity)
    {
      JboEntity entity = (JboEntity)picked;
      selection = new PKEntityViewSelection(pkg, entity, getUniqueName(pkg,
                    PKEntitySelection.getDefaultViewName(pkg, entity.getName(), null)));
    }
    else if (picked instanceof PKEntitySelection)
    {
      String entityName = ((PKEntitySelection)picked).getEntityName();
      // The selection is keyed by table name and carries the entity name, which lets enter rename
      // it or drop it when the pending entity changes.
      selection = new PKEntityViewSelectionX(pkg, ((PKEntitySelection)picked).getTableName());
      selection.setEntityName(entityName);
      selection.setViewName(getUniqueName(pkg, PKEntitySelection.getDefaultViewName(pkg, entityName, null)));
    }
    else if (picked instanceof JboAssociation)
    {
      JboAssociation assoc = (JboAssociation)picked;
      // View link names pass the "Link" suffix to getDefaultViewLinkName.
      selection = new PKEntityViewSelection(pkg, assoc, getUniqueName(pkg,
                    PKEntitySelection.getDefaultViewLinkName(pkg, assoc.getName(), VIEW_LINK_SUFFIX)));
    }
    else
    {
      return;
    }
    // The typed name is recorded even when the project has no such package.
    selection.setPackageName(getPackageName());
    selectedModel.addElement(selection);
  }

  /**
   * The name, numbered until no selection of the page has it.
   */
  private String getUniqueName(JboPackage pkg, String name)
  {
    String result = name;
    // Each try appends a number to the base name instead of to the previous try: if DeptView and
    // DeptView1 are taken, DeptView2 is returned.
    for (int n = 1; !isUniqueName(pkg, result, null, null); n++)
    {
      result = name + n;
    }
    return result;
  }

  /**
   * Whether no other selection of the page and no object of the package has the name.
   */
  protected boolean isUniqueName(JboPackage pkg, String name, String oldName,
                                 PKEntitySelection selection)
  {
    for (int i = 0; i < selectedModel.size(); i++)
    {
      PKEntitySelection other = (PKEntitySelection)selectedModel.get(i);
      // The selection being renamed is skipped so that it does not clash with its own name; a null
      // selection compares against all of them.
      if (other != selection && name.equals(other.getViewName()))
      {
        return false;
      }
    }
    return pkg == null || pkg.findObject(name) == null;
  }

  /**
   * Whether the selection may take the name: a valid name no other object has.
   */
  protected boolean isValidRenameName(JboPackage pkg, String name, String oldName,
                                      PKEntitySelection selection)
  {
    try
    {
      // Any RuntimeException thrown by checkName marks the name as invalid.
      JboNamedObject.checkName(name);
    }
    catch (RuntimeException e)
    {
      return false;
    }
    return isUniqueName(pkg, name, oldName, selection);
  }

  /**
   * Gives every selection the package.
   */
  protected void resetNameListPackageNames(String pkgName, JboPackage newPkg)
  {
    for (int i = 0; i < selectedModel.size(); i++)
    {
      PKEntitySelection selection = (PKEntitySelection)selectedModel.get(i);
      // The package object may be null when the typed package is not in the project; the name is
      // set either way.
      selection.setPackage(newPkg);
      selection.setPackageName(pkgName);
    }
  }

  private void renameSelection()
  {
    PKEntitySelection selection = (PKEntitySelection)selectedList.getSelectedValue();
    if (selection == null)
    {
      return;
    }
    String name = renameEdit.getText().trim();
    JboPackage pkg = theApp.findPackageByName(getPackageName());
    // An unchanged name does nothing and shows no dialog, so pressing Enter again is harmless.
    if (name.equals(selection.getViewName()))
    {
      return;
    }
    // A rejected name leaves the selection as it was but keeps the typed text in the field, which
    // leave uses to detect the failure.
    if (!isValidRenameName(pkg, name, selection.getViewName(), selection))
    {
      DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, selection.getViewName(), name),
                                 null);
      return;
    }
    selection.setViewName(name);
    // The model is not told that an element changed, so the list is repainted to show the new
    // name.
    selectedList.repaint();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      addSelection();
    }
    else if (e.getSource() == removeButton)
    {
      Object[] selected = selectedList.getSelectedValues();
      for (int i = 0; i < selected.length; i++)
      {
        selectedModel.removeElement(selected[i]);
      }
    }
    else if (e.getSource() == renameEdit)
    {
      renameSelection();
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    PKEntitySelection selection = (PKEntitySelection)selectedList.getSelectedValue();
    // Switching the selection overwrites any name typed but not yet applied.
    renameEdit.setText((selection != null) ? selection.getViewName() : "");
  }

  /**
   * A name being typed is applied; the selections take the package typed.
   */
  public boolean leave(int action)
  {
    if (action == DtuDialog.ACTION_BACK)
    {
      // Going back skips the checks, so a name or package typed on this page is not applied.
      return true;
    }
    renameSelection();
    PKEntitySelection renamed = (PKEntitySelection)selectedList.getSelectedValue();
    // If the field still differs from the selection's name, renameSelection has rejected it and
    // shown an error, so the page cannot be left.
    if (renamed != null && !renameEdit.getText().trim().equals(renamed.getViewName()))
    {
      return false;
    }
    String pkgName = getPackageName();
    // An empty package name blocks leaving the page, because every selection would otherwise be
    // given no package.
    if (pkgName.length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BADPKGNAMEERROR), null);
      return false;
    }
    resetNameListPackageNames(pkgName, theApp.findPackageByName(pkgName));
    return true;
  }
}
