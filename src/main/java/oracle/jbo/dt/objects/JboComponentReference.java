package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A view reference variant for component usages, persisted as a ComponentUsage element with a
 * ComponentObjectName property.
 */
public class JboComponentReference extends JboViewReference
{
  protected static final String PNAME_COMPONENT_OBJECT = "ComponentObjectName";
  protected static final String PNAME_CLIENT_CLASS_NAME = "ClientProxyName";

  // XML data access methods

  /**
   * This method gets the JBOPackage which contains this package reference.
   */
  protected JboPackage getXMLContainer()
  {
    // Without an owning object there is no container package, so the result is null.
    if (owningObject != null)
      return owningObject.getXMLContainer();
    return null;
  }
  /**
   * This method gets the XML definition file identifier for this object
   * @return   String
   */
  public String getXMLElementTag()
  {
    return "ComponentUsage";
  }
  /**
   * This method gets the XML definition file identifier for the ObjectName property of this object
   * @return   String
   */
  protected String getObjectNameTag()
  {
    return PNAME_COMPONENT_OBJECT;
  }

  public JboView getView()
  {
    // A component usage has no view, so this always returns null.
    return null;
  }

  /**
    * Write child XML elements to the dest stream under the current indentation level.  Note that the writes
    * when this functions returns will happen to the same destination writer, so there should be no interfering
    * between the close/open tag, as would be produced by beginChild.
    * @param dest DefWriter to write to
    */
  public void writeChildren(DefWriter dest) throws DefPersistenceException
  {
    super.writeChildren(dest);
    JboComponent component = (JboComponent)getBaseObject();
    // Platform children are written only when the component exists and exports methods. Otherwise
    // only the base children are written.
    if ((component != null) && component.hasExportedMethods())
    {
      for (int i = 0; i < platforms.size(); i++)
      {
        // Every entry in platforms must be DefPersistable. addPlatform adds
        // JboComponentRefPlatform instances.
        DefPersistable obj = (DefPersistable)platforms.get(i);
        obj.writeObject(dest);
      }
    }
  }

  /**
   *	return the platform reference appropriate to the passed in platform
   */
  protected JboViewRefPlatform addPlatform(JboDeployPlatform platform)
  {
    JboViewRefPlatform refPlatform;
    // Whatever the platform type, a JboComponentRefPlatform is created. It is appended without a
    // duplicate check, so repeated calls for one platform add repeated entries.
    refPlatform = new JboComponentRefPlatform(this, platform);
    platforms.add(refPlatform);
    return refPlatform;
  }
}
