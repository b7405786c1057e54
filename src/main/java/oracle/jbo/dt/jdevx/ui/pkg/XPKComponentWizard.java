/*
 * Builds four pages over the project's default business package and keeps each page's picks as
 * lists that the page hands over when it is left. On Finish it packs the non-empty lists, and the
 * optional module name with its package, into a parameter map for PKEntityThread. The three lists
 * are shared state: isUniqueName checks a candidate name against all of them and against the
 * package, so a name taken on any page counts as taken. getDialog must run before any page is
 * built, and finishAction refuses to go on when no page picked anything.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The business components wizard: entities from database objects, updatable views on existing
 * entities and associations, read-only views on database objects, and an application module that
 * holds them. Each page hands its list to the wizard when it is left; Finish makes everything in
 * one pass (PKEntityThread) behind a wait dialog.
 */
public class XPKComponentWizard extends DtuWizard
{
  protected XPKEntityPanel entityPanel;
  protected XPKViewPanel viewPanel;
  protected XPKViewFromTablePanel viewFromTablePanel;
  protected ModulePanel modulePanel;

  /**
   * The lists start empty and are replaced whole, not merged, each time a page hands its picks
   * over; finishAction passes on only the non-empty ones.
   */
  private ArrayList entityList = new ArrayList();
  private ArrayList viewList = new ArrayList();
  private ArrayList viewFromTableList = new ArrayList();

  public XPKComponentWizard(Frame frame, JboApplication app)
  {
    super(frame, app, Res.getString(Res.BC_WIZARD_TITLE), true);
    // The pages start threads that use the window: it is made before them.
    getDialog();
    // container is an inherited field, and it is set before the pages are made because they are
    // built on it; ModulePanel's constructor also reads it for its default name.
    container = app.getDefaultBusinessPackage();
    entityPanel = new XPKEntityPanel(this, app, container);
    viewPanel = new XPKViewPanel(this);
    viewFromTablePanel = new XPKViewFromTablePanel(this, app, container);
    modulePanel = new ModulePanel();
    addPanel(entityPanel);
    addPanel(viewPanel);
    addPanel(viewFromTablePanel);
    addPanel(modulePanel);
  }

  void setEntityList(Enumeration list)
  {
    // Collections.list copies the enumeration into a new list, so the wizard keeps a snapshot
    // until the page hands its picks over again.
    entityList = Collections.list(list);
  }

  /**
   * The entities of the first page, made on Finish.
   */
  Enumeration getEntityList()
  {
    return Collections.enumeration(entityList);
  }

  public void setViewList(Enumeration list)
  {
    viewList = Collections.list(list);
  }

  public void setViewFromTableList(Enumeration list)
  {
    viewFromTableList = Collections.list(list);
  }

  /**
   * Whether no object of the package and no selection of any page (other than the one given)
   * has the name.
   */
  public boolean isUniqueName(JboPackage pkg, String name, String oldName,
                              PKEntitySelection selection)
  {
    if (pkg != null && pkg.findObject(name) != null)
    {
      return false;
    }
    // Entity, updatable view and read-only view picks are checked together, each on both its
    // entity name and its view name, so an entity may not share a name with any view.
    ArrayList all = new ArrayList(entityList);
    all.addAll(viewList);
    all.addAll(viewFromTableList);
    for (int i = 0; i < all.size(); i++)
    {
      PKEntitySelection other = (PKEntitySelection)all.get(i);
      // The comparison is by identity, so the selection being renamed is skipped and may keep the
      // name it already has.
      if (other != selection && (name.equals(other.getEntityName()) || name.equals(other.getViewName())))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether the selection may take the name: a valid name no other object has.
   */
  public boolean isValidRenameName(JboPackage pkg, String name, String oldName,
                                   PKEntitySelection selection)
  {
    try
    {
      // checkName reports a bad name by throwing a RuntimeException; only that is caught, and it
      // becomes false.
      JboNamedObject.checkName(name);
    }
    catch (RuntimeException e)
    {
      return false;
    }
    return isUniqueName(pkg, name, oldName, selection);
  }

  /**
   * Makes what the pages picked.
   */
  public boolean finishAction()
  {
    // The base class's finish check runs first; when it refuses, nothing is made.
    if (!super.finishAction())
    {
      return false;
    }
    HashMap params = new HashMap();
    if (!entityList.isEmpty())
    {
      params.put(PKEntityThread.INIT_ENTITIES, entityList);
    }
    if (!viewList.isEmpty())
    {
      params.put(PKEntityThread.INIT_VIEWS, viewList);
    }
    if (!viewFromTableList.isEmpty())
    {
      params.put(PKEntityThread.INIT_VIEWS_FROM_TABLES, viewFromTableList);
    }
    // With no entities and no views of either kind there is nothing to make, even when a module
    // name is given, so the wizard stays open.
    if (params.isEmpty())
    {
      DtuUtil.errorMessageDialog(getDialog(), Res.getString(Res.NO_SELECTIONS), null);
      return false;
    }
    String amName = modulePanel.getAppModuleName();
    // A null name means the module check box is cleared; otherwise the module goes into the
    // package named on the entity page.
    if (amName != null)
    {
      params.put(PKEntityThread.INIT_APP_MODULE_NAME, amName);
      params.put(PKEntityThread.INIT_APP_MODULE_PACKAGE, entityPanel.getPackageName());
    }
    // Finish reports success once the work is handed to the thread; the outcome of the thread is
    // not checked here.
    new PKEntityThread(theApp, params).runWithWaitDialog(getDialog(), getWizardTitle(),
                                                         Res.getString(Res.ENTITYOBJECTWAIT),
                                                         true, false);
    return true;
  }

  /**
   * The last page: whether an application module is made, with its name.
   */
  protected class ModulePanel extends DtuWizardPanel
  {
    private JCheckBox moduleCheck = new JCheckBox();
    private JLabel nameLabel = new JLabel();
    private JTextField nameEdit = new JTextField();

    ModulePanel()
    {
      super(XPKComponentWizard.this);
      setLayout(new GridBagLayout());
      ResourceUtils.resButton(moduleCheck, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.CREATE_DEFAULT_APPMODULE));
      ResourceUtils.resLabel(nameLabel, nameEdit, oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.AM_NAME_LABEL));
      moduleCheck.setSelected(true);
      // The default module name is taken from the package in container, which is why the wizard
      // sets it before it builds this page.
      nameEdit.setText(PKEntitySelection.getDefaultAppModuleName(container, null));
      moduleCheck.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // The name field can be edited only while the box is ticked; getAppModuleName also
          // ignores the text when the box is cleared.
          nameEdit.setEnabled(moduleCheck.isSelected());
        }
      });
      add(moduleCheck, new GridConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
      add(nameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 30, 5, 5), 0, 0));
      add(nameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
      add(new JPanel(), new GridConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public String getPanelName()
    {
      return Res.getString(Res.CREATE_APPMODULE);
    }

    String getAppModuleName()
    {
      return moduleCheck.isSelected() ? nameEdit.getText().trim() : null;
    }

    public boolean leave(int action)
    {
      // Going back, or not making a module, needs no valid name, so the user may leave the page
      // with the field blank.
      if (action == DtuDialog.ACTION_BACK || !moduleCheck.isSelected())
      {
        return true;
      }
      try
      {
        // The name is checked trimmed, the same form getAppModuleName returns.
        JboNamedObject.checkName(nameEdit.getText().trim());
        return true;
      }
      catch (RuntimeException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NONAMEERROR), e);
        return false;
      }
    }
  }
}
