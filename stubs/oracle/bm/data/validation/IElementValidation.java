// Stand-in for the modeler host's contract of a validation class: the one a validation fetcher
// finds for an element type.
package oracle.bm.data.validation;

import java.util.Collection;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.UnresolvedElementException;

public interface IElementValidation {
    /**
     * The messages for the element; owners are the elements that hold it and references those that
     * point at it.
     */
    List validate(IModelerProjectContext context, IValidationElement element, Collection owners,
                  Collection references, ValidationCallPoint callPoint) throws UnresolvedElementException;
}
