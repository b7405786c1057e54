package oracle.jbo.dt.common.controls;

import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListModel;

import junit.framework.TestCase;

/**
 * Items move between the two lists of a ShuttlePanel: chosen ones are appended on the right,
 * and the left list keeps the order of the available items.
 */
public class ShuttlePanelTest extends TestCase
{
  private static final Object[] ALL = { "Deptno", "Dname", "Loc", "Budget" };

  private static List items(JList list)
  {
    ListModel model = list.getModel();
    Object[] result = new Object[model.getSize()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = model.getElementAt(i);
    }
    return Arrays.asList(result);
  }

  public void testValueSplitsAvailableFromChosen()
  {
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, new Object[] { "Loc" }),
                                          "Attributes", "Available:", "Selected:");

    assertEquals(Arrays.asList(new Object[] { "Deptno", "Dname", "Budget" }),
                 items(ShuttlePanel.ra$_fromList(panel)));
    assertEquals(Arrays.asList(new Object[] { "Loc" }), items(ShuttlePanel.ra$_toList(panel)));
  }

  public void testMovingRightAppendsAndMovingLeftRestoresOrder()
  {
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, new Object[] { "Loc" }),
                                          null, null, null);
    JList from = ShuttlePanel.ra$_fromList(panel);
    JList to = ShuttlePanel.ra$_toList(panel);

    from.setSelectedIndices(new int[] { 0, 2 });
    panel.moveSelectedToRight();
    assertEquals(Arrays.asList(new Object[] { "Loc", "Deptno", "Budget" }),
                 Arrays.asList(panel.getValue().getSelected()));
    assertEquals(Arrays.asList(new Object[] { "Dname" }), items(from));

    to.setSelectedIndex(0);
    panel.moveSelectedToLeft();
    assertEquals(Arrays.asList(new Object[] { "Dname", "Loc" }), items(from));
    assertEquals(Arrays.asList(new Object[] { "Deptno", "Budget" }), items(to));
  }

  public void testMoveAllBothWays()
  {
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, null), null, null, null);

    panel.moveAllToRight();
    assertEquals(Arrays.asList(ALL), Arrays.asList(panel.getValue().getSelected()));
    assertEquals(0, ShuttlePanel.ra$_fromList(panel).getModel().getSize());

    panel.moveAllToLeft();
    assertEquals(0, panel.getValue().getSelected().length);
    assertEquals(Arrays.asList(ALL), items(ShuttlePanel.ra$_fromList(panel)));
  }

  public void testSetValueReplacesBothLists()
  {
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, ALL), null, null, null);
    panel.setValue(new ShuttleValue(new Object[] { "Ename", "Sal" }, new Object[] { "Sal" }));

    assertEquals(Arrays.asList(new Object[] { "Ename" }), items(ShuttlePanel.ra$_fromList(panel)));
    assertEquals(Arrays.asList(new Object[] { "Sal" }), items(ShuttlePanel.ra$_toList(panel)));
  }
}
