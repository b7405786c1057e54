package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Subtypes page: business components picked in a tree of the available ones are imported
 * for polymorphic use. The imported list holds usages (one per picked object); a subclass says
 * where the list comes from and where it goes (populateImportedList, saveImportedList) and which
 * object a usage stands for (getUsageReferencedObject).
 */
public abstract class VOPolyPanel extends DtuWizardPanel
  implements TreeSelectionListener, ActionListener
{
  protected DtuJboTree objTree;
  protected JLabel availableLabel = new JLabel();
  private JLabel importedLabel = new JLabel();
  protected DtuHintText hintText = new DtuHintText();
  /**
   * The imported usages as edited on the page.
   */
  protected ArrayList imports;
  protected JboNamedObject owner;

  private DefaultListModel importedModel = new DefaultListModel();
  private JList importedList = new JList(importedModel);
  private JButton addButton;
  private JButton removeButton;
  private boolean bPopulated;

  public VOPolyPanel(DtiDialog ownerDlg, JboApplication app, JboNamedObject owner,
                     ArrayList selList)
  {
    super(ownerDlg);
    theApp = app;
    this.owner = owner;
    imports = (selList != null) ? selList : new ArrayList();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
    add(importedLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
    objTree = new DtuEntityTree();
    add(objTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                     GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    objTree.addTreeSelectionListener(this);
    objTree.setApplication(theApp);
    if (theApp != null)
    {
      objTree.expandObject(theApp.getDefaultBusinessPackage(), true);
    }

    javax.swing.JPanel buttons = new javax.swing.JPanel(new GridBagLayout());
    addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
    removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    buttons.add(addButton, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    buttons.add(removeButton, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    add(buttons, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(new JScrollPane(importedList), new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 0, 0));
    ResourceUtils.resLabel(importedLabel, importedList, Res.getString(Res.SELECTED_));
    initAvailableTree();
    enableButtons();
  }

  /**
   * Labels the tree of available objects; a subclass may put another tree in its place.
   */
  protected void initAvailableTree()
  {
    ResourceUtils.resLabel(availableLabel, objTree.getTree(), Res.getString(Res.AVAILABLE_));
    hintText.setText(Res.getString(Res.POLY_HINT), 2);
  }

  /**
   * Fills the page from the owner's imports the first time it is shown.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (!bPopulated)
    {
      bPopulated = true;
      populateImportedList();
    }
  }

  /**
   * The page's list goes to the owner when the page is left.
   */
  public boolean leave(int action)
  {
    if (bPopulated)
    {
      saveImportedList();
    }
    return true;
  }

  public String getPanelName()
  {
    return Res.getString(Res.POLYPANEL_NAME);
  }

  /**
   * Reads the owner's imports into the page (sets imports and shows them).
   */
  protected abstract void populateImportedList();

  /**
   * Gives the imports of the page to the owner.
   */
  protected abstract void saveImportedList();

  /**
   * The business component a usage of the list stands for.
   */
  protected abstract JboBaseObject getUsageReferencedObject(JboNamedObject usage);

  /**
   * Shows the usages of the list.
   */
  protected void populateImportedList(List list)
  {
    importedModel.clear();
    for (int i = 0; i < list.size(); i++)
    {
      importedModel.addElement(new UsageEntry((JboNamedObject)list.get(i)));
    }
    enableButtons();
  }

  /**
   * Imports the object selected in the tree: a usage of it, named after it (made unique in the
   * list), is added. An object already imported is not added twice.
   */
  private void addSelectedObject()
  {
    Object selected = objTree.getObjectListSelection();
    if (!(selected instanceof JboBaseObject))
    {
      return;
    }
    JboBaseObject obj = (JboBaseObject)selected;
    for (int i = 0; i < imports.size(); i++)
    {
      if (getUsageReferencedObject((JboNamedObject)imports.get(i)) == obj)
      {
        return;
      }
    }
    JboOwnedReference usage = createUsage(obj);
    if (usage == null)
    {
      return;
    }
    usage.setName(JboUtil.getListUniqueName(imports, obj.getName()));
    imports.add(usage);
    populateImportedList(imports);
    importedList.setSelectedIndex(imports.size() - 1);
  }

  /**
   * A usage of the object for the import list.
   */
  private JboOwnedReference createUsage(JboBaseObject obj)
  {
    JboOwnedReference usage = (obj instanceof oracle.jbo.dt.objects.JboView)
                              ? new oracle.jbo.dt.objects.JboViewReference() : new JboOwnedReference();
    if (owner instanceof JboBaseObject)
    {
      usage.setOwningObject((JboBaseObject)owner);
    }
    usage.setObject(obj);
    return usage;
  }

  private void removeSelectedUsages()
  {
    Object[] selected = importedList.getSelectedValues();
    for (int i = 0; i < selected.length; i++)
    {
      imports.remove(((UsageEntry)selected[i]).usage);
    }
    populateImportedList(imports);
  }

  private void enableButtons()
  {
    if (addButton == null)
    {
      return;
    }
    addButton.setEnabled(objTree.getObjectListSelection() instanceof JboBaseObject);
    removeButton.setEnabled(!importedModel.isEmpty());
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    enableButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      addSelectedObject();
    }
    else if (e.getSource() == removeButton)
    {
      removeSelectedUsages();
    }
    enableButtons();
  }

  /**
   * An entry of the imported list: the usage name and the object it stands for.
   */
  private class UsageEntry
  {
    JboNamedObject usage;

    UsageEntry(JboNamedObject usage)
    {
      this.usage = usage;
    }

    public String toString()
    {
      JboBaseObject obj = getUsageReferencedObject(usage);
      return (obj != null) ? Res.format(Res.ATTR_LIST_LABEL, usage.getName(), obj.getFullName()) : usage.getName();
    }
  }
}
