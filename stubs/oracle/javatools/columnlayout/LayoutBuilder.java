// Stand-in for the host IDE's oracle.javatools.columnlayout.LayoutBuilder: lays components out in
// rows (nl() starts a new row) on a GridBagLayout.
package oracle.javatools.columnlayout;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComponent;

public class LayoutBuilder
{
  private final List _components = new ArrayList();
  private final List _constraints = new ArrayList();
  private int _row;
  private int _column;
  private int _defaultAnchor = GridBagConstraints.WEST;

  public LayoutBuilder()
  {
  }

  /**
   * The GridBagConstraints anchor used for the components added from now on.
   */
  public void setDefaultAnchor(int anchor)
  {
    _defaultAnchor = anchor;
  }

  /**
   * Adds the component in the next column of the current row, spanning the given number of
   * columns, stretched horizontally and/or vertically as asked.
   */
  public void add(JComponent component, Insets insets, int columns, boolean fillVertically,
                  boolean fillHorizontally)
  {
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = _column;
    constraints.gridy = _row;
    constraints.gridwidth = columns;
    constraints.anchor = _defaultAnchor;
    constraints.insets = insets;
    constraints.weightx = fillHorizontally ? 1.0 : 0.0;
    constraints.weighty = fillVertically ? 1.0 : 0.0;
    if (fillHorizontally && fillVertically)
    {
      constraints.fill = GridBagConstraints.BOTH;
    }
    else if (fillHorizontally)
    {
      constraints.fill = GridBagConstraints.HORIZONTAL;
    }
    else if (fillVertically)
    {
      constraints.fill = GridBagConstraints.VERTICAL;
    }
    _components.add(component);
    _constraints.add(constraints);
    _column += columns;
  }

  /**
   * Starts a new row.
   */
  public void nl()
  {
    _row++;
    _column = 0;
  }

  /**
   * Adds an empty component that takes the remaining height, so the rows above keep their size.
   */
  public void addVFiller()
  {
    add((JComponent)Box.createVerticalGlue(), new Insets(0, 0, 0, 0), GridBagConstraints.REMAINDER,
        true, false);
  }

  /**
   * Puts every added component on the panel, which gets a GridBagLayout.
   */
  public void addToPanel(Container panel)
  {
    panel.setLayout(new GridBagLayout());
    for (int i = 0; i < _components.size(); i++)
    {
      panel.add((JComponent)_components.get(i), _constraints.get(i));
    }
  }
}
