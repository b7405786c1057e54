// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUSliderDef: the runtime definition of
// a slider bound to a row set.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUSliderDef extends DCDefBase
{
  public JUSliderDef()
  {
  }
}
