package oracle.adf.dt;

import java.util.ArrayList;

/**
 * Knows the data control providers and tells the listeners when the set of data controls may
 * have changed.
 */
public class DataControlManager
{
  private static DataControlManager _instance;

  private final ArrayList mProviders = new ArrayList();

  private final ArrayList mListeners = new ArrayList();

  protected DataControlManager()
  {
  }

  public static synchronized DataControlManager getInstance()
  {
    if (_instance == null)
    {
      _instance = new DataControlManager();
    }
    return _instance;
  }

  public synchronized void addControlProvider(DataControlProvider provider)
  {
    if (provider != null && !mProviders.contains(provider))
    {
      mProviders.add(provider);
    }
  }

  public synchronized void addListener(DataControlListener listener)
  {
    if (listener != null && !mListeners.contains(listener))
    {
      mListeners.add(listener);
    }
  }

  /**
   * The data controls of all providers, in the order the providers were added.
   */
  public ArrayList getDataControls()
  {
    Object[] providers;
    synchronized (this)
    {
      providers = mProviders.toArray();
    }
    ArrayList dataControls = new ArrayList();
    for (int i = 0; i < providers.length; i++)
    {
      ((DataControlProvider)providers[i]).addControlsToArrayList(dataControls);
    }
    return dataControls;
  }

  /**
   * Tells each listener that the set of data controls may have changed.
   */
  public void notifyDataControlSetChanged()
  {
    Object[] listeners;
    synchronized (this)
    {
      listeners = mListeners.toArray();
    }
    for (int i = 0; i < listeners.length; i++)
    {
      ((DataControlListener)listeners[i]).dataControlSetChanged();
    }
  }
}
