/*
 * Holds a design-time range rule on one attribute with a lower and an upper bound. The bounds come
 * from the constructors or the setters, or as plain text from loadFromXMLFile, and writeContents
 * saves them as MinValue and MaxValue. isCompletelyDefined validates both bounds and requires max
 * above min. genValidatorCode emits Java that builds a JboRangeValidator and registers it as a
 * vetoable change listener.
 */
package oracle.jbo.dt.objects;

import java.math.BigDecimal;

import oracle.jbo.domain.TypeFactory;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboRangeValidator;

public class JboDTRangeValidator extends JboValidator {
    /**
     * Bounds are stored as given; after loadFromXMLFile both are Strings.
     */
    Object mMin;
    Object mMax;

    public JboDTRangeValidator(Object attrName, JboResourceOwner valOwner, 
                             JboValidationManager valman, Object min, Object max) {
        super(attrName, valOwner, valman);
        mMin = min;
        mMax = max;
    }    
     
    public JboDTRangeValidator(JboDTRangeValidator that) {
        super(that);
        mMin = that.mMin;
        mMax = that.mMax;
    }    
     
    public JboDTRangeValidator(Object attrName, JboResourceOwner valOwner, JboValidationManager valman) {
        super(attrName, valOwner, valman);
    }    
 
    public JboDTRangeValidator(JboRangeValidator that, 
                            JboResourceOwner valOwner, 
                            JboValidationManager valman) {
        super(that.getValidatingAttributeName(), valOwner, valman);
        this.setInverseFlag(that.getInverse());
        this.setErrorMessageId(that.getErrorMsgId());
        // Operand type 0 marks the bounds as literals.
        this.setRhsType(0);
        this.setMin(that.getMin());
        this.setMax(that.getMax());
    }    
    
    public JboDTRangeValidator() {
    }
    
    public boolean equals(Object that) {
        if (that instanceof JboDTRangeValidator) {
            JboDTRangeValidator thatObj = (JboDTRangeValidator)that;        
            if (equateObject(this.mMin, thatObj.mMin) &&
                equateObject(this.mMax, thatObj.mMax) ) {

                return super.equals(that);
            }
        }
        return false;
    }
 
    public Object clone() {
        // The copy constructor assigns the same bound references, so the clone shares them with
        // the original.
        return new JboDTRangeValidator(this);
    }
     
    public void setMin(Object obj) {
        mMin = obj;
    }

    public void setMax(Object obj) {
        mMax = obj;
    }
    
    public Object getMin() {
        return mMin;
    }

    public Object getMax() {
        return mMax;
    }
 
    public String toString() {
        String attribName = getAttributeName();
        String name = attribName;
        
        if (isInverse()) name += " not in";
        // With inverse set, attribute Age and bounds 1 and 10 give "Age not in Range(1,10)"; a
        // null bound prints as null.
        name += " Range(" + mMin + "," + mMax + ")";
        return name;
    }

    protected Object genValidatorCode(Object objIn, Object JavaUtil) {
        // Each bound is wrapped in the attribute's data type start and end strings, so mlAttr must
        // be a JboAttribute.
        Object result = getJavaUtil().addCodeBlockStatement(objIn, 
                         prefix + "aValidator  = new JboRangeValidator( " +
                            (isInverse() ? "true" : "false") + ", " +
                            ((JboAttribute)mlAttr).startDataTypeString() + mMin + ((JboAttribute)mlAttr).endDataTypeString() + ", " +
                            ((JboAttribute)mlAttr).startDataTypeString() + mMax + ((JboAttribute)mlAttr).endDataTypeString() + ");");

        // The listener is added to the object itself when the manager is the resource owner;
        // otherwise it goes on the generated field named after the manager, which is then cast to
        // JboAttribute.
        if (mValManager == mResOwner) {
            result = getJavaUtil().addCodeBlockStatement(objIn, 
                         prefix + "this.addVetoableChangeListener(aValidator);");
        } else {
            result = getJavaUtil().addCodeBlockStatement(objIn, 
                         prefix + "this." + ((JboAttribute)mValManager).getName() + ".addVetoableChangeListener(aValidator);");
        }
        return result;
    }

    public void writeContents(DefWriter writer) throws DefPersistenceException {
        super.writeContents(writer);
        writer.writeString( "OnAttribute", getAttributeName() );
        String rhsTypeStr = mRhsTypeVals[getRhsType()];
        writer.writeString( "OperandType", rhsTypeStr );
        writer.writeBoolean("Inverse", isInverse());
        // Both bounds must be non-null here, since toString is called on each.
        writer.writeString( "MinValue", mMin.toString());
        writer.writeString( "MaxValue", mMax.toString());
    }

    public String getXMLElementTag() { return "RangeValidationBean"; }

    public void loadFromXMLFile(JboBaseObject aResOwner, 
                         JboValidationManager valman, 
                         DefElement aDefElem) {
        super.loadFromXMLFile(aResOwner, valman, aDefElem);
        mMin = aDefElem.readString( "MinValue" );
        mMax = aDefElem.readString( "MaxValue" );
    }
    
    public boolean isCompletelyDefined() throws JboException {
        if (mMax != null && mMin != null &&
            mMax.toString().length()>0 && mMin.toString().length()>0) {
            // Each bound must pass validateValue before the order check.
            validateValue(mMax); 
            validateValue(mMin); 
            try {
                // Compare numerically when both bounds convert to BigDecimal
                Class BIG_DECIMAL = BigDecimal.class;
                // compareTo below 1 means max is less than or equal to min, so equal bounds such
                // as 5 and 5 are rejected as INVALID_RANGE; only a max strictly above min passes.
                if (((java.math.BigDecimal)TypeFactory.getInstance(BIG_DECIMAL, mMax)).compareTo
                        ((java.math.BigDecimal)TypeFactory.getInstance(BIG_DECIMAL, mMin)) < 1) {
                    JboException.throwException(Res.getString(Res.INVALID_RANGE),
                    mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
                }
            }
            catch (JboException e) {
                // Rethrows the range error so the generic handler below does not treat it as a
                // failed conversion.
                throw e;
            }
            catch (Exception e) {
                // The default to a string compare for anything other than a number must be on the max val 
                // text being greater than the min val text
                if (mMax.toString().compareTo(mMin.toString()) < 1) 
                    JboException.throwException(Res.getString(Res.INVALID_RANGE),
                    mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, e);
            } 
            return true;
        }
        // A null or empty bound, such as an empty MinValue text, ends here with INCOMPLETE_RULE.
        JboException.throwException(Res.getString(Res.INCOMPLETE_RULE),
        mlAttr instanceof JboNamedObject ? (JboNamedObject)mlAttr : null, null);
        return false;
    }
    
}
