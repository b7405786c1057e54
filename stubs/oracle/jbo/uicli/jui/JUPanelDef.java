// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUPanelDef: the runtime definition of
// a page's bindings (its page definition).
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUPanelDef extends DCDefBase
{
  public JUPanelDef()
  {
  }
}
