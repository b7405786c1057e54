package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Design-time method validator: a method of the entity's class checks the attribute's value. It
 * is saved as MethodValidationBean with the method's name as MethodName (the methodName property of
 * the runtime's JboMethodValidator bean), and generates a JboMethodValidator.
 */
public class JboDTMethodValidator extends JboValidator
{
  String mMethodName;

  public JboDTMethodValidator(Object attrName, JboResourceOwner valOwner,
                              JboValidationManager valman, String methodName)
  {
    super(attrName, valOwner, valman);
    mMethodName = methodName;
  }

  public JboDTMethodValidator(JboDTMethodValidator that)
  {
    super(that);
    mMethodName = that.mMethodName;
  }

  public JboDTMethodValidator()
  {
  }

  public boolean equals(Object that)
  {
    return that instanceof JboDTMethodValidator
           && equateObject(mMethodName, ((JboDTMethodValidator)that).mMethodName) && super.equals(that);
  }

  public Object clone()
  {
    return new JboDTMethodValidator(this);
  }

  public String getMethodName()
  {
    return mMethodName;
  }

  /**
   * Gives, for example, "Sal Method validateSal", or "Method validateEmp" for the entity's rule.
   */
  public String toString()
  {
    return (getAttributeName() != null ? getAttributeName() + " " : "") + "Method " + mMethodName;
  }

  /**
   * Registration follows the same owner and manager rule as the range validator.
   */
  protected Object genValidatorCode(Object objIn, Object JavaUtil)
  {
    getJavaUtil().addCodeBlockStatement(objIn, prefix + "aValidator  = new JboMethodValidator(\"" + mMethodName + "\");");
    if (mValManager == mResOwner)
      return getJavaUtil().addCodeBlockStatement(objIn, prefix + "this.addVetoableChangeListener(aValidator);");
    return getJavaUtil().addCodeBlockStatement(objIn, prefix + "this." + ((JboAttribute)mValManager).getName()
                                                      + ".addVetoableChangeListener(aValidator);");
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString("OnAttribute", getAttributeName());
    writer.writeString("MethodName", mMethodName);
  }

  public String getXMLElementTag() { return "MethodValidationBean"; }

  public void loadFromXMLFile(JboBaseObject aResOwner, JboValidationManager valman, DefElement aDefElem)
  {
    super.loadFromXMLFile(aResOwner, valman, aDefElem);
    mMethodName = aDefElem.readString("MethodName");
  }

  public boolean isCompletelyDefined() throws JboException
  {
    if (mMethodName == null || mMethodName.length() == 0)
    {
      JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),
                                  mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
    }
    return true;
  }
}
