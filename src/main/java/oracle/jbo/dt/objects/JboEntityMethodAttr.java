/*
 * Describes an entity attribute backed by getter and setter methods instead of a column. The
 * method type stands in for the column type, and getter names decide column-name equality. The
 * three values are saved under the _getter, _setter and _methType keys after the base contents.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboEntityMethodAttr extends JboEntityAttr {
  
    protected String mGetterName;
    protected String mSetterName;
    protected String mMethodType;

    public static String PNAME_getter    = "_getter";
    public static String PNAME_setter    = "_setter";
    public static String PNAME_methType  = "_methType";

    public JboEntityMethodAttr() {
    }

    /**
     * pType sets both the attribute type and the method type, so getColumnType returns it as well.
     */
    public JboEntityMethodAttr(String pGetter, String pSetter, String pType) {
        this.setType(pType);
        this.setGetterName(pGetter);
        this.setSetterName(pSetter);
        this.setMethodType(pType);
    }

    /**
     * Two method attributes match only on equal getter names; a null getter here, or any other
     * attribute class, gives false.
     */
    protected boolean isColumnNameEqual(JboDatabaseAttr pAttrInfo) {
        if (pAttrInfo instanceof JboEntityMethodAttr && mGetterName != null) {
            return mGetterName.equals(((JboEntityMethodAttr)pAttrInfo).getGetterName());
        }
        return false;
    }

    public String getGetterName() {
        return mGetterName;
    }

    public void setGetterName(String getterName) {
        mGetterName = getterName;
    }

    public String getSetterName() {
        return mSetterName;
    }

    public void setSetterName(String setterName) {
        mSetterName = setterName;
    }

    public String getMethodType() {
        return mMethodType;
    }

    public void setMethodType(String methodType) {
        mMethodType = methodType;
    }

    public String getColumnType() {
        return getMethodType();
    }

    public void setColumnType(String colType) {
        setMethodType(colType);
    }

    public void writeContents(DefWriter writer) throws DefPersistenceException {
        super.writeContents(writer);

        writer.writeString(PNAME_getter, mGetterName);
        writer.writeString(PNAME_methType, mMethodType);
        // The setter is optional and written only when set, so an attribute without a setter
        // stores no _setter entry.
        if (mSetterName != null) {
            writer.writeString(PNAME_setter, mSetterName);
        }
    }

    //for reading the data
    protected void readContents(DefElement aDefElem) {
        super.readContents(aDefElem);

        // Reads back the keys written by writeContents, after the base class has read its own
        // contents.
        mGetterName = aDefElem.readString(PNAME_getter);
        mSetterName = aDefElem.readString(PNAME_setter);
        mMethodType = aDefElem.readString(PNAME_methType);
    }
}
