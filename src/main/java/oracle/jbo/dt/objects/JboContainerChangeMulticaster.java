/*
 * Broadcasts container changes to registered JboContainerChangeListener objects. Each dispatch
 * method builds one JboChangeEvent, attaches extra data where needed, and calls the matching
 * callback on each non-null entry of getListenersCopy, up to numListeners.
 */
package oracle.jbo.dt.objects;

/**
  * Marshalling class to manage broadcasting of changes across to a register class of change listeners.
  */
class JboContainerChangeMulticaster extends JboBaseChangeMulticaster
{
  /**
   * Sizes the listener array with the container listener element type.
   */
  protected JboBaseChangeListener[] allocChangeListener(int size)
  {
    return new JboContainerChangeListener[size];
  }

  /**
   * The child is the event source, and the containing package rides along as event data.
   */
  public void dispatchChildAddedAction(JboPackage source, JboBaseObject child) {
    JboBaseChangeListener[] list = getListenersCopy();
    int count = numListeners;
    JboChangeEvent evt = new JboChangeEvent(child, JboChangeEvent.EVENT_CHILD_ADDED);
    evt.setEventData(source);
    // Null entries are skipped, and one event object is shared by every listener called.
    for (int i = 0; i < count; i++) {
      if (list[i] != null) {
        ((JboContainerChangeListener)list[i]).childAddedAction(evt);
      }
    }
  }

  public void dispatchChildRemovedAction(JboPackage source, JboBaseObject child) {
    JboBaseChangeListener[] list = getListenersCopy();
    int count = numListeners;
    JboChangeEvent evt = new JboChangeEvent(child, JboChangeEvent.EVENT_CHILD_REMOVED);
    evt.setEventData(source);
    for (int i = 0; i < count; i++) {
      if (list[i] != null) {
        ((JboContainerChangeListener)list[i]).childRemovedAction(evt);
      }
    }
  }

  /**
   * Here the event data carries the name before the rename rather than the package.
   */
  public void dispatchChildRenamedAction(JboPackage source, JboBaseObject child, String oldName) {
    JboBaseChangeListener[] list = getListenersCopy();
    int count = numListeners;
    JboChangeEvent evt = new JboChangeEvent(child, JboChangeEvent.EVENT_CHILD_ADDED);
    evt.setEventData(oldName);
    for (int i = 0; i < count; i++) {
      if (list[i] != null) {
        ((JboContainerChangeListener)list[i]).childRenamedAction(evt);
      }
    }
  }  

  /**
   * No event data is set, because the package itself is the event source.
   */
  public void dispatchPackageLoadedAction(JboPackage source) {
    JboBaseChangeListener[] list = getListenersCopy();
    int count = numListeners;
    JboChangeEvent evt = new JboChangeEvent(source, JboChangeEvent.EVENT_PACKAGE_LOADED);
    for (int i = 0; i < count; i++) {
      if (list[i] != null) {
        ((JboContainerChangeListener)list[i]).packageLoadedAction(evt);
      }
    }
  }  
}
