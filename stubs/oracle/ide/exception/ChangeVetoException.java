// Stand-in for the host IDE's oracle.ide.exception.ChangeVetoException: thrown by a VetoObserver to
// refuse a change.
package oracle.ide.exception;

public class ChangeVetoException extends RuntimeException {
    public ChangeVetoException(String message) {
        super(message);
    }
}
