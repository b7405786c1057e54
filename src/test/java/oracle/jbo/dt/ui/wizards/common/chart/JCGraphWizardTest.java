package oracle.jbo.dt.ui.wizards.common.chart;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.cmd.SaveAllCommand;
import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.jclient.datadef.DataDefWizard;

/**
 * The Swing client graph wizard from its gallery item, on a project whose client data model
 * definition the user made first: the user picks the definition, a bar graph with the panel's
 * class name, and the data collection with its columns; the panel, the graph's definition and its
 * binding in the panel's page definition are written, and the project builds.
 */
public class JCGraphWizardTest extends TestCase
{
  private FormProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new FormProjectFixture();
    fx.context.getWorkspace().open();
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testWizardWritesGraphPanelDefinitionAndBinding() throws Throwable
  {
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new DataDefWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          wizard.next();                             // welcome, application module, name
          wizard.next();
          wizard.next();
          wizard.finish();
        }
      });
    FormProjectFixture.runWizard(new Runnable()
      {
        public void run()
        {
          new JCGraphWizard().invoke(fx.context);
        }
      }, new FormProjectFixture.Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          java.awt.Rectangle screen = wizard.getGraphicsConfiguration().getBounds();
          java.awt.Rectangle dialog = javax.swing.SwingUtilities.getWindowAncestor(wizard).getBounds();
          javax.swing.AbstractButton cancel = FormProjectFixture.button(wizard, "Cancel");
          assertTrue(dialog + " " + screen, screen.contains(dialog)   // the dialog fits on the screen
                     && screen.contains(new java.awt.Rectangle(cancel.getLocationOnScreen(), cancel.getSize())));
          assertTrue(wizard.next());                 // data model definition -> graph type
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "ChartFamilies")).setSelectedIndex(3);
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "ChartTypes")).setSelectedIndex(0);
          ((JTextField)FormProjectFixture.find(wizard.getSelectedPage(), "PanelClassName")).setText("DeptGraph");
          FormProjectFixture.button(wizard.getSelectedPage(), Res.getString(Res.GENERATE_MAIN_CHECKBOX)).doClick();
          assertTrue(wizard.next());                 // graph type -> columns
          ((JComboBox)FormProjectFixture.find(wizard.getSelectedPage(), "DataCollection")).setSelectedItem("DeptView1");
          ((JComboBox)FormProjectFixture.find(wizard.getSelectedPage(), "SeriesLabel")).setSelectedItem("Dname");
          ((JList)FormProjectFixture.find(wizard.getSelectedPage(), "DataValues")).setSelectedValue("Deptno", false);
          assertTrue(wizard.finish());
        }
      });

    SaveAllCommand.saveAll();                        // File > Save All
    String panel = FormProjectFixture.read(new File(fx.src, "client/DeptGraph.java"));
    assertTrue(panel, panel.indexOf("DeptGraph panel = new DeptGraph(pb);") >= 0);
    assertTrue(panel, panel.indexOf("\"client.DeptGraphPageDef\"") >= 0);
    assertTrue(panel, panel.indexOf("mgr.loadCpx(\"client/DataBindings.cpx\" , map);") >= 0);
    String pageDef = FormProjectFixture.read(new File(fx.src, "client/DeptGraphPageDef.xml"));
    assertTrue(pageDef, pageDef.indexOf("id=\"GraphDef1\"") >= 0);
    assertTrue(pageDef, pageDef.indexOf("client.BIGraphDef") >= 0);
    assertTrue(pageDef, pageDef.indexOf("<Item Value=\"Deptno\"/>") >= 0);
    String graph = FormProjectFixture.read(new File(fx.src, "client/BIGraphDef.xml"));
    assertTrue(graph, graph.indexOf("graphType=\"17\"") >= 0);
    String errors = fx.compileErrors();
    assertNull(errors, errors);
  }
}
