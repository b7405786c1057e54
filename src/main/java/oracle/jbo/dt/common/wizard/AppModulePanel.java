/*
 * Lets the user pick, in a cascade, a workspace project that has a business components
 * application, an application module found anywhere in its packages, and one of that module's
 * configurations, and shows the module's data model beneath. enter() fills the project combo and
 * then calls fillAppModules, which in turn calls fillConfigurations, so each list is rebuilt from
 * the one above it. Item listeners run the same chain when the user changes either of the first
 * two combos, and the _filling flag mutes them while code refills a combo. Choices already held in
 * the shared BaseWizardState are preselected, and leave() writes the three choices back.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Wizard panel to select a business components project of the workspace, an application module
 * of it and a configuration of the module; the data model of the module is shown below. Leaving
 * the panel stores the three choices in the wizard state, and is refused while a module or a
 * configuration is missing.
 */
public class AppModulePanel extends LabelledOracleWizardPanel
{
  /**
   * Supplies the workspace whose projects are listed and the fallback active project; when null,
   * no projects are listed.
   */
  private Context _context;
  private JComboBox _projectCombo = new JComboBox();
  private JComboBox _appModuleCombo = new JComboBox();
  private JComboBox _configCombo = new JComboBox();
  private AppModelView _appModelView = new AppModelView();
  /**
   * True while code refills a combo, so the SELECTED events fired by removeAllItems, addItem and
   * setSelectedItem do not start a nested refill.
   */
  private boolean _filling;

  public AppModulePanel(Context context)
  {
    super();
    _context = context;
    setDescriptiveText(Res.getString(Res.APPMODULE_PANEL_DESC_TEXT));
    setContents(createUI());
  }

