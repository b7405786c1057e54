package oracle.jbo.dt.objects;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A domain: a type of its own for attribute values. Either a single value over a base type, with
 * the attribute settings its users take over, or a database object type whose fields are the
 * domain's attributes.
 */
public class JboDomain extends JboObject
{
  public static final String DOMAIN_XML_SUFFIX = "xdo";
  public static final String DOT_DOMAIN_XML_SUFFIX = "." + DOMAIN_XML_SUFFIX;

  public static final String PNAME_columnType        = "ColumnType";
  public static final String PNAME_javaFiles         = "JavaFiles";
  public static final String PNAME_primaryKey        = "PrimaryKey";
  public static final String PNAME_retrievedOnInsert = "RetrievedOnInsert";
  public static final String PNAME_retrievedOnUpdate = "RetrievedOnUpdate";

  protected String  columnType;
  protected String  type;
  protected boolean bJavaFiles = true;
  protected byte    updateableFlag = JboAttribute.UPDATEABLE;
  protected boolean isPrimaryKey;
  protected boolean isQueriable = true;
  protected boolean isPersistent = true;
  protected boolean isUnique;
  protected boolean isNotNull;
  protected boolean isDiscrColumn;
  protected boolean isRetrievedOnInsert;
  protected boolean isRetrievedOnUpdate;

  public JboDomain()
  {
  }

  public JboDomain(String pName)
  {
    setName(pName);
  }

  public static String getTypeName()
  {
    return Res.getString(Res.DOMAIN_NAME);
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
    return "Domain";
  }

  //---
  //--- Class
  //---

  /**
   * The generated domain class carries the domain's full name.
   */
  public String getFullClassName()
  {
    String lPkg = getPackageName();
    String lClass = JboFileUtil.getDomainClassName(getName());
    return (lPkg == null || lPkg.length() == 0) ? lClass : lPkg + "." + lClass;
  }

  public boolean isClassGenerated()
  {
    return bJavaFiles;
  }

  public void setClassGenerated(boolean pGenerate)
  {
    bJavaFiles = pGenerate;
    setDirty(true);
  }

  public URL getJavaFileURL()
  {
    return isClassGenerated() ? getJavaURL(JboFileUtil.getDomainClassName(getName())) : null;
  }

  /**
   * Writes the domain class when the domain says it has one and it is missing: it implements the runtime's domain
   * interface; a single value domain keeps its value in a field of its base type, given to its
   * constructor and returned by getData.
   */
  protected void generateJavaFiles()
  {
    URL lURL = getJavaFileURL();
    String lName = JboFileUtil.getDomainClassName(getName());
    if (lURL == null || SysIde.getInstance() == null || !SysIde.getInstance().isJavaGenSupported()
        || getApplication() == null || getSourcePathURL() == null || hasJavaClass(lURL, lName))
      return;
    SysJavaUtil lUtil = SysIde.getJavaUtil();
    Object lClass = generateJavaClass(lURL, lName, null);
    JboFileUtil.guaranteeClassInterface(lClass, JboBaseClasses.DomainObjectInterface, true);
    if (!isObjectType() && type != null)
    {
      lUtil.guaranteeClassField(lClass, null, type, "mData", null, Modifier.PRIVATE);
      Object lConstructor = lUtil.addClassConstructor(lClass, type, "value", Modifier.PUBLIC);
      lUtil.addCodeBlockAssignment(lUtil.getMethodCodeBlock(lConstructor), "mData", "value");
      Object lGetter = lUtil.addClassMethod(lClass, "getData", "Object", Modifier.PUBLIC);
      lUtil.addCodeBlockReturn(lUtil.getMethodCodeBlock(lGetter), "mData");
    }
    commitJavaClass(lClass);
  }

  //---
  //--- Type
  //---

  /**
   * The database type: the object type name for an object type domain, else the column type of
   * the single value.
   */
  public String getColumnType()
  {
    return columnType;
  }

  public void setColumnType(String pColumnType)
  {
    columnType = pColumnType;
    setDirty(true);
  }

  /**
   * The base Java type of a single value domain.
   */
  public String getType()
  {
    return type;
  }

  public void setType(String pType)
  {
    type = pType;
    setDirty(true);
  }

  /**
   * An object type domain has attributes; a single value domain has none.
   */
  public boolean isObjectType()
  {
    return !attrs.isEmpty();
  }

  //---
  //--- Settings of a single value domain
  //---

  public byte getUpdateableFlag()
  {
    return updateableFlag;
  }

  public void setUpdateableFlag(byte pFlag)
  {
    updateableFlag = pFlag;
    setDirty(true);
  }

  public boolean isPrimaryKey()
  {
    return isPrimaryKey;
  }

  public void setPrimaryKey(boolean pValue)
  {
    isPrimaryKey = pValue;
    setDirty(true);
  }

  public boolean isQueriable()
  {
    return isQueriable;
  }

  public void setQueriable(boolean pValue)
  {
    isQueriable = pValue;
    setDirty(true);
  }

  public boolean isPersistent()
  {
    return isPersistent;
  }

  public void setPersistent(boolean pValue)
  {
    isPersistent = pValue;
    setDirty(true);
  }

