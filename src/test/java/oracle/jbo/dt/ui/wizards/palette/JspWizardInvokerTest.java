package oracle.jbo.dt.ui.wizards.palette;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.palette.PaletteManager;
import oracle.ideimpl.palette.PaletteItemImpl;
import oracle.ideimpl.palette.model.Item;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.ui.wizards.common.chart.ChartTypePanel;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagPropertiesPanel;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A BC4J data tag picked on the component palette is inserted into the JSP open in the
 * editor through the tag wizard, with the attribute values entered in the wizard; the page gets
 * the taglib directive and the tag that releases its resources, and the project the data tags.
 */
public class JspWizardInvokerTest extends TestCase
{
  private WebTagFixture fixture;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("palette");
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testDataTagInsertedThroughPalette() throws Exception
  {
    new JdvIde();
    Project model = new Project(new File(fixture.root, "Model.jpr").toURI().toURL());
    fixture.workspace.add(model);
    JdvApplication.createApplication(model, null);

    final Context context = fixture.openPage("page.jsp", "<html>\n<body>\n</body>\n</html>\n");
    Item item = new Item();
    item.setLibrary("jbo");
    PaletteManager.getPaletteManager().getPalette().setActiveItem(new PaletteItemImpl(item));

    final boolean[] result = new boolean[1];
    Thread invoker = WebTagFixture.showFrom(new Runnable()
      {
        public void run()
        {
          result[0] = new JspWizardInvoker().invoke(context, new String[] { "jbo", "DataSource" });
        }
      });
    final BaseWizard wizard = WebTagFixture.waitForWizard();
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          JTable table = ((TagPropertiesPanel)WebTagFixture.find(wizard, TagPropertiesPanel.class)).getTable();
          assertEquals("the descriptor's attributes are rows", 4, table.getRowCount());
          table.setValueAt("ds", 0, 1);
          table.setValueAt("model.AppModule", 1, 1);
          table.setValueAt("DeptView", 2, 1);
          assertTrue(wizard.finish());
        }
      });
    invoker.join(10000);
    assertTrue("the wizard was finished", result[0]);

    String page = ((TextNode)context.getNode()).getText();
    assertTrue(page, page.contains("<jbo:DataSource id=\"ds\" appid=\"model.AppModule\" viewobject=\"DeptView\"/>"));
    assertTrue(page, page.contains("<%@ taglib uri=\"/webapp/DataTags.tld\" prefix=\"jbo\"%>"));
    assertTrue(page, page.indexOf("<jbo:ReleasePageResources releasemode=\"Stateful\" />")
                     > page.indexOf("<jbo:DataSource"));
    assertTrue(page, page.indexOf("</body>") > page.indexOf("<jbo:ReleasePageResources"));

    String webXml = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/web.xml"));
    assertTrue(webXml, webXml.contains("/webapp/DataTags.tld"));
    assertTrue(webXml, webXml.contains("/WEB-INF/lib/datatags.jar"));
    assertTrue(new File(fixture.htmlRoot, "WEB-INF/lib/datatags.jar").isFile());
    assertTrue(java.util.Arrays.asList(JProjectLibraries.getInstance(fixture.project).getLibraryList())
               .contains("BC4J HTML"));
  }

  /**
   * The bar graph of the palette asks for the application module of its data, shows the bar
   * type, offers the data collections (view usages) of the module and the columns of the one
   * chosen (the pages of the graph wizard's definition), then takes the tag's attributes; the page
   * gets the graph tag and the graph wizard's task writes the graph definition of the type, the
   * graph's binding on the columns chosen in the page's page definition, and registers the graph
   * runtime.
   */
  public void testGraphTagOffersTheColumnsOfTheChosenDataCollection() throws Exception
  {
    BcProjectFixture bc = new BcProjectFixture();
    try
    {
      new File(bc.pkgDir, "common").mkdirs();
      BcProjectFixture.write(new File(bc.pkgDir, "common/bc4j.xcfg"),
                             "<BC4JConfig\n   >\n   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
                             + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\" />\n"
                             + "   </AppModuleConfig>\n</BC4JConfig>\n");
      bc.app();
      fixture.workspace.add(bc.project);
      // the graph tags and the JSTL of the product home, the JSTL core descriptor of the extension
      File home = WebTagFixture.useHome();
      WebTagFixture.write(new File(home, "BC4J/jlib/graphtags.jar"), "");
      WebTagFixture.write(new File(home, "jakarta-taglibs/jstl-1.0/lib/standard.jar"), "");
      System.setProperty("ide.user.home", fixture.root.getPath());
      WebTagFixture.write(new File(fixture.root, "extensions/oracle.BC4J/templates/jclient/c.tld"), "<taglib/>");
      final Context context = fixture.openPage("graph.jsp", "<html>\n<body>\n</body>\n</html>\n");
      Item item = new Item();
      item.setLibrary("jbo");
      PaletteManager.getPaletteManager().getPalette().setActiveItem(new PaletteItemImpl(item));

      final boolean[] result = new boolean[1];
      Thread invoker = WebTagFixture.showFrom(new Runnable()
        {
          public void run()
          {
            result[0] = new JspWizardInvoker().invoke(context, new String[] { "jbo", "BarGraph" });
          }
        });
      final BaseWizard wizard = WebTagFixture.waitForWizard();
      SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
            assertTrue(wizard.next());      // application module -> graph type
            ChartTypePanel type = (ChartTypePanel)WebTagFixture.find(wizard, ChartTypePanel.class);
            assertEquals(24, type.getChartType());
            assertTrue(wizard.next());      // graph type -> data collection and columns
            JComboBox collection = (JComboBox)FormProjectFixture.find(wizard.getSelectedPage(), "DataCollection");
            assertEquals("DeptView1", collection.getSelectedItem());
            JList values = (JList)FormProjectFixture.find(wizard.getSelectedPage(), "DataValues");
            assertEquals(2, values.getModel().getSize());
            assertEquals("Dname", values.getModel().getElementAt(1));
            values.setSelectedIndex(0);
            assertTrue(wizard.next());      // columns -> attributes
            JTable table = ((TagPropertiesPanel)WebTagFixture.find(wizard, TagPropertiesPanel.class)).getTable();
            table.setValueAt("ds", 0, 1);
            assertTrue(wizard.finish());
          }
        });
      invoker.join(10000);
      assertTrue("the wizard was finished", result[0]);
      String page = ((TextNode)context.getNode()).getText();
      assertTrue(page, page.contains("<jbo:BarGraph datasource=\"ds\"/>"));
      // the graph wizard's task: the graph definition, the graph runtime and its servlet
      String pkg = oracle.jdeveloper.model.JavaProject.getInstance(fixture.project).getDefaultPackage();
      File def = new File(new java.net.URL(oracle.jdeveloper.model.PathsConfiguration.getInstance(fixture.project)
                                           .getProjectSourcePath().getFirstEntry(), pkg + "/BIGraphDef.xml").toURI());
      assertTrue(def.getPath(), WebTagFixture.read(def).contains("graphType=\"24\""));
      JUDTControlBinding binding = ApplicationManager.getDTApplication(fixture.project)
        .getBindingContainerReference(pkg + ".graphPageDef").getPageDefinition(fixture.project)
        .findControlBinding("BarGraph");
      assertEquals("Deptno", binding.getAttrNames()[0]);
      assertEquals(1, binding.getAttrNames().length);
      assertEquals("DeptView1", binding.getIterBindingName());
      assertTrue(java.util.Arrays.asList(JProjectLibraries.getInstance(fixture.project).getLibraryList())
                 .contains("Oracle BI Graph"));
      String webXml = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/web.xml"));
      assertTrue(webXml, webXml.contains("GraphGeneratorServlet"));
      assertTrue(new File(fixture.htmlRoot, "WEB-INF/lib/graphtags.jar").isFile());
      assertTrue(new File(fixture.htmlRoot, "WEB-INF/lib/standard.jar").isFile());
      assertTrue(new File(fixture.htmlRoot, "WEB-INF/c.tld").isFile());
    }
    finally
    {
      bc.dispose();
    }
  }
}
