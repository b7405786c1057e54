/*
 * Exposes the inherited resource bundle collection under this package without adding members.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

/**
 * Resource Bundle collection.
 */
public class ResourceBundleCollection extends
                                oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection {
    public ResourceBundleCollection() {
    }
}
