/*
 * Holds a design-time comparison rule on one attribute: an operator code from 0 to 4 and a
 * right-hand operand, which is a literal (operand type 0), quoted text handed to
 * JboSQLCompareValidator (type 1), or a reference to another attribute (type 2). writeContents
 * saves the operand, and loadFromXMLFile reads it back as plain text. For type 2, getRhs turns a
 * stored name into the attribute object. genValidatorCode emits Java statements that build the
 * runtime validator and register it as a vetoable change listener, and isCompletelyDefined checks
 * the rule before it is used.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboCompareValidator;

public class JboDTCompareValidator extends JboValidator {
    public static final int EQUALTO = 0;
    public static final int LESSTHAN = 1;
    public static final int GREATERTHAN = 2;
    public static final int LESSTHANEQUALTO = 3;
    public static final int GREATERTHANEQUALTO = 4;

    /**
     * Indexed by the operator constants, so mOperTypeVals[LESSTHAN] is "LESSTHAN"; writeContents
     * and parseOperatorTypeStr rely on this order matching the constants.
     */
    public static final String[] mOperTypeVals = {
        "EQUALTO",
        "LESSTHAN",
        "GREATERTHAN",
        "LESSTHANEQUALTO",
        "GREATERTHANEQUALTO"
    };
  
    /**
     * Right-hand operand: a literal or text, or for operand type 2 either an attribute name still
     * to be resolved or the resolved attribute object.
     */
    Object mRValue;
    /**
     * Operator code, one of the constants above; zero by default, which is EQUALTO.
     */
    int m_OperType;
    
    public JboDTCompareValidator(Object attrName, JboResourceOwner valOwner, 
                              JboValidationManager valman, 
                              Object rValue, 
                              int iOperType) {
        super(attrName, valOwner, valman);
        setType(iOperType);
        setRhs(rValue);
    }     
     
    public JboDTCompareValidator(Object attrName, JboResourceOwner valOwner, 
                              JboValidationManager valman) {
        super(attrName, valOwner, valman);
        // No operand is set here, so isCompletelyDefined throws INCOMPLETE_RULE until setRhs
        // supplies one.
        setType(EQUALTO);
    }     
     
    public JboDTCompareValidator(JboDTCompareValidator that) {
        super(that);
        this.m_OperType = that.m_OperType;
        this.mRValue = that.mRValue;
    }     
 
    public JboDTCompareValidator(JboCompareValidator that, 
                            JboResourceOwner valOwner, 
                            JboValidationManager valman) {
        super(that.getValidatingAttributeName(), valOwner, valman);
        this.setInverseFlag(that.getInverse());
        this.setErrorMessageId(that.getErrorMsgId());
        // Operand type 0 makes the runtime value a literal, so genValidatorCode wraps it with the
        // attribute's data type strings.
        this.setRhsType(0);
        this.setRhs(that.getRhsValue());
        setType(that.getType());
    }     
     
    public JboDTCompareValidator() {
    }
    
    public boolean equals(Object that) {
        if (that instanceof JboDTCompareValidator) {
            JboDTCompareValidator thatObj = (JboDTCompareValidator)that;        
            // The raw field is compared, not getRhs(), so an unresolved attribute name and the
            // resolved attribute object count as different operands; super.equals then checks the
            // shared base fields.
            if ( this.m_OperType == thatObj.m_OperType &&
                 equateObject(this.mRValue, thatObj.mRValue) ) {
                return super.equals( that );
            }
        }
        return false;
    }
 
    public Object clone() {
        // The copy constructor assigns the same operand reference, so the clone and the original
        // share the operand object.
        return new JboDTCompareValidator(this);
    }
     
    public void setRhs(Object obj) {
        mRValue = obj;
    }

    public Object getRhs() {
        // An attribute reference stored by name is resolved to the attribute object on first access
        if (getRhsType() == 2 && 
            mRValue instanceof String && 
            mResOwner instanceof JboBaseObject) {
            // The resolved object replaces the stored name, so later calls return it directly;
            // when the owner is not a JboBaseObject the name stays a String.
            mRValue = ((JboBaseObject)mResOwner).getApplication().findObjectByName((String)mRValue, 
                                 ((JboBaseObject)mResOwner).getContainer());
        }        
        return mRValue;
    }
    
    /**
     * Codes outside 0 to 4 are ignored and the previous operator is kept; for example, the first
     * constructor called with 7 leaves the default EQUALTO.
     */
    public void setType (int iOperType) {
        switch (iOperType) {
        case EQUALTO:
        case LESSTHAN:
        case GREATERTHAN:
        case LESSTHANEQUALTO:
        case GREATERTHANEQUALTO:
            m_OperType = iOperType;
            break;
        default:
            break;
        }
    }

    public int getType() {
        return m_OperType;
    }
 
    public String toString() {
        String attribName = getAttributeName();
        // With inverse set, an attribute Sal, LESSTHAN and operand 5 give "Sal not  Less than 5",
        // with two spaces before the operator text; calling getRhs here may also resolve an
        // attribute reference.
        if (isInverse()) attribName = attribName + " not ";

        switch (m_OperType) {
        case EQUALTO:
            return new String(attribName + " Equals " + getRhs());       
        case LESSTHAN:
            return new String(attribName + " Less than " + getRhs());       
        case GREATERTHAN:
            return new String(attribName + " Greater than " + getRhs());       
        case LESSTHANEQUALTO:
            return new String(attribName + " Less than or equals " + getRhs());       
        case GREATERTHANEQUALTO:
            return new String(attribName + " Greater than or equals " + getRhs());       
        default:
            return new String("");  
        }
    }

    protected Object genValidatorCode(Object objIn, Object JavaUtil) {
        Object result;
        
        String strOperType = "";
        // strOperType stays empty only for a code outside 0 to 4, which neither setType nor
        // parseOperatorTypeStr stores.
        switch (m_OperType) {
        case EQUALTO:
            strOperType = new String ("JboCompareValidator.EQUALTO");       
            break;
        case LESSTHAN:
            strOperType = new String ("JboCompareValidator.LESSTHAN");       
            break;
        case GREATERTHAN:
            strOperType = new String ("JboCompareValidator.GREATERTHAN");       
            break;
        case LESSTHANEQUALTO:
            strOperType = new String ("JboCompareValidator.LESSTHANEQUALTO");       
            break;
        case GREATERTHANEQUALTO:
            strOperType = new String ("JboCompareValidator.GREATERTHANEQUALTO");       
            break;
        }
        
        switch (getRhsType()) {
        case 2:
            // Operand type 2 needs getRhs() to yield a JboAttribute; if the name is still a
            // String, the cast throws ClassCastException.
            JboApplication applBC = ((JboAttribute)getRhs()).getOwner().getApplication();
            String applBCPckgName = ((JboAttribute)getRhs()).getOwner().getRelativeName(applBC);
            // Drops the last dot-separated segment of the owner's relative name, and throws
            // StringIndexOutOfBoundsException if there is no dot; for application App, relative
            // name hr.Emp, owner Emp and attribute Sal, the target becomes
            // ((App)context.application).gethr().getEmp().getSal().
            String fullyQualifiedEntity = applBCPckgName.substring(0,applBCPckgName.lastIndexOf('.'));
            String targetAttrName = "((" + applBC.getName() + ")context.application)" +
                                ".get" + fullyQualifiedEntity + "()" +
                                ".get" + ((JboAttribute)getRhs()).getOwner().getName() + "()" +
                                ".get" + ((JboAttribute)getRhs()).getName() + "()";
            
            result = getJavaUtil().addCodeBlockStatement(objIn,
                         prefix + "aValidator  = new JboCompareValidator(" +
                            (isInverse() ? "true" : "false") + ", " +
                            strOperType + ", " + targetAttrName + ");");
            break;
        case 1:
            // The operand text is placed verbatim between double quotes to form a Java string
            // literal in the generated call.
            result = getJavaUtil().addCodeBlockStatement(objIn,
                          prefix + "aValidator  = new JboSQLCompareValidator(" +
                            (isInverse() ? "true" : "false") + ", " +
                            strOperType + ", " +
                            "this, " +
                            "\"" + getRhs() + "\"" + ");");
            break;
        default:
            // Any other operand type, including 0, wraps the operand in the validated attribute's
            // data type start and end strings, which needs mlAttr to be a JboAttribute.
            result = getJavaUtil().addCodeBlockStatement(objIn,
                          prefix + "aValidator  = new JboCompareValidator(" +
                            (isInverse() ? "true" : "false") + ", " +
                            strOperType + ", " +
                            ((JboAttribute)mlAttr).startDataTypeString() + getRhs() + ((JboAttribute)mlAttr).endDataTypeString() + ");");
            break;
        }
        
        // When the resource owner differs from the validation manager, the manager is taken to be
        // an attribute and the listener goes on the generated field named after it; otherwise it
        // goes on the object itself. result ends as the value returned for this last statement.
        if (mResOwner != mValManager) {
            result = getJavaUtil().addCodeBlockStatement(objIn,
                         prefix + "this." + ((JboAttribute)mValManager).getName() + 
                         ".addVetoableChangeListener(aValidator);");
        } else {
            result = getJavaUtil().addCodeBlockStatement(objIn,
                         prefix + "this.addVetoableChangeListener(aValidator);");
        }
        return result;
    }
    
    static private int parseOperatorType(String pOperator) {
        switch ( pOperator.length() ) {
            case 27: return (EQUALTO);                
            case 28: return (LESSTHAN);               
            case 31: return (GREATERTHAN);            
            case 35: return (LESSTHANEQUALTO);        
            case 38: return (GREATERTHANEQUALTO);     
            default: return (EQUALTO);      
        }
    }

    /**
     * Matches exactly and case-sensitively against mOperTypeVals and returns the index; unknown
     * text such as "lessthan", or null, falls through to EQUALTO.
     */
    public static int parseOperatorTypeStr(String pOperator) {
        for (int i = 0; i < mOperTypeVals.length; i++) {
            if (mOperTypeVals[i].equals(pOperator)) {
                return i;
            }
        }
        return EQUALTO; 
    }
 
    public void writeContents(DefWriter writer) throws DefPersistenceException {
        super.writeContents(writer);
        writer.writeString( "OnAttribute", getAttributeName() );
        // mRhsTypeVals is indexed by the operand type, so getRhsType() must be a valid index into
        // it.
        String rhsTypeStr = mRhsTypeVals[getRhsType()];
        writer.writeString( "OperandType", rhsTypeStr );
        writer.writeBoolean("Inverse", isInverse());
        String opStr = mOperTypeVals[m_OperType];
        writer.writeString( "CompareType", opStr );
        // An attribute reference is written as the owner's full name, a dot and the attribute
        // name; loadFromXMLFile reads this back as a String, which getRhs resolves by name. Any
        // other operand must be non-null, since toString is called on it.
        if (getRhsType() == 2) {
            writer.writeString( "CompareValue", 
                                ((JboAttributeInterface)getRhs()).getOwner().getFullName() + "." + 
                                ((JboAttributeInterface)getRhs()).getName() );
        } 
        else {
            writer.writeString( "CompareValue", getRhs().toString() );
        }
    }

    public String getXMLElementTag() { return "CompareValidationBean"; }

    public void loadFromXMLFile(JboBaseObject aResOwner, 
                         JboValidationManager valman, 
                         DefElement aDefElem) {
        super.loadFromXMLFile(aResOwner, valman, aDefElem);
        
        // Only the operand and the operator are read here; the operand is kept as text whatever
        // its type, and a missing CompareType falls back to EQUALTO.
        mRValue = aDefElem.readString( "CompareValue" );
        String opStr = aDefElem.readString( "CompareType" );
        if (opStr == null) {
            m_OperType = EQUALTO;
        }
        else {
            m_OperType = parseOperatorTypeStr(opStr);
        }
    }
    
    /**
     * A null or empty operand throws using INCOMPLETE_RULE. Literal operands of type 0 are also
     * checked with validateValue.
     */
    public boolean isCompletelyDefined() throws JboException {
        if (mRValue != null && mRValue.toString().length()>0) {
            // Only operand type 0 goes through validateValue; SQL text and attribute references
            // pass as long as they are non-empty.
            if (getRhsType() == 0) {
                validateValue(mRValue); 
            }
            return true;
        } else {
            JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),
                                        mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
            return false;
        }
    }
}