  private JPanel createUI()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 0, 2, 5);
    c.anchor = GridBagConstraints.WEST;

    JLabel projectLabel = new JLabel(Res.getString(Res.LABEL_BC4J_PROJECT));
    projectLabel.setDisplayedMnemonic(Res.getMnemonic(Res.SEL_BUS_PROJ_MNEMONIC));
    projectLabel.setLabelFor(_projectCombo);
    JLabel appModuleLabel = new JLabel(Res.getString(Res.LABEL_AM_SELECTION));
    appModuleLabel.setDisplayedMnemonic(Res.getMnemonic(Res.PROMPT_SEL_AM_MNEMONIC));
    appModuleLabel.setLabelFor(_appModuleCombo);
    JLabel configLabel = new JLabel(Res.getString(Res.VIEWOBJECT_SELECT_CONFIG_LABEL));
    configLabel.setLabelFor(_configCombo);

    _projectCombo.setRenderer(new ProjectListRenderer());
    _projectCombo.setName("ProjectCombo");
    _appModuleCombo.setName("AppModuleCombo");
    _configCombo.setName("ConfigCombo");

    JLabel[] labels = { projectLabel, appModuleLabel, configLabel };
    JComboBox[] combos = { _projectCombo, _appModuleCombo, _configCombo };

    // Each label and combo pair fills one row: the label sits in column 0 at its natural width,
    // and the combo in column 1 stretches across the rest.
    for (int i = 0; i < labels.length; i++)
    {
      c.gridy = i;
      c.gridx = 0;
      c.weightx = 0.0;
      c.fill = GridBagConstraints.NONE;
      panel.add(labels[i], c);
      c.gridx = 1;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      panel.add(combos[i], c);
    }

    c.gridy = labels.length;
    c.gridx = 0;
    c.gridwidth = 2;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(10, 0, 0, 0);
    panel.add(_appModelView, c);

    _projectCombo.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          // Only a user's choice rebuilds the modules here; during enter() the flag is set, and
          // enter() calls fillAppModules itself once the list is complete.
          if (e.getStateChange() == ItemEvent.SELECTED && !_filling)
          {
            fillAppModules();
          }
        }
      });
    _appModuleCombo.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED && !_filling)
          {
            fillConfigurations();
          }
        }
      });

    return panel;
  }

  /**
   * Lists the business components projects of the workspace and selects the one held by the
   * state, else the active project, else the first.
   */
  public void enter()
  {
    BaseWizardState state = getWizardState();
    Project selected = (state != null) ? state.getConfigurationProject() : null;

    // When no choice is stored, the context's active project is tried next; if neither matches an
    // item, the combo keeps the first item added, which it selected automatically.
    if (selected == null && _context != null)
    {
      selected = _context.getProject();
    }

    _filling = true;
    _projectCombo.removeAllItems();

    Workspace workspace = (_context != null) ? _context.getWorkspace() : null;

    if (workspace != null)
    {
      Iterator children = workspace.getListOfChildren().iterator();

      while (children.hasNext())
      {
        Object child = children.next();

        // Only projects for which a business components application instance is found are offered.
        if (child instanceof Project
            && JdvApplication.findApplicationInstance((Project)child) != null)
        {
          _projectCombo.addItem(child);
        }
      }
    }

    if (selected != null)
    {
      _projectCombo.setSelectedItem(selected);
    }
    _filling = false;

    // Runs once after the project list is complete, with the flag cleared, to cascade into the
    // module and configuration lists.
    fillAppModules();
  }

  /**
   * Stores the selected project, module and configuration in the state; refuses when no module
   * or no configuration is selected.
   */
  public boolean leave()
  {
    JboAppModule appModule = (JboAppModule)_appModuleCombo.getSelectedItem();
    String configName = (String)_configCombo.getSelectedItem();

    if (appModule == null)
    {
      // The message names the earliest missing link: no suitable project at all, then a project
      // without modules, else simply no module chosen.
      String message = (_projectCombo.getItemCount() == 0)
        ? Res.getString(Res.MSG_NO_BC4J_PROJECTS_FOUND)
        : ((_appModuleCombo.getItemCount() == 0)
           ? Res.getString(Res.ERROR_NO_AM_IN_PROJECT)
           : Res.getString(Res.ERR_SELAM));
      JOptionPane.showMessageDialog(this, message, Res.getString(Res.ERR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    if (configName == null)
    {
      JOptionPane.showMessageDialog(this, Res.getString(Res.YOU_NEED_A_CONFIG),
                                    Res.getString(Res.ERR_TITLE), JOptionPane.ERROR_MESSAGE);
      return false;
    }

    BaseWizardState state = getWizardState();

    // Without a state, the wizard may still move on, but nothing is stored.
    if (state != null)
    {
      state.setConfigurationProject((Project)_projectCombo.getSelectedItem());
      state.setSelectedAppModule(appModule);
      state.setSelectedConfigName(configName);
    }
    return true;
  }

  /**
   * Lists the application modules of the selected project and selects the one held by the
   * state, else the first.
   */
  private void fillAppModules()
  {
    Project project = (Project)_projectCombo.getSelectedItem();
    BaseWizardState state = getWizardState();
    JboAppModule selected = (state != null) ? state.getSelectedAppModule() : null;

    _filling = true;
    _appModuleCombo.removeAllItems();

    if (project != null)
    {
      JboApplication app = JdvApplication.findApplicationInstance(project);

      if (app != null)
      {
        app.loadAllObjects();

        ArrayList appModules = new ArrayList();
        findAppModules(app.getObjectsList(), appModules);

        for (int i = 0; i < appModules.size(); i++)
        {
          _appModuleCombo.addItem(appModules.get(i));
        }
      }
    }

    // The stored module is selected only when it is in the new list; otherwise the first module
    // added stays selected.
    if (selected != null)
    {
      _appModuleCombo.setSelectedItem(selected);
    }
    _filling = false;

    // Also called when no project or module is found, so the configuration list and the data-model
    // view are cleared as well.
    fillConfigurations();
  }

  /**
   * Walks depth first, appending every JboAppModule in list order and descending into each
   * JboPackage's own object list.
   */
  private static void findAppModules(ArrayList objects, ArrayList result)
  {
    for (int i = 0; i < objects.size(); i++)
    {
      Object obj = objects.get(i);

      if (obj instanceof JboAppModule)
      {
        result.add(obj);
      }
      if (obj instanceof JboPackage)
      {
        findAppModules(((JboPackage)obj).getObjectsList(), result);
      }
    }
  }

  /**
   * Lists the configurations of the selected module and selects the one held by the state, else
   * the module's default one, else the first; shows the module's data model.
   */
  private void fillConfigurations()
  {
    JboAppModule appModule = (JboAppModule)_appModuleCombo.getSelectedItem();
    BaseWizardState state = getWizardState();
    String selected = (state != null) ? state.getSelectedConfigName() : null;

    _configCombo.removeAllItems();

    if (appModule != null)
    {
      // Configurations come from the config file of the module's package; without one, the list
      // stays empty.
      JboConfigFile configFile = appModule.getPackage().getConfigFile();

      if (configFile != null)
      {
        String[] names = configFile.getConfigurationNameList(appModule.getFullName());
        String preferred = null;

        for (int i = 0; i < names.length; i++)
        {
          _configCombo.addItem(names[i]);

          // A name equal to the stored choice always wins; the default configuration is taken only
          // while nothing has matched yet. Example: with names A, B, C, default B and stored C, B
          // is picked at index 1 and then replaced by C at index 2. With no match at all, the
          // first name added stays selected.
          if (names[i].equals(selected)
              || (preferred == null && names[i].equals(appModule.getDefaultConfigName())))
          {
            preferred = names[i];
          }
        }
        if (preferred != null)
        {
          _configCombo.setSelectedItem(preferred);
        }
      }
    }

    // Refreshes the data-model view on every refill; a null module clears it.
    _appModelView.setAppModule(appModule);
  }
}
