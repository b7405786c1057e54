/*
 * Describes a key or constraint of an entity: flags for its kind and database options, the
 * database constraint name, a check condition, the name of a referenced key, and an ordered list
 * of the entity's attributes. Attributes are saved as an array of full names. On read only those
 * names are kept in attrNames. loadResolveReferencesXML then replaces the list with the attributes
 * found in the owning entity and drops the names, so the owner must be set first, and until then
 * writeChildren writes the names back as read. findUniqueKey combines isIdentifyingKey and
 * hasSameAttributes to find a key by its attribute set.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A key or constraint of an entity: primary, unique, foreign or check, over a list of the
 * entity's attributes, with the name of its database constraint.
 */
public class JboKey extends JboNamedObject
{
  public static final String PNAME_dbObjectName      = "DBObjectName";
  public static final String PNAME_primary           = "PrimaryKey";
  public static final String PNAME_unique            = "Unique";
  public static final String PNAME_foreign           = "ForeignKey";
  public static final String PNAME_check             = "CheckConstraint";
  public static final String PNAME_checkCondition    = "CheckCondition";
  public static final String PNAME_referencedKey     = "ReferencedKey";
  public static final String PNAME_cascadeDelete     = "CascadeDelete";
  public static final String PNAME_deferrable        = "Deferrable";
  public static final String PNAME_initiallyDeferred = "InitiallyDeferred";
  public static final String PNAME_disabled          = "Disabled";
  public static final String PNAME_attrArray         = "AttrArray";

  protected String dbObjectName;
  /**
   * Starts empty rather than null so the list methods work on a new key; setAttributesList and
   * resolution replace the list object instead of filling it, so a list obtained earlier from
   * getAttributesList is not updated.
   */
  protected JboAttributeList attrs = new JboAttributeList();
  /**
   * The kind flags are independent fields, and no setter clears the others; isIdentifyingKey looks
   * only at the primary and unique flags.
   */
  protected boolean isPrimary;
  protected boolean isUnique;
  protected boolean isForeign;
  protected boolean isCheck;
  protected String  checkCondition;
  protected String  referencedKey;
  protected boolean isCascadeDelete;
  protected boolean isDeferrableConstraint;
  protected boolean isInitiallyDeferredConstraint;
  protected boolean isDisabledConstraint;

  /**
   * Parent for naming, and the entity that attribute names are resolved against; while it is null,
   * loadResolveReferencesXML leaves attrNames unresolved.
   */
  protected JboEntity owningEntity;

  /** Attribute full names read from XML until they are resolved. */
  protected ArrayList attrNames;

  public JboKey()
  {
  }

  public String getXMLElementTag()
  {
    return "Key";
  }

  //---
  //--- Owner
  //---

  public JboEntity getOwningEntity()
  {
    return owningEntity;
  }

  public void setOwningEntity(JboEntity pEntity)
  {
    owningEntity = pEntity;
  }

  public JboBaseObject getParentObject()
  {
    return owningEntity;
  }

  public String getFullName()
  {
    return getFullNameUnder(owningEntity);
  }

  //---
  //--- Properties
  //---

  public String getDBObjectName()
  {
    return dbObjectName;
  }

  public void setDBObjectName(String pName)
  {
    dbObjectName = pName;
  }

  public boolean isPrimary()
  {
    return isPrimary;
  }

  public void setPrimary(boolean pPrimary)
  {
    isPrimary = pPrimary;
  }

  public boolean isUnique()
  {
    return isUnique;
  }

  public void setUnique(boolean pUnique)
  {
    isUnique = pUnique;
  }

  public boolean isForeign()
  {
    return isForeign;
  }

  public void setForeign(boolean pForeign)
  {
    isForeign = pForeign;
  }

  public boolean isCheck()
  {
    return isCheck;
  }

  public void setCheck(boolean pCheck)
  {
    isCheck = pCheck;
  }

  public String getCheckCondition()
  {
    return checkCondition;
  }

  public void setCheckCondition(String pCondition)
  {
    checkCondition = pCondition;
  }

