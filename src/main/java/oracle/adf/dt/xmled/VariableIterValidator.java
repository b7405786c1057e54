/*
 * Validation callback that reports an element when more than one variableIterator lies anywhere
 * beneath it. The attribute and document checks do nothing.
 */
package oracle.adf.dt.xmled;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * Validator that reports an element containing more than one variableIterator.
 */
public class VariableIterValidator 
extends BaseValidatorCallback {
    
    public void validateElement(Element       element,
                                ErrorHandler errorHandler) {
        final int lineno = 0;
        // getElementsByTagName searches all descendants, not just direct children, so two nested
        // variableIterators also trigger the error, while zero or one passes.
        NodeList nl = element.getElementsByTagName("variableIterator");
        if (nl.getLength() > 1) {
            error(errorHandler, 
                  lineno, 
                  AdfDtRes.getString(AdfDtRes.MULTIPLE_VARIABLE_ITERATORS), 
                  element);
        }
    }
    
    public void validateAttribute(Attr attr, ErrorHandler errhand) {
    }
    
    public void validateDocument(Document doc, ErrorHandler errhand) {
    }
}
