/*
 * Looks up a display string for a key through the resource bundles stored in a wizard context, and
 * falls back to the key itself when no bundle supplies it.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.util.ResourceBundle;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

public class UIUtils {
    public static String getString(WizardContext context, String key) {
        // Expects the "UIResourceBundle" property to hold a ResourceBundle array; a different type
        // there fails the cast.
        final ResourceBundle[] bundles = (ResourceBundle[])context.getProperty("UIResourceBundle");
        if (bundles != null) {
            for (int i = 0; i < bundles.length; i++) {
                // Bundles are searched in array order and the first one that contains the key and
                // gives a non-null string wins; null slots are skipped.
                if (bundles[i] != null && bundles[i].containsKey(key)) {
                    String bundleString = bundles[i].getString(key);
                    if (bundleString != null) {
                        return bundleString;
                    }
                }
            }
            // Reached when no bundle has the key, so the caller gets the key back, not null.
            return key;
        } else {
            return key;
        }
    }
}
