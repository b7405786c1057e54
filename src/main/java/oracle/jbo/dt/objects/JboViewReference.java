package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * A view object usage (view instance) inside an application module: a named use of a view
 * object, persisted as a ViewUsage element with a ViewObjectName attribute.
 */
public class JboViewReference extends JboOwnedReference
{
  protected static final String PNAME_VIEW_OBJECT = "ViewObjectName";

  /** The per-platform parts of the usage (JboViewRefPlatform). */
  protected ArrayList platforms = new ArrayList();

  public JboViewReference()
  {
  }

  public String getXMLElementTag()
  {
    return "ViewUsage";
  }

  protected String getObjectNameTag()
  {
    return PNAME_VIEW_OBJECT;
  }

  public JboView getView()
  {
    JboBaseObject obj = getBaseObject();
    return (obj instanceof JboView) ? (JboView)obj : null;
  }

  public JboAppModule getAppModule()
  {
    return (owningObject instanceof JboAppModule) ? (JboAppModule)owningObject : null;
  }

  public void setObject(JboNamedObject obj)
  {
    if (obj instanceof JboView)
      super.setReferencedObject(obj);
  }

  /**
   * The platform part of this usage for the deploy platform, or null. A view usage needs no
   * platform part of its own; component usages (JboComponentReference) create theirs.
   */
  protected JboViewRefPlatform addPlatform(JboDeployPlatform platform)
  {
    for (int i = 0; i < platforms.size(); i++)
    {
      JboViewRefPlatform refPlatform = (JboViewRefPlatform)platforms.get(i);
      if (refPlatform.getPlatform() == platform)
        return refPlatform;
    }
    return null;
  }

  public ArrayList getPlatforms()
  {
    return platforms;
  }

  public String getImageLoc(boolean fromDev)
  {
    return "viewObjectInstance.png";
  }
}
