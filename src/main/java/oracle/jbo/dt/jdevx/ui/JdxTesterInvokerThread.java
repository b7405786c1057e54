package oracle.jbo.dt.jdevx.ui;

import java.util.Vector;

import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jdeveloper.wizard.common.ProcessSpawner;

/**
 * Runs the Tester JVM synchronously behind a wait dialog. A non-zero exit shows the process error
 * output.
 */
class JdxTesterInvokerThread extends DtuLongOpThread
{
  Vector args;

  public JdxTesterInvokerThread(Vector argsV)
  {
    args = argsV;
  }

  public void run()
  {
    ProcessSpawner spawner;
    int result;
    String argString = "";

    try
    {
      //
      // First, glue the args together into a nice string.
      //
      for(int i = 0; i < args.size(); i++)
      {
        // Joins the arguments with single spaces. Arguments containing spaces rely on the quoting
        // added when they were built.
        argString = argString + (String) args.elementAt(i) + " ";
      }

      //
      // construct the ProcessSpawner instance, passing it the process
      // name string, and start the process...
      //
      spawner = new ProcessSpawner();
      result = spawner.exec(argString);

      if (result != 0)
      {
        DtuUtil.errorMessageDialog(null, spawner.getErrorBuffer().toString(), null);
      }
    }
    catch(Exception e)
    {
      DtuUtil.errorMessageDialog(null, null, e);
    }
    finally
    {
      // Always clears the wait dialog, whether the exec succeeded, failed or threw.
      removeWaitDialog();
    }
  }
}
