package oracle.jbo.dt.objects;

import java.util.EventObject;

/**
 * Event sent to the change listeners of a model object. The id tells what happened; the ids are
 * single bits, so a remove event can carry EVENT_OBJECT_REMOVE_FROM_DISK as well.
 */
public class JboChangeEvent extends EventObject
{
  public static final int EVENT_OBJECT_CHANGED          = 0x00001;
  public static final int EVENT_OBJECT_REMOVE           = 0x00002;
  public static final int EVENT_OBJECT_REMOVE_FROM_DISK = 0x00004;
  public static final int EVENT_NAME_CHANGED            = 0x00008;
  public static final int EVENT_TYPE_CHANGED            = 0x00010;
  public static final int EVENT_ATTRIBUTES_CHANGED      = 0x00020;
  public static final int EVENT_INSTANCES_CHANGED       = 0x00040;
  public static final int EVENT_EXPERT_MODE_CHANGED     = 0x00080;
  public static final int EVENT_SET_SUPER_QUERY         = 0x00100;
  public static final int EVENT_CHILD_ADDED             = 0x00200;
  public static final int EVENT_CHILD_REMOVED           = 0x00400;
  public static final int EVENT_PACKAGE_LOADED          = 0x00800;
  public static final int EVENT_OBJECT_PRE_RELOAD       = 0x01000;
  public static final int EVENT_OBJECT_RELOADED         = 0x02000;
  public static final int EVENT_OBJECT_INVOKE_EDIT      = 0x04000;

  protected int mEventId;
  protected JboBaseObject mJboObject;
  protected Object mEventData;

  public JboChangeEvent(Object source, int eventId)
  {
    super(source);
    mEventId = eventId;
    if (source instanceof JboBaseObject)
      mJboObject = (JboBaseObject)source;
  }

  public int getEventId()
  {
    return mEventId;
  }

  /**
   * True when the id has every bit of the given event id.
   */
  public boolean isEvent(int eventId)
  {
    return (mEventId & eventId) == eventId;
  }

  /**
   * The object the event is about: the source, unless set otherwise (a set-super query carries
   * the proposed super object).
   */
  public JboBaseObject getJboObject()
  {
    return mJboObject;
  }

  public void setJboObject(JboBaseObject obj)
  {
    mJboObject = obj;
  }

  /**
   * Extra data: the containing package for child added/removed, the old name for a rename.
   */
  public Object getEventData()
  {
    return mEventData;
  }

  public void setEventData(Object data)
  {
    mEventData = data;
  }
}
