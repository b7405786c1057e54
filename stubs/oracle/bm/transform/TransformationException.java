// Stand-in for the modeler host's oracle.bm.transform.TransformationException: a transformation
// that failed.
package oracle.bm.transform;

public class TransformationException extends RuntimeException {
    public TransformationException() {
        super();
    }

    public TransformationException(String message) {
        super(message);
    }

    public TransformationException(String message, Throwable cause) {
        super(message, cause);
    }
}
