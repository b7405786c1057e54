// Stand-in for the charting library's oracle.dss.addins.graphExt.GraphPanelManager. The graph
// wizard only checks that the class is there (the library is installed); no member is called.
package oracle.dss.addins.graphExt;

public class GraphPanelManager
{
}
