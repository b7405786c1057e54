/*
 * Opens the domain wizard for a modeler element that adapts a JboDomain. It first probes the
 * domain's references and tells the wizard whether that probe succeeded.
 */
package oracle.jbo.dt.modeler.propertydialog.bc4jdomain;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.domain.DOWizard;
import oracle.jbo.dt.util.VetoException;

/** Top Level dialog for Domain BOs */
public class BC4JDomainDialog extends BC4JDialog
{
    public boolean invoke(Frame owner, IModelerProjectContext context, DataElement de, Map params, boolean editable)
    {
        if(!(de instanceof IBc4jAdaptor))
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        IBc4jAdaptor adaptor = (IBc4jAdaptor)de;
        JboDomain dodef = (JboDomain)adaptor.getContext();
        DOWizard wiz;
        try
        {
            // Called only to see whether it throws VetoException; its return value is ignored.
            dodef.referencedObjectQuery();
            wiz = new DOWizard(owner, dodef.getApplication(), dodef, true);
        }
        catch(VetoException _ex)
        {
            // A veto does not stop the dialog: the wizard is still shown, but it is built with
            // false instead of true as its last argument.
            wiz = new DOWizard(owner, dodef.getApplication(), dodef, false);
        }
        return wiz.showDialog();
    }
}
