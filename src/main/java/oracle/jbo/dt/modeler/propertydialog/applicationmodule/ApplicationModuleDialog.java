/*
 * Opens the application module wizard for a modeler element that adapts an application module. The
 * element's wrapped object is read as a JboAppModule, and its owning application is looked up.
 * Both are handed to an AMWizard, and the wizard's dialog result is returned.
 */
package oracle.jbo.dt.modeler.propertydialog.applicationmodule;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.module.AMWizard;

/**
 * Top level dialog for AppModules.
 *
 */
public class ApplicationModuleDialog extends BC4JDialog {
    public boolean invoke(Frame frame,
                          IModelerProjectContext context,
                          DataElement de,
                          Map params,
                          boolean editable) {
        // Any element that is not an IBc4jAdaptor is rejected before any cast runs.
        if (!(de instanceof IBc4jAdaptor)) {
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        }
        IBc4jAdaptor adaptor = (IBc4jAdaptor)de;
        JboAppModule appModule = (JboAppModule)adaptor.getContext();
        JboApplication application = appModule.getApplication();
        AMWizard wizard = new AMWizard(frame, application, appModule);
        return wizard.showDialog();
    }
}
