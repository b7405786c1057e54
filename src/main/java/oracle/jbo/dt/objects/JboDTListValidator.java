package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.editor.ValueListEditor;

/**
 * Design-time list validator: the attribute's value must be one of a list of literal values (or,
 * inverse, none of them). It is saved as ListValidationBean, its values as the List string array
 * (the list property of the runtime's JboListValidator bean), and generates a JboListValidator.
 */
public class JboDTListValidator extends JboValidator
{
  List mList;

  public JboDTListValidator(Object attrName, JboResourceOwner valOwner,
                            JboValidationManager valman, List list)
  {
    super(attrName, valOwner, valman);
    mList = list;
  }

  public JboDTListValidator(JboDTListValidator that)
  {
    super(that);
    mList = (that.mList != null) ? new ArrayList(that.mList) : null;
  }

  public JboDTListValidator()
  {
  }

  public boolean equals(Object that)
  {
    return that instanceof JboDTListValidator
           && equateObject(mList, ((JboDTListValidator)that).mList) && super.equals(that);
  }

  public Object clone()
  {
    return new JboDTListValidator(this);
  }

  public List getList()
  {
    return mList;
  }

  /**
   * Gives, for example, "Deptno not in List(10, 20)" when inverse.
   */
  public String toString()
  {
    ValueListEditor editor = new ValueListEditor();
    editor.setValue(mList);
    return getAttributeName() + (isInverse() ? " not" : "") + " in List(" + editor.getAsText() + ")";
  }

  /**
   * The values are wrapped in the attribute's data type strings; registration follows the same
   * owner and manager rule as the range validator.
   */
  protected Object genValidatorCode(Object objIn, Object JavaUtil)
  {
    StringBuffer values = new StringBuffer();
    for (int i = 0; i < mList.size(); i++)
    {
      values.append(i > 0 ? ", " : "").append(((JboAttribute)mlAttr).startDataTypeString())
            .append(mList.get(i)).append(((JboAttribute)mlAttr).endDataTypeString());
    }
    getJavaUtil().addCodeBlockStatement(objIn, prefix + "aValidator  = new JboListValidator("
                                               + (isInverse() ? "true" : "false")
                                               + ", java.util.Arrays.asList(new Object[] { " + values + " }));");
    if (mValManager == mResOwner)
      return getJavaUtil().addCodeBlockStatement(objIn, prefix + "this.addVetoableChangeListener(aValidator);");
    return getJavaUtil().addCodeBlockStatement(objIn, prefix + "this." + ((JboAttribute)mValManager).getName()
                                                      + ".addVetoableChangeListener(aValidator);");
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString("OnAttribute", getAttributeName());
    writer.writeString("OperandType", mRhsTypeVals[getRhsType()]);
    writer.writeBoolean("Inverse", isInverse());
    writer.writeStringArray("List", mList.iterator());
  }

  public String getXMLElementTag() { return "ListValidationBean"; }

  public void loadFromXMLFile(JboBaseObject aResOwner, JboValidationManager valman, DefElement aDefElem)
  {
    super.loadFromXMLFile(aResOwner, valman, aDefElem);
    String[] values = aDefElem.readStringArray("List");
    mList = new ArrayList();
    for (int i = 0; values != null && i < values.length; i++)
      mList.add(values[i]);
  }

  /**
   * The list needs a value; each value must be one of the attribute's type.
   */
  public boolean isCompletelyDefined() throws JboException
  {
    if (mList == null || mList.isEmpty())
    {
      JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),
                                  mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
    }
    for (int i = 0; i < mList.size(); i++)
      validateValue(mList.get(i));
    return true;
  }
}
