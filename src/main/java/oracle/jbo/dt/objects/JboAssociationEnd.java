/*
 * Holds one side of an association: the entity at that end, the attributes taking part, the
 * cardinality, the backing key and the finder and accessor names. Loading from XML works in two
 * passes: readContents keeps only names (entityName, keyName, attrNames), and
 * loadResolveReferencesXML later turns them into objects through the owning association's
 * application. Writing prefers the resolved objects and falls back to the stored names, so a
 * reference that never resolved is written back unchanged. setOwningEntity keeps the owning
 * association's references to entities in step with the ends.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * One end of an association: the entity at that end, the attributes of the entity that take part
 * in the relation, its cardinality and the key backing it.
 */
public class JboAssociationEnd extends JboNamedObject
{
  public static final String PNAME_entity         = "Entity";
  public static final String PNAME_cardinality    = "Cardinality";
  public static final String PNAME_minCardinality = "MinCardinality";
  public static final String PNAME_key            = "Key";
  public static final String PNAME_finderName     = "FinderName";
  public static final String PNAME_cmrAccessor    = "CmrAccessor";
  public static final String PNAME_attrArray      = "AttrArray";

  /** Cardinality of an end that matches many rows. */
  public static final int CARDINALITY_MANY = -1;

  protected JboAssociation owningAssociation;
  protected JboEntity      owningEntity;
  protected JboAttributeList attrs = new JboAttributeList();
  /**
   * Defaults to 1, the same default readContents uses; CARDINALITY_MANY (-1) marks a many side.
   */
  protected int    cardinality = 1;
  protected int    minCardinality;
  protected JboKey key;
  protected String finderName;
  protected String cmrAccessorName;

  /** Names read from XML until they are resolved. */
  protected String    entityName;
  protected String    keyName;
  /**
   * Set to null once the attributes are resolved or replaced by setAttributesList, which also
   * stops loadResolveReferencesXML from rebuilding attrs from stale names.
   */
  protected ArrayList attrNames;

  public JboAssociationEnd()
  {
  }

  /**
   * The no-argument constructor leaves owningAssociation null, so getOtherEnd returns null,
   * isSource returns false and loadResolveReferencesXML resolves nothing until
   * setOwningAssociation is called.
   */
  public JboAssociationEnd(JboAssociation pAssociation)
  {
    owningAssociation = pAssociation;
  }

  public String getXMLElementTag()
  {
    return "AssociationEnd";
  }

  public JboAssociation getOwningAssociation()
  {
    return owningAssociation;
  }

  public void setOwningAssociation(JboAssociation pAssociation)
  {
    owningAssociation = pAssociation;
  }

