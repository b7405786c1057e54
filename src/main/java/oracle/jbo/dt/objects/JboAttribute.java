package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.LocaleContext;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Design-time attribute of an entity, view or domain: its Java type, flags and validators. It is
 * written as an attribute element inside the XML file of its owning object.
 */
public abstract class JboAttribute extends JboNamedObject implements JboAttributeInterface
{
  //---
  //--- XML property names
  //---
  public static final String PNAME_type           = "Type";
  public static final String PNAME_elemType       = "ElemType";
  public static final String PNAME_isUpdateable   = "IsUpdateable";
  public static final String PNAME_isNotNull      = "IsNotNull";
  public static final String PNAME_isQueriable    = "IsQueriable";
  public static final String PNAME_isPersistent   = "IsPersistent";
  public static final String PNAME_isVisible      = "IsVisible";
  public static final String PNAME_isUnique       = "IsUnique";
  public static final String PNAME_isSelected     = "IsSelected";
  public static final String PNAME_isSessionScope = "IsSessionScope";
  public static final String PNAME_discrColumn    = "DiscrColumn";
  public static final String PNAME_precisionRule  = "PrecisionRule";
  public static final String PNAME_defaultValue   = "DefaultValue";
  public static final String PNAME_precision      = "Precision";
  public static final String PNAME_scale          = "Scale";
  public static final String PNAME_displaySize    = "DisplaySize";
  public static final String PNAME_domain         = "Domain";

  /** Values of the updateable flag. */
  public static final byte READONLY              = 0;
  public static final byte UPDATEABLE_WHILE_NEW  = 1;
  public static final byte UPDATEABLE            = 2;

  /** UI hint names and values read by the wizards. */
  public static final String HINT_DISPLAYHINT = "DISPLAYHINT";
  public static final String HINT_FORMTYPE    = "FORMTYPE";
  public static final String HINT_DISPLAY     = "Display";
  public static final String HINT_SHORTFORM   = "shortform";

  protected static final String UPDATEABLE_TRUE      = "true";
  protected static final String UPDATEABLE_FALSE     = "false";
  protected static final String UPDATEABLE_WHILE_NEW_STR = "while_insert";

  protected String  type;
  protected String  elemTypeName;
  protected String  defaultValue;
  protected byte    updateableFlag = UPDATEABLE;
  protected boolean isNotNull;
  protected boolean isQueriable = true;
  protected boolean isPersistent = true;
  protected boolean isVisible = true;
  protected boolean isUnique;
  protected boolean isSelected = true;
  protected boolean isSessionScope;
  protected boolean isDiscrColumn;
  protected boolean isApplyPrecisionRule;
  protected int     displaySize;

  /** The domain used as the attribute's type, and its full name until references are resolved. */
  protected JboDomain domain;
  protected String    domainName;

  /** The object that holds this attribute in its attribute list. */
  protected JboObject owner;

  protected ArrayList validators = new ArrayList();

  public JboAttribute()
  {
  }

  //---
  //--- Owner
  //---

  public JboObject getOwner()
  {
    return owner;
  }

  public void setOwner(JboObject pOwner)
  {
    owner = pOwner;
  }

  public JboObject getOwningObject()
  {
    return owner;
  }

  /**
   * The owning entity, or null when the attribute belongs to a view or a domain.
   */
  public JboEntity getOwningEntity()
  {
    return (owner instanceof JboEntity) ? (JboEntity)owner : null;
  }

  public JboBaseObject getParentObject()
  {
    return owner;
  }

  public String getFullName()
  {
    return getFullNameUnder(owner);
  }

  /**
   * True when the owner extends another object that defines an attribute of the same name, so
   * this attribute comes from (or overrides) the super object.
   */
  public boolean isSuperAttr()
  {
    if (owner == null || getName() == null)
      return false;
    Object sup = owner.getExtends();
    if (!(sup instanceof JboObject))
      return false;
    ArrayList superAttrs = ((JboObject)sup).getAttributesList();
    return superAttrs != null && JboAttributeList.findObjectByName(superAttrs, getName()) != null;
  }

  //---
  //--- AttributeDef properties
  //---

