/*
 * Offers two localized find-mode labels. It also listens for changes to "findmode", matched
 * case-insensitively. When the binding container's find mode is on, it collects the ids of
 * iterator data controls that do not support find mode and shows them in a single information
 * dialog. It needs a model object that yields a binding container.
 */
package oracle.adf.dt.propeditors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Property editor for findmode and listener to its property changes.
 */
public class FindModePropertyEditor extends AdfPropertyEditor
  implements PropertyChangeListener
{
  /**
   * Index 0 is the "true" label and index 1 the "false" label.
   */
  String[] _tags;

  /**
   * Constructs a FindModePropertyEditor.
   */
  public FindModePropertyEditor()
  {
    _tags = new String[2];
    _tags[0] = AdfDtRes.getString(AdfDtRes.FIND_MODE_TRUE);
    _tags[1] = AdfDtRes.getString(AdfDtRes.FIND_MODE_FALSE);
  }

  public String[] getTags()
  {
    return _tags;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    if (event.getPropertyName().equalsIgnoreCase("findmode"))
    {
      JUDTBaseBindingContainer bc = getBindingContainer();
      boolean hasUnsupportedDataControl = false;
      String unsupportedNames = null;

      // Only turning find mode on triggers the check; turning it off shows nothing.
      if (bc.getFindMode())
      {
        // Now check if all the iterators support finder mode
        ArrayList iteratorList = bc.getIterators();
        for (int i = 0; i < iteratorList.size(); i++)
        {
          JUDTDataControl dc = ((JUDTIteratorBinding)iteratorList.get(i)).getDataControl();
          // Iterators without a data control are skipped.
          if (dc != null)
          {
            if (!dc.supportsFindMode())
            {
              hasUnsupportedDataControl = true;

              // For example, unsupported controls A and B give "A\nB". A control shared by two
              // iterators is listed twice.
              if (unsupportedNames == null)
                unsupportedNames = dc.getId();
              else
                unsupportedNames += "\n" + dc.getId();
            }
          }
        }
      }

      if (hasUnsupportedDataControl)
      {
        String s1 = AdfDtRes.getString(AdfDtRes.FIND_MODE_TITLE);
        String s2 = AdfDtRes.format(AdfDtRes.FIND_MODE_UNSUPPORTED, unsupportedNames);
        String s3 = AdfDtRes.getString(AdfDtRes.FIND_MODE_HELP);

        MessageDialog.information(Ide.getMainWindow(), s2, s1, s3);
      }
    }
  }
}
