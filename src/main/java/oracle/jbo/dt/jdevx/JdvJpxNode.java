package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysJboObject;

/**
 * Node of a business-components project file (.jpx). Opening it binds it to the open application
 * of that file and adds a node for each of the application's packages.
 */
public class JdvJpxNode extends JdvBaseNode implements Observer
{
  protected boolean bBeingDeleted;
  protected boolean bDoDelete;

  public JdvJpxNode()
  {
  }

  public JdvJpxNode(URL url, JboApplication app)
  {
    super(url);
    jboObject = app;
  }

  /**
   * Forgets the application, so the next opening binds the node again.
   */
  public void resetObject()
  {
    jboObject = null;
    if (isOpen())
      close();
  }

  /**
   * Opens the node when it is not open yet.
   */
  public void ensureOpen()
  {
    if (!isOpen())
      open();
  }

  protected void openImpl()
  {
    if (jboObject == null && getURL() != null)
    {
      JboBaseObject app = JboUtil.fileURLToObject(getURL());
      if (app instanceof JboApplication)
        setJboObject(app);
    }
    if (!(jboObject instanceof JboApplication))
      return;
    JboApplication app = (JboApplication)jboObject;
    SysJboObject appSys = app.getSysObject();
    if (appSys != null && appSys.getJboNode(false) == null)
      appSys.setJboNode(this);
    ArrayList packages = new ArrayList(app.getObjectsList());
    for (int i = 0; i < packages.size(); i++)
    {
      SysJboObject sys = ((JboPackage)packages.get(i)).getSysObject();
      if (sys != null)
        sys.createJboNode(false, false);
    }
  }

  /**
   * The node observes itself: when its file is renamed the application takes the new file, and
   * when it is closed it drops its package nodes, which the next opening makes again.
   */
  public void update(Object observed, UpdateMessage change)
  {
    if (observed != this)
      return;
    if (change.getMessageID() == UpdateMessage.OBJECT_RENAMED && jboObject instanceof JboApplication)
      ((JboApplication)jboObject).setXMLFileURL(getURL());
    else if (change.getMessageID() == UpdateMessage.OBJECT_CLOSED)
      items.clear();
  }

  public boolean isSaving()
  {
    return jboObject != null && jboObject.isSaving();
  }

  public boolean isBeingDeleted()
  {
    return bBeingDeleted;
  }

  public void setBeingDeleted(boolean beingDeleted)
  {
    bBeingDeleted = beingDeleted;
  }

  public boolean isDoDelete()
  {
    return bDoDelete;
  }

  /**
   * Set when the user removes the application from the project: the node's deletion then closes
   * the application without asking its objects.
   */
  public void setDoDelete(boolean doDelete)
  {
    bDoDelete = doDelete;
  }

  public void delete()
  {
    if (bDoDelete && jboObject != null && !bBeingDeleted)
    {
      bBeingDeleted = true;
      jboObject.closeObject();
      jboObject = null;
    }
    super.delete();
  }
}
