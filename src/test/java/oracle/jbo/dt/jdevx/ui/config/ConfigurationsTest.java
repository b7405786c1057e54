/*
 * Builds a throwaway project on disk in setUp: a project file, one package holding one module, and
 * a config file with two configurations. It then loads the project and exercises configuration
 * code through the same entry points the UI uses. An entry point that shows a modal dialog runs on
 * the event thread through onEdt. Meanwhile a daemon driver thread polls the open windows, fills
 * in or reads the dialog and presses its buttons, and the test joins the driver afterwards. Most
 * results are checked by reloading the file with readBack, so they show what was saved and not
 * only what changed in memory.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.wizards.common.Utils;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;

/**
 * Configurations of a business components project kept in its package's common/bc4j.xcfg: edited
 * and created through the Configuration Manager's connection dialog, browsed, copied and
 * deleted in the configuration explorer through its context menus, and chosen in the
 * configuration panel of the client wizards. Each change is read back from the file.
 */
public class ConfigurationsTest extends TestCase
{
  /**
   * Project directory, recreated for each test by setUp and removed recursively in tearDown.
   */
  private File root;
  /**
   * Directory of package model, holding its descriptor, the module descriptor and
   * common/bc4j.xcfg.
   */
  private File pkgDir;
  /**
   * Owns the loaded application and is disposed in tearDown; its message count is reset and read
   * by testMissingConfigurationsAreReported.
   */
  private JdvProjectFolder folder;
  private JboApplication app;
  /**
   * Package model; its getConfigFile is the loaded configuration file that tests change in memory
   * or compare with readBack.
   */
  private JboPackage pkg;
  /**
   * Module model.AppModule, the only module the package declares.
   */
  private JboAppModule am;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name as a plain file; deleting it and calling mkdirs turns
    // that name into the project directory.
    root = File.createTempFile("xcfgproject", "");
    root.delete();
    root.mkdirs();
    pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    folder = new JdvProjectFolder(root, "Proj");
    // write prepends an XML declaration and a DOCTYPE named after the body's root tag, so each
    // body must start with '<' and end its tag name at the first newline.
    write(new File(root, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\" />\n"
          + "</JboPackage>\n");
    write(new File(pkgDir, "AppModule.xml"), "<AppModule\n   Name=\"AppModule\" >\n</AppModule>\n");
    File common = new File(pkgDir, "common");
    common.mkdirs();
    // Written directly rather than through write, which would add a second XML declaration and a
    // DOCTYPE. AppModuleLocal has connection scott on LOCAL, and AppModuleEmbedded has no
    // JDBCName; several tests rely on the count of 2.
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(common, "bc4j.xcfg")), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<BC4JConfig>\n"
            + "   <AppModuleConfig Name=\"AppModuleLocal\">\n"
            + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
            + "      <Property Name=\"JDBCName\" Value=\"scott\"/>\n"
            + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\"/>\n"
            + "   </AppModuleConfig>\n"
            + "   <AppModuleConfig Name=\"AppModuleEmbedded\">\n"
            + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
            + "      <Property Name=\"DeployPlatform\" Value=\"EjbIas\"/>\n"
            + "      <Property Name=\"EmbeddedAppServer\" Value=\"true\"/>\n"
            + "   </AppModuleConfig>\n"
            + "</BC4JConfig>\n");
    w.close();

    // Objects are loaded only after every file exists, and the module is then looked up by its
    // full name in the map of AppModule objects.
    app = folder.app();
    app.loadAllObjects();
    pkg = app.findPackageByName("model");
    am = (JboAppModule)app.getAllTypedObjectsMap("AppModule").get("model.AppModule");
    assertNotNull(am);
  }

  protected void tearDown()
  {
    folder.dispose();
    // delete removes children before their directory, because File.delete removes only empty
    // directories.
    delete(root);
  }

  //--- Configuration Manager

  public void testEditedConfigurationIsSavedIntoTheFile() throws Exception
  {
    // The driver sets JDBCName to hr in the dialog's table and presses OK. It starts before the
    // entry point because the dialog is shown from inside invokeAndWait, and only the driver
    // closes it.
    DialogDriver driver = new DialogDriver("JDBCName", "hr", true);
    driver.start();
    onEdt(new Runnable()
    {
      public void run()
      {
        ConfigMgrPanel.editConfiguration(pkg, "AppModuleLocal", null);
      }
    });
    // Waits at most 10 s; the driver itself gives up after 200 polls of 50 ms, so both stop at
    // about the same time.
    driver.join(10000);
    // handled stays false if no visible connection dialog turned up in time.
    assertTrue(driver.handled);

    JboConfigFile read = readBack();
    assertEquals("hr", read.getAttributeValue("AppModuleLocal", "JDBCName"));
    // Only the edited property changes: DeployPlatform keeps LOCAL and the file still holds 2
    // configurations.
    assertEquals("LOCAL", read.getAttributeValue("AppModuleLocal", "DeployPlatform"));
    assertEquals(2, read.getConfigurationNameList().length);
  }

  public void testNewConfigurationNamesModuleAndConnection() throws Exception
  {
    // No key, so the dialog is accepted as opened and the new configuration holds only what
    // newConfiguration passes in.
    DialogDriver driver = new DialogDriver(null, null, true);
    driver.start();
    onEdt(new Runnable()
    {
      public void run()
      {
        ConfigMgrPanel.newConfiguration(pkg, "AppModuleTest", "model.AppModule", "scott", null);
      }
    });
    driver.join(10000);

    JboConfigFile read = readBack();
    assertEquals("model.AppModule", read.getAttributeValue("AppModuleTest", "ApplicationName"));
    assertEquals("scott", read.getAttributeValue("AppModuleTest", "JDBCName"));
    // found as a configuration of the module
    List names = java.util.Arrays.asList(read.getConfigurationNameList("model.AppModule"));
    assertTrue(names.contains("AppModuleTest"));
  }

  public void testManagerCopiesConfigurationOfTheModule() throws Exception
  {
    // The driver records the listed names, then presses Copy and Done.
    ManagerDriver driver = new ManagerDriver();
    driver.start();
    // the menu manager names the module by its name within the package
    final String[] selected = new String[1];
    onEdt(new Runnable()
    {
      public void run()
      {
        // The call returns the configuration chosen when the manager closes; Copy makes the copy
        // of the chosen one, named with a _Copy suffix, and it becomes the selection.
        selected[0] = ConfigMgrPanel.showConfigurationManager(pkg, "AppModule", "AppModuleLocal", null);
      }
    });
    driver.join(10000);
    // Listed as Embedded before Local, which is not the order the file declares them in.
    assertEquals("[AppModuleEmbedded, AppModuleLocal]", driver.listed);
    assertEquals("AppModuleLocal_Copy", selected[0]);
    assertEquals("scott", readBack().getAttributeValue("AppModuleLocal_Copy", "JDBCName"));
  }

  public void testCancelledDialogChangesNothing() throws Exception
  {
    // Cancel after typing hr: the edit must not reach the configuration.
    DialogDriver driver = new DialogDriver("JDBCName", "hr", false);
    driver.start();
    onEdt(new Runnable()
    {
      public void run()
      {
        ConfigMgrPanel.editConfiguration(pkg, "AppModuleLocal", null);
      }
    });
    driver.join(10000);
    // A fresh driver is needed because a Thread can be started only once.
    driver = new DialogDriver(null, null, false);
    driver.start();
    onEdt(new Runnable()
    {
      public void run()
      {
        ConfigMgrPanel.newConfiguration(pkg, "AppModuleTest", "model.AppModule", "scott", null);
      }
    });
    driver.join(10000);

    // Checked on the loaded file, not read back, so even the in-memory object must be untouched by
    // both cancels.
    assertEquals("scott", pkg.getConfigFile().getAttributeValue("AppModuleLocal", "JDBCName"));
    assertNull(pkg.getConfigFile().getConfiguration("AppModuleTest"));
  }

  //--- configuration explorer

  public void testExplorerCopiesAndDeletesThroughContextMenu() throws Exception
  {
    // The property and the addin's initialize run before the node is opened; the property stays
    // set for the rest of the JVM.
    System.setProperty("enable.xcfg", "true");
    new XcfgExplorerAddin().initialize();
    app.addApplicationInstance();
    JdxXcfgNode node = new JdxXcfgNode();
    node.setURL(JboConfigFile.getConfigFileURL(pkg));
    XcfgExplorer explorer = new XcfgExplorer(node);
    // The explorer finds the active module from the file's URL alone, and it must be the very
    // object am.
    assertSame(am, explorer.getActiveAM());

    TreeModel model = explorer.getTree().getModel();
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)model.getRoot();
    assertEquals("bc4j.xcfg", ((XcfgNodeBase)rootNode.getUserObject()).getShortLabel());
    assertEquals(2, rootNode.getChildCount());
    DefaultMutableTreeNode local = child(rootNode, "AppModuleLocal");
    // Three properties give three children, ordered as ApplicationName, DeployPlatform, JDBCName;
    // the third is a connection node labelled "name : value".
    assertEquals(3, local.getChildCount());
    Object jdbc = ((DefaultMutableTreeNode)local.getChildAt(2)).getUserObject();
    assertTrue(jdbc instanceof DbConnectionNode);
    assertEquals("JDBCName : scott", ((XcfgNodeBase)jdbc).getShortLabel());

    // the menu of a configuration node copies it ...
    clickMenu(explorer, (XcfgNodeBase)local.getUserObject(), Res.getString(Res.COPY_CONFIG));
    JboConfigFile read = readBack();
    assertEquals("scott", read.getAttributeValue("AppModuleLocal1", "JDBCName"));
    // The same rootNode gains the copy, so the tree is updated in place and not replaced.
    assertEquals(3, rootNode.getChildCount());
    assertNotNull(child(rootNode, "AppModuleLocal1"));

    // ... and deletes it
    DefaultMutableTreeNode embedded = child(rootNode, "AppModuleEmbedded");
    clickMenu(explorer, (XcfgNodeBase)embedded.getUserObject(), Res.getString(Res.DELETE_CONFIG));
    read = readBack();
    assertNull(read.getConfiguration("AppModuleEmbedded"));
    // After one copy and one delete, the file and the tree both hold 2 configurations:
    // AppModuleLocal and AppModuleLocal1.
    assertEquals(2, read.getConfigurationNameList().length);
    assertEquals(2, rootNode.getChildCount());
    assertNull(child(rootNode, "AppModuleEmbedded"));
    explorer.close();
  }

  public void testChangedPropertiesAreShownAgain() throws Exception
  {
    // Built without a node; setActive binds the module and the loaded config file directly.
    XcfgExplorer explorer = new XcfgExplorer();
    explorer.setActive(am, pkg.getConfigFile());
    // snap records the current properties, and findAndNotifyDiff compares against that record, so
    // the edits below must come after snap.
    explorer.getModel().snap();
    // The Hashtable is changed in place, and the model is expected to notice through its
    // comparison.
    Hashtable props = pkg.getConfigFile().getConfiguration("AppModuleLocal");
    props.put("JDBCName", "hr");
    props.remove("DeployPlatform");
    props.put("jbo.debug", "true");
    // One changed value, one removed key and one added key; true means a difference was found, and
    // the readBack below shows it was saved.
    assertTrue(explorer.getModel().findAndNotifyDiff());
    // nothing changed since: no save, no event
    assertFalse(explorer.getModel().findAndNotifyDiff());

    DefaultMutableTreeNode local = child((DefaultMutableTreeNode)explorer.getTree().getModel().getRoot(),
                                         "AppModuleLocal");
    List labels = new ArrayList();
    for (int i = 0; i < local.getChildCount(); i++)
    {
      labels.add(((XcfgNodeBase)((DefaultMutableTreeNode)local.getChildAt(i)).getUserObject()).getShortLabel());
    }
    // DeployPlatform is gone, and jbo.debug comes after JDBCName because uppercase letters sort
    // before lowercase ones.
    assertEquals("[ApplicationName : model.AppModule, JDBCName : hr, jbo.debug : true]", labels.toString());
    JboConfigFile read = readBack();
    assertEquals("hr", read.getAttributeValue("AppModuleLocal", "JDBCName"));
    assertNull(read.getAttributeValue("AppModuleLocal", "DeployPlatform"));
  }

  //--- configuration choice of the client wizards

  public void testSelectedConfigurationGivesConnection()
  {
    // true here would drop the embedded configuration; false offers both.
    SelectConfigPanel panel = new SelectConfigPanel(am, false);
    assertEquals(2, panel.getConfigCount());
    panel.setSelectedConfigName("AppModuleLocal");
    BaseWizardState state = new BaseWizardState(new Context());
    state.setConfigPanel(panel);
    // The panel hands back the package's own config file object.
    assertSame(pkg.getConfigFile(), state.getConfigPanel().getAppModuleConfig());
    // The connection name comes from JDBCName of the selected configuration, scott.
    assertEquals("scott", Utils.getJDBCConnectionName(state.getConfigPanel()));

    // without the embedded one only the local configuration is offered
    panel.setAppModule(am, true);
    assertEquals(1, panel.getConfigCount());
    // With one configuration left, it is selected without a call to setSelectedConfigName.
    assertEquals("AppModuleLocal", panel.getSelectedConfigName());
    assertTrue(panel.checkConfigurations(null));
  }

  public void testMissingConfigurationsAreReported()
  {
    // Reset so that the single report from checkConfigurations can be counted exactly.
    folder.resetMessageCount();
    // Removed only in memory; the panel reads the package's loaded file, so the disk file stays as
    // it is.
    pkg.getConfigFile().removeConfiguration("AppModuleLocal");
    SelectConfigPanel panel = new SelectConfigPanel(am, true);
    assertEquals(0, panel.getConfigCount());
    assertNull(panel.getSelectedConfigName());
    assertFalse(panel.checkConfigurations(null));
    // An empty choice fails the check and reports one message.
    assertEquals(1, folder.getMessageCount());
  }

  //--- helpers

  private JboConfigFile readBack()
  {
    // A new JboConfigFile loaded from the package's config URL, separate from pkg's loaded copy,
    // so assertions see the saved state.
    JboConfigFile read = new JboConfigFile();
    read.loadFromURL(JboConfigFile.getConfigFileURL(pkg));
    return read;
  }

  /**
   * Returns the first direct child whose user object's short label equals label, or null; a user
   * object that is not an XcfgNodeBase throws ClassCastException.
   */
  private static DefaultMutableTreeNode child(DefaultMutableTreeNode parent, String label)
  {
    for (int i = 0; i < parent.getChildCount(); i++)
    {
      DefaultMutableTreeNode c = (DefaultMutableTreeNode)parent.getChildAt(i);
      if (((XcfgNodeBase)c.getUserObject()).getShortLabel().equals(label))
      {
        return c;
      }
    }
    return null;
  }

  /**
   * Shows the explorer's context menu on the node as the tree does and picks the item.
   */
  private static void clickMenu(XcfgExplorer explorer, XcfgNodeBase node, String label)
  {
    // getContext builds the context the tree would pass for this node, and show fills the popup
    // with the actions for it.
    Context context = explorer.getContext(node, null);
    explorer.getContextMenu().show(context);
    Component[] items = explorer.getContextMenu().getPopupMenu().getComponents();
    JMenuItem found = null;
    // Every item is scanned, so if two items share a text, the last one wins.
    for (int i = 0; i < items.length; i++)
    {
      if (items[i] instanceof JMenuItem && label.equals(((JMenuItem)items[i]).getText()))
      {
        found = (JMenuItem)items[i];
      }
    }
    // The label doubles as the failure message, naming the item that was not found.
    assertNotNull(label, found);
    final JMenuItem item = found;
    onEdt(new Runnable()
    {
      public void run()
      {
        item.doClick();
      }
    });
    // Hidden again so that the next clickMenu starts from a fresh popup.
    explorer.getContextMenu().hide();
  }

  /**
   * Runs the entry point on the event thread, as the menus run it; a dialog it shows is driven
   * from another thread, and this returns when it is closed.
   */
  private static void onEdt(Runnable entry)
  {
    try
    {
      // The checked InterruptedException and InvocationTargetException are rethrown unchecked, so
      // a failure inside the entry point fails the test.
      SwingUtilities.invokeAndWait(entry);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Plays the user at the connection dialog: optionally types a value for a property, then
   * presses OK or Cancel.
   */
  private static class DialogDriver extends Thread
  {
    /**
     * Name of the property to edit in the table, or null to change nothing.
     */
    private final String key;
    private final String value;
    /**
     * true presses OK and false presses Cancel.
     */
    private final boolean ok;
    /**
     * Written on the event thread and read by the polling loop and the test thread, hence
     * volatile.
     */
    volatile boolean handled;

    DialogDriver(String key, String value, boolean ok)
    {
      this.key = key;
      this.value = value;
      this.ok = ok;
      // Daemon, so a driver that never finds its dialog does not keep the JVM alive.
      setDaemon(true);
    }

    public void run()
    {
      try
      {
        // Up to 200 polls 50 ms apart, about 10 s in all, stopping once a dialog is handled.
        for (int i = 0; i < 200 && !handled; i++)
        {
          Thread.sleep(50);
          // Inspects and drives the dialog on the event thread, as Swing requires; a modal dialog
          // keeps dispatching events while it is open, so this runs while the entry point waits.
          SwingUtilities.invokeAndWait(new Runnable()
          {
            public void run()
            {
              Window[] windows = Window.getWindows();
              for (int w = 0; w < windows.length && !handled; w++)
              {
                if (windows[w] instanceof ConnectionDialog && windows[w].isShowing())
                {
                  ConnectionDialog dlg = (ConnectionDialog)windows[w];
                  if (key != null)
                  {
                    // The third JTable found depth first, with names in column 0 and values in
                    // column 1.
                    JTable all = (JTable)find(dlg, JTable.class, 2);
                    for (int r = 0; r < all.getRowCount(); r++)
                    {
                      // Every row whose name equals the key gets the value.
                      if (key.equals(all.getValueAt(r, 0)))
                      {
                        all.setValueAt(value, r, 1);
                      }
                    }
                  }
                  ((AbstractButton)findButton(dlg, ok ? "OK" : "Cancel")).doClick();
                  handled = true;
                }
              }
            }
          });
        }
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }

    /** The index-th component of the class in the container, depth first. */
    static Component find(Container c, Class type, int index)
    {
      // index counts from 0 over the matches in collect order, so 2 is the third; too few matches
      // throws IndexOutOfBoundsException.
      List found = new ArrayList();
      collect(c, type, found);
      return (Component)found.get(index);
    }

    static Component findButton(Container c, String text)
    {
      List found = new ArrayList();
      // Returns the first AbstractButton whose text equals the given text, or null.
      collect(c, AbstractButton.class, found);
      for (int i = 0; i < found.size(); i++)
      {
        if (text.equals(((AbstractButton)found.get(i)).getText()))
        {
          return (Component)found.get(i);
        }
      }
      return null;
    }

    static void collect(Container c, Class type, List found)
    {
      // Pre-order: each match is added before its descendants are searched, and every Container is
      // descended into.
      Component[] children = c.getComponents();
      for (int i = 0; i < children.length; i++)
      {
        if (type.isInstance(children[i]))
        {
          found.add(children[i]);
        }
        if (children[i] instanceof Container)
        {
          collect((Container)children[i], type, found);
        }
      }
    }
  }

  /**
   * Plays the user at the Configuration Manager: notes the configurations listed, presses Copy
   * and then Done.
   */
  private static class ManagerDriver extends Thread
  {
    /**
     * String form of the listed names, null until the manager is handled; it also ends the polling
     * loop.
     */
    volatile String listed;

    ManagerDriver()
    {
      setDaemon(true);
    }

    public void run()
    {
      try
      {
        for (int i = 0; i < 200 && listed == null; i++)
        {
          Thread.sleep(50);
          SwingUtilities.invokeAndWait(new Runnable()
          {
            public void run()
            {
              Window[] windows = Window.getWindows();
              for (int w = 0; w < windows.length && listed == null; w++)
              {
                // The manager is a plain JDialog, so it is recognised by the title text from Res.
                if (windows[w] instanceof javax.swing.JDialog && windows[w].isShowing()
                    && Res.getString(Res.TITLE_CONNECTION_MGR).equals(((javax.swing.JDialog)windows[w]).getTitle()))
                {
                  javax.swing.JDialog dlg = (javax.swing.JDialog)windows[w];
                  // The first JList in the content pane holds the configuration names.
                  javax.swing.JList names = (javax.swing.JList)DialogDriver.find(dlg.getContentPane(), javax.swing.JList.class, 0);
                  List items = new ArrayList();
                  for (int n = 0; n < names.getModel().getSize(); n++)
                  {
                    items.add(names.getModel().getElementAt(n));
                  }
                  ((AbstractButton)DialogDriver.findButton(dlg.getContentPane(), "Copy")).doClick();
                  ((AbstractButton)DialogDriver.findButton(dlg.getContentPane(), "Done")).doClick();
                  // Set after Done, so a non-null value also means the dialog was told to close.
                  listed = items.toString();
                }
              }
            }
          });
        }
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    }
  }

  private static void write(File f, String body) throws Exception
  {
    // The tag runs from the second character to the first newline: "<JboPackage\n..." gives
    // JboPackage. A body without a newline makes indexOf -1, and substring throws.
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static void delete(File f)
  {
    // listFiles is null for a plain file, so the loop is skipped and only f is deleted.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    f.delete();
  }
}
