/*
 * Propagates a rename of an iterator binding's id within its own page definition. First, every
 * control binding that referenced the old id is pointed at the new id. Then every accessor
 * iterator whose master iterator was the old id is updated too. Only the event's page definition
 * is touched, and delete events are ignored.
 */
package oracle.adf.dt.xmled.handlers;

import java.util.List;

import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.xmled.listeners.IterBindingChangeEvent;
import oracle.adf.dt.xmled.listeners.IterBindingDeleteEvent;
import oracle.adf.dt.xmled.listeners.IterBindingListener;

public class IterBindingEventHandler
  implements IterBindingListener
{
  public void iterBindingIdChanged(IterBindingChangeEvent event)
  {
    // Fix all control bindings in page definition
    fixAllControlBindings(event);

    // Fix the MasterBinding attribute of all accessor iterators
    fixAllMasterBindingAttrs(event);
  }


  public void iterBindingDeleted(IterBindingDeleteEvent event)
  {
  }


  private static void fixAllControlBindings(IterBindingChangeEvent event)
  {
    List ctrls = event.getPageDef().getControlDefs();

    for (int i = 0; i < ctrls.size(); i++)
    {
      JUDTControlBinding ctrl = (JUDTControlBinding) ctrls.get(i);
      fixControlBinding(ctrl, event);
    }
  }


  private static void fixControlBinding(JUDTControlBinding ctrl,
                                        IterBindingChangeEvent event)
  {
    // Example: renaming EmpIter to EmpIter1 moves only the controls whose iterator name is exactly
    // EmpIter. The comparison is case-sensitive.
    if (event.getOldIterBindingId().equals(ctrl.getIterBindingName()))
    {
      // Fix 'IterBinding' attribute on Control Binding
      ctrl.setIterBindingName(event.getNewIterBindingId());
    }
  }


  /**
   * The old id is read once before the loop. The new id is fetched from the event only when a
   * match is found.
   */
  private static void fixAllMasterBindingAttrs(IterBindingChangeEvent event)
  {
    String oldIterID = event.getOldIterBindingId();
    JUDTBaseBindingContainer pageDef = event.getPageDef();
    List iters = pageDef.getIterators();

    for (int i = 0; i < iters.size(); i++)
    {
      JUDTIteratorBinding iter = (JUDTIteratorBinding) iters.get(i);

      // Fix the MasterBinding attribute of all accessor iterators
      if (iter instanceof JUDTAccessorIterator)
      {
        JUDTAccessorIterator accessorIter = (JUDTAccessorIterator) iter;

        if (oldIterID.equals(accessorIter.getMasterIteratorBinding()))
          accessorIter.setMasterIteratorBinding(event.getNewIterBindingId());
      }
    }
  }
}
