package oracle.adf.dt.dbpanel.settings;

import oracle.ide.config.ClientSetting;

/**
 * The settings of the Data Control Palette, kept in the business components' client settings
 * under DATA_KEY. Whether a control dropped from the palette gets a label of its own is on by
 * default.
 */
public class DbPanelSettings
{
  public static final String EXTENSION_ID = "oracle.BC4J";

  public static final String DATA_KEY = "DataControlPaletteSettings";

  private boolean mCreateLabels = true;

  public DbPanelSettings()
  {
  }

  /**
   * The palette settings kept in the client settings; default settings are stored there when none
   * are.
   */
  public static DbPanelSettings getInstance()
  {
    ClientSetting setting = ClientSetting.findOrCreate(EXTENSION_ID);
    Object settings = setting.getData(DATA_KEY);
    if (!(settings instanceof DbPanelSettings))
    {
      settings = new DbPanelSettings();
      setting.putData(DATA_KEY, settings);
    }
    return (DbPanelSettings)settings;
  }

  public boolean isCreateLabels()
  {
    return mCreateLabels;
  }

  public void setCreateLabels(boolean createLabels)
  {
    mCreateLabels = createLabels;
  }
}
