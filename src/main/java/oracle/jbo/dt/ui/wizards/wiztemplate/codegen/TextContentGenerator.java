package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.Reader;

/**
 * Text counterpart of BinaryContentGenerator: reads characters and returns them as a String.
 */
public interface TextContentGenerator  extends UserSelectionCodeGen{
    /**
     * This method generates the String content for the given sourceStream. "CodeGen" is probably a bad term here.
    */
    public String generateCode(Object userSelection, Reader sourceStream);
}
