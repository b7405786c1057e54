package oracle.jbo.dt.ui.main;

import javax.swing.DefaultListModel;

/**
 * A list model that can insert an element at a position past its end, where it is appended.
 */
public class DtuListModel extends DefaultListModel
{
  /**
   * Inserts the element at the index; an index past the end (or negative) appends it.
   */
  public void addElementAt(Object element, int index)
  {
    if (index < 0 || index >= size())
    {
      addElement(element);
    }
    else
    {
      insertElementAt(element, index);
    }
  }
}
