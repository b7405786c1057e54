/*
 * Holds the design-time definition of an entity: the database object it maps, its attributes and
 * keys, its validators, events and subscriptions, and the association ends it takes part in.
 * Lookups such as findAttributeByName, findKey, getPrimaryKey and getEJBInfo search this entity
 * first and then walk up the superEntity chain, so changing the chain changes what they return.
 * populateKeys reads keys from JDBC metadata and gathers them by constraint name before adding
 * them. createRelatedAssociations then turns foreign keys into associations with other entities of
 * the same package. Loading runs readContents, then loadResolveReferencesXML, which turns the
 * stored super entity name into an object, then loadDoneXML, which snapshots the resources for
 * resetMsgMap. Most setters mark the entity dirty, but setDBObjectType and setAliasName do not.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.server.JboEventObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * An entity: a business object mapped to a database object (table, view, synonym or object
 * table). It owns its attributes and keys, may extend another entity, and knows the ends of the
 * associations that lead from it.
 */
public class JboEntity extends JboObject implements JboValidationManager
{
  public static final String ENTITY_XML_SUFFIX = "xeo";
  /**
   * Built from ENTITY_XML_SUFFIX so the two stay in step: the dotted form is ".xeo".
   */
  public static final String DOT_ENTITY_XML_SUFFIX = "." + ENTITY_XML_SUFFIX;

  /**
   * Property names that writeContents stores values under and readContents reads back; renaming
   * one stops files written under the old name from reading back.
   */
  public static final String PNAME_dbObjectName  = "DBObjectName";
  public static final String PNAME_dbObjectType  = "DBObjectType";
  public static final String PNAME_aliasName     = "AliasName";
  public static final String PNAME_extends       = "Extends";
  public static final String PNAME_javaFiles     = "JavaFiles";
  public static final String PNAME_defClass      = "DefClass";
  public static final String PNAME_collClass     = "CollClass";
  public static final String PNAME_msgBundle     = "MsgBundleClass";
  /**
   * Tag of each child element written for a published event; its attribute names go under
   * PNAME_eventAttrs inside it.
   */
  public static final String PNAME_event         = "Event";
  public static final String PNAME_eventAttrs    = "AttrArray";

  /** Database object types. */
  public static final String DBOBJ_TABLE     = "table";
  /**
   * An object table entity gets a REF attribute from addRefAttribute.
   */
  public static final String DBOBJ_OBJTABLE  = "objtab";
  /**
   * isEJB tests the type against this value. An EJB entity skips the database checks of
   * validateObject and gets a JboEjbInfo made when it is read.
   */
  public static final String DBOBJ_EJBENTITY = "ejbentity";

  /** Name and column of the REF attribute of an object table entity. */
  protected static final String REF_COLUMN = "REF";

  /**
   * May carry a schema part; populateKeys splits it through JboFileUtil.getSchema and getTable and
   * passes both parts through stripQuotesAndUpper.
   */
  protected String  dbObjectName;
  /**
   * readContents restores this default when the file stores no type.
   */
  protected String  dbObjectType = DBOBJ_TABLE;
  protected String  aliasName;
  /**
   * Both setJavaGenerated and setClassGenerated change this flag, and both isJavaGenerated and
   * isClassGenerated read it.
   */
  protected boolean bJavaFiles;
  protected boolean bMsgBundleGenerated;

  /**
   * Only the entity's own keys; inherited keys are reached through superEntity by findKey,
   * getPrimaryKey and getExtendedKeysList.
   */
  protected ArrayList keys = new ArrayList();
  /**
   * Filled through addAssociationEnd, which refuses duplicates. removeKey clears ends that point
   * at a removed key.
   */
  protected ArrayList assocEnds = new ArrayList();
  protected ArrayList validators = new ArrayList();

  protected JboEntity superEntity;
  /**
   * Holds the stored name until loadResolveReferencesXML finds the object. setSuperObject keeps
   * the name and the object in step, and getSuperObjectName prefers the object.
   */
  protected String    superEntityName;

  /**
   * Only this entity's own bean information; getEJBInfo falls back to the super entity when this
   * is null.
   */
  protected JboEjbInfo ejbInfo;

  /** The resource strings as last loaded. */
  protected HashMap savedResources;

  /**
   * Events the entity publishes (name to JboEventObject) and its subscriptions to the events of
   * other entities (publisher full name to JboEventSubscriber).
   */
  protected HashMap events = new HashMap();
  /**
   * readContents keys each subscription by its referenced object name, so a second subscription to
   * the same publisher replaces the first.
   */
  protected HashMap subscriptions = new HashMap();

  public JboEntity()
  {
  }

  //---
  //--- Type information
  //---

  public static String getTypeName()
  {
    return Res.getString(Res.ENTITY_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    // Entities use the common XML suffix of JboFileUtil here, not ENTITY_XML_SUFFIX.
    return JboFileUtil.XML_SUFFIX;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getXMLElementTag()
  {
    return "Entity";
  }

  /**
   * The four suffix helpers differ only in the key and the keyword passed. The definition suffix
   * joins DefKeyWord and ImplKeyWord, and the collection suffix joins EntityCollKeyWord and
   * ImplKeyWord.
   */
  public static String getEntityRowSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.EO_ROW_SUFFIX_KEY, JboFileUtil.ImplKeyWord);
  }

