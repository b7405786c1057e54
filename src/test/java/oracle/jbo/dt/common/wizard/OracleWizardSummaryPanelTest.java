/*
 * Each test parses an XML panel template into its root element and passes it to a panel through
 * setWizardContext, with a resource collection or null. The title, help string and parameters are
 * then read back from the panel. The finish-panel test puts "SelectedItem" into a BaseWizardState
 * before adding the panel to a CommonWizard. This way the selection is already in the state when
 * the wizard brings the panel up.
 */
package oracle.jbo.dt.common.wizard;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;

import org.w3c.dom.Node;

/**
 * A summary panel takes its properties from the children of its template node, translating
 * those marked translateable; a finish panel applies the properties of the current wizard
 * selection on entering.
 */
public class OracleWizardSummaryPanelTest extends TestCase
{
  /**
   * PanelTitle names a resource key and is marked translateable; the two ContentDescr elements
   * differ only in their selection attribute, "Browse" or "Form".
   */
  private static final String PANEL =
    "<Panel>"
    + "<PanelTitle translateable=\"true\">FINISH_TITLE</PanelTitle>"
    + "<JDeveloperHelpUrl>f1_finish_html</JDeveloperHelpUrl>"
    + "<ContentSub>Finish</ContentSub>"
    + "<ContentDescr selection=\"Browse\">Browse pages will be created.</ContentDescr>"
    + "<ContentDescr selection=\"Form\">A form will be created.</ContentDescr>"
    + "</Panel>";

  /**
   * Encodes the XML as UTF-8 and parses it with a default DOM builder, returning the Panel
   * element.
   */
  private static Node parse(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
  }

  public void testPropertiesAreReadAndTranslated() throws Exception
  {
    ResourceBundleCollection res = new ResourceBundleCollection();
    // Supplies a properties-format bundle that maps FINISH_TITLE to Summary, read as ISO-8859-1
    // (the encoding of properties streams) and registered under en_US.
    res.addResourceBundleFromStream("en_US",
      new ByteArrayInputStream("FINISH_TITLE=Summary\n".getBytes("ISO-8859-1")));

    OracleWizardSummaryPanel panel = new OracleWizardSummaryPanel();
    panel.setWizardContext(null, parse(PANEL), res);

    // The title is translated through the bundle; the help string and ContentSub are taken as
    // written.
    assertEquals("Summary", panel.getTitle());
    assertEquals("f1_finish_html", panel.getHelpString());
    assertEquals("Finish", panel.getParameters().get("ContentSub"));
    // selection-specific properties are not supported by the plain summary panel
    assertNull(panel.getParameters().get("ContentDescr"));
  }

  public void testFinishPanelAppliesTheSelectedProperties() throws Exception
  {
    OracleWizardFinishPanel panel = new OracleWizardFinishPanel();
    // Without a resource collection or a wizard, the panel's text is the empty string.
    panel.setWizardContext(null, parse(PANEL), null);
    assertEquals("", panel.getText());

    BaseWizardState state = new BaseWizardState(new Context());
    // "Form" matches the selection attribute of the second ContentDescr.
    state.putValue("SelectedItem", "Form");
    CommonWizard wizard = new CommonWizard(state);
    wizard.addNewPanel(panel);

    // After addNewPanel, the Form description is expected in three places: the text, the
    // ContentDescr parameter and the page's accessible description.
    assertEquals("A form will be created.", panel.getText());
    assertEquals("A form will be created.", panel.getParameters().get("ContentDescr"));
    assertEquals("A form will be created.",
                 panel.getWizardPage().getAccessibleContext().getAccessibleDescription());
  }
}
