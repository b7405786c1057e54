/*
 * Tests the ADF Swing preferences pages end to end against a throwaway user home directory. setUp
 * points the ide.user.home system property at a new temporary directory and clears
 * PreferencesManager's cached properties, and tearDown restores the property and removes the
 * directory. The main test runs the add-in's initialize and finds the page it registered. It then
 * drives each page panel through onEntry, edits controls found by their component names, and calls
 * onExit. Finally it clears the cache again so that the assertions reload the values from
 * jclient.properties. A second test calls the static name validators directly.
 */
package oracle.jbo.dt.ui.jui.preferences;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.ide.config.IdeSettings;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

/**
 * The ADF Swing preferences: the add-in registers the code generation page with the class,
 * imports and libraries pages under it; what the user sets on the pages is stored in the user's
 * jclient.properties and read back from it.
 */
public class PreferencesAddinTest extends TestCase
{
  private File home;
  private String savedHome;

  protected void setUp() throws Exception
  {
    // A JdvIde is constructed only when SysIde's current instance is not already one, so repeated
    // setUp calls do not build another.
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    // createTempFile reserves a unique name in the temp directory; deleting that file and calling
    // mkdirs turns the name into an empty directory.
    home = File.createTempFile("jclientprefs", "");
    home.delete();
    home.mkdirs();
    // Kept so tearDown can put the property back. A null here means the property was unset, and
    // tearDown then clears it, because System.setProperty rejects a null value.
    savedHome = System.getProperty("ide.user.home");
    System.setProperty("ide.user.home", home.getPath());
    // Dropping the cached properties keeps values loaded from another home out of this test.
    PreferencesManager._props = null;
  }

  protected void tearDown()
  {
    if (savedHome == null)
      System.clearProperty("ide.user.home");
    else
      System.setProperty("ide.user.home", savedHome);
    PreferencesManager._props = null;
    // listFiles returns null when home is not a directory, which the loop condition guards
    // against. Only direct children are deleted, and the final delete works only on an empty
    // directory.
    File[] files = home.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
      files[i].delete();
    home.delete();
  }

  /**
   * Walks the settings pages from last to first, so the GenPrefsPanel page nearest the end of the
   * list wins if initialize has run more than once in this JVM. Returns null when no such page
   * exists.
   */
  private static Navigable registeredPage()
  {
    List pages = IdeSettings.getPages();
    for (int i = pages.size() - 1; i >= 0; i--)
    {
      Navigable page = (Navigable)pages.get(i);
      if (page.getTraversableClass() == GenPrefsPanel.class)
        return page;
    }
    return null;
  }