  /**
   * Renames the attribute (see JboNamedObject.rename). The objects that depend on the owner are
   * told, so those that refer to the attribute by name write its new name.
   */
  public void rename(String newName)
  {
    String lOldName = getName();
    super.rename(newName);
    if (owner != null && getName() != null && !getName().equals(lOldName))
    {
      JboChangeEvent e = new JboChangeEvent(owner, JboChangeEvent.EVENT_NAME_CHANGED | JboChangeEvent.EVENT_ATTRIBUTES_CHANGED);
      e.setEventData(this);
      owner.fireObjectChanged(e);
    }
  }

  public String getType()
  {
    return type;
  }

  public void setType(String pType)
  {
    type = pType;
  }

  public String getJavaTypeFullName()
  {
    if (domain != null)
      return domain.getFullClassName();
    return type;
  }

  public String getElemTypeName()
  {
    return elemTypeName;
  }

  public void setElemTypeName(String pElemTypeName)
  {
    elemTypeName = pElemTypeName;
  }

  public String getDefaultValue()
  {
    return defaultValue;
  }

  public void setDefaultValue(String pDefaultValue)
  {
    defaultValue = pDefaultValue;
  }

  public byte getUpdateableFlag()
  {
    return updateableFlag;
  }

  public void setUpdateableFlag(byte pFlag)
  {
    updateableFlag = pFlag;
  }

  public boolean isNotNull()
  {
    return isNotNull;
  }

  public void setNotNull(boolean pNotNull)
  {
    isNotNull = pNotNull;
  }

  public boolean isQueriable()
  {
    return isQueriable;
  }

  public void setQueriable(boolean pQueriable)
  {
    isQueriable = pQueriable;
  }

  public boolean isPersistent()
  {
    return isPersistent;
  }

  public void setPersistent(boolean pPersistent)
  {
    isPersistent = pPersistent;
  }

  public boolean isVisible()
  {
    return isVisible;
  }

  public void setVisible(boolean pVisible)
  {
    isVisible = pVisible;
  }

  public boolean isUnique()
  {
    return isUnique;
  }

  public void setUnique(boolean pUnique)
  {
    isUnique = pUnique;
  }

  public boolean isSelected()
  {
    return isSelected;
  }

  public void setSelected(boolean pSelected)
  {
    isSelected = pSelected;
  }

  public boolean isSessionScope()
  {
    return isSessionScope;
  }

  public void setSessionScope(boolean pSessionScope)
  {
    isSessionScope = pSessionScope;
  }

  public boolean isDiscrColumn()
  {
    return isDiscrColumn;
  }

  public void setDiscrColumn(boolean pDiscrColumn)
  {
    isDiscrColumn = pDiscrColumn;
  }

  public boolean isApplyPrecisionRule()
  {
    return isApplyPrecisionRule;
  }

  public void setApplyPrecisionRule(boolean pApply)
  {
    isApplyPrecisionRule = pApply;
  }

  public int getDisplaySize()
  {
    return displaySize;
  }

  /**
   * A negative size is refused.
   */
  public void setDisplaySize(int pDisplaySize) throws Exception
  {
    if (pDisplaySize < 0)
      throw new Exception(Res.getString(Res.INVALID_LENGTH));
    displaySize = pDisplaySize;
  }

  //---
  //--- Domain
  //---

  public JboDomain getDomain()
  {
    return domain;
  }

  public void setDomain(JboDomain pDomain)
  {
    setDomain(pDomain, true);
  }

  /**
   * Makes the domain the attribute's type. With pRegister the owner is recorded as depending on
   * the domain, so the domain cannot be removed while it is used and a rename reaches the owner.
   */
  public void setDomain(JboDomain pDomain, boolean pRegister)
  {
    if (domain != null && domain != pDomain && owner != null)
      owner.removeReference(domain);
    domain = pDomain;
    domainName = (pDomain != null) ? pDomain.getFullName() : null;
    if (pDomain != null)
    {
      type = pDomain.getFullClassName();
      if (pRegister && owner != null)
        owner.addReference(pDomain);
    }
  }

  //---
  //--- Resources of the owner
  //---

  public void setAttributeResourceWithSuffix(String suffix, String val, LocaleContext context)
  {
    if (getOwner() != null)
      getOwner().setResourceString(getName() + "_" + suffix, val, context);
  }

  public void setAttributeResourceWithSuffix(String suffix, String val)
  {
    if (getOwner() != null)
      getOwner().setResourceString(getName() + "_" + suffix, val);
  }

