/*
 * String key-value store: setProperty saves a value and getProperty reads it back.
 */
package oracle.jbo.dt.jdevx.ui.config;

interface PreferencesStore 
{
    void setProperty(String key, String value);
    String getProperty(String key);
 }
