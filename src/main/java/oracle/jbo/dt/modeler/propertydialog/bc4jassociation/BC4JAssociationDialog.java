/*
 * Opens the association wizard for a modeler element that adapts a JboAssociation, passing the
 * association and its owning application, and returns the wizard's dialog result.
 */
package oracle.jbo.dt.modeler.propertydialog.bc4jassociation;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.ui.assoc.ASWizard;

/** Top Level dialog for Association BOs */
public class BC4JAssociationDialog extends BC4JDialog {
    public boolean invoke(Frame owner, IModelerProjectContext context, DataElement element, Map params,
                          boolean editable) {
        // Elements that are not an IBc4jAdaptor are rejected with IllegalArgumentException before
        // the cast below.
        if (!(element instanceof IBc4jAdaptor)) {
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        }
        IBc4jAdaptor adaptor = (IBc4jAdaptor)element;
        // The adaptor's context must be a JboAssociation; any other type fails here with
        // ClassCastException.
        JboAssociation association = (JboAssociation)adaptor.getContext();
        ASWizard wizard = new ASWizard(owner, association.getApplication(), association);
        return wizard.showDialog();
    }
}
