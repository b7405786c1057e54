package oracle.jbo.dt.ui.view;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.misc.DtmGenJavaPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The view object wizard. For a new view (view null) it asks for the name and package, the
 * entity usages (a usage linked to an earlier one by an association is joined to it, and the
 * WHERE clause follows the joins until it is typed by hand), the attributes and their settings,
 * the query, the bind variables, the tuning, the subtypes and the client interfaces; Finish adds the view to its package and saves it. For an existing view it works on
 * a copy that is copied back and saved on Finish.
 */
public class VOWizard extends DtuWizard
{
  /**
   * The application of the view (also read by the pages of the package).
   */
  public JboApplication theApp;

  protected VONamePanel namePanel;
  protected EntityUsagePanel usagePanel;
  protected VOAttributesPanel attrsPanel;
  protected VOAttributeTabPanel attrSettingsPanel;
  protected VOClausePanel clausePanel;
  protected VOBindVariableContainerPanel bindPanel;
  protected VOTuningPanel tuningPanel;
  protected VOSubtypesPanel subtypesPanel;
  protected VOExportPanel exportPanel;
  protected VORowExportPanel rowExportPanel;
  protected DtmGenJavaPanel javaPanel;
  protected JCheckBox varAccessorsBox = new JCheckBox();

  /**
   * @param view the view edited, or null to create one in the application's default package
   *        (setContainer chooses another package)
   */
  public VOWizard(Frame frame, JboApplication app, JboView view)
  {
    super(frame, app, JboView.getTypeName(), true);
    this.theApp = app;
    JboPackage pkg;
    if (view != null)
    {
      originalObject = view;
      theObject = DtuUtil.cloneObject(getDialog(), view);
      setEditWizard(true);
      pkg = view.getContainer();
    }
    else
    {
      JboView newView = new JboView();
      newView.setQueryClause(new JboQueryClause());
      newView.setDefaultTuning();
      theObject = newView;
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
    }
    container = pkg;
    namePanel = new VONamePanel(pkg);
    if (view != null)
    {
      namePanel.setName(view.getName());
      namePanel.setEditable(false);
    }
    usagePanel = new EntityUsagePanel();
    attrsPanel = new VOAttributesPanel(this);
    attrSettingsPanel = new VOAttributeTabPanel(this);
    clausePanel = new VOClausePanel(this);
    bindPanel = new VOBindVariableContainerPanel(this);
    bindPanel.setWizardObject(app, (JboView)theObject);
    tuningPanel = new VOTuningPanel(this, app, theObject);
    subtypesPanel = new VOSubtypesPanel(this, (JboView)theObject);
    exportPanel = new VOExportPanel(this);
    rowExportPanel = new VORowExportPanel(this);
    addPanel(namePanel);
    addPanel(usagePanel);
    addPanel(attrsPanel);
    addPanel(attrSettingsPanel);
    addPanel(clausePanel);
    addPanel(bindPanel);
    addPanel(tuningPanel);
    addPanel(subtypesPanel);
    javaPanel = new DtmGenJavaPanel(this, Res.getString(Res.CUSTOMIZE), Res.getString(Res.JAVA_HINT));
    javaPanel.addClass(JboView.COLL_CLASS, Res.getString(Res.VIEW_OBJECT_CLASS));
    ResourceUtils.resButton(varAccessorsBox, Res.getString(Res.BINDVARIABLE_ACCESSORS_CHECK));
    varAccessorsBox.setSelected(((JboView)theObject).getGenerateVariableAccessors());
    javaPanel.addOption(JboView.COLL_CLASS, varAccessorsBox);
    javaPanel.addClass(JboView.CLASS, Res.getString(Res.VIEW_ROW_CLASS));
    javaPanel.addClass(JboView.DEF_CLASS, Res.getString(Res.VIEW_DEF_CLASS));
    addPanel(javaPanel);
    addPanel(exportPanel);
    addPanel(rowExportPanel);
  }

  /**
   * The package the new view goes to.
   */
  public void setContainer(JboPackage container)
  {
    super.setContainer(container);
    if (namePanel != null && container != null && !isEditWizard())
    {
      namePanel.showContainer(container);
    }
  }

  /**
   * Applies the pages. A new view gets its name, joins its package and is saved; an edited view
   * takes the copy's settings and is saved.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    ((JboView)theObject).setGenerateVariableAccessors(varAccessorsBox.isSelected());
    if (isEditWizard())
    {
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      theObject.closeObject();
      theObject = originalObject;
      return DtuUtil.saveObject(getDialog(), (JboView)originalObject, false, false, false, false);
    }
    JboView view = (JboView)theObject;
    JboPackage pkg = DtuNamePanel.getPackageObject(theApp, namePanel.getPackageName(), true, false);
    if (!namePanel.isNameFree(pkg))
    {
      return false;
    }
    view.setName(namePanel.getName());
    pkg.addChild(view);
    container = pkg;
    // The package file lists the new view.
    return DtuUtil.saveObject(getDialog(), view, false, false, false, false)
           && DtuUtil.saveObject(getDialog(), pkg, false, false, false, false);
  }

  /**
   * The name page: the name and the package of the view.
   */
  protected class VONamePanel extends DtuNamePanel
  {
    VONamePanel(JboPackage pkg)
    {
      super(VOWizard.this, pkg, true, false);
      addSpacerPanel();
    }

