/*
 * Drives the chart wizard's pages without showing a dialog. Each panel shares one BaseWizardState,
 * takes its inputs from a Hashtable through readFromState, and after leave accepts writes the
 * user's choice back into that table through saveToXML. SaveToDefTask then turns the table into a
 * JUDTSingleTableGraph. LoadFromDefTask fills a fresh state and table from that definition, so a
 * second column panel can be checked against what the first one saved. setUp selects
 * model.AppModule in the state before any panel reads it.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Hashtable;

import javax.swing.JList;

import junit.framework.TestCase;

import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelectionImpl;

/**
 * The chart type and column pages store the user's choice, the save task writes it to
 * the graph definition, and the load task reads the definition back into the pages.
 */
public class ChartDefinitionTest extends TestCase
{
  private BcProjectFixture fixture;
  /**
   * Shared by the panels of one test; the chart type page also leaves its choice here, under
   * CHART_TYPE_AS_INT.
   */
  private BaseWizardState state;

  protected void setUp() throws Exception
  {
    fixture = new BcProjectFixture();
    state = new BaseWizardState(new Context());
    state.setSelectedAppModule((JboAppModule)fixture.app().findObjectByName("model.AppModule"));
  }

  protected void tearDown() throws Exception
  {
    fixture.dispose();
  }

  public void testChartDefinitionIsWrittenAndReadBack() throws Exception
  {
    Hashtable data = new Hashtable();
    // The column page lists attributes for this qualified view name; DeptView1 is a view usage of
    // the selected AppModule.
    data.put(Constants.QUALIFIED_VIEW_NAME, "DeptView1");
    ChartTypePanel typePanel = new ChartTypePanel(true);
    typePanel.setWizardState(state);
    // The steps follow the wizard's order: select, leave, then save. selectChartType must report
    // true, or the type was not taken.
    assertTrue(typePanel.selectChartType(GraphConstantsHelper.s2i("VERTICAL_CLUSTERED_BARS")));
    assertTrue(typePanel.leave());
    typePanel.saveToXML(null, data);
    // The type is kept twice: as text under ChartTypeAsString and as an Integer in the state, both
    // asserted to be 17 for VERTICAL_CLUSTERED_BARS.
    assertEquals("17", data.get("ChartTypeAsString"));
    assertEquals("GraphPanel1", data.get("PanelClassName"));
    assertEquals(new Integer(17), state.getValue(Constants.CHART_TYPE_AS_INT));

    ColumnSelectPanel columns = new ColumnSelectPanel();
    columns.setWizardState(state);
    columns.readFromState(null, data);
    JList values = (JList)oracle.jbo.dt.ui.BcProjectFixture.find(columns, JList.class, 0);
    // Two attributes are expected from DeptView1; index 0 is Deptno, as the saved
    // DATA_VALUE_ATTRIBUTES shows.
    assertEquals("the view usage's attributes are offered", 2, values.getModel().getSize());
    values.setSelectedIndex(0);
    assertTrue(columns.leave());
    columns.saveToXML(null, data);
    // Only the value list was touched, so the saved series type is SingleSeries; the definition
    // spells it SINGLE_SERIES, so the task maps between the two forms.
    assertEquals("SingleSeries", data.get(Constants.SERIES_TYPE));
    assertEquals("Deptno", data.get(Constants.DATA_VALUE_ATTRIBUTES));

    JUDTSingleTableGraph def = new JUDTSingleTableGraph();
    assertTrue(new SaveToDefTask(state, def).performTask(new WizardUserSelectionImpl(), data));
    assertEquals("SINGLE_SERIES", def.getSeriesType());
    assertEquals("Deptno", def.getAttrNames()[0]);
    assertEquals("Deptno", def.getSeriesLabelAttrName());

    // A new state with no application module set, so the pages can only be rebuilt from def.
    BaseWizardState state2 = new BaseWizardState(new Context());
    Hashtable loaded = new Hashtable();
    assertTrue(new LoadFromDefTask(state2, def).performTask(new WizardUserSelectionImpl(), loaded));
    ColumnSelectPanel columns2 = new ColumnSelectPanel();
    columns2.setWizardState(state2);
    columns2.readFromState(null, loaded);
    Hashtable saved = new Hashtable();
    columns2.saveToXML(null, saved);
    assertEquals("SingleSeries", saved.get(Constants.SERIES_TYPE));
    assertEquals("Deptno", saved.get(Constants.DATA_VALUE_ATTRIBUTES));
    assertEquals("Deptno", saved.get(Constants.SERIES_LABEL));
  }

  /**
   * Back on the column page after choosing a single series, the user switches to master-detail:
   * the accessor of the detail rows is still to be entered, not the data collection's name.
   */
  public void testMasterDetailChosenOnReturnToThePageHasNoAccessorYet() throws Exception
  {
    Hashtable data = new Hashtable();
    data.put(Constants.QUALIFIED_VIEW_NAME, "DeptView1");
    ColumnSelectPanel columns = new ColumnSelectPanel();
    columns.setWizardState(state);
    columns.readFromState(null, data);
    columns.enter();
    ((JList)oracle.jbo.dt.ui.BcProjectFixture.find(columns, JList.class, 0)).setSelectedIndex(0);
    columns.saveToXML(null, data);
    // On the first pass a single series stores the view usage as GRAPH_VIEW.
    assertEquals("DeptView1", data.get(Constants.GRAPH_VIEW));

    columns.readFromState(null, data);                 // Back, then Next to the page again
    columns.enter();
    ((javax.swing.JRadioButton)oracle.jbo.dt.ui.BcProjectFixture.find(
      columns, javax.swing.JRadioButton.class, 1)).setSelected(true);
    columns.saveToXML(null, data);
    assertEquals(Constants.MASTER_DETAIL_SERIES_TYPE, data.get(Constants.SERIES_TYPE));
    // After the switch to master-detail, GRAPH_VIEW must be empty rather than still carrying
    // DeptView1 from the first pass.
    assertEquals("", data.get(Constants.GRAPH_VIEW));
  }

  public void testChartPropertyDefinitionsFollowTheChartType() throws Exception
  {
    ChartPanelDefs axis = ChartDefsLoader.loadAxisPanelDefs();
    // The axis definitions depend on the chart type: Y1AxisDescending is offered for bars but not
    // for a pie.
    ChartUIDefs[] pie = axis.getDefsForChartType(GraphConstantsHelper.s2i("PIE"));
    ChartUIDefs[] bars = axis.getDefsForChartType(GraphConstantsHelper.s2i("VERTICAL_CLUSTERED_BARS"));
    assertFalse(names(pie).indexOf("Y1AxisDescending") >= 0);
    assertTrue(names(bars).indexOf("Y1AxisDescending") >= 0);

    ChartUIDefs side = bars[names(bars).indexOf("Y1AxisSide")];
    // getNodeSnippet reads the editor's selection back: index 2 gives setY1AxisSide(2) on the
    // variable named graph, followed by a newline and a tab.
    javax.swing.JComboBox editor = (javax.swing.JComboBox)side.createEditor(null);
    editor.setSelectedIndex(2);
    assertEquals("graph.getChart().setY1AxisSide(2);\n\t",
                 ChartDefsCodeGenerator.getNodeSnippet(side, "graph"));
  }

  /**
   * Keeps the array order, so an index found in this list also indexes defs, as the Y1AxisSide
   * lookup needs.
   */
  private static java.util.List names(ChartUIDefs[] defs)
  {
    java.util.ArrayList names = new java.util.ArrayList();
    for (int i = 0; i < defs.length; i++)
      names.add(defs[i].getPropertyName());
    return names;
  }
}
