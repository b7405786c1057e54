package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Attribute of an entity: a table column, or a transient value when not persistent. Primary key
 * members carry the primary key flag.
 */
public class JboEntityAttr extends JboDatabaseAttr
{
  public static final String PNAME_tableName         = "TableName";
  public static final String PNAME_primaryKey        = "PrimaryKey";
  public static final String PNAME_retrievedOnInsert = "RetrievedOnInsert";
  public static final String PNAME_retrievedOnUpdate = "RetrievedOnUpdate";
  public static final String PNAME_changeIndicator   = "ChangeIndicator";
  public static final String PNAME_assocNeeded       = "AssocNeeded";

  protected String  tableName;
  protected boolean bPrimaryKey;
  protected boolean bRetrievedOnInsert;
  protected boolean bRetrievedOnUpdate;
  protected boolean bChangeIndicator;
  protected boolean bAssocNeeded;

  public JboEntityAttr()
  {
  }

  /**
   * An attribute for a table column, typed through the type map.
   */
  public JboEntityAttr(String pTableName, String pColumnName, String pColumnType, String pName,
                       String pJavaType, JboDTTypeMap pTypeMap)
  {
    tableName = pTableName;
    setColumnName(pColumnName);
    setName(pName);
    setType(pJavaType);
    setColumnType(pColumnType, pTypeMap);
  }

  /**
   * A calculated attribute is transient but carries an SQL expression in its column name.
   */
  public static boolean isCalculatedAttr(JboEntityAttr pAttr)
  {
    return pAttr != null && !pAttr.isPersistent() && pAttr.getColumnName() != null
           && pAttr.getColumnName().length() > 0;
  }

  public void setOwningEntity(JboEntity pEntity)
  {
    setOwner(pEntity);
  }

  public String getTableName()
  {
    if (tableName == null && getOwningEntity() != null)
      return getOwningEntity().getDBObjectName();
    return tableName;
  }

  public void setTableName(String pTableName)
  {
    tableName = pTableName;
  }

  public boolean isPrimaryKey()
  {
    return bPrimaryKey;
  }

  /**
   * A primary key attribute is also mandatory. An entity whose super entity has a primary key
   * cannot mark primary key attributes of its own.
   *
   * @throws JboException in that case
   */
  public void setPrimaryKey(boolean pPrimaryKey)
  {
    JboEntity lEntity = getOwningEntity();
    if (pPrimaryKey && !bPrimaryKey && lEntity != null && lEntity.getSuperEntity() != null
        && lEntity.getSuperEntity().hasPrimaryKey())
      throw new JboException(Res.format(Res.PRIMARY_KEY_EXTENDED_EO_ERROR, getName()), this, null);
    bPrimaryKey = pPrimaryKey;
    if (pPrimaryKey)
      setNotNull(true);
  }

  public boolean isRetrievedOnInsert()
  {
    return bRetrievedOnInsert;
  }

  public void setRetrievedOnInsert(boolean pRetrieved)
  {
    bRetrievedOnInsert = pRetrieved;
  }

  public boolean isRetrievedOnUpdate()
  {
    return bRetrievedOnUpdate;
  }

  public void setRetrievedOnUpdate(boolean pRetrieved)
  {
    bRetrievedOnUpdate = pRetrieved;
  }

  public boolean isChangeIndicator()
  {
    return bChangeIndicator;
  }

  public void setChangeIndicator(boolean pChangeIndicator)
  {
    bChangeIndicator = pChangeIndicator;
  }

  public boolean isAssocNeeded()
  {
    return bAssocNeeded;
  }

  /**
   * Marks a REF column whose association still has to be created.
   */
  public void setAssocNeeded(boolean pAssocNeeded)
  {
    bAssocNeeded = pAssocNeeded;
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_tableName, tableName);
    writeBoolean(writer, PNAME_primaryKey, bPrimaryKey);
    writeBoolean(writer, PNAME_retrievedOnInsert, bRetrievedOnInsert);
    writeBoolean(writer, PNAME_retrievedOnUpdate, bRetrievedOnUpdate);
    writeBoolean(writer, PNAME_changeIndicator, bChangeIndicator);
    writeBoolean(writer, PNAME_assocNeeded, bAssocNeeded);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    tableName = elem.readString(PNAME_tableName);
    bPrimaryKey = elem.readBoolean(PNAME_primaryKey, false);
    bRetrievedOnInsert = elem.readBoolean(PNAME_retrievedOnInsert, false);
    bRetrievedOnUpdate = elem.readBoolean(PNAME_retrievedOnUpdate, false);
    bChangeIndicator = elem.readBoolean(PNAME_changeIndicator, false);
    bAssocNeeded = elem.readBoolean(PNAME_assocNeeded, false);
  }
}
