// Stand-in for the modeler host's oracle.bm.data.transaction.ITransactionManager: the transactions
// of a project cache. Transactions nest; closing the outermost one commits it. A deferred
// transaction is one closed without commit, kept until it is reopened or aborted.
package oracle.bm.data.transaction;

public interface ITransactionManager {
    Transaction openTransaction();

    /** Opens a transaction whose changes are reported as one group of events. */
    void openTransactionAsEventGroup();

    void closeTransaction();

    void abortTransaction();

    boolean hasTransaction();

    Transaction getActiveTransaction();

    /** Closes the open transaction without committing it and keeps it as the deferred one. */
    void deferTransaction();

    boolean hasDeferredTransaction();

    Transaction getDeferredTransaction();

    boolean isCommitting();
}
