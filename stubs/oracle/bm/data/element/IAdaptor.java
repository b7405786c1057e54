// Stand-in for the modeler host's oracle.bm.data.element.IAdaptor: a data element that adapts an
// object kept elsewhere.
package oracle.bm.data.element;

public interface IAdaptor {
    /** The adapted object. */
    Object getContext();
}
