/*
 * Holds one rule saying which Java types a control class accepts under a given binding type, and
 * builds the message shown when a drop breaks that rule.
 */
package oracle.adf.dt.dbpanel.filter;

class BindingCriteria {
    BindingCriteria(String bindingType, String controlClass,
                    String[] javaTypes) {
        this.mBindingType = bindingType;
        this.mJavaTypes = javaTypes;
        this.mControlClass = controlClass;
    }

    private String getBindingType() {
        return mBindingType;
    }

    private String[] getJavaTypes() {
        return mJavaTypes;
    }

    private String getControlClass() {
        return mControlClass;
    }

    boolean supportsControlClass(String controlClass) {
        return controlClass.equals(mControlClass);
    }

    /**
     * The non-short-circuit & evaluates both comparisons, so a null bindingType or controlClass
     * throws NullPointerException. The Java type must then equal one listed name exactly.
     */
    boolean supports(String bindingType, String controlClass, String javaType) {
        if (!(bindingType.equals(this.mBindingType) &
              controlClass.equals(this.mControlClass))) {
            return false;
        }
        for (int i = 0; i < this.mJavaTypes.length; ++i) {
            if (javaType.equals(this.mJavaTypes[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * With one type, the name follows the single-type prefix directly. With several, such as the
     * eleven number types, the list prefix is followed by each name on its own line, each preceded
     * by a newline and a space.
     */
    String getErrorMessage() {
        StringBuffer errorMsg = new StringBuffer(Res.getString(Res.CONTROL_ATTR_BIND_STR));
        if (mJavaTypes.length == 1) {
            errorMsg.append(Res.getString(Res.VALID_JAVA_ATTR_TYPE_STR));
            errorMsg.append(mJavaTypes[0]);
        } else {
            errorMsg.append(Res.getString(Res.VALID_JAVA_ATTR_TYPE_STR2));
            for (int i = 0; i < mJavaTypes.length; ++i) {
                errorMsg.append("\n ");
                errorMsg.append(mJavaTypes[i]);
            }
        }
        return errorMsg.toString();
    }

    String mBindingType;
    String[] mJavaTypes;
    String mControlClass;
}
