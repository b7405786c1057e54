package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * One entry of the tree of differences found when an object is synchronized with the database.
 * An entry made with syncNeeded true stands for a change that syncAction makes; an entry without
 * one only groups or reports. reCalcSyncNeeded marks a group as needing synchronization when any
 * entry below it does.
 */
public class JboSyncObject
{
  protected String description;
  protected boolean bSyncNeeded;
  protected boolean bChange;
  protected JboSyncObject parent;
  protected ArrayList children = new ArrayList();

  public JboSyncObject(String description)
  {
    this(description, false);
  }

  public JboSyncObject(String description, boolean syncNeeded)
  {
    this.description = description;
    bSyncNeeded = syncNeeded;
    bChange = syncNeeded;
  }

  public String getDescription()
  {
    return description;
  }

  public String toString()
  {
    return description;
  }

  public void add(JboSyncObject child)
  {
    if (child != null)
    {
      children.add(child);
      child.parent = this;
    }
  }

  public boolean hasChildren()
  {
    return !children.isEmpty();
  }

  public ArrayList getChildren()
  {
    return children;
  }

  public JboSyncObject getParent()
  {
    return parent;
  }

  public boolean isSyncNeeded()
  {
    return bSyncNeeded;
  }

  /**
   * Chooses whether the change is made; choosing an entry chooses the entries below it too. An
   * entry that only reports is never chosen, nor a group with nothing chosen below it.
   */
  public void setSyncNeeded(boolean syncNeeded)
  {
    bSyncNeeded = syncNeeded && bChange;
    for (int i = 0; i < children.size(); i++)
    {
      ((JboSyncObject)children.get(i)).setSyncNeeded(syncNeeded);
      bSyncNeeded |= ((JboSyncObject)children.get(i)).isSyncNeeded();
    }
  }

  /**
   * Recomputes the flags below and on this entry: a group needs synchronization when one of its
   * entries does.
   */
  public void reCalcSyncNeeded()
  {
    if (children.isEmpty())
      return;
    boolean needed = false;
    for (int i = 0; i < children.size(); i++)
    {
      JboSyncObject child = (JboSyncObject)children.get(i);
      child.reCalcSyncNeeded();
      needed |= child.isSyncNeeded();
    }
    bSyncNeeded = needed;
  }

  /**
   * Makes the change; a group makes the changes of its entries that need it. Returns the
   * description of what was done, one line an entry.
   */
  public String syncAction()
  {
    StringBuffer done = new StringBuffer();
    for (int i = 0; i < children.size(); i++)
    {
      JboSyncObject child = (JboSyncObject)children.get(i);
      if (child.isSyncNeeded())
      {
        String result = child.syncAction();
        if (result != null && result.length() > 0)
        {
          if (done.length() > 0)
            done.append('\n');
          done.append(result);
        }
      }
    }
    return done.toString();
  }

  public String getHintText()
  {
    return Res.getString(Res.HINT_SYNC_DEFAULT);
  }
}
