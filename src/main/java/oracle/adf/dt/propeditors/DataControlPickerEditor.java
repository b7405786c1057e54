/*
 * Returns the ids of all data controls in the active project, in the order the application manager
 * lists them.
 */
package oracle.adf.dt.propeditors;

import java.util.ArrayList;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;

/**
 * Editor for Data Control input.
 */
public class DataControlPickerEditor extends AdfPropertyEditor
{
  /**
   * Constructs a DataControlPickerEditor.
   */
  public DataControlPickerEditor()
  {
  }

  /**
   * Returns the list of data controls in this project.
   */
  public String[] getTags()
  {
    String[] dataControlArray = null;
    try {
      ArrayList dataControls = ApplicationManager.getDataControls(Ide.getActiveProject());
      // The array is allocated before it is filled. If a later cast or getId throws, the catch
      // returns it partly filled with null entries.
      dataControlArray = new String[dataControls.size()];
      for (int i = 0; i < dataControls.size(); i++)
        dataControlArray[i] = ((JUDTDataControl)dataControls.get(i)).getId();
      return dataControlArray;
    }
    catch (Exception e)
    {
      // Failures are logged and swallowed. If the lookup itself fails, the result is null.
      LogUtil.getLogger().throwing(getClass().getName(), "getTags", e);
      e.printStackTrace();
    }
    return dataControlArray;
  }
}