    public String getObjectTypeName()
    {
      return JboView.getTypeName();
    }

    void showContainer(JboPackage pkg)
    {
      container = pkg;
      containerEdit.setText(pkg.getPackageName());
    }

    boolean isNameFree(JboPackage pkg)
    {
      return isValidName(this, theApp, pkg, getObjectTypeName(), null, getName(), true);
    }

    /**
     * A new view takes the name at once, so the later pages (the Java page) name its classes.
     */
    public boolean leave(int action)
    {
      if (!super.leave(action))
        return false;
      if (!isEditWizard() && theObject != null)
        theObject.setName(getName());
      return true;
    }
  }

  /**
   * The entity objects page: the entities of the project in a tree, the view's entity usages in
   * a list. Adding an entity adds a usage of it, named after the entity (numbered when the view
   * has that name); removing a usage leaves the attributes mapped through it unmapped.
   */
  protected class EntityUsagePanel extends DtuWizardPanel implements ActionListener
  {
    private DtuEntityTree entityTree = new DtuEntityTree();
    private DefaultListModel usageModel = new DefaultListModel();
    private JList usageList = new JList(usageModel);
    private JButton addButton = new DtuShuttleButton(DtuShuttleButton.RIGHT);
    private JButton removeButton = new DtuShuttleButton(DtuShuttleButton.LEFT);

    EntityUsagePanel()
    {
      super(VOWizard.this);
      setLayout(new GridBagLayout());
      DtuHintText hint = new DtuHintText();
      hint.initSize(2);
      hint.setText(Res.getString(Res.SELECT_EO));
      JLabel availableLabel = new JLabel();
      JLabel selectedLabel = new JLabel();
      ResourceUtils.resLabel(availableLabel, entityTree.getTree(), Res.getString(Res.AVAILABLE_));
      ResourceUtils.resLabel(selectedLabel, usageList, Res.getString(Res.SELECTED_));
      add(hint, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
      add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, new Insets(5, 10, 2, 5), 0, 0));
      add(selectedLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(5, 5, 2, 10), 0, 0));
      add(entityTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.BOTH, new Insets(0, 10, 10, 5), 0, 0));
      javax.swing.JPanel buttons = new javax.swing.JPanel(new BorderLayout());
      buttons.add(addButton, BorderLayout.NORTH);
      buttons.add(removeButton, BorderLayout.SOUTH);
      add(buttons, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      add(new JScrollPane(usageList), new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH, new Insets(0, 5, 10, 10), 0, 0));
      addButton.addActionListener(this);
      removeButton.addActionListener(this);
      theApp = VOWizard.this.theApp;
      if (theApp != null)
      {
        entityTree.setApplication(theApp);
        entityTree.expandObject(theApp.getDefaultBusinessPackage(), true);
      }
    }

    public String getPanelName()
    {
      return Res.getString(Res.EntitiesTab);
    }

    public void enter(JboNamedObject object)
    {
      super.enter(object);
      fillList();
    }

    private void fillList()
    {
      usageModel.clear();
      ArrayList usages = ((JboView)theObject).getUsagesList();
      for (int i = 0; i < usages.size(); i++)
      {
        usageModel.addElement(new UsageEntry((JboEntityUsage)usages.get(i)));
      }
    }

    /**
     * Adds a usage of the entity to the view.
     */
    void addUsage(JboEntity entity)
    {
      JboView view = (JboView)theObject;
      JboEntityUsage usage = new JboEntityUsage(view, entity);
      usage.setName(JboUtil.getListUniqueName(view.getExtendedUsagesList(), entity.getName()));
      String oldJoin = view.getJoinWhereClause();
      try
      {
        view.addEntityUsage(usage);
        view.joinEntityUsage(usage);
        view.updateJoinWhereClause(oldJoin);
      }
      catch (RuntimeException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ADD_ENTITY_ERROR), e);
      }
      fillList();
    }

    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == addButton)
      {
        Object selected = entityTree.getObjectListSelection();
        if (selected instanceof JboEntity)
        {
          addUsage((JboEntity)selected);
        }
      }
      else if (e.getSource() == removeButton)
      {
        Object[] selected = usageList.getSelectedValues();
        String oldJoin = ((JboView)theObject).getJoinWhereClause();
        for (int i = 0; i < selected.length; i++)
        {
          ((JboView)theObject).removeEntityUsage(((UsageEntry)selected[i]).usage);
        }
        ((JboView)theObject).updateJoinWhereClause(oldJoin);
        fillList();
      }
    }
  }

  /**
   * A usage as listed: its name and its entity.
   */
  private static class UsageEntry
  {
    JboEntityUsage usage;

    UsageEntry(JboEntityUsage usage)
    {
      this.usage = usage;
    }

    public String toString()
    {
      JboEntity entity = usage.getEntity();
      return (entity != null) ? Res.format(Res.ATTR_LIST_LABEL, usage.getName(), entity.getFullName())
                              : usage.getName();
    }
  }
}
