/*
 * Overrides input lookup so each named stream FileCodeGenerator asks for is opened through
 * wizContext.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ExtFileCodeGenerator extends FileCodeGenerator {
    protected InputStream getInputStream (String Name) throws FileNotFoundException {
        return wizContext.getInputStream (Name);
    }
}
