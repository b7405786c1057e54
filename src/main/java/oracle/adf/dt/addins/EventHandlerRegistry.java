/*
 * Holds three process-wide listener lists, one each for data control, iterator binding and control
 * binding events. The add and remove methods for data control and iterator listeners are
 * package-private, while the control binding ones are public. The getters return the live
 * SafeListenerManager objects, so callers can register listeners or fire events on the same shared
 * instance.
 */
package oracle.adf.dt.addins;

import oracle.adf.dt.xmled.listeners.CtrlBindingListener;
import oracle.adf.dt.xmled.listeners.DataControlListener;
import oracle.adf.dt.xmled.listeners.IterBindingListener;
import oracle.bali.xml.share.SafeListenerManager;

/**
 * Class for managing the event handlers in ADF Model
 *
**/
public class EventHandlerRegistry {
    static void addDataControlEventHandler(DataControlListener listener){
        _dataControlListeners.addListener(listener);
    }

    static void removeDataControlEventHandler(DataControlListener listener){
        _dataControlListeners.removeListener(listener);
    }

    static void addIteratorBindingEventHandler(IterBindingListener listener){
        _iterBindingListeners.addListener(listener);
    }

    static void removeIteratorBindingEventHandler(IterBindingListener listener){
        _iterBindingListeners.removeListener(listener);
    }
    public static void addCtrlBindingEventHandler(CtrlBindingListener listener){
        _ctrlBindingListeners.addListener(listener);
    }

    public static void removeCtrlBindingEventHandler(CtrlBindingListener listener){
        _ctrlBindingListeners.removeListener(listener);
    }

    public static SafeListenerManager getDataControlEventHandlers() {
        return _dataControlListeners;
    }

    public static SafeListenerManager getIterBindingEventHandlers() {
        return _iterBindingListeners;
    }

    public static SafeListenerManager getCtrlBindingEventHandlers() {
        return _ctrlBindingListeners;
    }

    /**
     * The three managers are created when the class loads and are shared by every caller in the
     * JVM. A listener stays registered until someone removes it explicitly.
     */
    private static SafeListenerManager _dataControlListeners = new SafeListenerManager();
    private static SafeListenerManager _iterBindingListeners = new SafeListenerManager();
    private static SafeListenerManager _ctrlBindingListeners = new SafeListenerManager();
}
