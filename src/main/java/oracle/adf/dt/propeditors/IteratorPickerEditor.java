/*
 * Returns the iterator ids of the binding container derived from the model object. It returns null
 * when there is no container, and after a logged exception.
 */
package oracle.adf.dt.propeditors;

import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adfmdt.log.LogUtil;

/**
 * Editor that displays Iterators with its IDs.
 */
public class IteratorPickerEditor extends AdfPropertyEditor
{
  /**
   * Constructs an IteratorPickerEditor.
   */
  public IteratorPickerEditor()
  {
  }

  /**
   * Returns the list of Iterators in this AdfObject.
   */
  public String[] getTags()
  {
    String[] array = null;
    try
    {
      JUDTBaseBindingContainer bc = getBindingContainer();
      if (bc != null)
      {
        ArrayList iterators = bc.getIterators();
        // Sized from the list; a failure while filling it leaves null entries in the returned
        // array.
        array = new String[iterators.size()];
        for (int i = 0; i < iterators.size(); i++)
          array[i] = ((JUDTBaseObject)iterators.get(i)).getId();
        return array;
      }
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "getTags", e);
      e.printStackTrace();
    }
    return array;
  }
}