  public boolean isUnique()
  {
    return isUnique;
  }

  public void setUnique(boolean pValue)
  {
    isUnique = pValue;
    setDirty(true);
  }

  public boolean isNotNull()
  {
    return isNotNull;
  }

  public void setNotNull(boolean pValue)
  {
    isNotNull = pValue;
    setDirty(true);
  }

  public boolean isDiscrColumn()
  {
    return isDiscrColumn;
  }

  public void setDiscrColumn(boolean pValue)
  {
    isDiscrColumn = pValue;
    setDirty(true);
  }

  public boolean isRetrievedOnInsert()
  {
    return isRetrievedOnInsert;
  }

  public void setRetrievedOnInsert(boolean pValue)
  {
    isRetrievedOnInsert = pValue;
    setDirty(true);
  }

  public boolean isRetrievedOnUpdate()
  {
    return isRetrievedOnUpdate;
  }

  public void setRetrievedOnUpdate(boolean pValue)
  {
    isRetrievedOnUpdate = pValue;
    setDirty(true);
  }

  //---
  //--- Attributes (object type domains)
  //---

  public int getAttributeCount()
  {
    return attrs.size();
  }

  /**
   * Replaces the attributes; each new attribute is owned by this domain.
   */
  public void setAttributesList(ArrayList pAttrs)
  {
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

  public JboAttribute findAttributeByName(String pName)
  {
    return (JboAttribute)JboAttributeList.findObjectByName(attrs, pName);
  }

  /**
   * Adds an attribute to the domain.
   *
   * @throws JboException when the domain already has an attribute of that name
   */
  public void addAttribute(JboDomainAttr pAttr)
  {
    adoptAttribute(pAttr);
    attrs.add(pAttr);
    setDirty(true);
  }

  /**
   * Asks the objects that use the domain whether it may be changed.
   */
  public void referencedObjectQuery() throws VetoException
  {
    getChangeMulticaster().dispatchReferencedObjectQuery(this);
  }

  /**
   * An object type domain needs a database object type.
   */
  public void validateObject() throws JboValidateObjectException
  {
    super.validateObject();
    if (isObjectType() && (columnType == null || columnType.length() == 0))
      JboValidateObjectException.throwValidateException(this, Res.format(Res.VALIDATE_DOMAIN_OBJECT_TYPE, getName()));
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(JboAttribute.PNAME_type, type);
    writer.writeString(PNAME_columnType, columnType);
    writer.writeBoolean(PNAME_javaFiles, bJavaFiles);
    writer.writeString(JboAttribute.PNAME_isUpdateable, JboAttribute.getUpdateableXMLString(updateableFlag));
    writeBoolean(writer, PNAME_primaryKey, isPrimaryKey);
    JboAttribute.writeFalse(writer, JboAttribute.PNAME_isQueriable, isQueriable);
    JboAttribute.writeFalse(writer, JboAttribute.PNAME_isPersistent, isPersistent);
    writeBoolean(writer, JboAttribute.PNAME_isUnique, isUnique);
    writeBoolean(writer, JboAttribute.PNAME_isNotNull, isNotNull);
    writeBoolean(writer, JboAttribute.PNAME_discrColumn, isDiscrColumn);
    writeBoolean(writer, PNAME_retrievedOnInsert, isRetrievedOnInsert);
    writeBoolean(writer, PNAME_retrievedOnUpdate, isRetrievedOnUpdate);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).writeObject(writer);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    type = elem.readString(JboAttribute.PNAME_type);
    columnType = elem.readString(PNAME_columnType);
    bJavaFiles = elem.readBoolean(PNAME_javaFiles, true);
    updateableFlag = JboAttribute.getUpdateableFlagFromXMLString(elem.readString(JboAttribute.PNAME_isUpdateable));
    isPrimaryKey = elem.readBoolean(PNAME_primaryKey, false);
    isQueriable = elem.readBoolean(JboAttribute.PNAME_isQueriable, true);
    isPersistent = elem.readBoolean(JboAttribute.PNAME_isPersistent, true);
    isUnique = elem.readBoolean(JboAttribute.PNAME_isUnique, false);
    isNotNull = elem.readBoolean(JboAttribute.PNAME_isNotNull, false);
    isDiscrColumn = elem.readBoolean(JboAttribute.PNAME_discrColumn, false);
    isRetrievedOnInsert = elem.readBoolean(PNAME_retrievedOnInsert, false);
    isRetrievedOnUpdate = elem.readBoolean(PNAME_retrievedOnUpdate, false);

    attrs = new JboAttributeList();
    ArrayList lAttrElems = elem.getChildren("Attribute");
    for (int i = 0; i < lAttrElems.size(); i++)
    {
      JboDomainAttr lAttr = new JboDomainAttr();
      lAttr.setOwner(this);
      lAttr.loadFromXMLFile((DefElement)lAttrElems.get(i));
      attrs.add(lAttr);
    }
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadResolveReferencesXML();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    for (int i = 0; i < attrs.size(); i++)
      ((JboAttribute)attrs.get(i)).loadDoneXML();
  }
}
