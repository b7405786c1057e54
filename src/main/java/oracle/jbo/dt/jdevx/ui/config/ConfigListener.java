/*
 * Callback interface for six configuration events: added, removed, modified, opened, closed and
 * edited.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.util.EventObject;

interface ConfigListener{
    void configAdded(EventObject eo);
    void configRemoved(EventObject eo);
    void configModified(EventObject eo);
    void configOpened(EventObject eo);
    void configClosed(EventObject eo);
    void configEdited(EventObject eo);
}
