package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Use of a view link in an application module (a view link instance): it links two view usages
 * of the module through the view link.
 */
public class JboViewLinkUsage extends JboNamedObject
{
  public static final String PNAME_viewLink = "ViewLinkObjectName";
  public static final String PNAME_srcUsage = "SrcViewUsageName";
  public static final String PNAME_dstUsage = "DstViewUsageName";
  public static final String PNAME_reversed = "Reversed";

  protected JboAppModule owningAppModule;
  protected JboViewLink viewLink;
  protected JboViewReference srcViewRef;
  protected JboViewReference dstViewRef;
  /** True when the source usage shows the destination end of the view link. */
  protected boolean bReversed;

  /** Names read from XML until they are resolved. */
  protected String viewLinkName;
  protected String srcViewRefName;
  protected String dstViewRefName;

  public JboViewLinkUsage()
  {
  }

  public String getXMLElementTag()
  {
    return "ViewLinkUsage";
  }

  public JboAppModule getOwningAppModule()
  {
    return owningAppModule;
  }

  public void setOwningAppModule(JboAppModule pAppModule)
  {
    owningAppModule = pAppModule;
  }

  public JboBaseObject getParentObject()
  {
    return owningAppModule;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningAppModule);
  }

  public String getImageLoc(boolean fromDev)
  {
    return "viewLinkInstance.png";
  }

  public JboNamedObject getViewLink()
  {
    return viewLink;
  }

  /**
   * Sets the view link. With pIsMaster the source usage shows the link's source (master) end;
   * otherwise it shows its destination end.
   */
  public void setViewLink(JboViewLink pViewLink, boolean pIsMaster)
  {
    viewLink = pViewLink;
    viewLinkName = (pViewLink != null) ? pViewLink.getFullName() : null;
    bReversed = !pIsMaster;
    if (pViewLink != null && owningAppModule != null)
      owningAppModule.addReference(pViewLink);
    setDirty(true);
  }

  public boolean isReversed()
  {
    return bReversed;
  }

  public JboViewReference getSrcViewRef()
  {
    return srcViewRef;
  }

  public void setSrcViewRef(JboViewReference pRef)
  {
    srcViewRef = pRef;
    srcViewRefName = (pRef != null) ? pRef.getName() : null;
    setDirty(true);
  }

  public JboViewReference getDstViewRef()
  {
    return dstViewRef;
  }

  public void setDstViewRef(JboViewReference pRef)
  {
    dstViewRef = pRef;
    dstViewRefName = (pRef != null) ? pRef.getName() : null;
    setDirty(true);
  }

  public JboView getSrcView()
  {
    return (srcViewRef != null) ? srcViewRef.getView() : null;
  }

  public JboView getDstView()
  {
    return (dstViewRef != null) ? dstViewRef.getView() : null;
  }

  /**
   * Whether the usage uses the view usage at either side.
   */
  public boolean usesViewReference(JboViewReference pRef)
  {
    return pRef != null && (pRef == srcViewRef || pRef == dstViewRef);
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_viewLink, (viewLink != null) ? viewLink.getFullName() : viewLinkName);
    writer.writeString(PNAME_srcUsage, (srcViewRef != null) ? srcViewRef.getName() : srcViewRefName);
    writer.writeString(PNAME_dstUsage, (dstViewRef != null) ? dstViewRef.getName() : dstViewRefName);
    writeBoolean(writer, PNAME_reversed, bReversed);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    viewLinkName = elem.readString(PNAME_viewLink);
    srcViewRefName = elem.readString(PNAME_srcUsage);
    dstViewRefName = elem.readString(PNAME_dstUsage);
    bReversed = elem.readBoolean(PNAME_reversed, false);
  }

  /**
   * Finds the view link and the two view usages of the module from the names read.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    if (owningAppModule == null)
      return;
    if (viewLink == null && viewLinkName != null && owningAppModule.getApplication() != null)
    {
      JboNamedObject lObj = owningAppModule.getApplication().findObjectByName(viewLinkName, owningAppModule.getContainer());
      if (lObj instanceof JboViewLink)
      {
        viewLink = (JboViewLink)lObj;
        owningAppModule.addReference(viewLink);
      }
    }
    if (srcViewRef == null && srcViewRefName != null)
      srcViewRef = owningAppModule.findViewReference(srcViewRefName);
    if (dstViewRef == null && dstViewRefName != null)
      dstViewRef = owningAppModule.findViewReference(dstViewRefName);
  }
}
