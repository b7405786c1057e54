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
  private static Class genPrefsPanelClass;
  private static Class classPanelClass;
  private static Class importsPanelClass;
  private static Class libsPanelClass;

  /**
   * Only the first page is registered with IdeSettings; the other three reach the tree as its
   * children. Titles come from PreferencesArb keys 13, 15, 16 and 17.
   */
  public void initialize()
  {
    String title = PreferencesArb.getString(13);
    // Each panel class is looked up once and then cached in its static field.
    Class panelClazz = genPrefsPanelClass;
    if (panelClazz == null)
    {
      panelClazz = loadClass("oracle.jbo.dt.ui.jui.preferences.GenPrefsPanel");
      genPrefsPanelClass = panelClazz;
    }
    Navigable subNavigable1 = new Navigable(title, panelClazz);
    IdeSettings.registerUI(subNavigable1);

    title = PreferencesArb.getString(15);
    panelClazz = classPanelClass;
    if (panelClazz == null)
    {
      panelClazz = loadClass("oracle.jbo.dt.ui.jui.preferences.ClassPanel");
      classPanelClass = panelClazz;
    }
    Navigable subNavigable2 = new Navigable(title, panelClazz);
    subNavigable1.addChildNavigable(subNavigable2);

    title = PreferencesArb.getString(16);
    panelClazz = importsPanelClass;
    if (panelClazz == null)
    {
      panelClazz = loadClass("oracle.jbo.dt.ui.jui.preferences.ImportsPanel");
      importsPanelClass = panelClazz;
    }
    Navigable subNavigable3 = new Navigable(title, panelClazz);
    subNavigable1.addChildNavigable(subNavigable3);

    title = PreferencesArb.getString(17);
    panelClazz = libsPanelClass;
    if (panelClazz == null)
    {
      panelClazz = loadClass("oracle.jbo.dt.ui.jui.preferences.LibsPanel");
      libsPanelClass = panelClazz;
    }
    Navigable subNavigable4 = new Navigable(title, panelClazz);
    subNavigable1.addChildNavigable(subNavigable4);
  }

  /**
   * Rethrows as an unchecked error so callers need not declare ClassNotFoundException.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
