/*
 * Supplies the default-locale strings for the diagram display-property option panels through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle loads this class by name and
 * builds its key lookup from getContents, then answers getString calls from that lookup. There are
 * seven panels, and each has a PanelName.help key holding a help identifier and a
 * PanelName.HintText.text key holding a one-line hint. DiagramPrefResource_ja carries the same
 * fourteen keys.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class DiagramPrefResource extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle needs a public no-argument constructor to create the class by
   * reflection.
   */
  public DiagramPrefResource() {
  }

  /**
   * Returns the shared static array itself rather than a copy, and ListResourceBundle reads it to
   * fill its lookup table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {String key, value} pair. Row order does not matter for lookup, a null key or
   * value makes building the lookup fail with NullPointerException, and if a key appears twice the
   * later row wins. Several panels share one help identifier: EntityObjectOptionsPanel.help and
   * EntityObjectInstanceOptionsPanel.help both map to f1_cmdeodisplayprops_html.
   */
  static final Object[][] contents = {
    {
      "EntityObjectOptionsPanel.help",
      "f1_cmdeodisplayprops_html"
    },
    {
      "EntityObjectInstanceOptionsPanel.HintText.text",
      "Specify diagram display properties for entity object usages."
    },
    {
      "ApplicationModuleOptionsPanel.help",
      "f1_cmdamdisplayprops_html"
    },
    {
      "ApplicationModuleOptionsPanel.HintText.text",
      "Specify diagram display properties for application modules."
    },
    {
      "EntityObjectInstanceOptionsPanel.help",
      "f1_cmdeodisplayprops_html"
    },
    {
      "ApplicationModuleInstanceOptionsPanel.HintText.text",
      "Specify diagram display properties for application module instances."
    },
    {
      "ViewObjectInstanceOptionsPanel.help",
      "f1_cmdvodisplayprops_html"
    },
    {
      "ViewObjectInstanceOptionsPanel.HintText.text",
      "Specify diagram display properties for view object instances."
    },
    {
      "DomainOptionsPanel.help",
      "f1_cmddomaindisplayprops_html"
    },
    {
      "ViewObjectOptionsPanel.HintText.text",
      "Specify diagram display properties for view objects."
    },
    {
      "DomainOptionsPanel.HintText.text",
      "Specify diagram display properties for domains."
    },
    {
      "ApplicationModuleInstanceOptionsPanel.help",
      "f1_cmdamdisplayprops_html"
    },
    {
      "EntityObjectOptionsPanel.HintText.text",
      "Specify diagram display properties for entity objects."
    },
    {
      "ViewObjectOptionsPanel.help",
      "f1_cmdvodisplayprops_html"
    }
  };
}
