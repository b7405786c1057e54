// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUActionDef: the runtime definition of
// an action binding (a control that runs an action on a row set).
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUActionDef extends DCDefBase
{
  public JUActionDef()
  {
  }
}
