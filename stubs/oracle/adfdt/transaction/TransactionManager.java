// Stand-in for the data-binding design time's oracle.adfdt.transaction.TransactionManager: runs
// tasks on binding files one transaction at a time. Transactions exclude each other and every
// reader; readers run side by side. A task may start another task on the same thread.
package oracle.adfdt.transaction;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TransactionManager
{
  private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

  public TransactionManager()
  {
  }

  /** Runs the task as the transaction of that name. */
  public void runTaskUnderTransaction(String name, Task task)
  {
    beginTransaction(name);
    try
    {
      task.run();
    }
    finally
    {
      endTransaction();
    }
  }

  /** Runs the task as the transaction of that name and returns its result. */
  public Object fetchUnderTransaction(String name, FetchingTask task)
  {
    beginTransaction(name);
    try
    {
      return task.run();
    }
    finally
    {
      endTransaction();
    }
  }

  /** Runs the task while no transaction runs, beside other readers, and returns its result. */
  public Object fetchUnderReadLock(FetchingTask task)
  {
    // A thread inside a transaction holds the write lock and may read on.
    boolean writer = mLock.isWriteLockedByCurrentThread();
    if (!writer)
      mLock.readLock().lock();
    try
    {
      return task.run();
    }
    finally
    {
      if (!writer)
        mLock.readLock().unlock();
    }
  }

  /** The name only labels the transaction; the lock is what counts. */
  private void beginTransaction(String name)
  {
    mLock.writeLock().lock();
  }

  private void endTransaction()
  {
    mLock.writeLock().unlock();
  }
}
