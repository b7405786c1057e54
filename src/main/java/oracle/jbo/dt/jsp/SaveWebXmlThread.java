/*
 * Saves a WebXml on the AWT event dispatch thread. It saves at once when already there, and
 * otherwise blocks until the queued save finishes.
 */
package oracle.jbo.dt.jsp;

import javax.swing.SwingUtilities;

import oracle.jdeveloper.jsp.utils.WebXml;

class SaveWebXmlThread extends Thread
{

  public static void saveWebXml(WebXml aWebXml) throws Exception
  {
    // always save to model from AWT event triggering thread
    if (!SwingUtilities.isEventDispatchThread())
    {
      // invokeAndWait uses this object only as a Runnable. Exceptions from the save come back
      // wrapped.
      SwingUtilities.invokeAndWait(new SaveWebXmlThread(aWebXml));
    }
    else
    {
      aWebXml.save();
    }
  }

   WebXml _webXml;

   public SaveWebXmlThread(WebXml aWebXml)
   {
     super();
     _webXml = aWebXml;
   }

  public void run()
  {
    _webXml.save();
  }

}
