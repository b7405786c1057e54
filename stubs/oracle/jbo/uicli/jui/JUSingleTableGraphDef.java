// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUSingleTableGraphDef: the runtime definition of
// a graph bound to a row set.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUSingleTableGraphDef extends DCDefBase
{
  public JUSingleTableGraphDef()
  {
  }
}
