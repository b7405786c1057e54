// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUScrollBarDef: the runtime definition of
// a scroll bar bound to a row set.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUScrollBarDef extends DCDefBase
{
  public JUScrollBarDef()
  {
  }
}
