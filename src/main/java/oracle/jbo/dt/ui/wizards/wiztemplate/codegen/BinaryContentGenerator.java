package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.InputStream;

/**
 * Byte counterpart of TextContentGenerator, for content copied without character decoding.
 */
public interface BinaryContentGenerator extends UserSelectionCodeGen{
    /**
     * This method generates the byte[] content for the given sourceStream. "CodeGen" is probably a bad term here.
    */
    public byte[] generateCode(Object userSelection, InputStream sourceStream);
}
