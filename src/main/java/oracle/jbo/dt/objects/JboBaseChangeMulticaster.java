package oracle.jbo.dt.objects;

/**
 * Keeps the listeners of one source object. Subclasses choose the array type of the listener
 * list (allocChangeListener) and dispatch the events; they walk a copy of the list, so a listener
 * may register or unregister while an event is being dispatched.
 */
abstract class JboBaseChangeMulticaster
{
  protected JboBaseChangeListener[] listeners;
  protected int numListeners;

  protected JboBaseChangeMulticaster()
  {
    listeners = allocChangeListener(4);
    numListeners = 0;
  }

  protected abstract JboBaseChangeListener[] allocChangeListener(int size);

  /**
   * Adds the listener once; adding a listener that is already registered does nothing.
   */
  public synchronized void addListener(JboBaseChangeListener listener)
  {
    if (listener == null || hasListener(listener))
      return;
    if (numListeners == listeners.length)
    {
      JboBaseChangeListener[] bigger = allocChangeListener(listeners.length * 2);
      System.arraycopy(listeners, 0, bigger, 0, numListeners);
      listeners = bigger;
    }
    listeners[numListeners++] = listener;
  }

  public synchronized void removeListener(JboBaseChangeListener listener)
  {
    for (int i = 0; i < numListeners; i++)
    {
      if (listeners[i] == listener)
      {
        System.arraycopy(listeners, i + 1, listeners, i, numListeners - i - 1);
        listeners[--numListeners] = null;
        return;
      }
    }
  }

  public synchronized boolean hasListener(JboBaseChangeListener listener)
  {
    for (int i = 0; i < numListeners; i++)
    {
      if (listeners[i] == listener)
        return true;
    }
    return false;
  }

  public int getListenerCount()
  {
    return numListeners;
  }

  protected synchronized JboBaseChangeListener[] getListenersCopy()
  {
    JboBaseChangeListener[] copy = allocChangeListener(listeners.length);
    System.arraycopy(listeners, 0, copy, 0, numListeners);
    return copy;
  }

  /**
   * Sends the event to every listener's objectChangedAction.
   */
  public void dispatchObjectChangedAction(JboChangeEvent e)
  {
    JboBaseChangeListener[] src = getListenersCopy();
    int length = numListeners;
    for (int i = 0; i < length; i++)
    {
      if (src[i] != null)
        src[i].objectChangedAction(e);
    }
  }
}
