package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Master-detail link between two views, made of a source end and a destination end, optionally
 * built on an entity association.
 */
public class JboViewLink extends JboBaseObject
{
  public static final String VIEWLINK_XML_SUFFIX = "xvl";
  public static final String DOT_VIEWLINK_XML_SUFFIX = "." + VIEWLINK_XML_SUFFIX;

  public static final String PNAME_association = "EntityAssociation";
  public static final String PNAME_where = "Where";

  protected JboViewLinkEnd srcEnd;
  protected JboViewLinkEnd dstEnd;
  protected JboAssociation entityAssociation;
  protected String entityAssociationName;
  /** The WHERE clause edited for the link, or null for the one its attributes make. */
  protected String whereClause;

  /**
   * A new view link has both ends, with no view yet.
   */
  public JboViewLink()
  {
    srcEnd = new JboViewLinkEnd(this);
    dstEnd = new JboViewLinkEnd(this);
  }

  public static String getTypeName()
  {
    return Res.getString(Res.VIEWLINK_NAME);
  }

  public static String getEJBTypeName()
  {
    return Res.getString(Res.VALUE_LINK_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getXMLElementTag()
  {
    return "ViewLink";
  }

  public String getWhereClause()
  {
    return whereClause;
  }

  public void setWhereClause(String pWhere)
  {
    whereClause = pWhere;
    setDirty(true);
  }

  //---
  //--- Ends
  //---

  public JboViewLinkEnd getSrcEnd()
  {
    return srcEnd;
  }

  public JboViewLinkEnd getDstEnd()
  {
    return dstEnd;
  }

  public void setSrcEnd(JboViewLinkEnd pEnd)
  {
    srcEnd = setEnd(pEnd);
  }

  public void setDstEnd(JboViewLinkEnd pEnd)
  {
    dstEnd = setEnd(pEnd);
  }

  private JboViewLinkEnd setEnd(JboViewLinkEnd pEnd)
  {
    if (pEnd != null)
    {
      pEnd.setOwningViewLink(this);
      if (pEnd.getOwningView() != null)
        addReference(pEnd.getOwningView());
    }
    setDirty(true);
    return pEnd;
  }

  public JboView getSrcView()
  {
    return (srcEnd != null) ? srcEnd.getOwningView() : null;
  }

  public JboView getDstView()
  {
    return (dstEnd != null) ? dstEnd.getOwningView() : null;
  }

  protected ArrayList getChildObjects()
  {
    ArrayList lList = new ArrayList(2);
    if (srcEnd != null)
      lList.add(srcEnd);
    if (dstEnd != null)
      lList.add(dstEnd);
    return lList;
  }

  public JboAssociation getEntityAssociation()
  {
    return entityAssociation;
  }

  /**
   * The association the link follows (null: a link over view attributes only).
   */
  public void setEntityAssociation(JboAssociation pAssociation)
  {
    if (entityAssociation != null && entityAssociation != pAssociation)
      removeReference(entityAssociation);
    entityAssociation = pAssociation;
    entityAssociationName = (pAssociation != null) ? pAssociation.getFullName() : null;
    if (pAssociation != null)
      addReference(pAssociation);
    setDirty(true);
  }

  /**
   * A link between EJB finder views.
   */
  public boolean isEJBViewLink()
  {
    return (getSrcView() != null && getSrcView().isEjbFinderView())
           || (getDstView() != null && getDstView().isEjbFinderView());
  }

  public boolean isAttributeReferenced(JboAttribute pAttr)
  {
    return (srcEnd != null && srcEnd.containsAttribute(pAttr))
           || (dstEnd != null && dstEnd.containsAttribute(pAttr));
  }

  /**
   * Runs the check of the detail query the link drives.
   *
   * @return the failure, or null when the query is accepted
   */
  public Exception testSQL()
  {
    JboView lDst = getDstView();
    if (lDst == null)
      return new JboException(Res.getString(Res.VALIDATE_VIEWLINK_END), this, null);
    return lDst.testSQL();
  }

  /**
   * A view link needs both ends with their views and attributes.
   *
   * @throws JboValidateObjectException when it does not hold
   */
  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    if (getSrcView() == null || getDstView() == null)
      JboValidateObjectException.throwValidateException(this, Res.getString(Res.VALIDATE_VIEWLINK_END));
    if (entityAssociation == null && (srcEnd.getAttributesList().isEmpty() || dstEnd.getAttributesList().isEmpty()))
      JboValidateObjectException.throwValidateException(this, Res.getString(Res.VALIDATE_VIEWLINK_END_ATTRS));
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_association, (entityAssociation != null) ? entityAssociation.getFullName() : entityAssociationName);
    writer.writeString(PNAME_where, whereClause);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    srcEnd.writeObject(writer);
    dstEnd.writeObject(writer);
  }

  /**
   * Reads the two end elements: the first is the source end, the second the destination end.
   */
  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    entityAssociationName = elem.readString(PNAME_association);
    whereClause = elem.readString(PNAME_where);
    ArrayList lEnds = elem.getChildren(srcEnd.getXMLElementTag());
    if (lEnds.size() > 0)
    {
      srcEnd = new JboViewLinkEnd(this);
      srcEnd.loadFromXMLFile((DefElement)lEnds.get(0));
    }
    if (lEnds.size() > 1)
    {
      dstEnd = new JboViewLinkEnd(this);
      dstEnd.loadFromXMLFile((DefElement)lEnds.get(1));
    }
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    if (entityAssociation == null && entityAssociationName != null && getApplication() != null)
    {
      JboNamedObject lObj = getApplication().findObjectByName(entityAssociationName);
      if (lObj instanceof JboAssociation)
      {
        entityAssociation = (JboAssociation)lObj;
        addReference(entityAssociation);
      }
    }
    srcEnd.loadResolveReferencesXML();
    dstEnd.loadResolveReferencesXML();
    srcEnd.insertIntoOwningView();
    dstEnd.insertIntoOwningView();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    srcEnd.loadDoneXML();
    dstEnd.loadDoneXML();
  }
}
