/*
 * Notifies listeners that a child element was removed from a folder, either at once through the
 * static method or by wrapping the pair in a Runnable so the notification can run later on another
 * thread.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.common.Diagnostic;

/**
 * JboUpdateMessage Thread posting code to allow the UI to be updated
 * 
 * @see Thread
 */
class JdvRemoveChildUpdateThread implements Runnable 
{
    Folder parentNode;
    Element childNode;

    public JdvRemoveChildUpdateThread (Folder node, Element childNode)
    {
        this.parentNode = node;
        this.childNode = childNode;
    }
  
    public void run ()
    {
        doSendRemoveChildUpdateMessage(parentNode,childNode);        
    }

  /**
   * Fires the UpdateMessage
   */
  protected static void doSendRemoveChildUpdateMessage (Folder parentNode, Element childNode)
  {
    // The parent is cast to Subject for the notification; any exception, including a failed cast,
    // is only logged with both URLs and never rethrown to the caller.
    try
    {
      // Force the update
      UpdateMessage.fireChildRemoved((Subject) parentNode, childNode);
    }
    catch (Exception ex)
    {
      Diagnostic.println("********** RemoveChild UpdateMessage Err: Node="+((Locatable)childNode).getURL() + " parentNode: = "+((Locatable)parentNode).getURL());
      ex.printStackTrace();
    }
  }
}
