/*
 * Validation callback that flags any element it is given whose Refresh is exactly never while its
 * RefreshCondition is not blank. The attribute and document checks do nothing.
 */
package oracle.adf.dt.xmled;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

/**
 * Reports an executable whose Refresh is "never" but which still has a
 * RefreshCondition.
 */
public class ExecutablesValidator extends BaseValidatorCallback {
    
    public void validateElement(Element       element,
                                ErrorHandler errorHandler) {
        int lineno = 0;
        // DOM getAttribute returns an empty string for a missing attribute, so a missing or
        // whitespace-only RefreshCondition is not reported. Refresh must equal never exactly,
        // including case.
        if ((element.getAttribute("Refresh").equals("never")) &&
            (element.getAttribute("RefreshCondition").trim().length() != 0)) {
            
            error(errorHandler, 
                lineno, 
                AdfDtRes.format(AdfDtRes.REFRESH_CONDITION_IGNORED,
                                 element.getTagName()
                                 ), 
                element);
        }
    }

    public void validateAttribute(Attr attr, ErrorHandler errhand) {
    }

    public void validateDocument(Document doc, ErrorHandler errhand) {
    }

    
}
