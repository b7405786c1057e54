/*
 * Lets templates be processed from a WizardUserSelection: each selection is copied into a
 * Hashtable, and the inherited processTemplate(Hashtable, Reader) does the substitution. Both
 * overloads return that method's result.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

public class Utils extends oracle.jbo.dt.ui.wizards.templatew.intr.Utils {
    public static String processTemplate(WizardUserSelection srcSrclistUserInput,
                                         InputStream srcBuf) {
        Hashtable table = copyUserInputToHashtable(srcSrclistUserInput);
        // InputStreamReader decodes with the platform default charset.
        Reader bufferedReader = new InputStreamReader(srcBuf);
        return processTemplate(table, bufferedReader);
    }

    public static String processTemplate(WizardUserSelection srcSrclistUserInput,
                                         Reader srcBuf) {
        Hashtable table = copyUserInputToHashtable(srcSrclistUserInput);
        return processTemplate(table, srcBuf);
    }

    public static Hashtable copyUserInputToHashtable(WizardUserSelection srcSrclistUserInput) {
        // Hashtable rejects null values, so a property whose getItem returns null makes this throw
        // NullPointerException.
        Hashtable table = new Hashtable(20);
        for (Enumeration i = srcSrclistUserInput.propertyNames(); i.hasMoreElements(); ) {
            String strPropertyName = (String)i.nextElement();
            table.put(strPropertyName, srcSrclistUserInput.getItem(strPropertyName));
        }

        return table;
    }

}
