package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * Helper class to do XSL style translation ..
 */
public class XSLCodeGenHelper implements TextContentGenerator{
    /**
     * Returns "" when the selection is not an XMLDocument or any step fails. Errors are printed to
     * System.out.
     */
    public String generateCode(Object prodExpUserSelection, Reader r){
        String xslcode = "";
        //
        // Extract the style sheet that the user has selected.
        //
        XMLDocument xsl = makeXSLDocument(r);
        //
        // Now we need to get the XML Export data. This we do from the prodExpUserSelection.
        //
        if (prodExpUserSelection instanceof XMLDocument){
            //
            // OK we get the XML Doc. Hooray.  Now let's apply this template on the
            // doc and get the resultant cadre of code.
            //
            try {
                XSLStylesheet style     = new XSLStylesheet( xsl, new URL( "file://") );
                XMLDocument srcDoc = (XMLDocument) prodExpUserSelection;
                XSLProcessor  myXSL     = new XSLProcessor();
                myXSL.setErrorStream(System.err);
                myXSL.processXSL( style, srcDoc);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                myXSL.processXSL(style, srcDoc,
                                 new PrintWriter( baos ));
                // toString decodes with the platform default charset, the same one PrintWriter
                // used to encode.
                xslcode = baos.toString();

            } catch (Exception n) {
                n.printStackTrace( System.out);
            }
        }
        return xslcode;
    }

    /**
     * Returns null if parsing fails, after printing the stack trace.
     */
    XMLDocument makeXSLDocument( Reader r) {
        XMLDocument xsltDoc=null;
        try {

            DOMParser xmlParser = JboXMLUtil.createDOMParser(true);
            xmlParser.parse( r);
            xsltDoc = xmlParser.getDocument();
        } catch (Exception e) {
            e.printStackTrace( System.out);
        }
        return xsltDoc;
    }
    private URL createURL( String fileName) throws Exception {
        URL url = null;
        try {
            url = new URL( fileName);
        }
        catch ( MalformedURLException ex) {
            // The fileName argument is a plain file path, so build a
            // "file://" URL from its absolute path, using '/' as the
            // separator and making sure the path starts with '/'.
            //
            File sourceFile = new File(fileName);
            try {
            String sourcePath = sourceFile.getAbsolutePath();

            String fSep = System.getProperty( "file.separator");
            // Only single-character separators are normalized.
            if ( fSep.length() == 1) {
                char sep = fSep.charAt( 0);
                if ( sep != '/')
                    sourcePath = sourcePath.replace( sep, '/');
                if ( sourcePath.charAt( 0) != '/')
                    sourcePath = '/' + sourcePath;
            }
            url = new URL( "file://" + sourcePath);
            }
                catch ( MalformedURLException ex2) {
                ex2.printStackTrace( System.out);
            }
        }
        // Now url should be such that url.getFile() will return the fully
        // resolved absolute path to the file (using '/' to separate
        // directories).
        return url;
    }


}
