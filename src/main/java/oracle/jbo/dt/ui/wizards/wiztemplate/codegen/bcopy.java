/*
 * Binary generator that copies its input stream unchanged into a byte array and ignores the
 * selection argument.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * simple utility to copy a stream's content into a byte[]
 */

public class bcopy implements BinaryContentGenerator{
    public bcopy(){
    }

    public byte [] generateCode(Object prodExpUserSelection, InputStream sourceStream){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try{
            int c=0;
            // Reads one byte at a time until end of stream; on an IOException the bytes read so
            // far are still returned.
            while( (c = sourceStream.read()) != -1)
                baos.write(c);

        } catch (IOException ie){
            ie.printStackTrace();
        }
        return baos.toByteArray();
    }
}
