/*
 * Shows each update it receives as an IDE status message, numbered by a counter shared across all
 * instances.
 */
package oracle.jbo.dt.jdevx.methods;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;

class BcmTestObserver implements Observer
{
  /**
   * Static and never reset; the post-increment below makes the first message number 0.
   */
  static int msgCount = 0;
  
  public BcmTestObserver()
  {
  }

  public void update(Object paramObserver, UpdateMessage msg)
  {
    // The casts assume the message origin is a JavaFile and the observed object is a
    // JboBaseObject.
    String sFileName = 
      JdvIde.getFileNameFromURL(((JavaFile)msg.getOrigin()).getURL());
    String strShortDesc = "JOT Update Message [" + (msgCount++) + "]";
    String strLongDesc = "Object: " + ((JboBaseObject)paramObserver).getFullName() + ", FileName: " + sFileName + ", ID: " + msg.getMessageID();
    SysIde.getInstance().setStatusMessage(strShortDesc, strLongDesc);
  }

}
