// Stand-in for the modeler host's oracle.bm.data.secondary.ISecondaryEvent: a committed change
// handed to the secondary updates.
package oracle.bm.data.secondary;

import java.util.Collection;

import oracle.bm.data.DataElement;

public interface ISecondaryEvent {
    DataElement getElement();

    /** True when the element was made for an object that existed before, false for a new one. */
    boolean isAdaptingExistingObject();

    /** The properties (or, for structure changes, references) the change touched. */
    Collection getChangedProperties();
}
