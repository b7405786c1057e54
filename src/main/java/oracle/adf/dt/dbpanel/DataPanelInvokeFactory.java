/*
 * Wraps DropCompileListener.invokeFactory in a Runnable so the factory call can be handed to
 * anything that runs Runnables.
 */
package oracle.adf.dt.dbpanel;

class DataPanelInvokeFactory
  implements Runnable
{
  private DropCompileListener _listener;

  public DataPanelInvokeFactory(DropCompileListener listener)
  {
    _listener = listener;
  }

  public void run()
  {
    _listener.invokeFactory();
  }
}