  public String getReferencedKeyName()
  {
    return referencedKey;
  }

  /**
   * The database name of the key a foreign key refers to.
   */
  public void setReferencedKeyName(String pKeyName)
  {
    referencedKey = pKeyName;
  }

  public boolean isCascadeDelete()
  {
    return isCascadeDelete;
  }

  public void setCascadeDelete(boolean pCascade)
  {
    isCascadeDelete = pCascade;
  }

  public boolean isDeferrableConstraint()
  {
    return isDeferrableConstraint;
  }

  public void setDeferrableConstraint(boolean pDeferrable)
  {
    isDeferrableConstraint = pDeferrable;
  }

  public boolean isInitiallyDeferredConstraint()
  {
    return isInitiallyDeferredConstraint;
  }

  public void setInitiallyDeferredConstraint(boolean pDeferred)
  {
    isInitiallyDeferredConstraint = pDeferred;
  }

  public boolean isDisabledConstraint()
  {
    return isDisabledConstraint;
  }

  public void setDisabledConstraint(boolean pDisabled)
  {
    isDisabledConstraint = pDisabled;
  }

  /**
   * Whether the key identifies a row: a primary or unique key.
   */
  public boolean isIdentifyingKey()
  {
    return isPrimary || isUnique;
  }

  //---
  //--- Attributes
  //---

  public JboAttributeList getAttributesList()
  {
    return attrs;
  }

  /**
   * Replaces the key's attributes by those of the list.
   */
  public void setAttributesList(List pAttrs)
  {
    attrs = new JboAttributeList();
    // A null list gives a key with no attributes.
    if (pAttrs != null)
      attrs.addAll(pAttrs);
  }

  public void addAttribute(JboEntityAttr pAttr)
  {
    attrs.addAttribute(pAttr);
  }

  public void removeAttribute(JboAttribute pAttr)
  {
    attrs.remove(pAttr);
  }

  public void deleteAttributes()
  {
    attrs.removeAllAttributes();
  }

  public boolean containsAttribute(JboAttribute pAttr)
  {
    return attrs.contains(pAttr);
  }

  /**
   * Makes every attribute of the key mandatory (or optional).
   */
  public void setNotNull(boolean pNotNull)
  {
    for (int i = 0; i < attrs.size(); i++)
    {
      Object lAttr = attrs.get(i);
      // Entries that are not attributes are skipped.
      if (lAttr instanceof JboAttribute)
        ((JboAttribute)lAttr).setNotNull(pNotNull);
    }
  }

  /**
   * Whether the key holds exactly the attributes of the list, in any order.
   */
  public boolean hasSameAttributes(List pAttrs)
  {
    // Checked by size, then by containment: a key over A and B matches [B, A] but not [A], which
    // fails on size. A null list never matches, even for a key with no attributes.
    if (pAttrs == null || pAttrs.size() != attrs.size())
      return false;
    return attrs.containsAll(pAttrs);
  }

  /**
   * The first primary or unique key of the collection made of exactly the given attributes, or
   * null.
   */
  public static JboKey findUniqueKey(Collection pKeys, ArrayList pAttrs)
  {
    // A null collection gives null; entries that are not keys are skipped, keys are tried in
    // iteration order so the first match wins, and foreign or check keys never match because
    // isIdentifyingKey is false for them.
    if (pKeys == null)
      return null;
    for (Iterator it = pKeys.iterator(); it.hasNext(); )
    {
      Object obj = it.next();
      if (obj instanceof JboKey)
      {
        JboKey lKey = (JboKey)obj;
        if (lKey.isIdentifyingKey() && lKey.hasSameAttributes(pAttrs))
          return lKey;
      }
    }
    return null;
  }

