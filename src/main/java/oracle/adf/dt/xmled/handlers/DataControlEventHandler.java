/*
 * Keeps iterator bindings pointing at a data control after that data control's id is renamed. On a
 * rename, every page definition usage of the event's application is resolved to its page
 * definition. Each iterator binding whose data control name equals the old id is then rewritten to
 * the new id. Delete events are accepted but change nothing.
 */
package oracle.adf.dt.xmled.handlers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.xmled.listeners.DataControlChangeEvent;
import oracle.adf.dt.xmled.listeners.DataControlDeleteEvent;
import oracle.adf.dt.xmled.listeners.DataControlListener;

public class DataControlEventHandler
  implements DataControlListener
{
  public void dataControlIdChanged(DataControlChangeEvent event)
  {
    // Fix all iterator bindings
    fixAllIteratorBindings(event);
  }


  public void dataControlDeleted(DataControlDeleteEvent event)
  {
  }


  private static void fixAllIteratorBindings(DataControlChangeEvent event)
  {
    // The list follows the key-set order of the usages map. Order does not matter, because each
    // page definition is fixed on its own.
    List objects = collectPageDefObjects(event.getApplication());

    for (int i = 0; i < objects.size(); i++)
    {
      JUDTBaseBindingContainer pageDefObject =  (JUDTBaseBindingContainer) objects.get(i);
      fixIteratorBindings(pageDefObject, event);
    }
  }


  /**
   * Adds one entry per usage. Two usages with the same path yield the same page definition twice,
   * and the second pass finds no old id left to rename.
   */
  private static List collectPageDefObjects(JUDTApplication application)
  {
    List pageDefs = new ArrayList(5);
    JUDTPageDefinitionUsage pageDefUsage = null;
    String id = null;

    // Collect the page definitions of all page def usages
    Map usages = application.getPageDefinitionUsages();
    Iterator iter = usages.keySet().iterator();

    while (iter.hasNext())
    {
      id = (String) iter.next();
      pageDefUsage = (JUDTPageDefinitionUsage) usages.get(id);

      String path = pageDefUsage.getPath();
      JUDTBaseBindingContainer baseObject =
        PageDefinitionManager.findPageDefinition(application.getProject(),
                                                 path);

      pageDefs.add(baseObject);
    }

    return pageDefs;
  }


  private static void fixIteratorBindings(JUDTBaseBindingContainer pageDef,
                                          DataControlChangeEvent event)
  {
    // The old id is the receiver of equals, so it must be non-null. Iterators with no data control
    // name simply fail the match.
    String oldID = event.getOldDataControlId();
    List iterators = pageDef.getIterators();

    for (int i = 0; i < iterators.size(); i++)
    {
      // Example: with old id DC1 and new id DC2, an iterator naming DC1 becomes DC2, while one
      // naming DC3 is left as it is.
      JUDTIteratorBinding iter = (JUDTIteratorBinding) iterators.get(i);

      // Fix the iterator
      if (oldID.equals(iter.getDataControlName()))
        iter.setDataControlName(event.getNewDataControlId());
    }
  }
}
