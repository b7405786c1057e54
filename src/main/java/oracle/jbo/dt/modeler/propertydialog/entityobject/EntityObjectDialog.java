package oracle.jbo.dt.modeler.propertydialog.entityobject;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.edit.field.PropertyElementPair;
import oracle.jbo.dt.modeler.data.EntityObjectAttributeDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.entity.EOWizard;

/** Top Level dialog for EntityObject BOs */
public class EntityObjectDialog extends BC4JDialog {
    /**
     * If params name an attribute under INITIAL_SELECTION, the attribute wizard opens; otherwise
     * the entity wizard opens.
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
        JboEntity entity = (JboEntity)adaptor.getContext();
        JboApplication application = entity.getApplication();

        // see if the params contains an initial selection for the
        // attribute
        if (params != null && (params.containsKey("INITIAL_SELECTION"))) {
            // Any exception in this block falls back to the entity wizard. That includes a wrong
            // type for the pair, its element or its context, and also exceptions thrown by the
            // attribute wizard's showDialog.
            try {
                Object o = params.get("INITIAL_SELECTION");
                PropertyElementPair pair = (PropertyElementPair)o;
                EntityObjectAttributeDataElement eoDe = (EntityObjectAttributeDataElement)pair.getElement();
                // ok, now open the entity object attribute dialog for the pair
                EOAttributeWizard attrWizard =
                    new EOAttributeWizard(frame, application, (JboEntityAttr)((IBc4jAdaptor)eoDe).getContext());
                return attrWizard.showDialog();
            } catch (ClassCastException cce) {
                // error occurred -fall through and just return baseEO dialog
            } catch (Exception e) {
                // anything else happens, just fall to normal EO
            }
        }

        // Reached when there is no selection, or after any failure above.
        EOWizard wizard = new EOWizard(frame, application, entity);
        return wizard.showDialog();
    }
}
