// Stand-in for the modeler host's oracle.bm.data.transaction.NoActiveTransactionException: a
// change to the cache, or a close or abort, without an open transaction.
package oracle.bm.data.transaction;

public class NoActiveTransactionException extends RuntimeException {
    public NoActiveTransactionException() {
        super("No active transaction");
    }
}
