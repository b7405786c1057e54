/*
 * Relays BC4J application changes to the data control manager. When an application instance is
 * added, this object registers itself as that instance's container change listener, and it
 * unregisters when the instance is removed. Add, remove, rename and change events whose object is
 * an application module trigger a data control set refresh; package loads are ignored. Refreshes
 * are skipped while the shared static flag is off.
 */
package oracle.adf.dt.listeners.bc4j;

import oracle.adf.dt.DataControlManager;
import oracle.adfmdt.log.LogUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboApplicationInstanceListener;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;

public class JboContainerChangeListenerImpl 
  implements JboContainerChangeListener, JboApplicationInstanceListener {
  
  /**
   * The flag is static, so it is shared by every instance: one call to
   * setNotifyDataControlTree(false) silences all listeners until it is set back to true.
   */
  private static boolean _notifyDataControlTree = true;
  
  public JboContainerChangeListenerImpl() {
    super();
  }

  @Override
  public void instanceAdded(JboApplication jboApplication) {
    // Registering here is what routes this application's child and object events to the handlers
    // below.
    jboApplication.addContainerChangeListener(this);
  }

  @Override
  public void instanceRemoved(JboApplication jboApplication) {
    jboApplication.removeContainerChangeListener(this);
  }

  @Override
  public void childAddedAction(JboChangeEvent jboChangeEvent) {
    if (jboChangeEvent.getJboObject() instanceof JboAppModule) {
      notifyDataControlSetChanged();
    }
  }

  @Override
  public void childRemovedAction(JboChangeEvent jboChangeEvent) {
    if (jboChangeEvent.getJboObject() instanceof JboAppModule) {
      notifyDataControlSetChanged();
    }
  }

  @Override
  public void childRenamedAction(JboChangeEvent jboChangeEvent) {
    if (jboChangeEvent.getJboObject() instanceof JboAppModule) {
      notifyDataControlSetChanged();
    }
  }

  @Override
  public void packageLoadedAction(JboChangeEvent jboChangeEvent) {
  }

  @Override
  public void objectChangedAction(JboChangeEvent jboChangeEvent) {
    if (jboChangeEvent.getJboObject() instanceof JboAppModule) {
     notifyDataControlSetChanged();
    }
  }
  
  /**
     * Allows disabling the refresh of the data controls tree.
     * 
     * @param value
     */
    public static void setNotifyDataControlTree(boolean value) {
      _notifyDataControlTree = value;
    }
    
    /**
     * Every module-related handler funnels into this method, so the flag check and error handling
     * live in one place.
     */
    private void notifyDataControlSetChanged() {
      try {
        if (_notifyDataControlTree) {
          DataControlManager.getInstance().notifyDataControlSetChanged();
        }
      } catch (Throwable t) {
        LogUtil.getLogger().throwing(this.getClass().getName(), "notifyDataControlSetChanged", t);
        t.printStackTrace();
      }
    }

}
