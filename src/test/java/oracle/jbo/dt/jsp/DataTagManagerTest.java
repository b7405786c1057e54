/*
 * Tests the tag helpers that DataTagManager and DataTagWizardState supply to the tag wizard, on a
 * WebTagFixture project. setUp links a Context to that project and takes the first JSP library
 * with the jbo prefix. The tests then check which helper each tag gets, what the attribute table
 * holds, the tag text built from it, the values refused and how a data web bean is chosen.
 */
package oracle.jbo.dt.jsp;

import java.io.File;

import javax.swing.JList;
import javax.swing.table.TableCellEditor;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.Wizard;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.ui.wizards.palette.taglibs.CaboTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.DataTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.GenericTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.JEnumComboBox;
import oracle.jbo.dt.ui.wizards.palette.taglibs.JboCaboTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagHelperInterface;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagPropertiesPanel;
import oracle.jbo.dt.ui.wizards.palette.taglibs.WebBeanSelectPanel;
import oracle.jbo.dt.ui.wizards.palette.taglibs.jbo_DataWebBeanHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.jbo_DataTableHelper;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

/**
 * The rules the tag wizard rests on: which helper a tag gets, how the descriptor becomes the
 * attribute table, how the tag's text is built from it, which values are refused, and how a data
 * web bean of the project is chosen for its tag.
 */
public class DataTagManagerTest extends TestCase
{
  private WebTagFixture fixture;
  private Context context;
  private JspLibrary library;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("tagrules");
    context = new Context();
    context.setProject(fixture.project);
    library = JspLibraryManager.getInstance().getFirstLibraryFromPrefix("jbo");
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testHelperChosenByLibraryAndTag()
  {
    // The helper is chosen by library prefix and tag name; a true last argument forces the generic
    // helper.
    assertEquals(jbo_DataTableHelper.class, DataTagManager.getTagHelper("jbo", "DataTable", context, false).getClass());
    assertEquals("a tag without a helper of its own", DataTagHelper.class,
                 DataTagManager.getTagHelper("jbo", "DataSource", context, false).getClass());
    assertEquals(CaboTagHelper.class, DataTagManager.getTagHelper("uix", "button", context, false).getClass());
    assertEquals(JboCaboTagHelper.class, DataTagManager.getTagHelper("bc4juix", "Table", context, false).getClass());
    assertEquals("the generic handler wins", GenericTagHelper.class,
                 DataTagManager.getTagHelper("jbo", "DataTable", context, true).getClass());
  }

  public void testTagTextFromAttributesAndBody() throws Exception
  {
    DataTagWizardState state = new DataTagWizardState(library, "jbo", "ShowValue", context, false);
    DataTagHelper helper = (DataTagHelper)state.getTagHelper();
    assertEquals(3, state.getAttributeCount());
    // The attribute table adds a body row after the three attributes; column 1 holds each value.
    assertEquals("three attributes and the body", 4, helper.model.getRowCount());

    // Row 0 is datasource, and its value also reaches the helper's data source and the wizard
    // state.
    helper.model.setValueAt("ds", 0, 1);
    assertEquals("the datasource attribute sets the data source", "ds", helper.getDataSource());
    assertEquals("ds", state.getValue(DataTagHelper.DATA_SOURCE_KEY));

    helper.model.setValueAt("true", 2, 1);
    // Row 1 is left empty, so it is left out; row 2 is escape.
    assertEquals("<jbo:ShowValue datasource=\"ds\" escape=\"true\"/>", helper.getNodeSnippet());
    helper.model.setValueAt("Name: ", 3, 1);
    // A body turns the empty tag into open and close tags, with the text on its own line and its
    // trailing space trimmed ("Name: " becomes "Name:").
    assertEquals("<jbo:ShowValue datasource=\"ds\" escape=\"true\">\nName:\n</jbo:ShowValue>",
                 helper.getNodeSnippet());

    TableCellEditor editor = helper.model.getCellEditor(2);
    assertTrue("a boolean is picked", editor instanceof JEnumComboBox);
  }

  public void testRequiredAttributeNeedsValue() throws Exception
  {
    DataTagWizardState state = new DataTagWizardState(library, "jbo", "DataSource", context, false);
    TagHelperInterface helper = state.getTagHelper();
    // An empty value for an attribute that is not required passes, but a required attribute given
    // only a space is refused, and the message names it.
    helper.validateAttribute("viewobject", "");
    helper.validateAttribute("id", "ds");
    try
    {
      helper.validateAttribute("appid", " ");
      fail("a required attribute without a value is refused");
    }
    catch (IllegalArgumentException e)
    {
      assertTrue(e.getMessage(), e.getMessage().indexOf("appid") >= 0);
    }

  }

  public void testDataWebBeanChosenFromProject() throws Exception
  {
    // Two classes are added to the project; only Chart implements DataWebBean.
    File src = new File(fixture.root, "src/view");
    WebTagFixture.write(new File(src, "Chart.java"),
                        "package view;\npublic class Chart implements oracle.jbo.html.DataWebBean {\n}\n");
    WebTagFixture.write(new File(src, "Util.java"), "package view;\npublic class Util {\n}\n");
    fixture.project.add(NodeFactory.findOrCreate(new File(src, "Chart.java").toURI().toURL()));
    fixture.project.add(NodeFactory.findOrCreate(new File(src, "Util.java").toURI().toURL()));

    DataTagWizardState state = new DataTagWizardState(library, "jbo", "DataWebBean", context, false);
    jbo_DataWebBeanHelper helper = (jbo_DataWebBeanHelper)state.getTagHelper();
    Wizard wizard = new Wizard();
    helper.populateWizardWithPanels(wizard);
    // The data web bean helper adds two pages: the bean selection, then the tag properties.
    assertEquals(2, wizard.getPageCount());
    WebBeanSelectPanel select = (WebBeanSelectPanel)wizard.getPageAt(0).getInteractiveArea();
    assertTrue(wizard.getPageAt(1).getInteractiveArea() instanceof TagPropertiesPanel);

    select.enter();
    JList list = (JList)WebTagFixture.find(select, JList.class);
    assertEquals("only the data web bean is listed", 1, list.getModel().getSize());
    // Leaving is refused until a bean is selected; then the chosen class name goes into the wizard
    // state.
    assertFalse("nothing chosen yet", select.leave());
    list.setSelectedIndex(0);
    assertTrue(select.leave());
    assertEquals("view.Chart", state.getValue(WebBeanSelectPanel.WEB_BEAN_CLASS_KEY));
    helper.model.setValueAt("chart", 0, 1);
    // The tag text takes id from row 0 and classname from the chosen bean.
    assertEquals("<jbo:DataWebBean id=\"chart\" classname=\"view.Chart\"/>", helper.getNodeSnippet());
  }

  public void testUnknownTagRefused() throws Exception
  {
    try
    {
      // A tag the library's descriptor lacks is refused with a message naming it.
      new DataTagWizardState(library, "jbo", "NoSuchTag", context, false);
      fail("a tag the descriptor does not describe has no wizard");
    }
    catch (IllegalArgumentException e)
    {
      assertTrue(e.getMessage(), e.getMessage().indexOf("NoSuchTag") >= 0);
    }
  }
}
