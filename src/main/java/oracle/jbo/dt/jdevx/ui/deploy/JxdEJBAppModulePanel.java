package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Wizard page of the EJB deploy target on which the user picks the application modules that are
 * deployed as session beans. The lists hold copies of the modules: a module moved into the
 * selection gets the session bean platform of the transaction type chosen (bean or container
 * managed), one moved out loses its EJB platforms.
 * On Finish the changes are carried over to the modules and the changed modules are saved.
 */
class JxdEJBAppModulePanel extends DtuWizardPanel
{
  /** The remote types of the EJB platforms (session beans and service beans). */
  static final int EJB_TYPES = JboDeployPlatform.BEAN_MANAGED | JboDeployPlatform.CONTAINER_MANAGED
                               | JboDeployPlatform.BEAN_MANAGED_SERVICE
                               | JboDeployPlatform.CONTAINER_MANAGED_SERVICE;

  private JxdEJBDeployTargetPanel targetPanel;
  private ModuleSelectPanel selectPanel = new ModuleSelectPanel();
  private JLabel transactionLabel = new JLabel();
  private JComboBox transactionCombo = new JComboBox(new String[] {
    oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.BEAN_MANAGED),
    oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.CONTAINER_MANAGED) });

  /** The copies of the modules that are selected. */
  DtuListModel selectedModuleModel = selectPanel.getSelectedListModel();
  /** The copies of modules that had an EJB platform and were taken out of the selection. */
  ArrayList deletedModules = new ArrayList();

  private HashMap originals = new HashMap();
  private ArrayList orgSelected = new ArrayList();
  private boolean bSaved;

  public JxdEJBAppModulePanel(JxdEJBDeployTargetPanel panel)
  {
    super(panel.getParentDialog());
    targetPanel = panel;
    theApp = panel.getJboApplication();
    setLayout(new BorderLayout());
    selectPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    add(selectPanel, BorderLayout.CENTER);
    JPanel transactionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    transactionPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 10, 10));
    ResourceUtils.resLabel(transactionLabel, transactionCombo,
                           oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.TRANSACTION_TYPE));
    transactionPanel.add(transactionLabel);
    transactionPanel.add(transactionCombo);
    add(transactionPanel, BorderLayout.SOUTH);
    fillModules();
  }

  /**
   * Lists copies of the application's modules by name; those with an EJB platform start
   * selected.
   */
  private void fillModules()
  {
    JboApplication app = targetPanel.getJboApplication();
    HashMap amMap = app.getAllTypedObjectsMap("AppModule");
    ArrayList names = new ArrayList(amMap.keySet());
    Collections.sort(names);
    ArrayList available = new ArrayList();
    ArrayList selected = new ArrayList();
    for (int i = 0; i < names.size(); i++)
    {
      JboAppModule module = (JboAppModule)amMap.get(names.get(i));
      JboAppModule copy = (JboAppModule)module.cloneObject();
      originals.put(copy, module);
      if ((module.getRemoteType() & EJB_TYPES) != 0)
      {
        selected.add(copy);
      }
      else
      {
        available.add(copy);
      }
    }
    orgSelected = new ArrayList(selected);
    selectPanel.setSelectedItems(selected);
    selectPanel.setAvailableItems(available);
  }

  public String getPanelName()
  {
    return Res.getString(Res.EJB_SELECTION_PANEL_NAME);
  }

  JboAppModule getOriginalAppModuleForClone(JboAppModule clone)
  {
    return (JboAppModule)originals.get(clone);
  }

  /**
   * Whether the module gets its EJB platform with this wizard.
   */
  boolean isAppModuleNew(JboAppModule clone)
  {
    return !orgSelected.contains(clone);
  }

  boolean isAppModuleModified(JboAppModule clone)
  {
    return clone.getRemoteType() != getOriginalAppModuleForClone(clone).getRemoteType();
  }

  /**
   * Carries the platforms chosen on the copy over to the module (and its nested modules).
   */
  void copyAppModule(JboAppModule clone, JboAppModule module)
  {
    module.setRemoteType(clone.getRemoteType());
  }

  /**
   * The modules (not their copies) that are selected.
   */
  ArrayList getSelectedModules()
  {
    ArrayList modules = new ArrayList();
    for (int i = 0; i < selectedModuleModel.size(); i++)
    {
      modules.add(getOriginalAppModuleForClone((JboAppModule)selectedModuleModel.elementAt(i)));
    }
    return modules;
  }

  /**
   * Moving on needs at least one selected module.
   */
  public boolean leave(int action)
  {
    if (action == DtuDialog.ACTION_BACK || selectedModuleModel.size() > 0)
    {
      return true;
    }
    SysIde.getInstance().messageBox(this, Res.getString(Res.EJB_DEPLOY_WIZARD_NAME),
                                    Res.getString(Res.EJB_NO_APPMODULE_SELECTED_ERROR), SysIde.MSG_Error,
                                    SysIde.BTN_OK);
    return false;
  }

  public boolean onFinish(JboNamedObject object)
  {
    if (selectedModuleModel.size() == 0)
    {
      return leave(DtuDialog.ACTION_FINISH);
    }
    saveModules();
    return true;
  }

  /**
   * Carries the changes over to the modules and saves them, once.
   */
  void saveModules()
  {
    if (bSaved)
    {
      return;
    }
    deletedModules = new ArrayList();
    for (int i = 0; i < orgSelected.size(); i++)
    {
      if (selectedModuleModel.indexOf(orgSelected.get(i)) < 0)
      {
        deletedModules.add(orgSelected.get(i));
      }
    }
    new JxdEJBAppModuleSaveThread(this).runSave();
    bSaved = true;
  }

  /**
   * The shuttle of the module copies; moving one sets or clears its EJB platforms.
   */
  private class ModuleSelectPanel extends DtuSelectPanel
  {
    ModuleSelectPanel()
    {
      ResourceUtils.resLabel(availableLabel, availableList, Res.getString(Res.AVAILABLE_));
      ResourceUtils.resLabel(selectedLabel, selectedList, Res.getString(Res.SELECTED_EJB_TYPE));
    }

    protected boolean moveItemForward(JList srcList, DtuListModel srcModel, JList dstList,
                                      DtuListModel dstModel, int srcIndex, int dstIndex)
    {
      JboAppModule clone = (JboAppModule)srcModel.elementAt(srcIndex);
      boolean moved = super.moveItemForward(srcList, srcModel, dstList, dstModel, srcIndex,
                                            dstIndex);
      if (moved && (clone.getRemoteType() & EJB_TYPES) == 0)
      {
        int type = (transactionCombo.getSelectedIndex() == 1) ? JboDeployPlatform.CONTAINER_MANAGED
                                                               : JboDeployPlatform.BEAN_MANAGED;
        clone.setRemoteType(clone.getRemoteType() | type, false);
      }
      return moved;
    }

    protected void moveItemBackward(JList srcList, DtuListModel srcModel, JList dstList,
                                    DtuListModel dstModel, int srcIndex, int dstIndex)
    {
      JboAppModule clone = (JboAppModule)srcModel.elementAt(srcIndex);
      super.moveItemBackward(srcList, srcModel, dstList, dstModel, srcIndex, dstIndex);
      clone.setRemoteType(clone.getRemoteType() & ~EJB_TYPES, false);
    }
  }
}
