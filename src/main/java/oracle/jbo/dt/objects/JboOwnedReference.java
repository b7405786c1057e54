package oracle.jbo.dt.objects;

/**
 * A reference held by an owning object, such as a view object usage or a nested application
 * module usage inside an application module. The owner depends on the referenced object.
 */
public class JboOwnedReference extends JboObjectReference
{
  /** The object that holds this reference. */
  protected JboBaseObject owningObject;

  public JboOwnedReference()
  {
  }

  public JboBaseObject getOwningObject()
  {
    return owningObject;
  }

  public void setOwningObject(JboBaseObject owner)
  {
    owningObject = owner;
  }

  public JboBaseObject getParentObject()
  {
    return owningObject;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningObject);
  }

  /**
   * The object relative to which the referenced name is resolved.
   */
  protected JboBaseObject getNameContainer()
  {
    return owningObject;
  }

  /**
   * The referenced object, resolved relative to the context; the owner then depends on it.
   */
  protected Object getReferencedObjectInternal(JboBaseObject context)
  {
    Object obj = getReferencedObject(context != null ? context : getNameContainer());
    if (owningObject != null && obj instanceof JboNamedObject)
      owningObject.addReference((JboNamedObject)obj);
    return obj;
  }

  /**
   * The referenced object as the project uses it: the substitute the project's substitutions name
   * for it, else the referenced object itself.
   */
  protected Object getReferencedObjectWithSubstitutions(JboBaseObject context)
  {
    Object obj = getReferencedObjectInternal(context);
    JboApplication app = (obj instanceof JboBaseObject) ? ((JboBaseObject)obj).getApplication() : null;
    JboBaseObject substitute = (app != null) ? app.findSubstitute(((JboBaseObject)obj).getFullName()) : null;
    return (substitute != null) ? substitute : obj;
  }

  public JboBaseObject getBaseObject()
  {
    Object obj = getReferencedObjectInternal(owningObject);
    return (obj instanceof JboBaseObject) ? (JboBaseObject)obj : null;
  }

  public void setReferencedObject(JboNamedObject obj)
  {
    if (owningObject != null && object instanceof JboNamedObject && object != obj)
      owningObject.removeReference((JboNamedObject)object);
    super.setReferencedObject(obj);
    if (owningObject != null && obj != null)
      owningObject.addReference(obj);
  }

  public void setObject(JboNamedObject obj)
  {
    setReferencedObject(obj);
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    getReferencedObjectInternal(getNameContainer());
  }
}
