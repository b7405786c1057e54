/*
 * Makes the inherited XML utilities available under this package, unchanged.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

/**
 * XML utilities class.
 */
public class XMLUtils extends oracle.jbo.dt.ui.wizards.templatew.intr.XMLUtils {
    public XMLUtils() {
    }
}
