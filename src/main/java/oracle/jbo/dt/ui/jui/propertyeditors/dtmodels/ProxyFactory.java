package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.text.JTextComponent;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlListLOV;
import oracle.adf.dt.objects.jui.JUDTAction;
import oracle.adf.dt.objects.jui.JUDTButton;
import oracle.adf.dt.objects.jui.JUDTButtonGroup;
import oracle.adf.dt.objects.jui.JUDTComboBox;
import oracle.adf.dt.objects.jui.JUDTDefaultControl;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adf.dt.objects.jui.JUDTLabel;
import oracle.adf.dt.objects.jui.JUDTListSingleSel;
import oracle.adf.dt.objects.jui.JUDTLovButton;
import oracle.adf.dt.objects.jui.JUDTProgressBar;
import oracle.adf.dt.objects.jui.JUDTProgressBarAttr;
import oracle.adf.dt.objects.jui.JUDTScrollBar;
import oracle.adf.dt.objects.jui.JUDTScrollBarAttr;
import oracle.adf.dt.objects.jui.JUDTSlider;
import oracle.adf.dt.objects.jui.JUDTSliderAttr;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adf.dt.objects.jui.JUDTTextField;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.jbo.uicli.binding.JUCtrlListBinding;
import oracle.jbo.uicli.controls.JUArrayComboBox;

/**
 * Holds only static package-private methods and keeps no state.
 */
public class ProxyFactory {

    static Object createProxy(JUDTBaseObject adfObj,
                                Object realComponent,
                                String labelText) {

        if (adfObj == null) {
          return null;
        }
        if (adfObj instanceof JUDTAction) {
            return new DTJUButtonActionBinding();
        }
        if (adfObj instanceof JUDTButton) {
            return new DTJBoolButtonBinding();
        }
        if (adfObj instanceof JUDTButtonGroup) {
            return new DTJLovSingleBinding();
        }
        if (adfObj instanceof JUDTCtrlListLOV) {
            if (realComponent instanceof JList) {
                return new DTJListBinding();
            }
            if (realComponent instanceof JComboBox) {
                return new DTJComboBoxBinding();
            }
            if (realComponent instanceof JSpinner) {
                return new DTJSpinnerLovBinding();
            }
            // other components fall through to the checks below
        }
        if (adfObj instanceof JUDTComboBox) {
            return createProxyForCombo((JUDTComboBox)adfObj, realComponent,
                                       labelText);
        }
        if (adfObj instanceof JUDTDefaultControl) {
            // For a JUArrayComboBox the new binding is also installed as the component's model,
            // and that same object is returned, so the component and the caller share one
            // instance.
            if (realComponent instanceof JUArrayComboBox) {
                // Create a ComboBoxModel backed up by an Oracle Array binding
                DTJUArrayComboBoxBinding cmb = new DTJUArrayComboBoxBinding();
                ((JUArrayComboBox)realComponent).setModel(cmb);
                return cmb;
            }
            return new DTDefaultControlBinding();
        }
        if (adfObj instanceof JUDTFormattedTextField) {
            return new DTJFormattedTextFieldBinding();
        }
        if (adfObj instanceof JUDTLabel) {
            return new DTJULabelBinding();
        }
        if (adfObj instanceof JUDTListSingleSel) {
            return createProxyForList((JUDTListSingleSel)adfObj,
                                      realComponent, labelText);
        }
        if (adfObj instanceof JUDTLovButton) {
            return new DTJLovButtonBinding();
        }
        if (adfObj instanceof JUDTProgressBar) {
            return new DTJProgressBarBinding();
        }
        if (adfObj instanceof JUDTProgressBarAttr) {
            return new DTJProgressBarAttrBinding();
        }
        if (adfObj instanceof JUDTScrollBar) {
            return new DTJScrollBarBinding();
        }
        if (adfObj instanceof JUDTScrollBarAttr) {
            return new DTJScrollBarAttrBinding();
        }
        if (adfObj instanceof JUDTSlider) {
            return new DTJSliderBinding();
        }
        if (adfObj instanceof JUDTSliderAttr) {
            return new DTJSliderAttrBinding();
        }
        if (adfObj instanceof JUDTSpinner) {
            return createProxyForSpinner((JUDTSpinner)adfObj,
                                         realComponent, labelText);
        }
        if (adfObj instanceof JUDTTable) {
            return new DTJTableBinding();
        }
        if (adfObj instanceof JUDTTextField) {
            return createProxyForTextField((JUDTTextField)adfObj, realComponent);
        }
        if (adfObj instanceof JUDTTree) {
            return new DTJTreeBinding();
        }
        // Reached when none of the binding checks above returned.
        return getDefaultModelOrDocument(realComponent);
    }

