// Stand-in for the charting library's oracle.dss.graph.gui.GraphToolBar: the toolbar of a graph,
// made for the graph it works on. Here it is a plain Swing toolbar without the library's tools.
package oracle.dss.graph.gui;

import javax.swing.JToolBar;

import oracle.dss.graph.Graph;

public class GraphToolBar extends JToolBar
{
  public GraphToolBar(Graph graph)
  {
  }
}
