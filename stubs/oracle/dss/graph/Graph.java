// Stand-in for the charting library's oracle.dss.graph.Graph: a Swing component that draws a
// chart. Here it draws the frame of an empty bar chart.
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;

import oracle.dss.util.DataSource;

public class Graph extends JComponent
{
  private int graphType;
  private DataSource dataSource;

  public Graph()
  {
    setOpaque(true);
    setBackground(Color.white);
    setForeground(Color.darkGray);
  }

  /** The type of chart drawn, one of the library's graph type codes. */
  public void setGraphType(int type)
  {
    graphType = type;
  }

  public int getGraphType()
  {
    return graphType;
  }

  /** The source of the data the graph shows. */
  public void setDataSource(DataSource source)
  {
    dataSource = source;
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(300, 200);
  }

  protected void paintComponent(Graphics g)
  {
    Insets in = getInsets();
    int w = getWidth() - in.left - in.right;
    int h = getHeight() - in.top - in.bottom;
    g.setColor(getBackground());
    g.fillRect(in.left, in.top, w, h);
    g.setColor(getForeground());
    int x0 = in.left + w / 10;
    int y0 = in.top + h - h / 10;
    // The two axes of the chart.
    g.drawLine(x0, y0, in.left + w - w / 20, y0);
    g.drawLine(x0, y0, x0, in.top + h / 20);
  }
}
