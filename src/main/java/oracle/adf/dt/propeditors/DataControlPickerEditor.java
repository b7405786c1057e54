package oracle.adf.dt.propeditors;

import java.util.ArrayList;

import oracle.adf.dt.managers.ApplicationManager;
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
    // If an exception occurs it is logged. The result is then null, or the partly filled array if
    // the failure happened while names were being copied.
    String[] dataControlArray = null;
    try {
      ArrayList dataControlNames = ApplicationManager.getDTApplication(Ide.getActiveProject()).getDataControlNames();
      dataControlArray = new String[dataControlNames.size()];
      for (int i = 0; i < dataControlNames.size(); i++)
        dataControlArray[i] = (String)dataControlNames.get(i);
      return dataControlArray;
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), "getTags", e);
      e.printStackTrace();
    }
    return dataControlArray;
  }
}
