/*
 * Each test builds a ShuttlePanel from a ShuttleValue that holds all items and the chosen ones,
 * then finds the two JLists by component name. It reads their models back as ordered lists and
 * compares them with the expected order. Moves are driven by selecting indices in a list and
 * calling the panel's move methods. The outcome is checked through the list models and through
 * getValue().getSelected().
 */
package oracle.jbo.dt.common.controls;

import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.ListModel;

import junit.framework.TestCase;

import oracle.jbo.dt.jclient.dacform.FormProjectFixture;

/**
 * Items move between the two lists of a ShuttlePanel: chosen ones are appended on the right,
 * and the left list keeps the order of the available items.
 */
public class ShuttlePanelTest extends TestCase
{
  /**
   * Shared by the tests; its order is the order the left list is expected to keep.
   */
  private static final Object[] ALL = { "Deptno", "Dname", "Loc", "Budget" };

  /**
   * "FromList" is the available list and "ToList" the chosen one; the cast fails if the named
   * component is not a JList.
   */
  private static JList list(ShuttlePanel panel, String name)
  {
    return (JList)FormProjectFixture.find(panel, name);
  }

  /**
   * Copies the model's elements in index order into a fixed-size List, so that assertEquals
   * compares both contents and order with Arrays.asList of the expected values.
   */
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

    // "Loc" is chosen, so the left list holds the other three in ALL's order.
    assertEquals(Arrays.asList(new Object[] { "Deptno", "Dname", "Budget" }),
                 items(list(panel, "FromList")));
    assertEquals(Arrays.asList(new Object[] { "Loc" }), items(list(panel, "ToList")));
  }

  public void testMovingRightAppendsAndMovingLeftRestoresOrder()
  {
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, new Object[] { "Loc" }),
                                          null, null, null);
    JList from = list(panel, "FromList");
    JList to = list(panel, "ToList");

    // In the left list [Deptno, Dname, Budget], indices 0 and 2 are Deptno and Budget; they go
    // after Loc, giving [Loc, Deptno, Budget].
    from.setSelectedIndices(new int[] { 0, 2 });
    panel.moveSelectedToRight();
    assertEquals(Arrays.asList(new Object[] { "Loc", "Deptno", "Budget" }),
                 Arrays.asList(panel.getValue().getSelected()));
    assertEquals(Arrays.asList(new Object[] { "Dname" }), items(from));

    // Index 0 of the right list is Loc; the expected left list [Dname, Loc] follows ALL, where
    // Dname comes before Loc.
    to.setSelectedIndex(0);
    panel.moveSelectedToLeft();
    assertEquals(Arrays.asList(new Object[] { "Dname", "Loc" }), items(from));
    assertEquals(Arrays.asList(new Object[] { "Deptno", "Budget" }), items(to));
  }

  public void testMoveAllBothWays()
  {
    // The chosen array is null here; after moveAllToRight the chosen items equal ALL in order and
    // the left list is empty.
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, null), null, null, null);

    panel.moveAllToRight();
    assertEquals(Arrays.asList(ALL), Arrays.asList(panel.getValue().getSelected()));
    assertEquals(0, list(panel, "FromList").getModel().getSize());

    panel.moveAllToLeft();
    // With nothing chosen, getSelected returns an empty array rather than null, and the left list
    // regains ALL's order.
    assertEquals(0, panel.getValue().getSelected().length);
    assertEquals(Arrays.asList(ALL), items(list(panel, "FromList")));
  }

  public void testSetValueReplacesBothLists()
  {
    // Every item starts chosen; setValue must replace both lists, not merge, so none of ALL is
    // left in either list.
    ShuttlePanel panel = new ShuttlePanel(new ShuttleValue(ALL, ALL), null, null, null);
    panel.setValue(new ShuttleValue(new Object[] { "Ename", "Sal" }, new Object[] { "Sal" }));

    assertEquals(Arrays.asList(new Object[] { "Ename" }), items(list(panel, "FromList")));
    assertEquals(Arrays.asList(new Object[] { "Sal" }), items(list(panel, "ToList")));
  }
}
