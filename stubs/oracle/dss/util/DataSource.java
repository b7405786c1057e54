// Stand-in for the charting library's oracle.dss.util.DataSource: the source of the data a graph
// shows (Graph.setDataSource), such as the control binding of a graph in a bound panel.
package oracle.dss.util;

public interface DataSource
{
}
