// Stand-in for the modeler host's oracle.bm.data.validation.IValidationElement: an element to
// validate, with its state from before the change.
package oracle.bm.data.validation;

import oracle.bm.data.DataElement;

public interface IValidationElement {
    DataElement getElement();

    DataElement getPrevElt();
}
