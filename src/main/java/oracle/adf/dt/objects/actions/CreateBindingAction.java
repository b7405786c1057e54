/*
 * Creates a new binding in a binding container from a factory item when the action fires, then
 * lets the user edit it. actionPerformed picks a free id, builds and registers a control binding,
 * saves the container and opens the binding's custom dialog. Cancelling that dialog removes the
 * binding and saves again. Iterator item types create nothing here and instead open a method
 * iterator editor on the container. The container and factory item given to the constructor are
 * reused on every invocation.
 */
package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.BindingFactoryItem;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.editors.JUDTMethodIteratorEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;

public class CreateBindingAction extends AbstractAction
{
  public CreateBindingAction(
    JUDTBaseBindingContainer container, 
    BindingFactoryItem       factoryItem)
  {
    // The action's label is the factory item's string form.
    super(factoryItem.toString());
    _container = container;
    _item = factoryItem;
  }

  /**
   * Only these two type names count as iterators; every other factory type is handled as a control
   * binding.
   */
  private boolean isIteratorBinding()
  {
    return (
            (_item.getType().equals("DCMethodIterator")) ||
            (_item.getType().equals("DCIterator")) 
           );
   }
   
  // Return a unique id for the binding
  private String getUniqueBindingId()
  {
    // Starts from the bare type name and appends 1, 2, ... until neither an iterator nor a control
    // binding in the container uses it; e.g. for type X with X and X1 taken, the result is X2.
    String id = _item.getType();
    int i = 1;
    while  (_container.findIteratorBinding(id) != null || _container.findControlBinding(id) != null)
    {
      id = _item.getType().concat((new Integer(i++)).toString());
    }
    while  (_container.findControlBinding(id) != null)
    {
      id = _item.getType().concat((new Integer(i++)).toString());
    }
    return id;
  }
  
  // Return the new control binding, or null for iterator bindings
  private JUDTBaseObject createBindingWithId(String id)
  {
      JUDTBaseObject baseObj = null;
      if(isIteratorBinding())
      {      
        return null;
      }
      else
      {
        // The container builds a default control of the item's type, and IteratorManager
        // initializes it against the container before the id is set.
        baseObj = _container.createDefaultControlBinding(_item.getType());
        IteratorManager.initializeElement(_container, (JUDTControlBinding)baseObj);
        try
        {
          ((JUDTControlBinding)baseObj).setId(id);
        }
        catch(Exception e)
        {
          // A rejected id is logged and shown in an error dialog, but the binding is still
          // returned with whatever id it already had.
          LogUtil.getLogger().throwing(getClass().getName(), "createBindingWithId", e);
          JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(),IdeArb.getString(IdeArb.ERROR_TITLE),
                                        JOptionPane.ERROR_MESSAGE);
        }
      }
      return baseObj;
  }
  
  private void removeBindingFromContainer(JUDTBaseObject baseObj)
  {    
    // Saving after the removal keeps the persisted container from holding a binding the user
    // cancelled.
    if(isIteratorBinding())
    {
      _container.removeIteratorBinding((JUDTIteratorBinding)baseObj);
    }
    else
    {
      _container.removeControlBinding((JUDTControlBinding)baseObj);    
    }
    _container.saveToXML();
  }
  
  //
  // Launch editor dialog for control and iterator bindings
  //
  public void actionPerformed(ActionEvent evt)
  {
    JUDTBaseObject baseObj = null; 
    String id = getUniqueBindingId();
    baseObj = createBindingWithId(id);
    // The control binding is added and saved before its dialog opens, so a cancel has to undo this
    // through removeBindingFromContainer.
    if (!isIteratorBinding())
    {
      _container.addControlBinding((JUDTControlBinding)baseObj);
      _container.saveToXML();
    }
    if(baseObj != null)
    {
      // A binding without a custom dialog stays in the container as created.
      if (baseObj.hasCustomDialog())
      {
        // The binding is flagged as new while its dialog is open, and the flag is cleared only on
        // OK.
        baseObj.setNewInstance(true);
        if (baseObj instanceof JUDTCtrlList)
        {
          // don't offer all list modes when launched from this action
          ((JUDTCtrlList)baseObj).setShowAllModes(false);          
        }
        if (baseObj.showEditorDialog(Ide.getMainWindow()))
        {
          baseObj.setNewInstance(false);
          _container.saveToXML();
        }
        else
        {// User hit cancel, remove added item from container
          removeBindingFromContainer(baseObj);
        }
      }
    }  
    else if(isIteratorBinding()) // Special case here as there is no
    {                            // iterator object to show dialogs for
      // The editor is opened with no iterator object, only the container, and its result is not
      // checked here.
      JUDTMethodIteratorEditor iteratorEditor = 
        new JUDTMethodIteratorEditor(null, _container);
        iteratorEditor.showEditorInDialog(Ide.getMainWindow(),
        AdfDtRes.getString(AdfDtRes.ITERATOR_EDITOR_TITLE));
    }
  }
  
  private JUDTBaseBindingContainer _container;
  private BindingFactoryItem _item;  
}
