/*
 * Moves table names between an available list of strings and a selected list of PKEntitySelection
 * objects. The entity panel builds those selection objects, so setEntityPanel must be called
 * before any forward move. When a table from the original selection is moved back, it is recorded
 * in delSelection, and moving it forward again clears that mark. Lookups by table name go through
 * getIndexFromSelectedList, which scans the selected model in order.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.event.ActionEvent;

import javax.swing.JList;

import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;

/**
 * Selection panel used to select entitys.
 */
class PKEntitySelectPanel2 extends DtuSelectPanel
{
  protected PKEntityPanel2 entityPanel;

  public PKEntitySelectPanel2()
  {
    super();

    jbInit2();
  }

  protected void setEntityPanel(PKEntityPanel2 entityPanel)
  {
    this.entityPanel = entityPanel;
  }

  protected void jbInit2()
  {
  }

  public void enableButtons()
  {
    super.enableButtons();
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }

  protected boolean moveItemForward(JList availList, DtuListModel availListModel, JList selList,
                                    DtuListModel selListModel, int availIdx, int selIdx)
  {
    Object availableValue = availListModel.get(availIdx);
    // disable multiples
    if (getIndexFromSelectedList((String)availableValue) < 0)
    {
      PKEntitySelection entitySelection = entityPanel.createEntitySelection((String)availableValue);
      // A null result from the entity panel adds nothing, yet the move is still reported as done.
      if (entitySelection != null)
        selListModel.addElementAt(entitySelection, selIdx);
    }
    availList.removeSelectionInterval(availIdx, availIdx);
    // bRemoveSelections decides whether available entries are removed on forward moves and
    // restored on backward moves.
    if (bRemoveSelections)
      availListModel.removeElementAt(availIdx);

    // no longer marked for removal once selected again
    int index = delSelection.indexOf(availableValue);
    if (index > -1)
      delSelection.remove(index);

    return true;
  }

  protected void moveItemBackward(JList selList, DtuListModel selListModel, JList availList,
                                  DtuListModel availListModel, int selIdx, int availIdx)
  {
    PKEntitySelection value = (PKEntitySelection)selListModel.elementAt(selIdx);
    if (bRemoveSelections)
      availListModel.addElementAt(value.tableName, availIdx);
    selListModel.removeElementAt(selIdx);
    selList.removeSelectionInterval(selIdx, selIdx);

    // originally selected items are marked for removal
    if (orgSelection.indexOf(value.tableName) > -1)
      delSelection.add(value.tableName);
  }

  protected void highlightItems(JList selList, DtuListModel selListModel, Object[] list)
  {
    int first = -1;
    if (list.length > 0)
    {
      // for selected list
      if (list[0] instanceof PKEntitySelection)
      {
        for (int i = 0; i < list.length; i++)
        {
          int idx = getIndexFromSelectedList(((PKEntitySelection)list[i]).tableName);
          if (idx >= 0)
          {
            selList.addSelectionInterval(idx, idx);
            if (first < 0)
              first = idx;
          }
        }
      }
      // for available list
      else
      {
        for (int i = 0; i < list.length; i++)
        {
          // Each available table name highlights the first selected entry with that table name.
          for (int j = 0; j < selListModel.size(); j++)
          {
            if (((String)list[i]).equals(((PKEntitySelection)selListModel.elementAt(j)).tableName))
            {
              selList.addSelectionInterval(j, j);
              if (first < 0)
                first = j;
              break;
            }
          }
        }
      }

      // Ensure first item is visible
      if (first >= 0)
        selList.ensureIndexIsVisible(first);
    }
  }

  protected int getIndexFromSelectedList(String name)
  {
    for (int i = 0; i < selectedListModel.size(); i++)
    {
      if (name.equals(((PKEntitySelection)selectedListModel.elementAt(i)).tableName))
        return i;
    }
    return -1;
  }

  /**
   * A table name is selected when a selection of that table is.
   */
  protected boolean isItemSelected(Object item)
  {
    // Anything that is not a string is never reported as selected.
    return (item instanceof String) && getIndexFromSelectedList((String)item) >= 0;
  }
}
