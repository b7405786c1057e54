/*
 * Checks how a client project's library list is set from one configuration of a module. The first
 * two tests register a connection named cfgscott of type ORACLE_JDBC in the shared
 * ConnectionManager and remove it in finally, because that registry outlives the test. The first
 * goes through a data control built from a fixture project; the other two build a JboConfigFile in
 * memory and call ProjectConfigurer.addJBOLibrariesToProject directly. Each then reads the
 * project's libraries back by name.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A client project that gets a data control of an application module gets the libraries
 * of the module's configuration: the client libraries of other platforms go, the runtime, the
 * JDBC driver and the domains come.
 */
public class ProjectConfigurerTest extends TestCase
{
  public void testClientProjectGetsTheLibrariesOfTheConfiguration() throws Exception
  {
    // Supplies root and pkgDir of a project declaring model.AppModule; disposed in finally.
    BcProjectFixture fixture = new BcProjectFixture();
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.CONNECTION_TYPE, "ORACLE_JDBC");
    // JDBCName of the configuration names this connection, and the test expects its ORACLE_JDBC
    // type to bring in the JDBC driver and the domains libraries.
    ConnectionManager.getInstance().putConnectionDescriptor("cfgscott", cd);
    try
    {
      File common = new File(fixture.pkgDir, "common");
      common.mkdirs();
      Writer w = new OutputStreamWriter(new FileOutputStream(new File(common, "bc4j.xcfg")), "UTF-8");
      // The file is in place before the module is looked up and its data control created.
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<BC4JConfig version=\"1\" >\n"
              + "   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
              + "      <Property Name=\"" + JboConfigFile.APPMODULE_NAME + "\" Value=\"model.AppModule\" />\n"
              + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\" />\n"
              + "      <Property Name=\"JDBCName\" Value=\"cfgscott\" />\n"
              + "   </AppModuleConfig>\n</BC4JConfig>\n");
      w.close();
      JboAppModule module = (JboAppModule)fixture.app().findObjectByName("model.AppModule");
      JUDTBC4JDataControl control =
        (JUDTBC4JDataControl)new BC4JDataControlProvider().createDataControl(module, null, "AppModuleDataControl");

      Project client = new Project(new File(fixture.root, "View.jpr").toURI().toURL());
      // Client libraries of other platforms are added first, so their removal can be observed.
      JProjectLibraries.getInstance(client).addLibrary("BC4J EJB Client");
      JProjectLibraries.getInstance(client).addLibrary("BC4J VB Client");
      control.configureClientProject(new Context(client), client);

      List libs = Arrays.asList(JProjectLibraries.getInstance(client).getLibraryList());
      // The whole list is the failure message, so a failing run shows what was actually added.
      assertFalse(libs.toString(), libs.contains("BC4J EJB Client"));
      assertFalse(libs.contains("BC4J VB Client"));
      assertTrue(libs.toString(), libs.contains("BC4J Runtime"));
      assertTrue(libs.contains("Oracle JDBC"));
      assertTrue(libs.contains("BC4J Oracle Domains"));
    }
    finally
    {
      ConnectionManager.getInstance().removeConnectionDescriptor("cfgscott");
      fixture.dispose();
    }
  }

  public void testGenericDomainsGoWhenTheConfigurationUsesAnOracleConnection() throws Exception
  {
    ConnectionDescriptor cd = new ConnectionDescriptor();
    cd.setProperty(ConnectionDescriptor.CONNECTION_TYPE, "ORACLE_JDBC");
    ConnectionManager.getInstance().putConnectionDescriptor("cfgscott", cd);
    try
    {
      JboConfigFile cf = new JboConfigFile();
      // getConfiguration with true creates AppModuleLocal, and the later call without it finds the
      // same table.
      cf.getConfiguration("AppModuleLocal", true).put("DeployPlatform", "LOCAL");
      cf.getConfiguration("AppModuleLocal").put("JDBCName", "cfgscott");
      Project client = new Project(new File(System.getProperty("java.io.tmpdir"), "Lite.jpr").toURI().toURL());
      // Generic domains are present beforehand, and the Oracle-typed connection must replace them.
      JProjectLibraries.getInstance(client).addLibrary("BC4J Generic Domains");

      // The configuration is named explicitly, so only AppModuleLocal's properties decide the
      // libraries.
      ProjectConfigurer.addJBOLibrariesToProject(client, cf, "AppModuleLocal");

      List libs = Arrays.asList(JProjectLibraries.getInstance(client).getLibraryList());
      assertFalse(libs.toString(), libs.contains("BC4J Generic Domains"));
      assertTrue(libs.toString(), libs.contains("BC4J Oracle Domains"));
    }
    finally
    {
      ConnectionManager.getInstance().removeConnectionDescriptor("cfgscott");
    }
  }

  public void testVBConfigurationWithoutConnectionModeGetsTheVBClient() throws Exception
  {
    JboConfigFile cf = new JboConfigFile();
    // Only DeployPlatform VB is set: no JDBCName and no connection mode property.
    cf.getConfiguration("AppModuleVB", true).put("DeployPlatform", "VB");
    Project client = new Project(new File(System.getProperty("java.io.tmpdir"), "VbClient.jpr").toURI().toURL());

    // No connection is registered here, and none is named by the configuration.
    ProjectConfigurer.addJBOLibrariesToProject(client, cf, "AppModuleVB");

    List libs = Arrays.asList(JProjectLibraries.getInstance(client).getLibraryList());
    assertTrue(libs.toString(), libs.contains("BC4J VB Client"));
    // The VB client library is expected and the VB runtime is not.
    assertFalse(libs.toString(), libs.contains("BC4J VB Runtime"));
  }
}