  public JboBaseObject getParentObject()
  {
    return owningAssociation;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningAssociation);
  }

  /**
   * The end at the other side of the association.
   */
  public JboAssociationEnd getOtherEnd()
  {
    if (owningAssociation == null)
      return null;
    // Compares by identity, so an end that is neither the association's source nor its destination
    // gets the source end back.
    return (owningAssociation.getSrcEnd() == this) ? owningAssociation.getDstEnd() : owningAssociation.getSrcEnd();
  }

  public boolean isSource()
  {
    return owningAssociation != null && owningAssociation.getSrcEnd() == this;
  }

  //---
  //--- Entity
  //---

  public JboEntity getOwningEntity()
  {
    return owningEntity;
  }

  public void setOwningEntity(JboEntity pEntity)
  {
    setOwningEntity(pEntity, true);
  }

  /**
   * Sets the entity of this end. With pRegister the association is recorded as depending on the
   * entity, so the entity cannot be removed while the association uses it.
   */
  public void setOwningEntity(JboEntity pEntity, boolean pRegister)
  {
    if (owningEntity == pEntity)
      return;
    // The reference to the old entity is dropped only when the other end does not use it too: in
    // an association from Emp to Emp, moving this end to Dept keeps the reference to Emp.
    if (owningEntity != null && owningAssociation != null && getOtherEnd() != null
        && getOtherEnd().getOwningEntity() != owningEntity)
      owningAssociation.removeReference(owningEntity);
    owningEntity = pEntity;
    // Keeping entityName in step means writeContents and later resolution see the same entity.
    entityName = (pEntity != null) ? pEntity.getFullName() : null;
    if (pEntity != null && pRegister && owningAssociation != null)
      owningAssociation.addReference(pEntity);
  }

  /**
   * Makes the association known to the entity of this end (it lists its associations).
   */
  public void insertIntoOwningEntity()
  {
    // Entity membership is separate from setOwningEntity; JboAssociation inserts after resolving
    // references and removes when the association is removed or an end is replaced.
    if (owningEntity != null)
      owningEntity.addAssociationEnd(this);
  }

  public void removeFromOwningEntity()
  {
    if (owningEntity != null)
      owningEntity.removeAssociationEnd(this);
  }

  //---
  //--- Attributes
  //---

  public ArrayList getAttributesList()
  {
    return attrs;
  }

  public JboAttributeList getAttributes()
  {
    return attrs;
  }

  public void setAttributesList(List pAttrs)
  {
    // A new list object is built, so the caller's list is not kept as this end's list.
    attrs = new JboAttributeList();
    if (pAttrs != null)
      attrs.addAll(pAttrs);
    // Without this, a later loadResolveReferencesXML would rebuild attrs from names read earlier
    // and undo this change.
    attrNames = null;
    setDirty(true);
  }

  public void setAttributes(JboAttributeList pAttrs)
  {
    setAttributesList(pAttrs);
  }

  public boolean containsAttribute(JboAttribute pAttr)
  {
    return attrs.contains(pAttr);
  }

  //---
  //--- Properties
  //---

  public int getCardinality()
  {
    return cardinality;
  }

  public void setCardinality(int pCardinality)
  {
    cardinality = pCardinality;
  }

  public int getMinCardinality()
  {
    return minCardinality;
  }

  public void setMinCardinality(int pMinCardinality)
  {
    minCardinality = pMinCardinality;
  }

  public JboKey getKey()
  {
    return key;
  }

  public void setKey(JboKey pKey)
  {
    key = pKey;
    // Keeps keyName in step so a key set here is not replaced by a lookup during resolution.
    keyName = (pKey != null) ? pKey.getName() : null;
  }

  /**
   * The accessor name by which the other end's entity reaches the entity of this end.
   */
  public String getFinderName()
  {
    return finderName;
  }

  public void setFinderName(String pFinderName)
  {
    finderName = pFinderName;
  }

  public String getCmrAccessorName()
  {
    return cmrAccessorName;
  }

  public void setCmrAccessorName(String pName)
  {
    cmrAccessorName = pName;
  }

  public void addUserData(String pKey, Object pValue)
  {
    setUserData(pKey, pValue);
    setDirty(true);
  }

  /**
   * A copy belongs to the association of its source.
   */
  public void loadBeginCopyTo(JboNamedObject source)
  {
    super.loadBeginCopyTo(source);
    // Without this the copy would have no association, and getOtherEnd and resolution would not
    // work for it.
    if (source instanceof JboAssociationEnd)
      owningAssociation = ((JboAssociationEnd)source).owningAssociation;
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    // Falls back to the name read from XML while the entity is unresolved.
    writer.writeString(PNAME_entity, (owningEntity != null) ? owningEntity.getFullName() : entityName);
    writer.writeInt(PNAME_cardinality, cardinality);
    writer.writeInt(PNAME_minCardinality, minCardinality);
    writer.writeString(PNAME_key, (key != null) ? key.getName() : keyName);
    writer.writeString(PNAME_finderName, finderName);
    writer.writeString(PNAME_cmrAccessor, cmrAccessorName);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    writer.writeStringArray(PNAME_attrArray, JboKey.getAttributeFullNames(attrs, attrNames));
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    entityName = elem.readString(PNAME_entity);
    // These defaults match the field initial values, so an element without these properties gives
    // the same end as a new one.
    cardinality = elem.readInt(PNAME_cardinality, 1);
    minCardinality = elem.readInt(PNAME_minCardinality, 0);
    keyName = elem.readString(PNAME_key);
    finderName = elem.readString(PNAME_finderName);
    cmrAccessorName = elem.readString(PNAME_cmrAccessor);
    attrNames = JboKey.readNameList(elem, PNAME_attrArray);
  }

  /**
   * Finds the entity, its attributes and its key from the names read.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    // Only the application reached through the association can find objects by name; with no
    // association or application the names stay as they are.
    JboApplication lApp = (owningAssociation != null) ? owningAssociation.getApplication() : null;
    if (owningEntity == null && entityName != null && lApp != null)
    {
      JboNamedObject lObj = lApp.findObjectByName(entityName);
      // When the name finds nothing or a non-entity, owningEntity stays null and entityName is
      // kept for writing back.
      if (lObj instanceof JboEntity)
        setOwningEntity((JboEntity)lObj, true);
    }
    if (attrNames != null && owningAssociation != null)
    {
      attrs = new JboAttributeList();
      JboFileUtil.resolveAttributeNamesXML(owningAssociation, attrNames, attrs);
      attrNames = null;
    }
    // Runs after the entity step because findKey is asked of owningEntity; a key name on an
    // unresolved entity stays unresolved.
    if (key == null && keyName != null && owningEntity != null)
      key = owningEntity.findKey(keyName);
  }
}