  /**
   * A copy belongs to the entity of its source.
   */
  public void loadBeginCopyTo(JboNamedObject source)
  {
    super.loadBeginCopyTo(source);
    // The copy takes the source's owning entity, so its full name and the resolution of its
    // attribute names use that entity.
    if (source instanceof JboKey)
      owningEntity = ((JboKey)source).owningEntity;
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_dbObjectName, dbObjectName);
    writeBoolean(writer, PNAME_primary, isPrimary);
    writeBoolean(writer, PNAME_unique, isUnique);
    writeBoolean(writer, PNAME_foreign, isForeign);
    writeBoolean(writer, PNAME_check, isCheck);
    writer.writeString(PNAME_checkCondition, checkCondition);
    writer.writeString(PNAME_referencedKey, referencedKey);
    writeBoolean(writer, PNAME_cascadeDelete, isCascadeDelete);
    writeBoolean(writer, PNAME_deferrable, isDeferrableConstraint);
    writeBoolean(writer, PNAME_initiallyDeferred, isInitiallyDeferredConstraint);
    writeBoolean(writer, PNAME_disabled, isDisabledConstraint);
  }

  /**
   * Writes the attributes of the key by their full names.
   */
  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    // attrNames is passed so that a key whose names are still unresolved writes them back as read
    // instead of an empty array.
    writer.writeStringArray(PNAME_attrArray, getAttributeFullNames(attrs, attrNames));
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    dbObjectName = elem.readString(PNAME_dbObjectName);
    isPrimary = elem.readBoolean(PNAME_primary, false);
    isUnique = elem.readBoolean(PNAME_unique, false);
    isForeign = elem.readBoolean(PNAME_foreign, false);
    isCheck = elem.readBoolean(PNAME_check, false);
    checkCondition = elem.readString(PNAME_checkCondition);
    referencedKey = elem.readString(PNAME_referencedKey);
    isCascadeDelete = elem.readBoolean(PNAME_cascadeDelete, false);
    isDeferrableConstraint = elem.readBoolean(PNAME_deferrable, false);
    isInitiallyDeferredConstraint = elem.readBoolean(PNAME_initiallyDeferred, false);
    isDisabledConstraint = elem.readBoolean(PNAME_disabled, false);
    // attrNames is null when the array is absent, and resolution then leaves the attribute list as
    // it was.
    attrNames = readNameList(elem, PNAME_attrArray);
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    // After resolving, attrNames is set to null, so a second call keeps the list and writeChildren
    // uses the live attributes; the fresh list drops any attributes held before the read.
    if (owningEntity != null && attrNames != null)
    {
      attrs = new JboAttributeList();
      JboFileUtil.resolveAttributeNamesXML(owningEntity, attrNames, attrs);
      attrNames = null;
    }
  }

  //---
  //--- Helpers shared by the objects that refer to attributes by name
  //---

  /**
   * The full names of the attributes of the list; while the list is still unresolved, the names
   * read from XML.
   */
  static String[] getAttributeFullNames(List pAttrs, List pUnresolvedNames)
  {
    // The names read are used only while the list is empty; once it holds any attribute, the list
    // wins. With both arguments null the result is an empty array, since lSize is 0.
    if ((pAttrs == null || pAttrs.isEmpty()) && pUnresolvedNames != null)
      return (String[])pUnresolvedNames.toArray(new String[pUnresolvedNames.size()]);
    int lSize = (pAttrs == null) ? 0 : pAttrs.size();
    String[] lNames = new String[lSize];
    for (int i = 0; i < lSize; i++)
    {
      Object lAttr = pAttrs.get(i);
      // An entry that is not a named object is written through String.valueOf, so a null entry
      // becomes the text null.
      lNames[i] = (lAttr instanceof JboNamedObject) ? ((JboNamedObject)lAttr).getFullName() : String.valueOf(lAttr);
    }
    return lNames;
  }

  /**
   * The names of a string array element, or null when the element is absent.
   */
  static ArrayList readNameList(DefElement pElem, String pArrayName)
  {
    String[] lNames = pElem.readStringArray(pArrayName);
    // An absent array gives null rather than an empty list, which lets callers tell nothing read
    // apart from an empty array read.
    if (lNames == null)
      return null;
    ArrayList lList = new ArrayList(lNames.length);
    for (int i = 0; i < lNames.length; i++)
      lList.add(lNames[i]);
    return lList;
  }
}
