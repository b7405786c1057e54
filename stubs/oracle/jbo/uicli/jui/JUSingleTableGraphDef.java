// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUSingleTableGraphDef: the runtime definition of
// a graph bound to a row set.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCControlBinding;
import oracle.adf.model.binding.DCDefBase;
import oracle.dss.util.DataSource;

public class JUSingleTableGraphDef extends DCDefBase
{
  public JUSingleTableGraphDef()
  {
  }

  /** The graph's binding is the data source the graph is given (Graph.setDataSource). */
  public DCControlBinding createControlBinding(Object control, Object bindingContainer)
  {
    return new GraphBinding(control, bindingContainer, this);
  }

  private static class GraphBinding extends DCControlBinding implements DataSource
  {
    GraphBinding(Object control, Object bindingContainer, DCDefBase def)
    {
      super(control, bindingContainer, def);
    }
  }
}
