package oracle.jbo.dt.jdevx.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import junit.framework.TestCase;

import host.Launcher;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.NodeFactory;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.module.AMRemotePanel;
import oracle.jbo.dt.ui.module.Res;
import oracle.jdeveloper.compiler.JCompiler;

/**
 * As a user does it, on a project without ejb-jar.xml: OrderModule made a (bean-managed)
 * session bean on its Remote page (its bean class builds), then the New Gallery's deployment profiles wizard with the EJB
 * session bean target on OrderModule and ShopModule (container managed; both bean classes build) and both data sources
 * typed, the profile's Settings... taking
 * OrderModule out and putting it back container managed, its Remote page making it bean managed
 * again, and Rename... of ShopModule to SalesModule leave ejb-jar.xml and bc4j.xcfg naming exactly
 * the deployed modules, each with its transaction type, the data sources typed and a server
 * profile that holds its bean class; the project reopened shows and keeps both data sources.
 */
public class EjbSessionBeanDeployTest extends TestCase
{
  private static final String DTD = "<?xml version=\"1.0\" encoding='UTF-8'?>\n<!DOCTYPE %s SYSTEM \"jbo_31.dtd\">\n";

  public void testProfileSettingsAndRenameKeepEjbJarAndConfigurationsOnTheDeployedModules() throws Exception
  {
    File root = File.createTempFile("ejbdeploy", "");
    root.delete();
    final File src = new File(root, "src");
    write(src, "Proj.jpx", "<JboProject Name=\"Proj\" DefaultPackage=\"store\" ConnectionName=\"shopdb\">\n"
          + "   <Containee Name=\"store\" FullName=\"store\" ObjectType=\"JboPackage\"/>\n</JboProject>\n");
    write(src, "store/store.xml", "<JboPackage Name=\"store\" PackageName=\"store\">\n"
          + "   <Containee Name=\"OrderModule\" FullName=\"store.OrderModule\" ObjectType=\"AppModule\"/>\n"
          + "   <Containee Name=\"ShopModule\" FullName=\"store.ShopModule\" ObjectType=\"AppModule\"/>\n</JboPackage>\n");
    write(src, "store/OrderModule.xml", "<AppModule Name=\"OrderModule\"/>\n");
    write(src, "store/ShopModule.xml", "<AppModule Name=\"ShopModule\"/>\n");
    final Launcher launcher = Launcher.start(new String[] { root.getPath() });
    try
    {
      // Edit OrderModule...: its Remote page makes it a session bean, bean managed
      click(item(launcher, new File(src, "store/OrderModule.xml"), "Edit OrderModule..."));
      DtuWizard wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      while (!(wizard.getCurrentPanel() instanceof AMRemotePanel))
        oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
      Container remote = (Container)wizard.getCurrentPanel();
      oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(remote, Res.getString(65)));
      oracle.jbo.dt.ui.BcProjectFixture.click(oracle.jbo.dt.ui.BcProjectFixture.findButton(remote, Res.getString(68)));
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++)
        Thread.sleep(50);
      // the bean class builds, as the build of a module's Test... does
      assertNull(compileErrors(launcher));

