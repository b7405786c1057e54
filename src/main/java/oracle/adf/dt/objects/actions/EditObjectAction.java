/*
 * Opens the editor dialog for one binding object and keeps or discards its changes through a
 * transaction on the owning binding container. The container comes from the object itself when it
 * is a control or iterator binding. Otherwise it comes from the page definition for the current
 * data binding context, and with neither nothing happens.
 */
package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;

public class EditObjectAction extends AbstractAction
{
  public EditObjectAction(JUDTBaseObject baseObj)
  {
    super(AdfDtRes.getString(AdfDtRes.EDIT_OBJECT));
    putValue(Action.MNEMONIC_KEY, new Integer('E'));
    _object = baseObj;
  }
  //
  // Edit the object inside a transaction on its binding container
  //
  public void actionPerformed(ActionEvent evt)
  {
    JUDTBaseBindingContainer parent = getBindingContainer();
    if (parent == null)
    {
      parent = PageDefinitionManager.findPageDefinition(DataBindingManager.getContext());
    }
    if (parent == null)
    {
      return;
    }
    // The transaction starts before the dialog opens so that any edits made in it can be rolled
    // back.
    parent.startTransaction();
    boolean bDialogOk = false;
    if ((bDialogOk = _object.showEditorDialog(Ide.getMainWindow()))== true)
    {
      try
      {
        parent.commitTransaction();
      }
      catch(Exception e)
      {
        // A failed commit is rolled back rather than reported, leaving the container as it was
        // before the edit.
        parent.rollbackTransaction();
      }
    }
    else  // User hit cancel, rollback changes 
    {
      parent.rollbackTransaction();
    }
  }
  
  private JUDTBaseBindingContainer getBindingContainer()
  {
    // Any other object type returns null, which makes actionPerformed fall back to the page
    // definition.
    if(_object instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)_object).getBindingContainer();
    }
    else if(_object instanceof JUDTIteratorBinding)
    {
      return ((JUDTIteratorBinding)_object).getBindingContainer();
    }
    else return null;   
  }  
  
  private JUDTBaseObject _object;
}