  public String getAttributeResourceWithSuffix(String suffix)
  {
    if (getOwner() != null)
      return getOwner().getResourceString(getName() + "_" + suffix);
    return null;
  }

  /**
   * A UI hint of this attribute: the owner's string for name_HINT first, then the hint map.
   */
  protected String getHintValue(String pHintName)
  {
    String lValue = getAttributeResourceWithSuffix(pHintName);
    if (lValue == null && getUIHints() != null)
    {
      Object lHint = getUIHints().get(pHintName);
      lValue = (lHint != null) ? lHint.toString() : null;
    }
    return lValue;
  }

  /**
   * The DISPLAYHINT hint ("Display" when none is set, "Hide" for hidden attributes).
   */
  public String getDisplayHint(LocaleContext pContext)
  {
    String lHint = getHintValue(HINT_DISPLAYHINT);
    return (lHint != null) ? lHint : HINT_DISPLAY;
  }

  /**
   * True when the FORMTYPE hint asks for the short form.
   */
  public boolean displayInShortForm(LocaleContext pContext)
  {
    return HINT_SHORTFORM.equalsIgnoreCase(getHintValue(HINT_FORMTYPE));
  }

  /**
   * Clears the owner's strings that belong to this attribute (its UI hints moved to resources).
   */
  public void clearAttributeResources()
  {
    if (getOwner() == null)
      return;
    java.util.Iterator iter = new java.util.ArrayList(getUIHints().keySet()).iterator();
    while (iter.hasNext())
    {
      String key = (String)iter.next();
      if (getOwner().getResourceString(getName() + "_" + key) != null)
        getOwner().setResourceString(getName() + "_" + key, null);
    }
  }

  //---
  //--- Generated code helpers
  //---

  /**
   * Text placed before a literal of this attribute's type in generated Java: a String literal is
   * quoted, any other type is constructed from the literal.
   */
  public String startDataTypeString()
  {
    String t = getJavaTypeFullName();
    if (t == null || t.equals("String") || t.equals("java.lang.String"))
      return "\"";
    return "new " + t + "(\"";
  }

  public String endDataTypeString()
  {
    String t = getJavaTypeFullName();
    if (t == null || t.equals("String") || t.equals("java.lang.String"))
      return "\"";
    return "\")";
  }

  /**
   * Adds the import of a type to a generated class. Types of java.lang and primitive types need
   * none.
   */
  public static void generateTypeImport(Object pClass, String pTypeName)
  {
    if (pClass == null || pTypeName == null || pTypeName.indexOf('.') < 0 || pTypeName.startsWith("java.lang."))
      return;
    String lType = pTypeName;
    int arr = lType.indexOf('[');
    if (arr > 0)
      lType = lType.substring(0, arr);
    JboFileUtil.guaranteeFileImport(pClass, lType);
  }

  /**
   * The XML value of an updateable flag: "true", "while_insert" or "false".
   */
  public static String getUpdateableXMLString(int pFlag)
  {
    switch (pFlag)
    {
      case UPDATEABLE:
        return UPDATEABLE_TRUE;
      case UPDATEABLE_WHILE_NEW:
        return UPDATEABLE_WHILE_NEW_STR;
      default:
        return UPDATEABLE_FALSE;
    }
  }

  public static byte getUpdateableFlagFromXMLString(String pValue)
  {
    if (pValue == null || pValue.equals(UPDATEABLE_TRUE))
      return UPDATEABLE;
    if (pValue.equals(UPDATEABLE_WHILE_NEW_STR))
      return UPDATEABLE_WHILE_NEW;
    return READONLY;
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
    validators = (al != null) ? al : new ArrayList();
    setDirty(true);
  }

  public ArrayList getValidatorsList()
  {
    return validators;
  }

  public JboValidator getValidator(int index)
  {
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
    int i = validators.indexOf(oldV);
    if (i >= 0)
    {
      validators.set(i, newV);
      setDirty(true);
    }
  }

  public void removeValidatorAt(int i)
  {
    validators.remove(i);
    setDirty(true);
  }

  public void removeValidator(JboValidator v)
  {
    if (validators.remove(v))
      setDirty(true);
  }

  /**
   * Writes the validators as child elements, each under its own tag.
   */
  public static void writeValidators(DefWriter pWriter, ArrayList pValidators) throws DefPersistenceException
  {
    for (int i = 0; i < pValidators.size(); i++)
      ((JboValidator)pValidators.get(i)).writeObject(pWriter);
  }

