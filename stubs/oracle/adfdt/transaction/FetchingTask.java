// Stand-in for the data-binding design time's oracle.adfdt.transaction.FetchingTask: work that
// reads (or changes) binding files and hands back a result, run by a TransactionManager.
package oracle.adfdt.transaction;

public abstract class FetchingTask
{
  protected FetchingTask()
  {
  }

  public abstract Object run();
}
