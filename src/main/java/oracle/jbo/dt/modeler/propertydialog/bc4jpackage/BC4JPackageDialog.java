/*
 * Shows a package editing dialog for a modeler element that adapts a JboPackage. A generic
 * wizard-panel dialog is created, and a package name panel for the package and its application is
 * placed in it in edit mode. The dialog's result is returned.
 */
package oracle.jbo.dt.modeler.propertydialog.bc4jpackage;

import java.awt.Frame;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.propertydialog.bc4j.BC4JDialog;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class BC4JPackageDialog extends BC4JDialog {
    public boolean invoke(Frame frame,
                          IModelerProjectContext ctx,
                          DataElement element,
                          Map params,
                          boolean editable) {
        // The check runs before the dialog is built, so a wrong element type creates no dialog.
        if (!(element instanceof IBc4jAdaptor)) {
            throw new IllegalArgumentException("Not a bc4j adaptor type");
        }
        // use the DtuWizardPanelDialog with the XPKNamePanel
        DtuWizardPanelDialog wiz = new DtuWizardPanelDialog(frame, null, null, true, false);
        // extract the package
        IBc4jAdaptor adaptor = (IBc4jAdaptor)element;
        JboPackage pkg = (JboPackage)adaptor.getContext();
        JboApplication app = pkg.getApplication();
        
        XPKNamePanel pkgNamePanel = new XPKNamePanel(null, app, pkg);
        pkgNamePanel.setEditPanel(true);
        wiz.setWizardPanel(pkgNamePanel);
        // The value returned comes from the dialog; the panel only supplies its content.
        return wiz.showDialog();
    }
}
