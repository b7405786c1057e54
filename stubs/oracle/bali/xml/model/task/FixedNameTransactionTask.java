// Stand-in for the host IDE's oracle.bali.xml.model.task.FixedNameTransactionTask: work done on an
// XML model inside one transaction of a fixed name; the work can cancel the task, which rolls the
// transaction back.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

public abstract class FixedNameTransactionTask
{
  private final String _name;
  private boolean _canceled;

  protected FixedNameTransactionTask(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The work of the task, run inside the transaction.
   */
  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  /**
   * Called by performTask to undo the task's changes when it ends.
   */
  public void cancelTask()
  {
    _canceled = true;
  }

  public boolean isCanceled()
  {
    return _canceled;
  }

  /**
   * Runs the task in a transaction on the model: commits it, or rolls it back when the task was
   * canceled or failed.
   */
  public void run(XmlModel model)
  {
    _canceled = false;
    model.startTransaction(_name);
    try
    {
      performTask(model);
    }
    catch (RuntimeException e)
    {
      model.rollbackTransaction();
      throw e;
    }
    if (_canceled)
    {
      model.rollbackTransaction();
    }
    else
    {
      model.commitTransaction(false);
    }
  }
}
