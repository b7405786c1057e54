// Stand-in for the data-binding design time's oracle.adfdt.transaction.Task: a change to
// binding files, run by a TransactionManager as one transaction.
package oracle.adfdt.transaction;

public abstract class Task implements Runnable
{
  protected Task()
  {
  }

  public abstract void run();
}
