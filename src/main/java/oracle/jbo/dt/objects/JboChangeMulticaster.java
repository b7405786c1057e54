/*
 * Sends design-time change events from one source object to its registered listeners. Each
 * dispatch method takes the array from getListenersCopy and walks slots 0 to numListeners-1,
 * skipping nulls. It builds a single JboChangeEvent that every listener shares and casts each
 * entry to JboChangeListener. A VetoException from any query callback ends the loop, so later
 * listeners are not called and the caller sees the veto. Two further methods return listeners
 * filtered by type or by attribute reference.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.util.VetoException;

/**
 * This extension for <code>JboBaseChangeMulticaster</code> provides additional methods
 * to dispatch routines corresponding to all methods in <code>JboChangeListener</code>.
 * <p>
 * <code>JboChangeMulticaster</code> actually dispatches events to listeners
 * registered with the source object.
 */

class JboChangeMulticaster extends JboBaseChangeMulticaster
{
  /**
   * Gives the inherited listener storage JboChangeListener arrays, which the casts in every
   * dispatch loop below depend on.
   */
  protected JboBaseChangeListener[] allocChangeListener(int size)
  {
    return new JboChangeListener[size];
  }

  /**
   * This dispatches changes when an object has a new reference to it
   * added to it.
   */
  public void dispatchReferencedObjectQuery(JboBaseObject jbobj) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    // A single event of type EVENT_OBJECT_CHANGED is created once and passed to every listener in
    // turn.
    JboChangeEvent e = new JboChangeEvent(jbobj, JboChangeEvent.EVENT_OBJECT_CHANGED);
    for (i=0; i<length; i++)
    {
      // If a listener throws VetoException, the loop stops here and the exception propagates, so
      // listeners in later slots are not asked.
      if (src[i] != null) {((JboChangeListener)src[i]).objectReferencedQuery(e);}
    }
  }

  public void dispatchObjectRemoveQuery(JboBaseObject jbobj) throws VetoException
  {
    dispatchObjectRemoveQuery(jbobj,JboChangeEvent.EVENT_OBJECT_REMOVE);
  }

  /**
   * Lets subclasses or callers run the remove query with an event type other than
   * EVENT_OBJECT_REMOVE.
   */
  protected void dispatchObjectRemoveQuery(JboBaseObject jbobj,int eventType) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    JboChangeEvent e = new JboChangeEvent(jbobj,eventType);
    for (i=0; i<length; i++)
    {
      if (src[i] != null) {((JboChangeListener)src[i]).objectRemoveQuery(e);}
    }
  }

  /**
   * Keeps only listeners that are JboNamedObject instances. Null slots fail instanceof and are
   * dropped, and an empty list is returned when none match.
   */
  protected ArrayList getDependentObjects()
  {
    JboBaseChangeListener[] src = getListenersCopy();
    ArrayList v = new ArrayList(numListeners);

    for(int i =0; i < numListeners; i++)
    {
      if(src[i] instanceof JboNamedObject)
      v.add((JboBaseObject)src[i]);
    }
    return v;
  }

  /**
   * Collects listeners that are JboBaseObject instances and report the given attribute as
   * referenced. The capacity of 5 is only an initial sizing hint.
   */
  public ArrayList getAttributeDependentObjects(JboAttribute attr)
  {
    JboBaseChangeListener[] src = getListenersCopy();
    ArrayList v = new ArrayList(5);
    for(int i =0; i < numListeners; i++)
    {
        if(src[i] instanceof JboBaseObject && ((JboBaseObject)src[i]).isAttributeReferenced(attr))
        v.add((JboBaseObject)src[i]);
    }
    return v;
  }

    public void dispatchSetSuperObjectQuery(JboBaseObject jb, JboBaseObject superObj) throws VetoException
    {
        JboBaseChangeListener[] src = getListenersCopy();
        int i=0;
        int length = numListeners;
        JboChangeEvent e = new JboChangeEvent(jb, JboChangeEvent.EVENT_SET_SUPER_QUERY);
        // Besides its source, the event carries the proposed super object, so listeners can
        // inspect both when deciding whether to veto.
        e.setJboObject(superObj);
        for (i=0; i<length; i++)
        {
            if (src[i] != null)
                ((JboChangeListener)src[i]).setSuperObjectQuery(e);
        }
    }

    public void dispatchObjectRenameQuery(JboBaseObject jbobj) throws VetoException
  {
    dispatchObjectRenameQuery(jbobj,JboChangeEvent.EVENT_NAME_CHANGED);
  }

  protected void dispatchObjectRenameQuery(JboBaseObject jbobj, int eventType) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    JboChangeEvent e = new JboChangeEvent(jbobj, eventType);
    for (i=0; i<length; i++)
    {
      if (src[i] != null) {((JboChangeListener)src[i]).objectRenameQuery(e);}
    }
  }

  public void dispatchObjectTypeChangeQuery(JboBaseObject jbobj) throws VetoException
  {
    dispatchObjectTypeChangeQuery(jbobj,JboChangeEvent.EVENT_TYPE_CHANGED);
  }
  protected void dispatchObjectTypeChangeQuery(JboBaseObject jbobj, int eventType) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    JboChangeEvent e = new JboChangeEvent(jbobj, eventType);
    for (i=0; i<length; i++)
    {
      if (src[i] != null) {((JboChangeListener)src[i]).objectTypeChangeQuery(e);}
    }
  }


  /**
   * Notifies that the object has been removed from the system.
   */
  public void dispatchObjectRemoved(JboBaseObject jbobj,boolean fromDisk)
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    int eventType = JboChangeEvent.EVENT_OBJECT_REMOVE;
    // For a removal from disk, the two constants are combined with bitwise OR, so the one event
    // type holds both EVENT_OBJECT_REMOVE and EVENT_OBJECT_REMOVE_FROM_DISK.
    if (fromDisk) eventType |= JboChangeEvent.EVENT_OBJECT_REMOVE_FROM_DISK;
    JboChangeEvent e = new JboChangeEvent(jbobj, eventType);
    for (i=0; i<length; i++)
    {
      // objectRemoved declares no VetoException, so every non-null listener is notified.
      if (src[i] != null) {((JboChangeListener)src[i]).objectRemoved(e);}
    }
  }
  /**
   * A remove query reuses the attribute change path with pRemoveFlg set to true, so listeners tell
   * removal from change by that flag.
   */
  public void dispatchAttributeRemoveQuery(JboAttribute attr) throws VetoException
  {
    doDispatchAttributeChangeQuery(attr,JboChangeEvent.EVENT_ATTRIBUTES_CHANGED,true);
  }
  public void dispatchInstanceRemoveQuery(JboNamedObject jbobj) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    JboChangeEvent e = new JboChangeEvent(jbobj, JboChangeEvent.EVENT_INSTANCES_CHANGED);
    for (i=0; i<length; i++)
    {
      // This method always passes true as the remove flag.
      if (src[i] != null) {((JboChangeListener)src[i]).instanceChangeQuery(e,true);}
    }
  }

  public void dispatchAttributeChangeQuery(JboAttribute attr) throws VetoException
  {
    dispatchAttributeChangeQuery(attr,JboChangeEvent.EVENT_ATTRIBUTES_CHANGED);
  }

  public void dispatchAttributeChangeQuery(JboAttribute attr,int eventType) throws VetoException
  {
    doDispatchAttributeChangeQuery(attr,eventType,false);
  }

  public void doDispatchAttributeChangeQuery(JboAttribute attr,int eventType,boolean pRemoveFlg)
  throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;

    // Only this dispatch path checks for a null array; if it is null, it returns before any event
    // is built.
    if (src == null) return;   // no listeners!!

    JboChangeEvent e = new JboChangeEvent(attr, eventType);
    // The owner's full name is used to skip the owner itself. With no owner, mySourceName stays
    // null and every non-null listener is called.
    JboObject mySource = attr.getOwningObject();
    String mySourceName = null;
    if(mySource != null)
      mySourceName = mySource.getFullName();
    // The skip compares full names, so any JboObject listener whose getFullName equals the owner's
    // name is left out, not only the owner instance.
    for (i=0; i<length; i++)
    {
      // skip the attribute's own owning object
      if (!((src[i] == null) ||
      ((src[i] instanceof JboObject) &&
      mySourceName != null &&
      ((JboObject)src[i]).getFullName().equals(mySourceName))))
       ((JboChangeListener)src[i]).attributeChangeQuery(e,pRemoveFlg);
    }
  }

  public void dispatchChangeExpertModeQuery(JboBaseObject jbobj) throws VetoException
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int i=0;
    int length = numListeners;
    JboChangeEvent e = new JboChangeEvent(jbobj, JboChangeEvent.EVENT_EXPERT_MODE_CHANGED);
    for (i=0; i<length; i++)
    {
      if (src[i] != null) {((JboChangeListener)src[i]).expertModeChangeQuery(e);}
    }
  }

} // end of class
