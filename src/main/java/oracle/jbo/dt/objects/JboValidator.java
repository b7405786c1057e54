package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Base of the design-time validation rules. A rule belongs to a validation manager (an object or
 * one of its attributes), names the attribute it checks, may be inverted, and says what its
 * right-hand operand is: a literal (0), a query (1) or another attribute (2). Subclasses hold the
 * operands, persist them and generate the code that installs the rule.
 */
public abstract class JboValidator extends JboNamedObject
{
  /**
   * The persisted names of the operand types, indexed by the operand type.
   */
  protected static final String[] mRhsTypeVals = {
    "Literal",
    "Query",
    "Attribute"
  };

  /**
   * The attribute checked: the attribute itself, or its name until it is resolved.
   */
  protected Object mlAttr;
  /**
   * The owner of the rule's resources (messages); the validation manager itself for object-level
   * rules.
   */
  protected Object mResOwner;
  protected JboValidationManager mValManager;
  /**
   * Text put before each generated statement.
   */
  protected String prefix = "    ";

  private boolean mInverse;
  private int mRhsType;
  private String mErrorMessageId;

  public JboValidator()
  {
  }

  public JboValidator(Object attrName, JboResourceOwner valOwner, JboValidationManager valman)
  {
    mlAttr = attrName;
    mResOwner = valOwner;
    mValManager = valman;
  }

  public JboValidator(JboValidator that)
  {
    this.mlAttr = that.mlAttr;
    this.mResOwner = that.mResOwner;
    this.mValManager = that.mValManager;
    this.prefix = that.prefix;
    this.mInverse = that.mInverse;
    this.mRhsType = that.mRhsType;
    this.mErrorMessageId = that.mErrorMessageId;
  }

  public abstract Object clone();

  /**
   * Adds the statements that create and register the rule to the code block objIn.
   */
  protected abstract Object genValidatorCode(Object objIn, Object javaUtil);

  public JboValidationManager getValidationManager()
  {
    return mValManager;
  }

  public String getAttributeName()
  {
    if (mlAttr instanceof JboNamedObject)
      return ((JboNamedObject)mlAttr).getName();
    return (mlAttr != null) ? mlAttr.toString() : null;
  }

  public void setInverseFlag(boolean inverse)
  {
    mInverse = inverse;
  }

  public boolean isInverse()
  {
    return mInverse;
  }

  /**
   * Takes an operand type, 0 to 2; other values are ignored.
   */
  public void setRhsType(int rhsType)
  {
    if (rhsType >= 0 && rhsType < mRhsTypeVals.length)
      mRhsType = rhsType;
  }

  public int getRhsType()
  {
    return mRhsType;
  }

  public void setErrorMessageId(String errorMessageId)
  {
    mErrorMessageId = errorMessageId;
  }

  public String getErrorMessageId()
  {
    return mErrorMessageId;
  }

  public String getImageLoc(boolean fromDev)
  {
    return "validator.png";
  }

  public SysJavaUtil getJavaUtil()
  {
    return SysIde.getJavaUtil();
  }

  /**
   * Null-safe equality of two operands.
   */
  public boolean equateObject(Object one, Object other)
  {
    if (one == null)
      return other == null;
    return one.equals(other);
  }

  public boolean equals(Object that)
  {
    if (!(that instanceof JboValidator))
      return false;
    JboValidator thatObj = (JboValidator)that;
    return getClass() == thatObj.getClass()
           && mInverse == thatObj.mInverse
           && mRhsType == thatObj.mRhsType
           && equateObject(getAttributeName(), thatObj.getAttributeName());
  }

  public int hashCode()
  {
    String attrName = getAttributeName();
    return getClass().hashCode() ^ (attrName != null ? attrName.hashCode() : 0);
  }

  /**
   * True when the rule has all it needs to generate code; subclasses that hold operands check
   * them and throw a JboException naming what is wrong.
   */
  public boolean isCompletelyDefined() throws JboException
  {
    return true;
  }

