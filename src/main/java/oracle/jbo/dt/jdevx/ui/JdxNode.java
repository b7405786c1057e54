/*
 * Tree node that labels itself from its business object, or from stored names when no object is
 * attached. The constructor asks the shared add-in to initialise node features, and structure-pane
 * setup is delegated to the same add-in.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;

public class JdxNode extends JdvNode {
    public JdxNode() {
        JdxJboAddin.getInstance().initNodeFeatures();
    }

    @Override
    public String getShortLabel() {
        // A package that is not an application shows its package name, and any other object shows
        // its name. Without an object, a package-typed node shows `pkgName`; otherwise the name
        // comes from the file URL, or "" if none is found.
        if ( jboObject != null ) {
            if ( ( jboObject instanceof JboPackage ) &&
                ( ! ( jboObject instanceof JboApplication ) ) ) {
                return getJboObject().getPackageName();
            } else {
                return jboObject.getName();
            }
        } else {
            if ( typeName != null && typeName.equals( JboPackage.getTypeName() ) ) {
                return pkgName;
            } else {
                String fileName = JboUtil.getObjectNameFromFileURL( null, getURL() );

                if ( fileName != null ) {
                    return fileName;
                } else {
                    return "";
                }
            }
        }
    }

    @Override
    protected void initStructurePane() {
        JdxJboAddin.getInstance().initStructurePanePartTwo();
    }
}
