/*
 * Tests reach the panel's JTable as the viewport view of its first child component. They select
 * rows on it and call the action methods with a null event. Results are read as the panel's value
 * array.
 */
package oracle.jbo.dt.common.wizard;

import java.util.Arrays;

import javax.swing.JTable;

import junit.framework.TestCase;

/**
 * The buttons of a StaticLOVPanel insert after the selected value, delete the selected values
 * and move the selected value up and down.
 */
public class StaticLOVPanelTest extends TestCase
{
  /**
   * Requires child 0 to be a JScrollPane whose view is the table; otherwise a cast fails.
   */
  private static JTable table(StaticLOVPanel panel)
  {
    java.awt.Component view =
      ((javax.swing.JScrollPane)panel.getComponent(0)).getViewport().getView();
    return (JTable)view;
  }

  public void testInsertDeleteAndMove()
  {
    StaticLOVPanel panel = new StaticLOVPanel();
    panel.setValues(new String[] { "A", "B", "C" });
    JTable t = table(panel);

    t.setRowSelectionInterval(0, 0);
    // Row 0 is selected, so the new row lands at index 1 and the table is left editing it.
    panel.insertAction(null);
    assertTrue(t.isEditing());
    // Editing is stopped first, then the new row 1 is given "X" through the table.
    t.getCellEditor().stopCellEditing();
    t.setValueAt("X", 1, 0);
    assertEquals(Arrays.asList(new String[] { "A", "X", "B", "C" }),
                 Arrays.asList(panel.getValues()));

    // Row 3 is C; moving it up swaps it with B, and the selection follows to row 2.
    t.setRowSelectionInterval(3, 3);
    panel.upAction(null);
    assertEquals(Arrays.asList(new String[] { "A", "X", "C", "B" }),
                 Arrays.asList(panel.getValues()));
    assertEquals(2, t.getSelectedRow());

    // Row 0 is A; moving it down swaps it with X.
    t.setRowSelectionInterval(0, 0);
    panel.downAction(null);
    assertEquals(Arrays.asList(new String[] { "X", "A", "C", "B" }),
                 Arrays.asList(panel.getValues()));

    // Rows 1 and 2 are A and C; after deletion [X, B] remain and row 1 (B) is selected.
    t.setRowSelectionInterval(1, 2);
    panel.deleteAction(null);
    assertEquals(Arrays.asList(new String[] { "X", "B" }), Arrays.asList(panel.getValues()));
    assertEquals(1, t.getSelectedRow());
  }

  public void testEmptyInsertedValueIsLeftOut()
  {
    StaticLOVPanel panel = new StaticLOVPanel();
    // With no rows and no selection, insert still adds a row; its empty value is left out of the
    // values, though the table counts it.
    panel.insertAction(null);
    assertEquals(0, panel.getValues().length);
    assertEquals(1, table(panel).getRowCount());
  }

  public void testMovesStopAtTheEnds()
  {
    StaticLOVPanel panel = new StaticLOVPanel();
    panel.setValues(new String[] { "A", "B" });
    JTable t = table(panel);

    // Up on the first row and down on the last row change nothing.
    t.setRowSelectionInterval(0, 0);
    panel.upAction(null);
    t.setRowSelectionInterval(1, 1);
    panel.downAction(null);
    assertEquals(Arrays.asList(new String[] { "A", "B" }), Arrays.asList(panel.getValues()));
  }
}
