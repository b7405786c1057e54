/*
 * Callback interface notified when a JboApplication instance is added or removed.
 */
package oracle.jbo.dt.objects;

public interface ApplicationInstanceListener 
{
    void instanceAdded(JboApplication app);
	void instanceRemoved(JboApplication app);
}
