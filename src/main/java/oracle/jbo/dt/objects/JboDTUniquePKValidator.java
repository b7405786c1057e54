/*
 * Marks a unique primary key rule owned directly by a validation manager with no attribute name.
 * It stays hidden from clients and ignores requests to change exposure or the inverse flag. It
 * writes only the base contents, and genValidatorCode returns the given JavaUtil object unchanged
 * without adding statements.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**    
 *  A placeholder validator that generates no validation code.
 */

public class JboDTUniquePKValidator extends JboValidator {
    public JboDTUniquePKValidator(JboValidationManager valman) {
        // valman must also be a JboResourceOwner, or the cast throws ClassCastException.
        super(null,(JboResourceOwner)valman, valman);
    }    
     
    public JboDTUniquePKValidator(JboDTUniquePKValidator that) {
        super(that);
    }    
 
    public JboDTUniquePKValidator() {
    }
    
    public boolean isExposableToClient(){
        return false;
    }
    
    public boolean equals(Object that) {
        if (that instanceof JboDTUniquePKValidator) {
            return super.equals(that);
        }
        return false;
    }
 
    public Object clone() {
        return new JboDTUniquePKValidator(this);
    }
 
    public String toString() {
        return "UniquePKValidationBean";
    }

    protected Object genValidatorCode(Object objIn, Object JavaUtil) {
        return JavaUtil;
    }
    
    public void writeContents(DefWriter writer) throws DefPersistenceException {
        super.writeContents(writer);
    }

    public void setExposedToClient(boolean flag){
    }

    public void setInverseFlag(boolean audit){
    }

    public String getXMLElementTag() { return "UniquePKValidationBean"; }

}
