package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Relation between two entities, made of a source end and a destination end. Each end names its
 * entity and the attributes that match across the relation.
 */
public class JboAssociation extends JboBaseObject
{
  public static final String ASSOCIATION_XML_SUFFIX = "xas";
  public static final String DOT_ASSOCIATION_XML_SUFFIX = "." + ASSOCIATION_XML_SUFFIX;

  protected JboAssociationEnd srcEnd;
  protected JboAssociationEnd dstEnd;

  /**
   * A new association has both ends, with no entity yet.
   */
  public JboAssociation()
  {
    srcEnd = new JboAssociationEnd(this);
    dstEnd = new JboAssociationEnd(this);
  }

  public static String getTypeName()
  {
    return Res.getString(Res.ASSOC_NAME);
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
    return "Association";
  }

  //---
  //--- Ends
  //---

  public JboAssociationEnd getSrcEnd()
  {
    return srcEnd;
  }

  public JboAssociationEnd getDstEnd()
  {
    return dstEnd;
  }

  public void setSrcEnd(JboAssociationEnd pEnd)
  {
    srcEnd = setEnd(srcEnd, pEnd);
  }

  public void setDstEnd(JboAssociationEnd pEnd)
  {
    dstEnd = setEnd(dstEnd, pEnd);
  }

  private JboAssociationEnd setEnd(JboAssociationEnd pOld, JboAssociationEnd pNew)
  {
    if (pOld != pNew)
    {
      if (pOld != null)
        pOld.removeFromOwningEntity();
      if (pNew != null)
      {
        pNew.setOwningAssociation(this);
        if (pNew.getOwningEntity() != null)
          addReference(pNew.getOwningEntity());
      }
      setDirty(true);
    }
    return pNew;
  }

  public JboEntity getSrcEntity()
  {
    return (srcEnd != null) ? srcEnd.getOwningEntity() : null;
  }

  public JboEntity getDstEntity()
  {
    return (dstEnd != null) ? dstEnd.getOwningEntity() : null;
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

  /**
   * The finder name of the source end: the accessor by which the destination entity reaches the
   * source entity.
   */
  public void setSrcFinderName(String pName)
  {
    srcEnd.setFinderName(pName);
  }

  public void setDstFinderName(String pName)
  {
    dstEnd.setFinderName(pName);
  }

  /**
   * A finder name made from the base name that does not clash with a child or accessor of the
   * entity; the end given is left out of the comparison.
   */
  public String getUniqueFinderName(String pBaseName, JboEntity pEntity, JboAssociationEnd pEnd)
  {
    if (pEntity == null)
      return pBaseName;
    String lName = pBaseName;
    int i = 1;
    while (!pEntity.isUniqueAccessorName(lName, pEnd))
      lName = pBaseName + (i++);
    return lName;
  }

  /**
   * Names the ends after their entities; when both ends show the same entity the destination end
   * gets a number.
   */
  public void setDefaultEndNames()
  {
    String lSrc = (getSrcEntity() != null) ? getSrcEntity().getName() : null;
    String lDst = (getDstEntity() != null) ? getDstEntity().getName() : null;
    if (lSrc != null)
      srcEnd.setName(lSrc);
    if (lDst != null)
      dstEnd.setName((lDst.equals(lSrc)) ? lDst + "1" : lDst);
  }

  /**
   * Whether either end uses the attribute.
   */
  public boolean isAttributeReferenced(JboAttribute pAttr)
  {
    return (srcEnd != null && srcEnd.containsAttribute(pAttr))
           || (dstEnd != null && dstEnd.containsAttribute(pAttr));
  }

  /**
   * An association needs both ends with their entities and attributes, and the attributes of a
   * key behind an end must be persistent.
   *
   * @throws JboValidateObjectException when it does not hold
   */
  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    if (getSrcEntity() == null || getDstEntity() == null)
      JboValidateObjectException.throwValidateException(this, Res.getString(Res.VALIDATE_ASSOC_END));
    if (srcEnd.getAttributesList().isEmpty() || dstEnd.getAttributesList().isEmpty())
      JboValidateObjectException.throwValidateException(this, Res.getString(Res.VALIDATE_ASSOC_END_ATTRS));
    validateKeyAttributes(srcEnd);
    validateKeyAttributes(dstEnd);
  }

  private void validateKeyAttributes(JboAssociationEnd pEnd)
  {
    ArrayList lAttrs = pEnd.getAttributesList();
    for (int i = 0; i < lAttrs.size(); i++)
    {
      Object lAttr = lAttrs.get(i);
      if (pEnd.getKey() != null && lAttr instanceof JboAttribute && !((JboAttribute)lAttr).isPersistent())
        JboValidateObjectException.throwValidateException(this,
            Res.format(Res.VALIDATE_ASSOC_KEY_ATTRIBUTE, ((JboAttribute)lAttr).getName()));
    }
  }

  /**
   * Removing the association also takes it off the lists of its entities.
   */
  public void removeObject(boolean fromDisk)
  {
    super.removeObject(fromDisk);
    if (srcEnd != null)
      srcEnd.removeFromOwningEntity();
    if (dstEnd != null)
      dstEnd.removeFromOwningEntity();
  }

  //---
  //--- XML
  //---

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
    ArrayList lEnds = elem.getChildren(srcEnd.getXMLElementTag());
    if (lEnds.size() > 0)
    {
      srcEnd = new JboAssociationEnd(this);
      srcEnd.loadFromXMLFile((DefElement)lEnds.get(0));
    }
    if (lEnds.size() > 1)
    {
      dstEnd = new JboAssociationEnd(this);
      dstEnd.loadFromXMLFile((DefElement)lEnds.get(1));
    }
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    srcEnd.loadResolveReferencesXML();
    dstEnd.loadResolveReferencesXML();
    srcEnd.insertIntoOwningEntity();
    dstEnd.insertIntoOwningEntity();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    srcEnd.loadDoneXML();
    dstEnd.loadDoneXML();
  }
}
