// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUProgressBarDef: the runtime definition of
// a progress bar bound to a row set.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUProgressBarDef extends DCDefBase
{
  public JUProgressBarDef()
  {
  }
}
