package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A reference to a model object. It holds the object, or, until it is resolved, the object's
 * full name as read from XML.
 */
public class JboObjectReference extends JboNamedObject
{
  protected static final String PNAME_ObjectName = "ObjectName";

  /** The referenced object, once known. */
  protected Object object;
  /** The full name of the referenced object, as read or last set. */
  protected String objectName;

  public JboObjectReference()
  {
  }

  public JboObjectReference(JboNamedObject obj)
  {
    object = obj;
    if (obj != null)
      objectName = obj.getFullName();
  }

  public String getXMLElementTag()
  {
    return "ObjectReference";
  }

  /**
   * The XML attribute that holds the referenced object's full name.
   */
  protected String getObjectNameTag()
  {
    return PNAME_ObjectName;
  }

  /**
   * The referenced object; an unresolved name is looked up in the application of the context
   * object (relative to its package first). Null when it cannot be found.
   */
  public JboNamedObject getReferencedObject(JboBaseObject context)
  {
    if (object == null && objectName != null && context != null && context.getApplication() != null)
      object = context.getApplication().findObjectByName(objectName, context.getContainer());
    return (JboNamedObject)object;
  }

  public void setReferencedObject(JboNamedObject obj)
  {
    object = obj;
    objectName = (obj != null) ? obj.getFullName() : null;
    setDirty(true);
  }

  /**
   * The full name of the referenced object (its current name once resolved).
   */
  public String getReferencedObjectName()
  {
    if (object instanceof JboNamedObject)
      return ((JboNamedObject)object).getFullName();
    return objectName;
  }

  public String toString()
  {
    if (getName() != null)
      return getName();
    String refName = getReferencedObjectName();
    return refName != null ? refName : "";
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(getObjectNameTag(), getReferencedObjectName());
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    objectName = e.readString(getObjectNameTag());
    object = null;
  }
}
