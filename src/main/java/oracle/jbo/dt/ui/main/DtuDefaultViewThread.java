/*
 * Background task that creates a default view in a package from an entity under the given view
 * name, then saves the package to its XML file. Any exception is shown in an error dialog parented
 * to the given component.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Background Thread to create a Default View
 */
class DtuDefaultViewThread extends DtuLongOpThread {
    JboEntity object;
    Component comp;
    String voName;
    JboPackage  pkg;

    public DtuDefaultViewThread(Component comp, JboPackage pkg, JboEntity object,
        String voName) {
        this.comp = comp;
        this.object = object;
        this.voName = voName;
        this.pkg = pkg;
    }

    public void run() {
        try {

            JboView.createDefaultView(pkg, object, voName);
            // The whole package file is written only when the package does not save objects
            // separately.
            if (!pkg.isXMLSeparateObjectSave()) {
                pkg.saveToXMLFile();
            }
        } catch (Exception err) {
            errorMessageDialog(comp, Res.getString(Res.DEFAULTQUERYERROR), err);
        } finally {
            // Runs on success and failure alike, so the wait dialog is removed either way.
            removeWaitDialog();
        }
    }
}