  /**
   * Searches depth-first in component order and returns the first component whose getName equals
   * name, or null. The panels name their controls with PreferencesManager keys, so those constants
   * locate the controls.
   */
  private static Component find(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (name.equals(children[i].getName()))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Uses the same depth-first walk but matches buttons by their visible text, for controls that
   * carry no name, such as the ">" button.
   */
  private static AbstractButton button(Container container, String text)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof AbstractButton && text.equals(((AbstractButton)children[i]).getText()))
        return (AbstractButton)children[i];
      if (children[i] instanceof Container)
      {
        AbstractButton found = button((Container)children[i], text);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  public void testPagesStoreThePreferencesInTheUserFile() throws Exception
  {
    new PreferencesAddin().initialize();
    Navigable root = registeredPage();
    assertNotNull(root);
    // The expected label keeps its trailing space, so it is compared exactly as registered.
    assertEquals("ADF Swing ", root.getLabel());
    Navigable[] children = root.getChildNavigables();
    assertEquals(3, children.length);
    assertSame(ClassPanel.class, children[0].getTraversableClass());
    assertSame(ImportsPanel.class, children[1].getTraversableClass());
    assertSame(LibsPanel.class, children[2].getTraversableClass());
    // A forward traversal context with a null target, shared by all four panels for onEntry and
    // onExit.
    TraversableContext ctx = new TraversableContext(null, TraversableContext.FORWARD_TRAVERSAL);

    // The panel is instantiated from the registered traversable class, so the class the add-in
    // registered is the one tested.
    GenPrefsPanel gen = (GenPrefsPanel)root.getTraversableClass().newInstance();
    gen.onEntry(ctx);
    JCheckBox constructors = (JCheckBox)find(gen, PreferencesManager.GENERATE_JUAPPLICATION_CONSTRUCTOR);
    assertFalse(constructors.isSelected());
    assertTrue(((JCheckBox)find(gen, PreferencesManager.OPENUIEDITOR)).isSelected());
    constructors.setSelected(true);
    ((AbstractButton)find(gen, PreferencesManager.SHOWFIELDLABELS + "1")).setSelected(true);
    // A true result from onExit means the page accepted its entries.
    assertTrue(gen.onExit(ctx));

    ClassPanel classes = (ClassPanel)children[0].getTraversableClass().newInstance();
    classes.onEntry(ctx);
    JTextField navBar = (JTextField)find(classes, PreferencesManager.NAVIGATIONBAR);
    assertEquals("JUNavigationBar", navBar.getText());
    navBar.setText("client.MyNavigationBar");
    ((JTextField)find(classes, PreferencesManager.TEXTFIELD)).setText(" ");
    assertTrue(classes.onExit(ctx));

    ImportsPanel imports = (ImportsPanel)children[1].getTraversableClass().newInstance();
    imports.onEntry(ctx);
    ((JTextArea)find(imports, PreferencesManager.ADDITIONAL_IMPORTS)).setText("java.util.*\n\n oracle.jbo.Row \n");
    assertTrue(imports.onExit(ctx));

    // The library is added before LibsPanel.onEntry so that it is listed in "FromList"; ">" then
    // moves the selected entry across.
    JLibraryManager.getInstance().addLibrary(new JLibrary("Prefs Test Library", new java.net.URL[0]));
    LibsPanel libs = (LibsPanel)children[2].getTraversableClass().newInstance();
    libs.onEntry(ctx);
    ((javax.swing.JList)find(libs, "FromList")).setSelectedValue("Prefs Test Library", false);
    button(libs, ">").doClick();
    assertTrue(libs.onExit(ctx));

    // read back from the file
    assertTrue(new File(home, "jclient.properties").exists());
    // The cache is cleared again, so each getProperty below has to load from the new
    // jclient.properties.
    PreferencesManager._props = null;
    assertEquals("true", PreferencesManager.getProperty(PreferencesManager.GENERATE_JUAPPLICATION_CONSTRUCTOR));
    assertEquals("1", PreferencesManager.getProperty(PreferencesManager.SHOWFIELDLABELS));
    assertEquals("client.MyNavigationBar", PreferencesManager.getProperty(PreferencesManager.NAVIGATIONBAR));
    assertEquals("JTextField", PreferencesManager.getProperty(PreferencesManager.TEXTFIELD));
    assertEquals(Arrays.asList(new String[] { "java.util.*", "oracle.jbo.Row" }),
                 Arrays.asList(PreferencesManager.getAdditionalImports()));
    assertEquals(Arrays.asList(new String[] { "Prefs Test Library" }),
                 Arrays.asList(PreferencesManager.getAdditionalLibraries()));
  }

  /**
   * The import checks accept a dotted name and a single trailing ".*". They reject an empty
   * segment ("java..util"), a bare "*" and a wildcard that is not last. The class-name check
   * accepts the empty string and rejects "my.class.Bar" and a name containing a space.
   */
  public void testImportAndClassNamesMustBeJavaNames()
  {
    assertTrue(ImportsPanel.isImportValid("java.util.*"));
    assertTrue(ImportsPanel.isImportValid("oracle.jbo.Row"));
    assertFalse(ImportsPanel.isImportValid("java..util"));
    assertFalse(ImportsPanel.isImportValid("*"));
    assertFalse(ImportsPanel.isImportValid("java.util.*.*"));
    assertTrue(ClassPanel.isClassNameValid(""));
    assertFalse(ClassPanel.isClassNameValid("my.class.Bar"));
    assertFalse(ClassPanel.isClassNameValid("Nav Bar"));
  }
}