  /**
   * Checks that a literal operand can be turned into a value of the checked attribute's Java type,
   * and throws a JboException when it cannot. Without an attribute, or when its type cannot be
   * loaded, there is nothing to check.
   */
  public void validateValue(Object value) throws JboException
  {
    if (!(mlAttr instanceof JboAttributeInterface) || value == null)
      return;
    String typeName = ((JboAttributeInterface)mlAttr).getJavaTypeFullName();
    if (typeName == null)
      return;
    Class javaType;
    try
    {
      javaType = Class.forName(typeName);
    }
    catch (ClassNotFoundException e)
    {
      return;
    }
    catch (LinkageError e)
    {
      return;
    }
    if (javaType.isInstance(value))
      return;
    Object converted = null;
    Exception failure = null;
    try
    {
      converted = TypeFactory.getInstance(javaType, value);
    }
    catch (Exception e)
    {
      failure = e;
    }
    if (converted == null)
      JboException.throwException(Res.getString(Res.INVALID_RULE_ENTRY),
                                  mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, failure);
  }

  /**
   * Writes what every rule holds beyond its own operands; the subclasses write the checked
   * attribute, the operand type and the inverse flag with their operands.
   */
  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    if (mErrorMessageId != null)
      writer.writeString("ErrorMessageId", mErrorMessageId);
  }

  /**
   * Reads the rule from its element: the checked attribute, the operand type, the inverse flag and
   * the message id. The attribute is the validation manager itself for attribute-level rules;
   * otherwise it is looked up by name among the owner's attributes, and stays a name when not
   * found.
   */
  public void loadFromXMLFile(JboBaseObject aResOwner, JboValidationManager valman, DefElement aDefElem)
  {
    mResOwner = aResOwner;
    mValManager = valman;

    String attrName = aDefElem.readString("OnAttribute");
    if (valman instanceof JboAttribute && (attrName == null || attrName.equals(((JboAttribute)valman).getName())))
      mlAttr = valman;
    else
      mlAttr = findAttribute(aResOwner, attrName);

    String rhsTypeStr = aDefElem.readString("OperandType");
    mRhsType = 0;
    for (int i = 0; i < mRhsTypeVals.length; i++)
    {
      if (mRhsTypeVals[i].equals(rhsTypeStr))
        mRhsType = i;
    }
    mInverse = aDefElem.readBoolean("Inverse");
    mErrorMessageId = aDefElem.readString("ErrorMessageId");
  }

  /**
   * Reads the rules held as child elements of parentElem, each by its element tag, and loads them
   * for the given owner and validation manager. Elements of other tags are skipped.
   */
  public static ArrayList readValidators(JboBaseObject resOwner, JboValidationManager valman, DefElement parentElem)
  {
    ArrayList validators = new ArrayList();
    ArrayList children = (parentElem != null) ? parentElem.getChildren() : null;
    for (int i = 0; children != null && i < children.size(); i++)
    {
      DefElement child = (DefElement)children.get(i);
      JboValidator validator = createValidator(child.getElementName());
      if (validator != null)
      {
        validator.loadFromXMLFile(resOwner, valman, child);
        validators.add(validator);
      }
    }
    return validators;
  }

  private static JboValidator createValidator(String tag)
  {
    if ("CompareValidationBean".equals(tag))
      return new JboDTCompareValidator();
    if ("RangeValidationBean".equals(tag))
      return new JboDTRangeValidator();
    if ("UniquePKValidationBean".equals(tag))
      return new JboDTUniquePKValidator();
    if ("ListValidationBean".equals(tag))
      return new JboDTListValidator();
    if ("MethodValidationBean".equals(tag))
      return new JboDTMethodValidator();
    return null;
  }

  private static Object findAttribute(JboBaseObject owner, String attrName)
  {
    if (attrName != null && owner instanceof JboObject)
    {
      ArrayList attrs = ((JboObject)owner).getAttributesList();
      for (int i = 0; attrs != null && i < attrs.size(); i++)
      {
        Object attr = attrs.get(i);
        if (attr instanceof JboNamedObject && attrName.equals(((JboNamedObject)attr).getName()))
          return attr;
      }
    }
    return attrName;
  }
}
