package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.Addin;
import oracle.ide.config.IdeSettings;
import oracle.ide.panels.Navigable;

/**
 * Registers the ADF Swing preferences pages in the IDE settings tree.
 */
public class PreferencesAddin
  implements Addin
{
  /**
   * Only the first page is registered with IdeSettings; the other three reach the tree as its
   * children. Titles come from PreferencesArb's PREFERENCES, CLASS_DEFS,
   * ADD_IMPS and ADD_LIBS.
   */
  public void initialize()
  {
    String title = PreferencesArb.getString(PreferencesArb.PREFERENCES);
    Navigable subNavigable1 = new Navigable(title, GenPrefsPanel.class);
    IdeSettings.registerUI(subNavigable1);

    title = PreferencesArb.getString(PreferencesArb.CLASS_DEFS);
    Navigable subNavigable2 = new Navigable(title, ClassPanel.class);
    subNavigable1.addChildNavigable(subNavigable2);

    title = PreferencesArb.getString(PreferencesArb.ADD_IMPS);
    Navigable subNavigable3 = new Navigable(title, ImportsPanel.class);
    subNavigable1.addChildNavigable(subNavigable3);

    title = PreferencesArb.getString(PreferencesArb.ADD_LIBS);
    Navigable subNavigable4 = new Navigable(title, LibsPanel.class);
    subNavigable1.addChildNavigable(subNavigable4);
  }
}