  //---
  //--- Copy
  //---

  /**
   * Copies the attribute's properties (not its owner) from another attribute.
   */
  protected void copyAttributeProperties(JboAttribute pFrom)
  {
    setName(pFrom.getName());
    type = pFrom.type;
    elemTypeName = pFrom.elemTypeName;
    defaultValue = pFrom.defaultValue;
    updateableFlag = pFrom.updateableFlag;
    isNotNull = pFrom.isNotNull;
    isQueriable = pFrom.isQueriable;
    isPersistent = pFrom.isPersistent;
    isVisible = pFrom.isVisible;
    isUnique = pFrom.isUnique;
    isSelected = pFrom.isSelected;
    isSessionScope = pFrom.isSessionScope;
    isDiscrColumn = pFrom.isDiscrColumn;
    isApplyPrecisionRule = pFrom.isApplyPrecisionRule;
    displaySize = pFrom.displaySize;
    domain = pFrom.domain;
    domainName = pFrom.domainName;
    setUIHints(new java.util.HashMap(pFrom.getUIHints()));
  }

  /**
   * A copy belongs to the owner of its source.
   */
  public void loadBeginCopyTo(JboNamedObject source)
  {
    super.loadBeginCopyTo(source);
    if (source instanceof JboAttribute)
      owner = ((JboAttribute)source).owner;
  }

  //---
  //--- XML
  //---

  public String getXMLElementTag()
  {
    return "Attribute";
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_type, type);
    writer.writeString(PNAME_elemType, elemTypeName);
    writer.writeString(PNAME_isUpdateable, getUpdateableXMLString(updateableFlag));
    writeBoolean(writer, PNAME_isNotNull, isNotNull);
    writeFalse(writer, PNAME_isQueriable, isQueriable);
    writeFalse(writer, PNAME_isPersistent, isPersistent);
    writeFalse(writer, PNAME_isVisible, isVisible);
    writeBoolean(writer, PNAME_isUnique, isUnique);
    writeFalse(writer, PNAME_isSelected, isSelected);
    writeBoolean(writer, PNAME_isSessionScope, isSessionScope);
    writeBoolean(writer, PNAME_discrColumn, isDiscrColumn);
    writeBoolean(writer, PNAME_precisionRule, isApplyPrecisionRule);
    writer.writeString(PNAME_defaultValue, defaultValue);
    if (displaySize > 0)
      writer.writeInt(PNAME_displaySize, displaySize);
    writer.writeString(PNAME_domain, (domain != null) ? domain.getFullName() : domainName);
  }

  /**
   * Writes a flag whose default is true, only when it is false.
   */
  protected static void writeFalse(DefWriter writer, String propName, boolean value)
  {
    if (!value)
      writer.writeBoolean(propName, false);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    writeValidators(writer, validators);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    type = elem.readString(PNAME_type);
    elemTypeName = elem.readString(PNAME_elemType);
    updateableFlag = getUpdateableFlagFromXMLString(elem.readString(PNAME_isUpdateable));
    isNotNull = elem.readBoolean(PNAME_isNotNull, false);
    isQueriable = elem.readBoolean(PNAME_isQueriable, true);
    isPersistent = elem.readBoolean(PNAME_isPersistent, true);
    isVisible = elem.readBoolean(PNAME_isVisible, true);
    isUnique = elem.readBoolean(PNAME_isUnique, false);
    isSelected = elem.readBoolean(PNAME_isSelected, true);
    isSessionScope = elem.readBoolean(PNAME_isSessionScope, false);
    isDiscrColumn = elem.readBoolean(PNAME_discrColumn, false);
    isApplyPrecisionRule = elem.readBoolean(PNAME_precisionRule, false);
    defaultValue = elem.readString(PNAME_defaultValue);
    displaySize = elem.readInt(PNAME_displaySize, 0);
    domainName = elem.readString(PNAME_domain);
    validators = JboValidator.readValidators(owner, this, elem);
  }

  /**
   * Turns the domain name read from XML into the domain object.
   */
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    if (domainName != null && domain == null && owner != null && owner.getApplication() != null)
    {
      JboNamedObject obj = owner.getApplication().findObjectByName(domainName);
      if (obj instanceof JboDomain)
        setDomain((JboDomain)obj, true);
    }
  }
}