      // New Gallery: the deployment profiles wizard, EJB target, both modules
      Thread shower = oracle.jbo.dt.ui.BcProjectFixture.showFrom(new Runnable()
      {
        public void run()
        {
          launcher.pick("JxdDeployAddin", System.out);
        }
      });
      wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
      move(wizard, 0, true, ProfileType.EJB);
      transaction(wizard, 2, 1);
      move(wizard, 2, true, "ShopModule");
      final JTextField dataSource = dataSourceField(wizard, 1);
      final JTextField internal = dataSourceField(wizard, 2);
      assertEquals("jdbc/shopdbDS", dataSource.getText());
      oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
      {
        public void run()
        {
          dataSource.setText("jdbc/ShopDS");
          internal.setText("jdbc/ShopInternalDS");
        }
      });
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      oracle.jbo.dt.ui.BcProjectFixture.waitClosed(shower);
      String ejbJar = read(src, "META-INF/ejb-jar.xml");
      assertTrue(ejbJar, ejbJar.indexOf("<ejb-name>OrderModuleBean</ejb-name>") > 0
                 && ejbJar.indexOf("<ejb-class>store.server.beanmanaged.OrderModuleServerBeanManaged</ejb-class>") > 0
                 && ejbJar.indexOf("<transaction-type>Bean</transaction-type>") > 0
                 && ejbJar.indexOf("<ejb-class>store.server.containermanaged.ShopModuleServerContainerManaged</ejb-class>") > 0
                 && ejbJar.indexOf("<transaction-type>Container</transaction-type>") > 0
                 && ejbJar.indexOf("<ejb-name>ShopModuleBean</ejb-name>", ejbJar.indexOf("<container-transaction>")) > 0
                 && ejbJar.indexOf("<trans-attribute>") == ejbJar.lastIndexOf("<trans-attribute>"));
      String xcfg = read(src, "store/common/bc4j.xcfg");
      assertTrue(xcfg, xcfg.indexOf("OrderModuleEjbIas") > 0 && xcfg.indexOf("ShopModuleEjbIas") > 0
                 && xcfg.indexOf("jdbc/ShopDS") != xcfg.lastIndexOf("jdbc/ShopDS")
                 && internals(xcfg) == 2);
      // the container-managed bean class builds too, against the EJB API of the project's library
      assertNull(compileErrors(launcher));

      // Settings... of the profile takes OrderModule out
      click(item(launcher, new File(src, "ProjEjb.bcdeploy"), "Settings..."));
      wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      assertEquals("jdbc/ShopDS", dataSourceField(wizard, 1).getText());
      assertEquals("jdbc/ShopInternalDS", dataSourceField(wizard, 2).getText());
      move(wizard, 1, false, "OrderModule");
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++)
        Thread.sleep(50);
      ejbJar = read(src, "META-INF/ejb-jar.xml");
      assertTrue(ejbJar, ejbJar.indexOf("OrderModule") < 0 && ejbJar.indexOf("<ejb-name>ShopModuleBean</ejb-name>") > 0);
      xcfg = read(src, "store/common/bc4j.xcfg");
      assertTrue(xcfg, xcfg.indexOf("OrderModule") < 0 && xcfg.indexOf("ShopModuleEjbIas") > 0
                 && xcfg.indexOf("\"jdbc/ShopDS\"") > 0 && internals(xcfg) == 1 && xcfg.indexOf("shopdbDS") < 0);
      assertFalse(new File(src, "store/server/beanmanaged/OrderModuleServerBeanManaged.java").exists());
      assertTrue(ejbJar, ejbJar.indexOf("<transaction-type>Container</transaction-type>") > 0);
      assertTrue(read(src, "ProjEjb.bcdeploy").indexOf("\"ProjEJB.deploy\"") < 0);
      assertFalse(new File(src, "ProjEJB.deploy").exists());

      // Settings... puts OrderModule back container managed, then its Remote page makes it bean
      // managed: its configuration names a server profile that holds its bean class of each time
      click(item(launcher, new File(src, "ProjEjb.bcdeploy"), "Settings..."));
      wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      transaction(wizard, 1, 1);
      move(wizard, 1, true, "OrderModule");
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++)
        Thread.sleep(50);
      assertTrue(read(src, serverProfile(src, "OrderModule")).indexOf("containermanaged/OrderModuleServerContainerManaged.class") > 0);
      click(item(launcher, new File(src, "store/OrderModule.xml"), "Edit OrderModule..."));
      wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      while (!(wizard.getCurrentPanel() instanceof AMRemotePanel))
        oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "nextButton");
      transaction(wizard, wizard.getPanelList().indexOf(wizard.getCurrentPanel()), 0);
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++)
        Thread.sleep(50);
      ejbJar = read(src, "META-INF/ejb-jar.xml");
      assertTrue(ejbJar, ejbJar.indexOf("<ejb-class>store.server.beanmanaged.OrderModuleServerBeanManaged</ejb-class>") > 0
                 && ejbJar.indexOf("<transaction-type>Bean</transaction-type>") > 0
                 && ejbJar.indexOf("<ejb-name>OrderModuleBean</ejb-name>", ejbJar.indexOf("<container-transaction>")) < 0);
      assertTrue(read(src, serverProfile(src, "OrderModule")).indexOf("beanmanaged/OrderModuleServerBeanManaged.class") > 0);

      // Rename... of ShopModule to SalesModule
      BcProjectFixture.Answer ok = new BcProjectFixture.Answer(new String[] { "OK" }, "SalesModule");
      click(item(launcher, new File(src, "store/ShopModule.xml"), "Rename..."));
      assertTrue(ok.await());
      for (int i = 0; i < 400 && !new File(src, "store/SalesModule.xml").exists(); i++)
        Thread.sleep(50);
      oracle.jbo.dt.ui.BcProjectFixture.idle();
      ejbJar = read(src, "META-INF/ejb-jar.xml");
      assertTrue(ejbJar, ejbJar.indexOf("ShopModule") < 0 && ejbJar.indexOf("<ejb-name>SalesModuleBean</ejb-name>") > 0
                 && ejbJar.indexOf("<ejb-name>SalesModuleBean</ejb-name>", ejbJar.indexOf("<container-transaction>")) > 0);
      xcfg = read(src, "store/common/bc4j.xcfg");
      assertTrue(xcfg, xcfg.indexOf("ShopModule") < 0 && xcfg.indexOf("Name=\"SalesModuleEjbIas\"") > 0
                 && xcfg.indexOf("Value=\"store.SalesModule\"") > 0 && xcfg.indexOf("\"jdbc/ShopDS\"") > 0
                 && internals(xcfg) == 2);

      // the project reopened: Settings... shows both data sources and Finish keeps them
      Launcher reopened = Launcher.start(new String[] { root.getPath() });
      click(item(reopened, new File(src, "ProjEjb.bcdeploy"), "Settings..."));
      wizard = oracle.jbo.dt.ui.BcProjectFixture.findShownWizard();
      assertEquals("jdbc/ShopDS", dataSourceField(wizard, 1).getText());
      assertEquals("jdbc/ShopInternalDS", dataSourceField(wizard, 2).getText());
      oracle.jbo.dt.ui.BcProjectFixture.press(wizard, "finishButton");
      for (int i = 0; i < 400 && wizard.getDialog().isShowing(); i++)
        Thread.sleep(50);
      xcfg = read(src, "store/common/bc4j.xcfg");
      assertTrue(xcfg, xcfg.indexOf("\"jdbc/ShopDS\"") != xcfg.lastIndexOf("\"jdbc/ShopDS\"")
                 && internals(xcfg) == 2);
    }
    finally
    {
      BcProjectFixture.delete(root);
    }
  }

  /**
   * Builds the project with the host's compiler: null when it compiles, else the messages.
   */
  private static String compileErrors(Launcher launcher)
  {
    Context context = new Context(launcher.getProject());
    context.setProject(launcher.getProject());
    JCompiler compiler = JCompiler.getInstance();
    return compiler.compile(context, false, true) == 0 ? null : compiler.getMessages().toString();
  }

  private static void write(File src, String path, String body) throws Exception
  {
    File f = new File(src, path);
    f.getParentFile().mkdirs();
    String tag = body.substring(1, body.indexOf(' '));
    java.nio.file.Files.write(f.toPath(), (String.format(DTD, tag) + body).getBytes("UTF-8"));
  }

  private static String read(File src, String path) throws Exception
  {
    return oracle.jbo.dt.ui.BcProjectFixture.read(new File(src, path));
  }

  /**
   * Moves the item of the select panel on the wizard's page over to the selected list (forward)
   * or back, as a double click does.
   */
  private static void move(DtuWizard wizard, int page, final boolean forward, final Object item) throws Exception
  {
    final DtuSelectPanel panel = (DtuSelectPanel)oracle.jbo.dt.ui.BcProjectFixture.find(
      (Container)wizard.getPanelList().get(page), DtuSelectPanel.class, 0);
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
    {
      public void run()
      {
        JList list = forward ? panel.getAvailableListBox() : panel.getSelectedListBox();
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
          if (String.valueOf(item).equals(String.valueOf(list.getModel().getElementAt(i))))
            list.setSelectedIndex(i);
        }
        panel.actionPerformed(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, null));
      }
    });
  }

  /**
   * Chooses the transaction type (0 bean, 1 container managed) on the wizard's page: of the
   * modules moved next on the module page, of the session bean on the Remote page.
   */
  private static void transaction(DtuWizard wizard, int page, final int index) throws Exception
  {
    final JComboBox combo = (JComboBox)oracle.jbo.dt.ui.BcProjectFixture.find(
      (Container)wizard.getPanelList().get(page), JComboBox.class, 0);
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
    {
      public void run()
      {
        combo.setSelectedIndex(index);
      }
    });
  }

  /**
   * The server profile file that the module's EJB configuration names.
   */
  private static String serverProfile(File src, String module) throws Exception
  {
    String xcfg = read(src, "store/common/bc4j.xcfg");
    int at = xcfg.indexOf("Name=\"DtDeploymentProfile\"", xcfg.indexOf("Name=\"" + module + "EjbIas\""));
    int value = xcfg.indexOf("Value=\"", at) + 7;
    return xcfg.substring(value, xcfg.indexOf('"', value));
  }

  /**
   * How many configurations hold the internal data source typed, under the configuration property
   * of the internal connection.
   */
  private static int internals(String xcfg)
  {
    return xcfg.split("Name=\"jbo.server.internal_connection\"\\s+Value=\"jdbc/ShopInternalDS\"", -1).length - 1;
  }

  /**
   * The field of the wizard's last page, for the OracleAS container: 1 the data source, 2 the one
   * of the internal connection.
   */
  private static JTextField dataSourceField(DtuWizard wizard, int index)
  {
    Container page = (Container)wizard.getPanelList().get(wizard.getPanelList().size() - 1);
    return (JTextField)oracle.jbo.dt.ui.BcProjectFixture.find(page, JTextField.class, index);
  }

  /**
   * The item of the navigator's context menu on the file's node, as a right click shows it.
   */
  private static JMenuItem item(Launcher launcher, File file, String text)
  {
    Context context = new Context(NodeFactory.findOrCreate(URLFactory.newFileURL(file)));
    context.setProject(launcher.getProject());
    context.setWorkspace(launcher.getWorkspace());
    ContextMenu menu = NavigatorManager.getApplicationNavigatorManager().getContextMenu();
    menu.show(context);
    List items = new ArrayList();
    collect(menu.getPopupMenu().getComponents(), items);
    menu.hide();
    for (int i = 0; i < items.size(); i++)
    {
      if (text.equals(((JMenuItem)items.get(i)).getText()))
        return (JMenuItem)items.get(i);
    }
    fail("no item " + text + " on " + file);
    return null;
  }

  private static void collect(Component[] components, List items)
  {
    for (int i = 0; i < components.length; i++)
    {
      if (components[i] instanceof JMenu)
        collect(((JMenu)components[i]).getMenuComponents(), items);
      else if (components[i] instanceof JMenuItem)
        items.add(components[i]);
    }
  }

  private static void click(final JMenuItem item) throws Exception
  {
    oracle.jbo.dt.ui.BcProjectFixture.onEdt(new Runnable()
    {
      public void run()
      {
        item.doClick();
      }
    });
  }
}
