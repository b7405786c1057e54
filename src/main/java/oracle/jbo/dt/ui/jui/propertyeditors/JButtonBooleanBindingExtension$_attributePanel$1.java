package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Attribute panel that will not let its dialog close while the true or false text field of the
 * enclosing panel is blank.
 */
public final class JButtonBooleanBindingExtension$_attributePanel$1 extends AttributeBindPanel {
    final JButtonBooleanBindingExtension._attributePanel attributePanel;
    
    /**
     * This method gets called when a constrained property is changed.
     * @param evt A PropertyChangeEvent object describing the event source
     *    	and the property that has changed.
     * @exception PropertyVetoException if the recipient wishes the property
     *              change to be rolled back.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        // Only a "closed" change whose new value is true is checked. A new value that is not a
        // Boolean throws a ClassCastException, and a null one throws a NullPointerException.
        if ("closed".equals(evt.getPropertyName()) && ((Boolean)evt.getNewValue()).booleanValue()) {
            //Check to make sure that the true and false values have been entered.
            if (attributePanel._trueValue.getText().trim().equals("") ||  attributePanel._falseValue.getText().trim().equals("")) {
                DtuUtil.errorMessageDialog(this, PropEditArb.getString(PropEditArb.BOOLEAN_ERROR), null);
                // The user sees the dialog first. Throwing then vetoes the close, so the dialog
                // stays open with the entered values.
                throw new PropertyVetoException(PropEditArb.getString(PropEditArb.BOOLEAN_ERROR), null);
            }
        }
    }
    
    public JButtonBooleanBindingExtension$_attributePanel$1(JButtonBooleanBindingExtension._attributePanel panel, JboAppModule module) {
        super(module);
        attributePanel = panel;
    }
    
}
