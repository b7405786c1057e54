package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Attribute of a view: either mapped to an attribute of one of the view's entity usages, or a
 * column of the view's own query (its alias name) or a SQL expression of it.
 */
public class JboViewAttr extends JboAttribute
{
  public static final String PNAME_aliasName   = "AliasName";
  public static final String PNAME_columnType  = "ColumnType";
  public static final String PNAME_sqlType     = "SQLType";
  public static final String PNAME_entityUsage = "EntityUsage";
  public static final String PNAME_entityAttr  = "EntityAttrName";
  public static final String PNAME_isMapped    = "IsMapped";
  public static final String PNAME_expression  = "Expression";

  protected String aliasName;
  protected String columnType;
  protected int    sqlTypeId;
  protected boolean bMapped = true;
  protected String expression;

  protected JboEntityUsage owningUsage;
  protected JboEntityAttr  entityAttr;

  /** Names read from XML until the references are resolved. */
  protected String owningUsageName;
  protected String entityAttrName;

  public JboViewAttr()
  {
  }

  /**
   * A view attribute that shows the entity attribute: same name, type and flags.
   */
  public JboViewAttr(JboEntityAttr pEntityAttr)
  {
    setEntityAttr(pEntityAttr);
    if (pEntityAttr != null)
    {
      setName(pEntityAttr.getName());
      type = pEntityAttr.getType();
      domain = pEntityAttr.getDomain();
      updateableFlag = pEntityAttr.getUpdateableFlag();
      isNotNull = pEntityAttr.isNotNull();
      isQueriable = pEntityAttr.isQueriable();
      isPersistent = pEntityAttr.isPersistent();
      aliasName = pEntityAttr.getColumnName();
      columnType = pEntityAttr.getColumnType();
      sqlTypeId = pEntityAttr.getSQLTypeId();
    }
  }

  public JboView getOwningView()
  {
    return (owner instanceof JboView) ? (JboView)owner : null;
  }

  public JboEntityAttr getEntityAttr()
  {
    return entityAttr;
  }

  public void setEntityAttr(JboEntityAttr pEntityAttr)
  {
    entityAttr = pEntityAttr;
    entityAttrName = (pEntityAttr != null) ? pEntityAttr.getName() : null;
  }

  public JboEntityUsage getOwningUsage()
  {
    return owningUsage;
  }

  public void setOwningUsage(JboEntityUsage pUsage)
  {
    owningUsage = pUsage;
    owningUsageName = (pUsage != null) ? pUsage.getName() : null;
  }

  /**
   * The type of the attribute; an entity-based attribute without its own type has the entity
   * attribute's.
   */
  public String getType()
  {
    if (type == null && entityAttr != null)
      return entityAttr.getType();
    return type;
  }

  public String getAliasName()
  {
    return aliasName;
  }

  public void setAliasName(String pAliasName)
  {
    aliasName = pAliasName;
  }

  /**
   * The query column of the attribute: its alias, else the entity attribute's column.
   */
  public String getColumnName()
  {
    if (aliasName != null)
      return aliasName;
    return (entityAttr != null) ? entityAttr.getColumnName() : null;
  }

  public String getColumnType()
  {
    if (columnType == null && entityAttr != null)
      return entityAttr.getColumnType();
    return columnType;
  }

  public void setColumnType(String pColumnType)
  {
    columnType = pColumnType;
  }

  /**
   * Sets the column type and its SQL type id from the type map. An entity-based attribute takes
   * its column type from the entity and refuses a different one.
   */
  public void setColumnType(String pColumnType, JboDTTypeMap pTypeMap)
  {
    if (entityAttr != null && pColumnType != null && entityAttr.getColumnType() != null
        && !pColumnType.equalsIgnoreCase(entityAttr.getColumnType()))
      throw new JboException(Res.getString(Res.EODERIVED_VIEW_ATTR_NO_COLCHANGE), this, null);
    columnType = pColumnType;
    if (pTypeMap != null && pColumnType != null)
      sqlTypeId = pTypeMap.columnTypeToSQLTypeId(pColumnType, sqlTypeId);
  }

  public int getSQLTypeId()
  {
    return sqlTypeId;
  }

  public void setSQLTypeId(int pSQLTypeId)
  {
    sqlTypeId = pSQLTypeId;
  }

  public boolean isMapped()
  {
    return bMapped;
  }

  public void setMapped(boolean pMapped)
  {
    bMapped = pMapped;
  }

  /**
   * The SQL expression the attribute is mapped to in the view's query, or null.
   */
  public String getExpression()
  {
    return expression;
  }

  public void setExpression(String pExpression)
  {
    expression = pExpression;
  }

  /**
   * True for an attribute the view defines itself over an attribute of the same name in its super
   * view.
   */
  public boolean isOverrideAttr()
  {
    JboView lView = getOwningView();
    return lView != null && lView.getAttributesList().contains(this) && isSuperAttr();
  }

  /**
   * Takes the domain as the attribute's type and registers the view with it.
   */
  public void setAndRegisterDomain(JboDomain pDomain)
  {
    setDomain(pDomain, true);
  }

  public void closeObject()
  {
    entityAttr = null;
    owningUsage = null;
    super.closeObject();
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_aliasName, aliasName);
    writer.writeString(PNAME_columnType, columnType);
    if (sqlTypeId != 0)
      writer.writeInt(PNAME_sqlType, sqlTypeId);
    writer.writeString(PNAME_entityUsage, (owningUsage != null) ? owningUsage.getName() : owningUsageName);
    writer.writeString(PNAME_entityAttr, (entityAttr != null) ? entityAttr.getName() : entityAttrName);
    writeFalse(writer, PNAME_isMapped, bMapped);
    writer.writeString(PNAME_expression, expression);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    aliasName = elem.readString(PNAME_aliasName);
    columnType = elem.readString(PNAME_columnType);
    sqlTypeId = elem.readInt(PNAME_sqlType, 0);
    owningUsageName = elem.readString(PNAME_entityUsage);
    entityAttrName = elem.readString(PNAME_entityAttr);
    bMapped = elem.readBoolean(PNAME_isMapped, true);
    expression = elem.readString(PNAME_expression);
  }

  /**
   * Finds the entity usage of the owning view and the entity attribute the names read from XML
   * point to.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    JboView lView = getOwningView();
    if (lView != null && owningUsage == null && owningUsageName != null)
      owningUsage = lView.findEntityUsage(owningUsageName);
    if (owningUsage != null && entityAttr == null && entityAttrName != null && owningUsage.getEntity() != null)
    {
      Object lAttr = JboAttributeList.findObjectByName(owningUsage.getEntity().getExtendedAttributesList(), entityAttrName);
      if (lAttr instanceof JboEntityAttr)
        entityAttr = (JboEntityAttr)lAttr;
    }
  }
}
