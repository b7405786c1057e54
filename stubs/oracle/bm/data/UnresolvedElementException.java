// Stand-in for the modeler host's oracle.bm.data.UnresolvedElementException: an element id or name
// that neither the cache nor any external resolver could resolve.
package oracle.bm.data;

public class UnresolvedElementException extends RuntimeException {
    public UnresolvedElementException() {
        super();
    }

    public UnresolvedElementException(String message) {
        super(message);
    }
}
