/*
 * Holds one object's subscription to events of a publishing entity. The publisher is kept through
 * the inherited object reference, saved under the PublishingEntity tag and looked up by getPub
 * relative to the owning object. The event names are a separate list. Adding or removing a name
 * marks the object dirty only when the list actually changes, and the list is saved as one Event
 * child per name and rebuilt from those children on read.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A subscription of an entity to events that another entity (the publisher) publishes, written
 * as a Subscription element with the publisher's full name and one Event child per event.
 */
public class JboEventSubscriber extends JboObjectReference
{
  protected static final String PNAME_Publisher = "PublishingEntity";
  protected static final String PNAME_Event = "Event";

  protected JboBaseObject owningObject;
  /**
   * addEventName never adds a name already present, but readContents adds names exactly as read,
   * so duplicates stored in the XML are kept.
   */
  protected ArrayList eventNames = new ArrayList();

  public JboEventSubscriber()
  {
  }

  public JboEventSubscriber(JboBaseObject subscriber, JboEntity publisher)
  {
    super(publisher);
    owningObject = subscriber;
    // The subscription takes the publisher's short name as its own name.
    if (publisher != null)
      setName(publisher.getName());
  }

  public String getXMLElementTag()
  {
    return "Subscription";
  }

  protected String getObjectNameTag()
  {
    return PNAME_Publisher;
  }

  public JboBaseObject getParentObject()
  {
    return owningObject;
  }

  /**
   * The publishing entity.
   */
  public JboEntity getPub()
  {
    Object pub = getReferencedObject(owningObject);
    // Null when the reference does not resolve, or resolves to something that is not an entity.
    return (pub instanceof JboEntity) ? (JboEntity)pub : null;
  }

  public String[] getEventNames()
  {
    return (String[])eventNames.toArray(new String[eventNames.size()]);
  }

  public void addEventName(String eventName)
  {
    if (!eventNames.contains(eventName))
    {
      eventNames.add(eventName);
      setDirty(true);
    }
  }

  public void removeEventName(String eventName)
  {
    if (eventNames.remove(eventName))
      setDirty(true);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < eventNames.size(); i++)
    {
      writer.beginChild(PNAME_Event);
      writer.writeString(PNAME_Name, (String)eventNames.get(i));
      writer.endChild();
    }
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    // Cleared first so that reading into an existing object replaces its events instead of
    // appending to them.
    eventNames.clear();
    ArrayList events = e.getChildren(PNAME_Event);
    for (int i = 0; i < events.size(); i++)
      eventNames.add(((DefElement)events.get(i)).readString(PNAME_Name));
  }
}
