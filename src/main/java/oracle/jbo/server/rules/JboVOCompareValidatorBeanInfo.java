package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class JboVOCompareValidatorBeanInfo extends SimpleBeanInfo {
    private static final Class myClass;
    private static Class compareTypeEditorClass;
    private static Class jboVOCompareValidatorClass;

    static {
        Class validatorClass = jboVOCompareValidatorClass;
        if (validatorClass == null) {
            validatorClass = classForName("oracle.jbo.server.rules.JboVOCompareValidator");
            jboVOCompareValidatorClass = validatorClass;
        }
        myClass = validatorClass;
    }


    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor _description = new PropertyDescriptor("description", myClass);
            PropertyDescriptor _inverse = new PropertyDescriptor("inverse", myClass);
            PropertyDescriptor _type = new PropertyDescriptor("type", myClass);
            {
                Class editorClass =
                    compareTypeEditorClass;
                // Looked up on the first call and cached for later calls.
                if (editorClass == null) {
                    editorClass = classForName("oracle.jbo.server.rules.CompareTypeEditor");
                    compareTypeEditorClass = editorClass;
                }

                _type.setPropertyEditorClass(editorClass);

            }
            PropertyDescriptor _rhsValue = new PropertyDescriptor("rhsValue", myClass);
            // Tools label this property ViewObject rather than rhsValue.
            _rhsValue.setDisplayName("ViewObject");
            return new PropertyDescriptor[] {
                _description,
                _inverse,
                _type,
                _rhsValue
            };
        } catch (IntrospectionException ex) {
            // A listed property without matching accessors on the validator class lands here; it
            // is rethrown unchecked because the method declares no checked exception.
            throw new Error(ex.toString());
        }

    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Unchecked, so a missing class can fail the static initializer.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
