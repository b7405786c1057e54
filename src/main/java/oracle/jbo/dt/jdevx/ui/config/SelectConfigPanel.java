package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.GridConstraints;

/**
 * A labelled choice of one configuration of an application module, out of the configuration file
 * (bc4j.xcfg) of the module's package. Client wizards read the chosen configuration's connection
 * through getAppModuleConfig and getSelectedConfigName.
 */
public class SelectConfigPanel extends JPanel
{
  private JLabel configLabel = new JLabel();
  private JComboBox configCombo = new JComboBox();

  private JboAppModule appModule;
  private JboConfigFile configFile;
  private boolean bNonEmbeddedOnly;

  public SelectConfigPanel()
  {
    jbInit();
  }

  /**
   * @param nonEmbeddedOnly offer only the configurations that do not run the module in the
   *        embedded application server
   */
  public SelectConfigPanel(JboAppModule appModule, boolean nonEmbeddedOnly)
  {
    jbInit();
    setAppModule(appModule, nonEmbeddedOnly);
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    configLabel.setText(Res.getString(Res.SELECT_CONFIG_LABEL));
    configLabel.setDisplayedMnemonic(Res.getString(Res.SELECT_CONFIG_LABEL_MNEMONIC).charAt(0));
    configLabel.setLabelFor(configCombo);
    configCombo.setName(Res.getString(Res.SELECT_CONFIG_NAME));
    add(configLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    add(configCombo, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Fills the choice with the configurations of the module, sorted by name; the first one is
   * selected. A null module empties the choice.
   */
  public void setAppModule(JboAppModule appModule, boolean nonEmbeddedOnly)
  {
    this.appModule = appModule;
    this.bNonEmbeddedOnly = nonEmbeddedOnly;
    configFile = (appModule != null && appModule.getPackage() != null)
                 ? appModule.getPackage().getConfigFile() : null;

    ArrayList names = new ArrayList();
    if (configFile != null)
    {
      String[] all = configFile.getConfigurationNameList(appModule.getFullName());
      for (int i = 0; i < all.length; i++)
      {
        if (!nonEmbeddedOnly || !configFile.isEmbeddedConfig(all[i]))
        {
          names.add(all[i]);
        }
      }
    }
    configCombo.setModel(new DefaultComboBoxModel(names.toArray()));
    if (!names.isEmpty())
    {
      configCombo.setSelectedIndex(0);
    }
  }

  /**
   * The configuration file the choice was filled from, or null before a module is set.
   */
  public JboConfigFile getAppModuleConfig()
  {
    return configFile;
  }

  /**
   * The name of the chosen configuration, or null when there is none to choose.
   */
  public String getSelectedConfigName()
  {
    Object selected = configCombo.getSelectedItem();
    return (selected != null) ? selected.toString() : null;
  }

  /**
   * Chooses the configuration of that name when the choice offers it.
   */
  public void setSelectedConfigName(String configName)
  {
    configCombo.setSelectedItem(configName);
  }

  public int getConfigCount()
  {
    return configCombo.getItemCount();
  }

  /**
   * Tells the user when there is no configuration to choose: the module's project has none, or,
   * when only non-embedded ones are offered, none of that kind. Returns false in that case.
   */
  public boolean checkConfigurations(Component parent)
  {
    if (getConfigCount() > 0)
    {
      return true;
    }
    boolean hasAny = configFile != null && appModule != null
                     && configFile.getConfigurationNameList(appModule.getFullName()).length > 0;
    String msg = (bNonEmbeddedOnly && hasAny) ? Res.getString(Res.NO_NON_EMBEDDED_CONFIGS_FOUND)
                                              : Res.getString(Res.NO_CONFIGS_FOUND);
    SysIde.getInstance().messageBox(parent, Res.getString(Res.NO_CONFIG_TITLE), msg,
                                    SysIde.MSG_Error, SysIde.BTN_OK);
    return false;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    configLabel.setEnabled(enabled);
    configCombo.setEnabled(enabled);
  }
}
