/*
 * Carries an application and root object into a separate thread that runs the Tester dialog and
 * launch.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;

// Runs the Tester dialog off the calling thread.
class JdxTesterThread extends Thread
{
   JboApplication app;
   JboBaseObject  parent;

   JdxTesterThread(JboApplication app, JboBaseObject parent)
   {
      super();
      this.app = app;
      this.parent = parent;
   }

   public void run()
   {
      // Compiling, showing the dialog and spawning the Tester JVM all happen here, not on the
      // thread that called invokeTester.
      JdxTester.showTesterDialog(app, parent);
   }
}
