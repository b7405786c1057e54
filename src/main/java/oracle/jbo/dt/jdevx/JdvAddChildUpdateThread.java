/*
 * Holds a folder, a new child element and an auto-expand flag so that a child-added notice can be
 * sent later from run, for example on another thread; the static method can also be called
 * directly. It builds a CHILD_ADDED UpdateMessage holding the child, tells TreeExplorer through
 * the message whether to select the added child, and notifies the folder's observers.
 */
package oracle.jbo.dt.jdevx;

import java.util.List;

import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.common.Diagnostic;

class JdvAddChildUpdateThread implements Runnable
{
  Folder parentNode;
  Element childNode;
  boolean bAutoExpand;
  
  public JdvAddChildUpdateThread(Folder _parentNode, 
                                  Element _childNode, boolean _bAutoExpand) {
    parentNode = _parentNode;
    childNode = _childNode;
    bAutoExpand = _bAutoExpand;
  }
  
  public void run() {
    doSendAddChildUpdateMessage(parentNode, childNode, bAutoExpand);
  }
  
  protected static void doSendAddChildUpdateMessage(Folder parentNode,
                                              Element childNode, boolean bAutoExpand){
  	try {
  	  UpdateMessage msg = new UpdateMessage(UpdateMessage.CHILD_ADDED,null);
  	  List l = msg.getAddObjects();
      l.add(childNode);
      
      TreeExplorer.setSelectAddedChild(msg, bAutoExpand);
      
      // The folder must also be a Subject for the notice to be sent; a failure is printed with
      // both nodes' URLs and a stack trace, not rethrown.
      Subject s = (Subject) parentNode;
      s.notifyObservers(s, msg);
    }
    
    catch (Exception e) {
      Diagnostic.println("********** AddChild UpdateMessage Err: Node="
                          + ((Locatable)childNode).getURL()
                          + " parentNode: = "+ ((Locatable)parentNode).getURL() );
      e.printStackTrace();
    }
  }
}
