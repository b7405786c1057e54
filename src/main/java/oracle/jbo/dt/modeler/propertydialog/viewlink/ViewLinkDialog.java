/*
 * Opens the view link wizard for a modeler element that adapts a JboViewLink, passing the link
 * with its owning application, and returns the wizard's showDialog result.
 */
package oracle.jbo.dt.modeler.propertydialog.viewlink;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.viewlink.VLWizard;

/**
 * Top Level dialog for ViewLink BOs
 */
public class ViewLinkDialog extends BC4JDialog {
    public boolean invoke(Frame frame,
                          IModelerProjectContext context,
                          DataElement element,
                          Map params,
                          boolean editable) {
        // Non-adaptor elements fail fast with IllegalArgumentException; an adaptor whose context
        // is not a JboViewLink fails later with ClassCastException at the cast.
        if (!(element instanceof IBc4jAdaptor)) {
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        }
        IBc4jAdaptor adaptor = (IBc4jAdaptor)element;
        JboViewLink viewLink = (JboViewLink)adaptor.getContext();
        VLWizard wizard = new VLWizard(frame, viewLink.getApplication(), viewLink);
        return wizard.showDialog();
    }
}