  public static String getEntityDefSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.EO_DEF_SUFFIX_KEY, JboFileUtil.DefKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getEntityCollSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.EO_COLL_SUFFIX_KEY, JboFileUtil.EntityCollKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getEntityMsgBundleSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.EO_MSG_SUFFIX_KEY, JboFileUtil.MsgBundleKeyWord);
  }

  //---
  //--- Database object
  //---

  public String getDBObjectName()
  {
    return dbObjectName;
  }

  /**
   * Marks the entity dirty, unlike setDBObjectType and setAliasName below, which leave the dirty
   * flag as it is.
   */
  public void setDBObjectName(String pName)
  {
    dbObjectName = pName;
    setDirty(true);
  }

  public String getDBObjectType()
  {
    return dbObjectType;
  }

  public void setDBObjectType(String pType)
  {
    dbObjectType = pType;
  }

  public String getAliasName()
  {
    return aliasName;
  }

  public void setAliasName(String pAliasName)
  {
    aliasName = pAliasName;
  }

  public JboConnection getConnection()
  {
    // Null while the entity is in no application, so callers must check the result before using
    // it.
    return (getApplication() != null) ? getApplication().getConnection() : null;
  }

  //---
  //--- EJB
  //---

  /**
   * An entity built over an EJB entity bean.
   */
  public boolean isEJB()
  {
    // Compares with the constant first, so a null type gives false rather than an exception.
    return DBOBJ_EJBENTITY.equals(dbObjectType);
  }

  /**
   * An entity facade: built over an entity bean, or placed in an EJB package.
   */
  public boolean isEntityFacade()
  {
    // With no container, only the bean test counts.
    return isEJB() || (container != null && container.isEJBPackage());
  }

  public boolean isValueObject()
  {
    // Every entity facade is treated as a value object, and no other entity is.
    return isEntityFacade();
  }

  public JboEjbInfo getEJBInfoLocal()
  {
    return ejbInfo;
  }

  /**
   * The bean information of this entity, or of the entity it extends when it has none.
   */
  public JboEjbInfo getEJBInfo()
  {
    // Recurses up the chain, so the nearest ancestor with its own information wins;
    // getEJBInfoLocal gives only this entity's.
    if (ejbInfo == null && superEntity != null)
      return superEntity.getEJBInfo();
    return ejbInfo;
  }

  public void setEJBInfo(JboEjbInfo pInfo)
  {
    ejbInfo = pInfo;
    setDirty(true);
  }

  //---
  //--- Super entity
  //---

  public Object getExtends()
  {
    return superEntity;
  }

  public JboEntity getSuperEntity()
  {
    return superEntity;
  }

  public String getSuperObjectName()
  {
    // Before references are resolved the object is null and the stored name is returned, so
    // writeContents keeps the name even when the super entity was never found.
    return (superEntity != null) ? superEntity.getFullName() : superEntityName;
  }

  public void setSuperObjectName(String fullName)
  {
    // A null or empty name, or an entity outside any application, clears the super entity. A name
    // that finds an object that is not an entity fails the cast with ClassCastException.
    setSuperObject((fullName == null || fullName.length() == 0 || getApplication() == null)
                   ? null : (JboEntity)getApplication().findObjectByName(fullName));
  }

  /**
   * Makes the entity extend another one (null: none). The dependents may veto; an entity cannot
   * extend itself or one of its own sub entities.
   */
  public void setSuperObject(JboEntity pSuper)
  {
    // Setting the same super entity again returns before any cycle check, veto query or dirty
    // mark.
    if (pSuper == superEntity)
      return;
    // Walks from the proposed super entity up its own chain; meeting this entity means the new
    // link would close a cycle. Example: A extends B, then B.setSuperObject(A) visits A, then B,
    // which is this, and throws. pSuper equal to this throws at once.
    for (JboEntity e = pSuper; e != null; e = e.superEntity)
    {
      if (e == this)
        throw new JboException(Res.getString(Res.RECURSIVE_SUPERCLASS), this, null);
    }
    // The query runs before any state changes, so a veto leaves the old super entity in place; the
    // VetoException is rethrown as JboVetoException carrying the veto message.
    if (mChangeMulticaster != null)
    {
      try
      {
        mChangeMulticaster.dispatchSetSuperObjectQuery(this, pSuper);
      }
      catch (VetoException e)
      {
        throw new JboVetoException(this, e.getVetoMessage());
      }
    }
    // The reference to the old super entity is dropped before one is added to the new, so the
    // references follow the link.
    if (superEntity != null)
      removeReference(superEntity);
    superEntity = pSuper;
    superEntityName = (pSuper != null) ? pSuper.getFullName() : null;
    if (pSuper != null)
      addReference(pSuper);
    setDirty(true);
  }

  //---
  //--- Attributes
  //---

  public ArrayList getAttributesList()
  {
    return attrs;
  }

  public JboAttribute[] getAttributes()
  {
    // A new array, so changing it does not change the entity's list, though the attribute objects
    // are shared.
    return (JboAttribute[])attrs.toArray(new JboAttribute[attrs.size()]);
  }

  /**
   * Replaces the attributes; each new attribute is owned by this entity.
   */
  public void setAttributesList(JboAttributeList pAttrs)
  {
    // A new list is made, so the caller's list is not kept by the entity.
    attrs = new JboAttributeList();
    if (pAttrs != null)
    {
      for (int i = 0; i < pAttrs.size(); i++)
      {
        JboAttribute lAttr = (JboAttribute)pAttrs.get(i);
        lAttr.setOwner(this);
        attrs.add(lAttr);
      }
    }
    setDirty(true);
  }

  /**
   * The attributes of the super entities followed by the entity's own ones; an own attribute
   * replaces a super attribute of the same name.
   */
  public ArrayList getExtendedAttributesList()
  {
    // Each call builds a new list, starting from the super entity's merged list, so replacing
    // entries never touches a super entity's own attrs. Example: the super has Id and Name and
    // this entity has Name and Note; the result is Id, this entity's Name in the super's position,
    // then Note.
    ArrayList lList = (superEntity != null) ? superEntity.getExtendedAttributesList() : new JboAttributeList();
    for (int i = 0; i < attrs.size(); i++)
    {
      JboAttribute lAttr = (JboAttribute)attrs.get(i);
      Object lSuper = JboAttributeList.findObjectByName(lList, lAttr.getName());
      if (lSuper != null)
        lList.set(lList.indexOf(lSuper), lAttr);
      else
        lList.add(lAttr);
    }
    return lList;
  }

  /**
   * The extended attribute list; pRetrieveChildDetails is accepted for the callers that ask the
   * details of child objects, which entity attributes do not have.
   */
  public ArrayList getExtendedAttributesList(boolean pRetrieveChildDetails)
  {
    return getExtendedAttributesList();
  }

  public JboAttribute findAttributeByName(String pName)
  {
    // Searches the merged list, so inherited attributes are found and an own attribute shadows a
    // super one. Each call rebuilds that list up the whole chain.
    Object lAttr = JboAttributeList.findObjectByName(getExtendedAttributesList(), pName);
    return (JboAttribute)lAttr;
  }

  /**
   * Adds an attribute to the entity.
   *
   * @throws JboException when the entity already has a child of that name
   */
  public void addAttribute(JboEntityAttr pAttr)
  {
    // adoptAttribute runs first, so an attribute it refuses is never added to the list.
    adoptAttribute(pAttr);
    attrs.add(pAttr);
    setDirty(true);
  }

  /**
   * Keys lose a removed attribute as a member.
   */
  protected void attributeRemoved(JboAttribute pAttr)
  {
    // Only this entity's own keys are walked here.
    for (int i = 0; i < keys.size(); i++)
      ((JboKey)keys.get(i)).removeAttribute(pAttr);
  }

  /**
   * Asks the dependent objects whether the attribute may change.
   */
  public void changeAttributeQuery(JboEntityAttr pAttr) throws VetoException
  {
    // A veto reaches the caller as VetoException; nothing is changed here.
    getChangeMulticaster().dispatchAttributeChangeQuery(pAttr);
  }

  public boolean isAttributeReferenced(JboAttribute pAttr)
  {
    // Only own keys count, so this reports false even when a key of a super entity uses the
    // attribute.
    for (int i = 0; i < keys.size(); i++)
    {
      if (((JboKey)keys.get(i)).containsAttribute(pAttr))
        return true;
    }
    return false;
  }

  protected ArrayList getChildObjects()
  {
    // Own attributes followed by own keys, copied into a new list so callers cannot change either
    // list through it.
    ArrayList lList = new ArrayList(attrs);
    lList.addAll(keys);
    return lList;
  }

  /**
   * A name is free for an accessor when no child and no accessor of another association end
   * leading to this entity uses it.
   */
  public boolean isUniqueAccessorName(String pName, JboAssociationEnd pExclude)
  {
    // Checks the finder names of the opposite ends of this entity's associations, ignoring case.
    // pExclude lets the end being renamed keep its current name.
    if (!isUniqueChildName(pName))
      return false;
    for (int i = 0; i < assocEnds.size(); i++)
    {
      JboAssociationEnd lOther = ((JboAssociationEnd)assocEnds.get(i)).getOtherEnd();
      // A null opposite end is skipped, so an end with no other side does not block a name.
      if (lOther != null && lOther != pExclude && pName.equalsIgnoreCase(lOther.getFinderName()))
        return false;
    }
    return true;
  }

  /**
   * Adds the attribute for the REF column of an object table entity to the list, when it is not
   * there yet.
   */
  public static void addRefAttribute(JboEntity pEntity, JboApplication pApp, JboAttributeList pAttrs)
  {
    // Entities that are not object tables get nothing, and a list that already has the REF column
    // is left alone, so calling twice adds one attribute.
    if (!DBOBJ_OBJTABLE.equals(pEntity.getDBObjectType()))
      return;
    if (JboAttributeList.findAttributeByColumnName(pApp, pAttrs, REF_COLUMN) != null)
      return;
    JboDTTypeMap lMap = pApp.getDTTypeMap();
    // Without a type map the attribute gets a null Java type.
    String lType = (lMap != null) ? lMap.columnTypeToAttrType(REF_COLUMN) : null;
    // The attribute name comes from getListUniqueName over pAttrs with the base "Ref", while its
    // column stays REF.
    String lName = JboUtil.getListUniqueName(pAttrs, "Ref");
    JboEntityAttr lAttr = new JboEntityAttr(pEntity.getDBObjectName(), REF_COLUMN, REF_COLUMN, lName, lType, lMap);
    lAttr.setUpdateableFlag(JboAttribute.READONLY);
    lAttr.setPersistent(true);
    pAttrs.addAttribute(lAttr);
  }

  //---
  //--- Keys
  //---

  /**
   * The entity's own keys: with pIdentifying the primary and unique keys, else the others
   * (foreign and check constraints).
   */
  public ArrayList getKeysList(boolean pIdentifying)
  {
    // isIdentifyingKey splits the keys in two, so a call with true and a call with false together
    // return every own key once.
    ArrayList lList = new ArrayList();
    for (int i = 0; i < keys.size(); i++)
    {
      JboKey lKey = (JboKey)keys.get(i);
      if (lKey.isIdentifyingKey() == pIdentifying)
        lList.add(lKey);
    }
    return lList;
  }

  /**
   * The keys of the super entities and the entity's own keys of the kind asked.
   */
  public ArrayList getExtendedKeysList(boolean pIdentifying)
  {
    // Super keys come first, then own keys. Each level starts from a new list, so the result can
    // be changed freely.
    ArrayList lList = (superEntity != null) ? superEntity.getExtendedKeysList(pIdentifying) : new ArrayList();
    lList.addAll(getKeysList(pIdentifying));
    return lList;
  }

  public ArrayList getAllKeysList()
  {
    // Returns the live list, not a copy, so changes made through it bypass addKey's checks and the
    // dirty flag.
    return keys;
  }

  /**
   * Adds a key to the entity; a key of the same name is refused.
   *
   * @throws JboException for a duplicate name
   */
  public void addKey(JboKey pKey)
  {
    // A null key or a key already present is ignored without error, and a key with no name skips
    // the name check.
    if (pKey == null || keys.contains(pKey))
      return;
    if (pKey.getName() != null && !isUniqueChildName(pKey.getName()))
      throw new JboException(Res.format(Res.DUPLICATENAMEERROR, new Object[] { pKey.getName() }), this, null);
    pKey.setOwningEntity(this);
    keys.add(pKey);
    setDirty(true);
  }

  public void removeKey(JboKey pKey)
  {
    // Association ends are cleared only when the key was actually present, so no end keeps
    // pointing at a key the entity no longer has.
    if (keys.remove(pKey))
    {
      for (int i = 0; i < assocEnds.size(); i++)
      {
        JboAssociationEnd lEnd = (JboAssociationEnd)assocEnds.get(i);
        if (lEnd.getKey() == pKey)
          lEnd.setKey(null);
      }
      setDirty(true);
    }
  }

  public JboKey findKey(String pName)
  {
    for (int i = 0; i < keys.size(); i++)
    {
      JboKey lKey = (JboKey)keys.get(i);
      // pName must not be null, since equals is called on it. Own keys are searched before the
      // super chain, so an own key hides a super key of the same name.
      if (pName.equals(lKey.getName()))
        return lKey;
    }
    return (superEntity != null) ? superEntity.findKey(pName) : null;
  }

  /**
   * The key of the list whose database object has the name (ignoring case), or null.
   */
  public static JboKey findKey(ArrayList pKeys, String pDBObjectName)
  {
    // Matches the database constraint name, ignoring case, not the Java key name that
    // findKey(String) compares.
    if (pKeys == null || pDBObjectName == null)
      return null;
    for (int i = 0; i < pKeys.size(); i++)
    {
      JboKey lKey = (JboKey)pKeys.get(i);
      if (pDBObjectName.equalsIgnoreCase(lKey.getDBObjectName()))
        return lKey;
    }
    return null;
  }

  public JboKey getPrimaryKey()
  {
    for (int i = 0; i < keys.size(); i++)
    {
      // The first own primary key wins; the search goes up to the super entity only when there is
      // none.
      if (((JboKey)keys.get(i)).isPrimary())
        return (JboKey)keys.get(i);
    }
    return (superEntity != null) ? superEntity.getPrimaryKey() : null;
  }

  public boolean hasPrimaryKey()
  {
    return getPrimaryKey() != null;
  }

  /**
   * Makes the key the primary key: it replaces the entity's former primary key, and its
   * attributes become primary key attributes.
   */
  public void setPrimaryKey(JboKey pKey)
  {
    // Looks only at this entity's own keys, so a primary key inherited from a super entity is
    // never removed here.
    JboKey lOld = null;
    for (int i = 0; i < keys.size(); i++)
    {
      if (((JboKey)keys.get(i)).isPrimary())
        lOld = (JboKey)keys.get(i);
    }
    // Removing the old key also clears association ends built on it; passing the current primary
    // key skips the removal.
    if (lOld != null && lOld != pKey)
      removeKey(lOld);
    // Every own entity attribute loses the primary key mark first, so attributes of the old key
    // that are not in the new one end up unmarked. A null pKey stops after this, leaving the
    // entity with no own primary key.
    for (int i = 0; i < attrs.size(); i++)
    {
      if (attrs.get(i) instanceof JboEntityAttr)
        ((JboEntityAttr)attrs.get(i)).setPrimaryKey(false);
    }
    if (pKey == null)
      return;
    pKey.setPrimary(true);
    ArrayList lKeyAttrs = pKey.getAttributesList();
    for (int i = 0; i < lKeyAttrs.size(); i++)
    {
      if (lKeyAttrs.get(i) instanceof JboEntityAttr)
        ((JboEntityAttr)lKeyAttrs.get(i)).setPrimaryKey(true);
    }
    // addKey does nothing for a key already held, so setting the current primary key again only
    // re-marks its attributes. If addKey throws for a duplicate name, the old key is already gone
    // and the new marks are already set.
    addKey(pKey);
    setDirty(true);
  }

  /**
   * Drops the keys whose attributes are no longer attributes of the entity.
   */
  public void removeInvalidKeys()
  {
    // Checks against the merged list, so a key over an inherited attribute stays valid; a key with
    // no attributes counts as invalid.
    ArrayList lAttrs = getExtendedAttributesList();
    // Iterates a copy because removeKey changes keys during the loop.
    ArrayList lKeys = new ArrayList(keys);
    for (int i = 0; i < lKeys.size(); i++)
    {
      JboKey lKey = (JboKey)lKeys.get(i);
      ArrayList lKeyAttrs = lKey.getAttributesList();
      boolean lValid = !lKeyAttrs.isEmpty();
      for (int j = 0; lValid && j < lKeyAttrs.size(); j++)
        lValid = lAttrs.contains(lKeyAttrs.get(j));
      if (!lValid)
      {
        // Associations go first, while their ends still point at the key. removeKey would set
        // those ends' keys to null, and removeInvalidAssociations would then match none of them.
        removeInvalidAssociations(lKey);
        removeKey(lKey);
      }
    }
  }

  /**
   * Removes the associations built on the key.
   */
  public void removeInvalidAssociations(JboKey pKey)
  {
    // Iterates a copy, so the list may change while associations are removed.
    ArrayList lEnds = new ArrayList(assocEnds);
    for (int i = 0; i < lEnds.size(); i++)
    {
      JboAssociationEnd lEnd = (JboAssociationEnd)lEnds.get(i);
      if (lEnd.getKey() == pKey && lEnd.getOwningAssociation() != null)
      {
        JboAssociation lAssoc = lEnd.getOwningAssociation();
        // An association in a package is removed as an object; one with no container only has its
        // two ends taken off their entities.
        if (lAssoc.getContainer() != null)
          lAssoc.removeObject(false);
        else
        {
          lAssoc.getSrcEnd().removeFromOwningEntity();
          lAssoc.getDstEnd().removeFromOwningEntity();
        }
      }
    }
  }

  /**
   * Reads the primary and foreign keys of the database object through the JDBC metadata. With
   * pMarkAttributes the primary key columns become primary key attributes; with pReplace the keys
   * read replace the entity's keys of the same database name.
   */
  public void populateKeys(JboApplication pApp, boolean pMarkAttributes, boolean pReplace)
  {
    JboConnection lJboConn = (pApp != null) ? pApp.getConnection() : null;
    Connection lConn = (lJboConn != null) ? lJboConn.getConnection() : null;
    // Without a connection or a database object name nothing is read and no error is raised.
    if (lConn == null || dbObjectName == null)
      return;
    // A null schema is passed as is; in JDBC a null schema pattern means the lookup is not
    // filtered by schema.
    String lSchema = JboFileUtil.getSchema(dbObjectName);
    String lTable = JboFileUtil.stripQuotesAndUpper(JboFileUtil.getTable(dbObjectName));
    if (lSchema != null)
      lSchema = JboFileUtil.stripQuotesAndUpper(lSchema);
    try
    {
      DatabaseMetaData lMeta = lConn.getMetaData();
      // lKeys gathers each key by constraint name, one result row per column, and lOrder keeps the
      // first-seen order so keys are added in the order the metadata gave them.
      HashMap lKeys = new HashMap();
      ArrayList lOrder = new ArrayList();
      ResultSet rs = lMeta.getPrimaryKeys(null, lSchema, lTable);
      try
      {
        while (rs.next())
        {
          String lKeyName = rs.getString("PK_NAME");
          // A primary key with no constraint name is named PK_ plus the table, for example PK_EMP
          // for table EMP.
          if (lKeyName == null)
            lKeyName = "PK_" + lTable;
          JboKey lKey = getPopulatedKey(lKeys, lOrder, lKeyName);
          lKey.setPrimary(true);
          // KEY_SEQ is the column's 1-based place in the key.
          addKeyColumn(pApp, lKey, rs.getString("COLUMN_NAME"), rs.getShort("KEY_SEQ"), pMarkAttributes);
        }
      }
      finally
      {
        rs.close();
      }
      rs = lMeta.getImportedKeys(null, lSchema, lTable);
      try
      {
        while (rs.next())
        {
          String lKeyName = rs.getString("FK_NAME");
          // Foreign key rows with no constraint name are skipped, since they could not be grouped
          // across rows.
          if (lKeyName == null)
            continue;
          JboKey lKey = getPopulatedKey(lKeys, lOrder, lKeyName);
          lKey.setForeign(true);
          // PK_NAME here names the referenced key; buildRelatedAssociation later looks it up among
          // the entities of the package.
          lKey.setReferencedKeyName(rs.getString("PK_NAME"));
          lKey.setCascadeDelete(rs.getShort("DELETE_RULE") == DatabaseMetaData.importedKeyCascade);
          short lDefer = rs.getShort("DEFERRABILITY");
          // Any value other than importedKeyNotDeferrable counts as deferrable, and only
          // importedKeyInitiallyDeferred counts as initially deferred.
          lKey.setDeferrableConstraint(lDefer != DatabaseMetaData.importedKeyNotDeferrable);
          lKey.setInitiallyDeferredConstraint(lDefer == DatabaseMetaData.importedKeyInitiallyDeferred);
          // Foreign key columns never mark primary key attributes.
          addKeyColumn(pApp, lKey, rs.getString("FKCOLUMN_NAME"), rs.getShort("KEY_SEQ"), false);
        }
      }
      finally
      {
        rs.close();
      }
      for (int i = 0; i < lOrder.size(); i++)
      {
        JboKey lKey = (JboKey)lKeys.get(lOrder.get(i));
        // Keys are matched to existing ones by database name. Without pReplace the existing key is
        // kept and the one just read is dropped.
        JboKey lOld = findKey(keys, lKey.getDBObjectName());
        if (lOld != null)
        {
          if (!pReplace)
            continue;
          removeKey(lOld);
        }
        // The Java name comes from the constraint name and is made unique among the children
        // before addKey, whose name check would otherwise throw.
        lKey.setName(getUniqueChildName(JboFileUtil.getJavaName(pApp, lKey.getDBObjectName(), true, true)));
        addKey(lKey);
      }
    }
    catch (SQLException e)
    {
      // Any SQLException from the metadata calls ends up here and is passed on with the connection
      // error text.
      JboException.throwException(Res.getString(Res.NO_CONNECTION_ERROR), this, e);
    }
  }

  private static JboKey getPopulatedKey(HashMap pKeys, ArrayList pOrder, String pName)
  {
    // Returns the key already gathered under the name; otherwise it makes one with that database
    // name and records its place in pOrder.
    JboKey lKey = (JboKey)pKeys.get(pName);
    if (lKey == null)
    {
      lKey = new JboKey();
      lKey.setDBObjectName(pName);
      pKeys.put(pName, lKey);
      pOrder.add(pName);
    }
    return lKey;
  }

  /**
   * Puts the attribute of the column at its position (1-based) in the key.
   */
  private void addKeyColumn(JboApplication pApp, JboKey pKey, String pColumn, int pSeq, boolean pMark)
  {
    // Columns are matched on the merged list, so inherited attributes can be key members; a column
    // with no entity attribute is skipped.
    JboAttribute lAttr = JboAttributeList.findAttributeByColumnName(pApp, getExtendedAttributesList(), pColumn);
    if (!(lAttr instanceof JboEntityAttr))
      return;
    JboAttributeList lList = pKey.getAttributesList();
    // The position is clamped into 0..size, so rows that arrive out of order still end up in
    // order. Example: seq 2 into an empty list goes to 0, then seq 1 goes to 0 ahead of it.
    int lPos = Math.max(0, Math.min(pSeq - 1, lList.size()));
    lList.add(lPos, lAttr);
    if (pMark)
      ((JboEntityAttr)lAttr).setPrimaryKey(true);
  }

  /**
   * Gives the entity a primary key when it has none: the ROWID column where the database has one,
   * else the entity cannot be created.
   *
   * @throws JboException when no attribute can identify a row
   */
  public void setUniquelyIdentified(JboConnection pConn, boolean pInitial)
  {
    // Any attribute marked as primary key, own or inherited, is enough, and nothing changes.
    ArrayList lAttrs = getExtendedAttributesList();
    for (int i = 0; i < lAttrs.size(); i++)
    {
      if (lAttrs.get(i) instanceof JboEntityAttr && ((JboEntityAttr)lAttrs.get(i)).isPrimaryKey())
        return;
    }
    // A ROWID attribute is made only on the initial call; later calls leave an entity without a
    // primary key attribute as it is.
    if (!pInitial)
      return;
    boolean lHasRowId = false;
    try
    {
      Connection lConn = (pConn != null) ? pConn.getConnection() : null;
      // The database counts as having ROWID when its product name, upper-cased, starts with
      // ORACLE. A missing connection or a metadata error counts as none.
      lHasRowId = lConn != null && lConn.getMetaData().getDatabaseProductName().toUpperCase().startsWith("ORACLE");
    }
    catch (SQLException e)
    {
      lHasRowId = false;
    }
    if (!lHasRowId)
      JboException.throwException(Res.format(Res.ENTITYPKATTREXCEPTION, new Object[] { dbObjectName }), this, null);
    JboApplication lApp = getApplication();
    JboDTTypeMap lMap = (lApp != null) ? lApp.getDTTypeMap() : null;
    String lRowId = Res.getString(Res.ROWID);
    String lType = (lMap != null) ? lMap.columnTypeToAttrType(lRowId) : null;
    // The attribute is read only, marked as primary key and added as an own attribute; no JboKey
    // is created for it here.
    JboEntityAttr lAttr = new JboEntityAttr(dbObjectName, lRowId, lRowId,
                                            getUniqueChildName(Res.getString(Res.JROWID)), lType, lMap);
    lAttr.setUpdateableFlag(JboAttribute.READONLY);
    lAttr.setPrimaryKey(true);
    addAttribute(lAttr);
  }

  //---
  //--- Associations
  //---

  public ArrayList getAssociationEndsList()
  {
    return assocEnds;
  }

  public void addAssociationEnd(JboAssociationEnd pEnd)
  {
    // An end already present is not added twice.
    if (!assocEnds.contains(pEnd))
      assocEnds.add(pEnd);
  }

  public void removeAssociationEnd(JboAssociationEnd pEnd)
  {
    assocEnds.remove(pEnd);
  }

  /**
   * Creates the associations for the entity's foreign keys that have none yet.
   *
   * @return the associations created
   */
  public static ArrayList createRelatedAssociations(JboEntity pEntity, boolean pAddToPackage, boolean pSave)
  {
    ArrayList lCreated = new ArrayList();
    // Iterates a copy of the keys, so the loop is unaffected if the key list changes while
    // associations are built.
    ArrayList lKeys = new ArrayList(pEntity.keys);
    for (int i = 0; i < lKeys.size(); i++)
    {
      JboKey lKey = (JboKey)lKeys.get(i);
      // Only foreign keys that no end of this entity already uses get an association.
      if (lKey.isForeign() && !pEntity.hasAssociationForKey(lKey))
      {
        JboAssociation lAssoc = buildRelatedAssociation(pEntity, lKey, pAddToPackage, pSave);
        if (lAssoc != null)
          lCreated.add(lAssoc);
      }
    }
    return lCreated;
  }

  public static void createRelatedAssociation(JboEntity pEntity, JboKey pKey, boolean pAddToPackage, boolean pSave)
  {
    // Builds without checking for an existing association, and the result is discarded.
    buildRelatedAssociation(pEntity, pKey, pAddToPackage, pSave);
  }

  private boolean hasAssociationForKey(JboKey pKey)
  {
    for (int i = 0; i < assocEnds.size(); i++)
    {
      if (((JboAssociationEnd)assocEnds.get(i)).getKey() == pKey)
        return true;
    }
    return false;
  }

  /**
   * Builds the association of a foreign key: the source end is the entity holding the referenced
   * key, the destination end is this entity with the foreign key's attributes. A key whose
   * referenced key is on no entity of the package gives no association.
   */
  private static JboAssociation buildRelatedAssociation(JboEntity pEntity, JboKey pKey, boolean pAddToPackage, boolean pSave)
  {
    JboPackage lPkg = pEntity.getContainer();
    // An entity outside a package, or a foreign key with no referenced key name, gives null.
    if (lPkg == null || pKey.getReferencedKeyName() == null)
      return null;
    JboKey lRefKey = null;
    JboEntity lRefEntity = null;
    ArrayList lObjects = lPkg.getObjectsList();
    // Stops at the first entity of the package with a key whose database name matches, ignoring
    // case; entities of other packages are not searched.
    for (int i = 0; lRefKey == null && i < lObjects.size(); i++)
    {
      if (lObjects.get(i) instanceof JboEntity)
      {
        JboEntity lOther = (JboEntity)lObjects.get(i);
        lRefKey = findKey(lOther.keys, pKey.getReferencedKeyName());
        if (lRefKey != null)
          lRefEntity = lOther;
      }
    }
    if (lRefKey == null)
      return null;
    JboAssociation lAssoc = new JboAssociation();
    JboApplication lApp = pEntity.getApplication();
    // The base name is the Java name of the constraint followed by the JASSOC resource text; it is
    // then made unique in the package.
    String lBase = JboFileUtil.getJavaName(lApp, pKey.getDBObjectName(), true, true) + Res.getString(Res.JASSOC);
    lAssoc.setName(lPkg.getUniqueChildName(lBase));
    JboAssociationEnd lSrc = lAssoc.getSrcEnd();
    lSrc.setOwningEntity(lRefEntity);
    lSrc.setAttributesList(lRefKey.getAttributesList());
    lSrc.setKey(lRefKey);
    // The referenced side has cardinality 1 and the foreign key side many: one referenced row,
    // many referring rows.
    lSrc.setCardinality(1);
    JboAssociationEnd lDst = lAssoc.getDstEnd();
    lDst.setOwningEntity(pEntity);
    lDst.setAttributesList(pKey.getAttributesList());
    lDst.setKey(pKey);
    lDst.setCardinality(JboAssociationEnd.CARDINALITY_MANY);
    lAssoc.setDefaultEndNames();
    // The source finder name starts from the referenced entity's name and is made unique against
    // this entity; the destination finder name works the other way round.
    lAssoc.setSrcFinderName(lAssoc.getUniqueFinderName(lRefEntity.getName(), pEntity, lSrc));
    lAssoc.setDstFinderName(lAssoc.getUniqueFinderName(pEntity.getName(), lRefEntity, lDst));
    // Both ends are inserted into their entities even when pAddToPackage is false, in which case
    // the association is reached only through its ends.
    lSrc.insertIntoOwningEntity();
    lDst.insertIntoOwningEntity();
    if (pAddToPackage)
    {
      lPkg.addChild(lAssoc);
      // The association is saved only when it was also added to the package.
      if (pSave)
        lAssoc.saveObject(false, true);
    }
    return lAssoc;
  }

  //---
  //--- Events
  //---

  public Map getEventsTable()
  {
    return events;
  }

  public Object getEvent(String pName)
  {
    // Null when no event has that name.
    return events.get(pName);
  }

  public Map getSubscriptionInfo()
  {
    return subscriptions;
  }

  //---
  //--- Messages
  //---

  /**
   * Puts back the resource strings as they were when the entity was last loaded, dropping the
   * ones set since (an edit that was not kept).
   */
  public void resetMsgMap()
  {
    // A copy is put back, so later edits do not change the snapshot. Before loadDoneXML has run
    // there is no snapshot, and nothing changes.
    if (savedResources != null)
      mResources = new HashMap(savedResources);
  }

  //---
  //--- Java files
  //---

  public boolean isJavaGenerated()
  {
    return bJavaFiles;
  }

  public void setJavaGenerated(boolean pGenerate)
  {
    setJavaGenerated(pGenerate, true);
  }

  /**
   * Turns the entity class on or off; with pRemoveFile an entity class that is turned off loses
   * its file.
   */
  public void setJavaGenerated(boolean pGenerate, boolean pRemoveFile)
  {
    // The URL is read before the flag changes, so removeDroppedFile gets the file as it was before
    // the change.
    URL lOld = getJavaFileURL();
    bJavaFiles = pGenerate;
    removeDroppedFile(lOld, pGenerate, pRemoveFile);
    setDirty(true);
  }

  public void setClassGenerated(boolean pGenerate)
  {
    setJavaGenerated(pGenerate);
  }

  protected String[] getBaseClass(int pWhich)
  {
    // CLASS gives the row base class, DEF_CLASS the definition base, and any other value the
    // collection base; each pair is a short name followed by the runtime class name.
    if (pWhich == CLASS)
      return new String[] { "EORow", JboBaseClasses.ENTITY_RUNTIME.getName() };
    if (pWhich == DEF_CLASS)
      return new String[] { "EODef", JboBaseClasses.ENTITY_RUNTIME_DEF.getName() };
    return new String[] { "EOColl", JboBaseClasses.ENTITY_RUNTIME_COLL.getName() };
  }

  public void setGenerateDefinitionClass(boolean pGenerate, boolean pRemoveFile)
  {
    URL lOld = getDefJavaFileURL();
    bDefClassGenerated = pGenerate;
    removeDroppedFile(lOld, pGenerate, pRemoveFile);
    setDirty(true);
  }

  public void setGenerateCollectionClass(boolean pGenerate, boolean pRemoveFile)
  {
    URL lOld = getCollJavaFileURL();
    bCollClassGenerated = pGenerate;
    removeDroppedFile(lOld, pGenerate, pRemoveFile);
    setDirty(true);
  }

  public void setGenerateMsgBundleClass(boolean pGenerate)
  {
    bMsgBundleGenerated = pGenerate;
    setDirty(true);
  }

  private void removeDroppedFile(URL pOld, boolean pGenerate, boolean pRemoveFile)
  {
    // A file is removed only when generation is turned off, removal is asked for, there was a
    // file, and the entity is in an application.
    if (!pGenerate && pRemoveFile && pOld != null && getApplication() != null)
      JboFileUtil.removeFileFromProject(getApplication(), this, pOld);
  }

  public boolean isClassGenerated()
  {
    return bJavaFiles;
  }

  public boolean isMsgBundleClassGenerated()
  {
    return bMsgBundleGenerated;
  }

  protected String getImplClassSuffix()
  {
    return getEntityRowSuffix(getApplication());
  }

  protected String getDefClassSuffix()
  {
    return getEntityDefSuffix(getApplication());
  }

  protected String getCollClassSuffix()
  {
    return getEntityCollSuffix(getApplication());
  }

  public String getFullMsgBundleClassName()
  {
    return getFullName() + getEntityMsgBundleSuffix(getApplication());
  }

  public URL getMsgBundleJavaFileURL()
  {
    // No URL when the bundle is not generated, so getJavaMsgBundleClass then returns null.
    return isMsgBundleClassGenerated() ? getJavaURL(getName() + getEntityMsgBundleSuffix(getApplication())) : null;
  }

  public Object getJavaMsgBundleClass()
  {
    URL lURL = getMsgBundleJavaFileURL();
    return (lURL != null) ? JboFileUtil.getJavaClass(getApplication(), lURL, getFullMsgBundleClassName()) : null;
  }

  /**
   * Reads the entity class again from its file and returns it.
   */
  public Object reReadJavaClass()
  {
    URL lURL = getJavaFileURL();
    Object lFile = (lURL != null) ? oracle.jbo.dt.system.SysIde.getJavaUtil().getJavaFile(getApplication(), null, lURL) : null;
    // The file is reread only when it exists; either way the class is then fetched through
    // getJavaClass.
    if (lFile != null)
    {
      JboFileUtil.rereadJavaFile(getApplication(), lFile);
    }
    return getJavaClass();
  }

  /**
   * Removes the generated source files of the entity from the project (and the disk with
   * pFromDisk).
   */
  public void removeObjectSourceFiles(boolean pFromDisk)
  {
    // All four URLs are taken before any file is removed, and null ones are skipped.
    URL[] lURLs = new URL[] { getJavaFileURL(), getDefJavaFileURL(), getCollJavaFileURL(), getMsgBundleJavaFileURL() };
    for (int i = 0; i < lURLs.length; i++)
    {
      if (lURLs[i] != null && getApplication() != null)
        JboFileUtil.removeFileFromProject(getApplication(), this, lURLs[i], pFromDisk);
    }
  }

  public void updateNodeJavaFilesGenerated()
  {
    // Nothing happens when there is no IDE peer.
    if (getSysJboObject() != null)
      getSysJboObject().createJboNode(true, true);
  }

  public void expandJboNode()
  {
    if (getSysJboObject() != null)
      getSysJboObject().expandJboNode();
  }

  //---
  //--- Validation
  //---

  /**
   * An entity needs its database object name, a primary key, and persistent key attributes.
   *
   * @throws JboValidateObjectException when it does not hold
   */
  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    // EJB entities stop after the common checks; no database name or keys are required of them.
    if (isEJB())
      return;
    if (dbObjectName == null || dbObjectName.length() == 0)
      JboValidateObjectException.throwValidateException(this, Res.format(Res.VALIDATE_ENTITY_DBOBJ_NAME, getName()));
    // getPrimaryKey searches the super chain, so an inherited primary key is enough here. The
    // persistence check below covers own keys only.
    JboKey lPk = getPrimaryKey();
    if (lPk == null)
      JboValidateObjectException.throwValidateException(this, Res.format(Res.PRIMARY_KEY_ERROR, getName()));
    for (int i = 0; i < keys.size(); i++)
    {
      JboKey lKey = (JboKey)keys.get(i);
      ArrayList lKeyAttrs = lKey.getAttributesList();
      for (int j = 0; j < lKeyAttrs.size(); j++)
      {
        // The first transient key attribute fails validation, with a message chosen by whether its
        // key is primary.
        if (!((JboAttribute)lKeyAttrs.get(j)).isPersistent())
          JboValidateObjectException.throwValidateException(this,
              Res.format(lKey.isPrimary() ? Res.VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY : Res.VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE, getName()));
      }
    }
  }

  //---
  //--- Validators
  //---

  public boolean canAcceptValidators()
  {
    return true;
  }

  public int getValidatorsCount()
  {
    return validators.size();
  }

  public void setValidatorsList(ArrayList al)
  {
    // Null becomes an empty list. A given list is used as is, so later changes the caller makes to
    // it show here.
    validators = (al != null) ? al : new ArrayList();
    setDirty(true);
  }

  public ArrayList getValidatorsList()
  {
    return validators;
  }

  public JboValidator getValidator(int index)
  {
    // Throws IndexOutOfBoundsException for an index outside the list.
    return (JboValidator)validators.get(index);
  }

  public JboValidator[] getValidators()
  {
    return (JboValidator[])validators.toArray(new JboValidator[validators.size()]);
  }

  public void addValidator(JboValidator v)
  {
    validators.add(v);
    setDirty(true);
  }

  public void addValidator(JboValidator v, int i)
  {
    validators.add(i, v);
    setDirty(true);
  }

  public void replaceValidator(JboValidator oldV, JboValidator newV)
  {
    // indexOf matches with equals. An unknown old validator changes nothing and leaves the dirty
    // flag as it is.
    int i = validators.indexOf(oldV);
    if (i >= 0)
    {
      validators.set(i, newV);
      setDirty(true);
    }
  }

  public void removeValidatorAt(int i)
  {
    // Throws IndexOutOfBoundsException for a bad index, before the dirty mark.
    validators.remove(i);
    setDirty(true);
  }

  public void removeValidator(JboValidator v)
  {
    if (validators.remove(v))
      setDirty(true);
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    // Values are written under the same PNAME_ names that readContents reads.
    writer.writeString(PNAME_dbObjectName, dbObjectName);
    writer.writeString(PNAME_dbObjectType, dbObjectType);
    writer.writeString(PNAME_aliasName, aliasName);
    // Writes the stored super entity name even when the super entity was never resolved.
    writer.writeString(PNAME_extends, getSuperObjectName());
    writeBoolean(writer, PNAME_javaFiles, bJavaFiles);
    writeBoolean(writer, PNAME_defClass, bDefClassGenerated);
    writeBoolean(writer, PNAME_collClass, bCollClassGenerated);
    writeBoolean(writer, PNAME_msgBundle, bMsgBundleGenerated);
    // A facade keeps the bean it is built on.
    if (ejbInfo != null && ejbInfo.getSysObject() != null)
      ejbInfo.getSysObject().writeContents(this, writer);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    // Children are written in a fixed order: attributes, keys, validators, events, then
    // subscriptions.
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).writeObject(writer);
    for (int i = 0; i < keys.size(); i++)
      ((JboKey)keys.get(i)).writeObject(writer);
    JboAttribute.writeValidators(writer, validators);
    // Events and subscriptions are copied into TreeMaps so they are written sorted by key, which
    // gives the same file for the same content whatever the HashMap order.
    for (Iterator it = new TreeMap(events).values().iterator(); it.hasNext(); )
    {
      JboEventObject lEvent = (JboEventObject)it.next();
      writer.beginChild(PNAME_event);
      writer.writeString(PNAME_Name, lEvent.getName());
      writer.writeStringArray(PNAME_eventAttrs, lEvent.getAttributeNames());
      writer.endChild();
    }
    for (Iterator it = new TreeMap(subscriptions).values().iterator(); it.hasNext(); )
      ((JboEventSubscriber)it.next()).writeObject(writer);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    dbObjectName = elem.readString(PNAME_dbObjectName);
    String lType = elem.readString(PNAME_dbObjectType);
    // A missing type falls back to a table entity.
    dbObjectType = (lType != null) ? lType : DBOBJ_TABLE;
    aliasName = elem.readString(PNAME_aliasName);
    superEntityName = elem.readString(PNAME_extends);
    // Missing flags read as false.
    bJavaFiles = elem.readBoolean(PNAME_javaFiles, false);
    bDefClassGenerated = elem.readBoolean(PNAME_defClass, false);
    bCollClassGenerated = elem.readBoolean(PNAME_collClass, false);
    bMsgBundleGenerated = elem.readBoolean(PNAME_msgBundle, false);
    // Bean information is made only for EJB entities; other entities read none even if the file
    // holds some.
    if (isEJB())
    {
      ejbInfo = new JboEjbInfo();
      if (ejbInfo.getSysObject() != null)
        ejbInfo.getSysObject().readContents(this, elem);
    }

    // Each list is rebuilt from scratch, so reading into an entity replaces what it held.
    attrs = new JboAttributeList();
    ArrayList lAttrElems = elem.getChildren(new JboEntityAttr().getXMLElementTag());
    for (int i = 0; i < lAttrElems.size(); i++)
    {
      DefElement lAttrElem = (DefElement)lAttrElems.get(i);
      // An element with a getter property becomes a method-based attribute; every other element
      // becomes a plain entity attribute.
      JboEntityAttr lAttr = lAttrElem.hasAttribute(JboEntityMethodAttr.PNAME_getter)
                            ? new JboEntityMethodAttr() : new JboEntityAttr();
      lAttr.setOwner(this);
      lAttr.loadFromXMLFile(lAttrElem);
      attrs.add(lAttr);
    }
    keys = new ArrayList();
    ArrayList lKeyElems = elem.getChildren(new JboKey().getXMLElementTag());
    for (int i = 0; i < lKeyElems.size(); i++)
    {
      JboKey lKey = new JboKey();
      lKey.setOwningEntity(this);
      lKey.loadFromXMLFile((DefElement)lKeyElems.get(i));
      keys.add(lKey);
    }
    validators = JboValidator.readValidators(this, this, elem);

    events = new HashMap();
    ArrayList lEventElems = elem.getChildren(PNAME_event);
    for (int i = 0; i < lEventElems.size(); i++)
    {
      DefElement lEventElem = (DefElement)lEventElems.get(i);
      String[] lAttrNames = lEventElem.readStringArray(PNAME_eventAttrs);
      String lName = lEventElem.readString(PNAME_Name);
      // An event with no stored attribute names gets an empty array rather than null.
      events.put(lName, new JboEventObject(this, lName, (lAttrNames != null) ? lAttrNames : new String[0]));
    }
    subscriptions = new HashMap();
    ArrayList lSubElems = elem.getChildren(new JboEventSubscriber().getXMLElementTag());
    for (int i = 0; i < lSubElems.size(); i++)
    {
      JboEventSubscriber lSub = new JboEventSubscriber();
      // owningObject is set directly before loading, and the map key is the referenced object name
      // read from the file.
      lSub.owningObject = this;
      lSub.loadFromXMLFile((DefElement)lSubElems.get(i));
      subscriptions.put(lSub.getReferencedObjectName(), lSub);
    }
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    // Resolves the stored super entity name once, after the application's objects are loaded. A
    // name that finds no entity leaves superEntity null while superEntityName keeps the name, so
    // it is written back unchanged.
    if (superEntity == null && superEntityName != null && getApplication() != null)
    {
      JboNamedObject lObj = getApplication().findObjectByName(superEntityName);
      if (lObj instanceof JboEntity)
      {
        superEntity = (JboEntity)lObj;
        addReference(superEntity);
      }
    }
    // After the super entity, own attributes and then own keys resolve their references.
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadResolveReferencesXML();
    for (int i = 0; i < keys.size(); i++)
      ((JboKey)keys.get(i)).loadResolveReferencesXML();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    // Snapshot of the resources as loaded, taken after the superclass finishes loading;
    // resetMsgMap puts it back.
    savedResources = new HashMap(mResources);
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadDoneXML();
    for (int i = 0; i < keys.size(); i++)
      ((JboKey)keys.get(i)).loadDoneXML();
    // Only entities that read bean information, which readContents does for EJB entities, pass the
    // end of loading on to its IDE peer.
    if (ejbInfo != null && ejbInfo.getSysObject() != null)
      ejbInfo.getSysObject().loadDoneXML(this);
  }
}
