package oracle.adf.dt.dbpanel.settings;

import java.util.List;

import junit.framework.TestCase;

import oracle.adf.dt.addins.AdfDtAddin;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.IdeSettings;
import oracle.ide.panels.Navigable;

/**
 * The Data Control Palette page of the preferences: the add-in registers it and default palette
 * settings; the page shows the settings kept and keeps the choice made on it.
 */
public class DbPanelSettingsPanelTest extends TestCase
{
  protected void tearDown()
  {
    ClientSetting.findOrCreate(DbPanelSettings.EXTENSION_ID).putData(DbPanelSettings.DATA_KEY, new DbPanelSettings());
  }

  /**
   * The page the add-in registers shows the default palette settings; a choice made on it
   * is kept in the client settings and shown the next time the page opens.
   */
  public void testPaletteSettingsAreKeptAndShownAgain() throws Exception
  {
    new AdfDtAddin().initialize();
    Navigable page = findPage(AdfDtRes.getString(AdfDtRes.DATA_CONTROL_PALETTE_SETTINGS));
    assertNotNull(page);
    assertSame(DbPanelSettingsPanel.class, page.getTraversableClass());
    Object stored = ClientSetting.findOrCreate("oracle.BC4J").getData("DataControlPaletteSettings");
    assertTrue(stored instanceof DbPanelSettings);

    DbPanelSettingsPanel panel = (DbPanelSettingsPanel)page.getTraversableClass().newInstance();
    panel.onEntry(null);
    assertTrue(panel.getCreateLabelsBox().isSelected());
    panel.getCreateLabelsBox().setSelected(false);
    assertTrue(panel.onExit(null));
    assertSame(stored, ClientSetting.findOrCreate("oracle.BC4J").getData("DataControlPaletteSettings"));
    assertFalse(((DbPanelSettings)stored).isCreateLabels());

    DbPanelSettingsPanel again = new DbPanelSettingsPanel();
    again.onEntry(null);
    assertFalse(again.getCreateLabelsBox().isSelected());
  }

  /**
   * Opened before any palette settings are kept, the page shows the defaults and keeps them.
   */
  public void testDefaultsWhenNoSettingsAreKept()
  {
    ClientSetting.findOrCreate(DbPanelSettings.EXTENSION_ID).putData(DbPanelSettings.DATA_KEY, null);
    DbPanelSettingsPanel panel = new DbPanelSettingsPanel();
    panel.onEntry(null);
    assertTrue(panel.getCreateLabelsBox().isSelected());
    assertTrue(panel.onExit(null));
    Object kept = ClientSetting.findOrCreate(DbPanelSettings.EXTENSION_ID).getData(DbPanelSettings.DATA_KEY);
    assertTrue(((DbPanelSettings)kept).isCreateLabels());
  }

  private static Navigable findPage(String label)
  {
    List pages = IdeSettings.getPages();
    for (int i = 0; i < pages.size(); i++)
    {
      Navigable page = (Navigable)pages.get(i);
      if (label.equals(page.getLabel()))
      {
        return page;
      }
    }
    return null;
  }
}