    static Object getDefaultModelOrDocument(Object realComponent) {
        if (realComponent == null) {
             return (Object)null;
        }
        
        // getModel is tried before getDocument, so a component with both yields its model: a
        // JComboBox gives its ComboBoxModel, while a JTextArea, lacking getModel, gives its
        // Document.
        Class c = realComponent.getClass();
        Method m = getModelMethod(c);
        if (m == null) {
            m = getDocumentMethod(c);
        }
        
        if (m != null) {
            return invokeModelOrDocumentMethod(realComponent, m);
        }
        
        return (Object)null;
    }
     
    static Object createProxyForTextField(JUDTTextField adfClient, 
                                          Object realComponent) {
        // Starts from an empty string so that a non-text component still seeds the binding; for a
        // JTextComponent its current text is copied in through setValueFromControl.
        String value = "";
        if (realComponent instanceof JTextComponent) {
            value = ((JTextComponent)realComponent).getText();
        }
        
        DTJTextFieldBinding dtTFB = new DTJTextFieldBinding();    
        dtTFB.setValueFromControl(value); 
        return dtTFB;    
    }

    static Object createProxyForList(JUDTListSingleSel adfClient,
                                     Object realComponent,
                                     String labelText) {

        if (adfClient.getListOperMode() == JUCtrlListBinding.LIST_OPER_NAVIGATE) {
            return new DTJListNavigationBinding();
        } else {
            if (adfClient.isStaticList()) {
                return new DTJEnumListBinding();
            } else {
                return new DTJListBinding();
            }
        }
    }

    static Object createProxyForCombo(JUDTComboBox adfClient,
                                      Object realComponent,
                                      String labelText) {

        // Same precedence as for lists: navigation mode first, then static versus dynamic list.
        if (adfClient.getListOperMode() == JUCtrlListBinding.LIST_OPER_NAVIGATE) {
            return new DTJComboBoxNavigationBinding();
        } else {
            if (adfClient.isStaticList()) {
                return new DTJEnumComboBoxBinding();
            } else {
                return new DTJComboBoxBinding();
            }
        }
    }

    static Object createProxyForSpinner(JUDTSpinner adfClient,
                                        Object realComponent,
                                        String labelText) {

        if (adfClient.getListOperMode() == JUCtrlListBinding.LIST_OPER_NAVIGATE) {
            return new DTJSpinnerNavigationBinding();
        } else {
            if (adfClient.isStaticList()) {
                return new DTJSpinnerEnumBinding();
            } else {
                return new DTJSpinnerLovBinding();
            }
        }
    }

    /**
     * Looks up a public no-argument method, inherited ones included, as Class.getMethod does; a
     * missing or security-blocked method yields null instead of an exception, which callers read
     * as a cue to try the next option.
     */
    static Method getMethod(Class c, String methodName) {
        Method m = null;
        
        try {
            // A null parameter-type array asks for the method that takes no arguments.
            m = c.getMethod(methodName, (Class[])null);
        }
        catch(SecurityException e) {
            m = null;
        }
        catch(NoSuchMethodException e) {
            m = null;
        }
        return m;
    }
    
    static Method getModelMethod(Class c) {
        return getMethod(c, "getModel");
    }
    
    static Method getDocumentMethod(Class c) {
        return getMethod(c, "getDocument");
    }
    
    /**
     * Calls the no-argument method on the component; an exception thrown inside it or an access
     * failure returns null, which callers cannot tell apart from a method that itself returned
     * null.
     */
    static Object invokeModelOrDocumentMethod(Object realComponent, Method m) {
        Object rc = null;
        try {
            rc = m.invoke(realComponent, (Object[])null);
        }
        catch(InvocationTargetException e) {
            rc = null;
        }
        catch(IllegalAccessException e) {
            rc = null;
        }
        return rc;
    }
}
