/*
 * Reuses the method iterator editor for accessor iterators. Its only addition is a check that the
 * source chosen in the edit panel yields an accessor iterator. The four constructors pass their
 * arguments straight to the parent editor. When the check fails, the user sees an error dialog and
 * the edit is vetoed with a PropertyVetoException.
 */
package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JDialog;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.bindpanels.MethodIteratorBindPanel;

public class JUDTAccessorIteratorEditor extends JUDTMethodIteratorEditor
{

  public JUDTAccessorIteratorEditor(JUDTAccessorIterator iterObjDef)
  {
    super(iterObjDef);
  }

  public JUDTAccessorIteratorEditor(JUDTBaseObject baseObjDef)
  {
    super(baseObjDef);
  }

  public JUDTAccessorIteratorEditor(JUDTIteratorBinding iterBindingDef,
                           JUDTBaseBindingContainer pagedef)
  {
    super(iterBindingDef, pagedef);
  }

  public JUDTAccessorIteratorEditor(JUDTBaseObject baseObjectDef,
                           boolean allowDataControlSelection)
  {
    super(baseObjectDef, allowDataControlSelection);
  }

  /**
   * Vetoes the edit unless the selected source provides an accessor iterator.
   *
   * @throws PropertyVetoException if no accessor iterator is available
   */
  protected void validateIteratorInstance()
          throws PropertyVetoException
  {
    MethodIteratorBindPanel methodIteratorBindPanel =
            ((MethodIteratorBindPanel)getEditPanel());
    DataControlAccessorNode dataControlAccessorNode =
            methodIteratorBindPanel.getSelectedNode().getIteratorSourceNode();

    // The source node either names a concrete iterator class or, when that is null, only a subtype
    // string, and each branch tests one of these forms.
    Class iteratorClass = dataControlAccessorNode.getIteratorClass();
    boolean accessorIteratorFound = false;
    if (iteratorClass != null)
    {
      try
      {
        // The class's type is tested by building an instance with its no-argument constructor. Any
        // exception while doing so is swallowed, which leaves the flag false and so vetoes the
        // edit.
        Object iteratorObj = iteratorClass.newInstance();
        if (iteratorObj instanceof JUDTAccessorIterator)
        {
          accessorIteratorFound = true;
        }
      }
      catch (Exception e)
      {
      }
    }
    else if (dataControlAccessorNode.getIteratorSubType().equals(
            "DCAccessorIterator"))
    {
      // Without a class, only the exact subtype string "DCAccessorIterator" is accepted, and any
      // other subtype fails.
      accessorIteratorFound = true;
    }

    if (!accessorIteratorFound)
    {
      // The error title is taken from the dialog that holds the panel, so the message appears
      // under the same editor's title.
      String errTitle =
        ((JDialog)methodIteratorBindPanel.getTopLevelAncestor()).getTitle();
      String errMsg =
        Res.getString(Res.ITERATOR_NOT_ACCESSOR);
      showErrorDialog(errTitle, errMsg);
      throw new PropertyVetoException(errMsg,null);
    }
  }

}
