package oracle.adf.dt.dbpanel;

/**
 * Signals that binding creation was cancelled and the calling method should
 * not continue executing.
 *  
 */
public class BindingCreationCancelledException extends RuntimeException {
    /**
     * Unchecked, so it can stop binding creation through methods that declare no exceptions.
     */
    public BindingCreationCancelledException() {
        super();
    }

    public BindingCreationCancelledException(String msg) {
        super(msg);
    }

    public BindingCreationCancelledException(String x, Throwable cause) {
        super(x, cause);
    }

    public BindingCreationCancelledException(Throwable cause) {
        super(cause);
    }
}
