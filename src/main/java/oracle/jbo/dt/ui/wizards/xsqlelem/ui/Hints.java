package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

/**
 * A simple property set for UI-related information.
 */
public interface Hints
{
    /** Property key for an optional help URL. */
    String HELP_URL = "HelpUrl";

    /**
     * Returns the value in this property set for a given key.
     */
    Object getProperty(String key);
    
    /**
     * Sets the value of a property key.
     */
    void setProperty(String key, Object value);
}
