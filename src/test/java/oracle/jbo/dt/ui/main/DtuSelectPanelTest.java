/*
 * Drives the shuttle panel through actionPerformed, with events whose source is a button or the
 * selected list, and checks both list models and the delSelection record after each move. contents
 * prints a model's items in their order, so positions are compared as well as membership. A second
 * test checks that DtuListModel.addElementAt appends when the index is past the end.
 */
package oracle.jbo.dt.ui.main;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

/**
 * The shuttle moves the items picked from the available list to the end of the selected list and
 * back; an item of the original selection that is moved back is recorded for deletion, and moving
 * it forward again takes it off that record.
 */
public class DtuSelectPanelTest extends TestCase
{
  private static String contents(DtuListModel model)
  {
    return Arrays.asList(model.toArray()).toString();
  }

  public void testItemsMoveBetweenTheLists()
  {
    DtuSelectPanel panel = new DtuSelectPanel();
    // The selection is set first, so setting the available items afterwards leaves DEPT out.
    panel.setSelectedItems(new ArrayList(Arrays.asList(new String[] { "DEPT" })));
    panel.setAvailableItems(new ArrayList(Arrays.asList(new String[] { "BONUS", "DEPT", "EMP", "SALGRADE" })));
    assertEquals("already selected items are not offered", "[BONUS, EMP, SALGRADE]",
                 contents(panel.availableListModel));

    // Indices 0 and 2 are BONUS and SALGRADE; they go after DEPT and stay selected in the selected
    // list.
    panel.getAvailableListBox().setSelectedIndices(new int[] { 0, 2 });
    panel.actionPerformed(new ActionEvent(panel.addButton, ActionEvent.ACTION_PERFORMED, null));
    assertEquals("[EMP]", contents(panel.availableListModel));
    assertEquals("[DEPT, BONUS, SALGRADE]", contents(panel.getSelectedListModel()));
    assertEquals(2, panel.getSelectedListBox().getSelectedIndices().length);

    panel.getSelectedListBox().setSelectedIndex(0);
    // An event from the selected list itself moves its selected item (index 0, DEPT) back to the
    // end of the available list, and because DEPT was in the original selection it is recorded for
    // deletion.
    panel.actionPerformed(new ActionEvent(panel.getSelectedListBox(), ActionEvent.ACTION_PERFORMED, null));
    assertEquals("[BONUS, SALGRADE]", contents(panel.getSelectedListModel()));
    assertEquals("[EMP, DEPT]", contents(panel.availableListModel));
    assertEquals("[DEPT]", panel.delSelection.toString());

    // Moving DEPT forward again takes it off the deletion record.
    panel.actionPerformed(new ActionEvent(panel.addAllButton, ActionEvent.ACTION_PERFORMED, null));
    assertEquals("[]", contents(panel.availableListModel));
    assertEquals("[BONUS, SALGRADE, EMP, DEPT]", contents(panel.getSelectedListModel()));
    assertEquals("[]", panel.delSelection.toString());

    // Remove all records only DEPT, because BONUS, SALGRADE and EMP were not in the original
    // selection.
    panel.actionPerformed(new ActionEvent(panel.removeAllButton, ActionEvent.ACTION_PERFORMED, null));
    assertEquals(0, panel.getSelectedListModel().size());
    assertEquals("[DEPT]", panel.delSelection.toString());
    assertFalse(panel.removeAllButton.isEnabled());
    assertTrue(panel.addAllButton.isEnabled());
  }

  public void testInsertPastTheEndAppends()
  {
    DtuListModel model = new DtuListModel();
    // Index 5 on an empty model appends A; B then goes in at 0 and C at 1, giving [B, C, A].
    model.addElementAt("A", 5);
    model.addElementAt("B", 0);
    model.addElementAt("C", 1);
    assertEquals("[B, C, A]", contents(model));
  }
}
