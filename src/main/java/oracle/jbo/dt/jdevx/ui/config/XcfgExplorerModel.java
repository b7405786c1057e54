package oracle.jbo.dt.jdevx.ui.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.dt.objects.JboConfigFile;

/**
 * The configuration file the explorer shows. An action takes a snapshot before it changes the
 * file and calls findAndNotifyDiff after: the configurations and properties that were added,
 * removed or changed are told to the listeners, and a changed file is saved.
 */
class XcfgExplorerModel
{
  private JboConfigFile config;
  private URL configURL;
  private ArrayList listeners = new ArrayList();
  /** Copies of the configurations at the last snapshot, by name, in file order. */
  private LinkedHashMap snapshot = new LinkedHashMap();

  public XcfgExplorerModel()
  {
  }

  public void addModelListener(XcfgExplorerModelListener listener)
  {
    if (!listeners.contains(listener))
    {
      listeners.add(listener);
    }
  }

  public void removeModelListener(XcfgExplorerModelListener listener)
  {
    listeners.remove(listener);
  }

  /**
   * Shows another configuration file, saved at the URL (null: not saved).
   */
  public void setConfig(JboConfigFile cfg, URL url)
  {
    config = cfg;
    configURL = url;
    snap();
    for (int i = 0; i < listeners.size(); i++)
    {
      ((XcfgExplorerModelListener)listeners.get(i)).configSwitched(cfg);
    }
  }

  public JboConfigFile getConfig()
  {
    return config;
  }

  public URL getConfigURL()
  {
    return configURL;
  }

  /**
   * Remembers the configurations as they are now.
   */
  public void snap()
  {
    snapshot = copyConfigurations();
  }

  /**
   * Compares the configurations with the last snapshot and tells the listeners what changed: new
   * configurations, deleted ones, and for the others each property added, changed or removed (a
   * removed property comes as an edit with a null value). A changed file is saved, then the
   * snapshot is taken again. Returns whether anything changed.
   */
  public boolean findAndNotifyDiff()
  {
    LinkedHashMap current = copyConfigurations();
    boolean changed = false;

    for (Iterator it = current.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      String name = (String)entry.getKey();
      Hashtable props = (Hashtable)entry.getValue();
      Hashtable old = (Hashtable)snapshot.get(name);
      if (old == null)
      {
        changed = true;
        fireConfigAdded(name);
        continue;
      }
      for (Iterator keys = props.keySet().iterator(); keys.hasNext(); )
      {
        Object key = keys.next();
        Object value = props.get(key);
        if (!old.containsKey(key))
        {
          changed = true;
          fireConfigPropertyAdded(name, String.valueOf(key), String.valueOf(value));
        }
        else if (!old.get(key).equals(value))
        {
          changed = true;
          fireConfigPropertyEdited(name, String.valueOf(key), String.valueOf(value));
        }
      }
      for (Iterator keys = old.keySet().iterator(); keys.hasNext(); )
      {
        Object key = keys.next();
        if (!props.containsKey(key))
        {
          changed = true;
          fireConfigPropertyEdited(name, String.valueOf(key), null);
        }
      }
    }
    for (Iterator it = snapshot.keySet().iterator(); it.hasNext(); )
    {
      String name = (String)it.next();
      if (!current.containsKey(name))
      {
        changed = true;
        fireConfigDeleted(name);
      }
    }

    if (changed)
    {
      if (config != null && configURL != null)
      {
        config.saveConfigurationInFile(configURL, true);
      }
      for (int i = 0; i < listeners.size(); i++)
      {
        ((XcfgExplorerModelListener)listeners.get(i)).repaint();
      }
    }
    snapshot = current;
    return changed;
  }

  private LinkedHashMap copyConfigurations()
  {
    LinkedHashMap copy = new LinkedHashMap();
    if (config != null)
    {
      String[] names = config.getConfigurationNameList();
      for (int i = 0; i < names.length; i++)
      {
        copy.put(names[i], new Hashtable(config.getConfiguration(names[i])));
      }
    }
    return copy;
  }

  private void fireConfigAdded(String name)
  {
    for (int i = 0; i < listeners.size(); i++)
    {
      ((XcfgExplorerModelListener)listeners.get(i)).configAdded(config, name);
    }
  }

  private void fireConfigDeleted(String name)
  {
    for (int i = 0; i < listeners.size(); i++)
    {
      ((XcfgExplorerModelListener)listeners.get(i)).configDeleted(config, name);
    }
  }

  private void fireConfigPropertyAdded(String name, String key, String val)
  {
    for (int i = 0; i < listeners.size(); i++)
    {
      ((XcfgExplorerModelListener)listeners.get(i)).configPropertyAdded(config, name, key, val);
    }
  }

  private void fireConfigPropertyEdited(String name, String key, String val)
  {
    for (int i = 0; i < listeners.size(); i++)
    {
      ((XcfgExplorerModelListener)listeners.get(i)).configPropertyEdited(config, name, key, val);
    }
  }
}
