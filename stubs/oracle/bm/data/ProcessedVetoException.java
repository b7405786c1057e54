// Stand-in for the modeler host's oracle.bm.data.ProcessedVetoException: thrown to cancel an
// operation whose refusal has already been handled (and shown) by the thrower.
package oracle.bm.data;

public class ProcessedVetoException extends RuntimeException {
    public ProcessedVetoException() {
        super();
    }
}
