package oracle.jbo.dt.modeler.propertydialog.viewobject;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.edit.field.PropertyElementPair;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewObjectAttributeDataElement;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.jbo.dt.ui.view.VOWizard;

/**
 * Top level dialog for Viewobjects.
 */
public class ViewObjectDialog extends BC4JDialog {
    /**
     * If params name an attribute under INITIAL_SELECTION, the attribute wizard opens; otherwise
     * the view object wizard opens.
     */
    public boolean invoke(Frame frame,
                          IModelerProjectContext context,
                          DataElement element,
                          Map params,
                          boolean isEditable) {
        if (!(element instanceof IBc4jAdaptor)) {
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        }
        IBc4jAdaptor adaptor = (IBc4jAdaptor)element;
        JboView view = (JboView)adaptor.getContext();
        JboApplication application = view.getApplication();

        // see if the params contains an initial selection for the
        // attribute
        if (params != null && (params.containsKey("INITIAL_SELECTION"))) {
            // Any exception in this block falls back to the view object wizard. That includes a
            // wrong type for the pair, its element or its context, and also exceptions thrown by
            // the attribute wizard's showDialog.
            try {
                Object o = params.get("INITIAL_SELECTION");
                PropertyElementPair pair = (PropertyElementPair)o;
                ViewObjectAttributeDataElement voDe = (ViewObjectAttributeDataElement)pair.getElement();
                // ok, now open the viewobject attribute dialog for the pair
                VOAttributeWizard attrWizard =
                    new VOAttributeWizard(frame, application, (JboViewAttr)((IBc4jAdaptor)voDe).getContext());
                return attrWizard.showDialog();
            } catch (ClassCastException cce) {
                // error occurred -fall through and just return baseVO dialog
            } catch (Exception e) {
                // anything else happens, just fall to normal VO
            }
        }

        // Reached when there is no selection, or after any failure above.
        VOWizard wizard = new VOWizard(frame, application, view);
        return wizard.showDialog();
    }
}
