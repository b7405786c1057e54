package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Options page that creates an IDSJavaOptionPanel.
 */

public final class IDSOptionJava extends IDSOptionPanel
{
	/**
	 * Creates the Java options panel.
	 */
    public DtuWizardPanel createPanel()
    {
        return new IDSJavaOptionPanel(null);
    }

    /**
     * Gets the label of this page from the resources.
     */
    public static String getClassesLabel()
    {
        return Res.getString(Res.JAVA_SETTINGS_LABEL);
    }

    /**
     * Sets the short label, tool tip and icon of the given settings.
     */
    public static void initSettings(IDSOptionSettings settings)
    {
        settings.setShortLabel(Res.getString(Res.JAVA_SETTINGS_LABEL));
        settings.setToolTipText(Res.getString(Res.JAVA_SETTINGS_TOOLTIP));
        settings.setIconString("NodeJPX.gif");
    }

}
