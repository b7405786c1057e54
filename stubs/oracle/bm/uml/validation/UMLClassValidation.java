// Stand-in for the modeler host's oracle.bm.uml.validation.UMLClassValidation: the checks of a UML
// class: those of a classifier, after the messages its element gathered while it was changed.
package oracle.bm.uml.validation;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.data.cacheimpl.AbstractAdaptor;
import oracle.bm.data.validation.IValidationElement;

public class UMLClassValidation extends ClassifierValidation {
    public UMLClassValidation() {
    }

    /** The messages the element gathered while it was changed in the transaction; empty if none. */
    public List validateInProcess(IValidationElement element) {
        DataElement de = element.getElement();
        if (de instanceof AbstractAdaptor) {
            return new ArrayList(((AbstractAdaptor)de).takeValidationMessages());
        }
        return new ArrayList(0);
    }
}
