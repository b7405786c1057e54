/*
 * Application context for the "oxd_bc4j" diagram type; its help lookup returns the class-diagram
 * help topic.
 */
package oracle.jbo.dt.modeler.diagram;

import oracle.bm.common.BaseCmnAppContext;
import oracle.bm.diagrammer.AppContext;
import oracle.ide.help.HelpInfo;

//------------------------------------------------------------------------------
public class BC4JAppContext extends BaseCmnAppContext implements AppContext
{
  //----------------------------------------------------------------------------
  public BC4JAppContext()
  {
    // The same "oxd_bc4j" key is passed by the addin, wizard and node.
    super("oxd_bc4j");
  }

  //----------------------------------------------------------------------------
  public HelpInfo getHelpInfo()
  {
    return new HelpInfo("f1_cmclassdiagram_html");
  }

} // BC4JAppContext
