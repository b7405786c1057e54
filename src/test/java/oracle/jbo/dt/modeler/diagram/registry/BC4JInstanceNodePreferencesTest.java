package oracle.jbo.dt.modeler.diagram.registry;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import oracle.bm.diagrammer.ui.PanelContentHandler;
import oracle.bm.diagrammer.ui.TabbedPanelContentHandler;
import oracle.bm.util.ui.HintLabel;
import oracle.bm.util.ui.TriStateCheckBox;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.diagram.ui.EntityObjectInstanceOptionsPanel;
import oracle.jbo.dt.modeler.diagram.ui.ViewObjectInstanceOptionsPanel;

/**
 * The display options of the instance shapes of a business components diagram, as the diagram's
 * preferences offer them for each registered instance node: the options page shows the node's
 * localized options panel, which reads and writes the shape display preferences.
 */
public class BC4JInstanceNodePreferencesTest extends TestCase
{
  public BC4JInstanceNodePreferencesTest(String name)
  {
    super(name);
  }

  protected void setUp()
  {
    ModelerTestProject.initializeAddins();
  }

  private static PanelContentHandler optionsPage(CRBaseBC4JNode node)
  {
    TabbedPanelContentHandler prefs = (TabbedPanelContentHandler)node.getPreferencesUI(null, "hint", "Instances");
    return prefs.getPages()[0];
  }

  public void testInstanceNodesOfferTheirOptionsPanels() throws Exception
  {
    PanelContentHandler eoPage = optionsPage(new REntityObjectInstance());
    assertTrue(eoPage.getPanel() instanceof EntityObjectInstanceOptionsPanel);
    EntityObjectInstanceOptionsPanel eoPanel = (EntityObjectInstanceOptionsPanel)eoPage.getPanel();
    HintLabel hint = eoPanel.getHintText();
    assertTrue(hint.getText() != null && hint.getText().length() > 0);
    assertTrue(optionsPage(new RViewObjectInstance()).getPanel() instanceof ViewObjectInstanceOptionsPanel);

    // the panel shows the stored preferences and stores what is changed on it
    Map prefs = new HashMap();
    prefs.put("stereotypeOfClass", Boolean.TRUE);
    eoPage.loadFrom(prefs);
    TriStateCheckBox stereotype = eoPanel.getShowStereotype();
    assertEquals(Boolean.TRUE, stereotype.getState());
    stereotype.setState(Boolean.FALSE);
    eoPage.saveTo(prefs);
    assertEquals(Boolean.FALSE, prefs.get("stereotypeOfClass"));
  }
}
