// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.wizard.ConnectionPanel: a wizard page for
// choosing one of the host's named connections of a given type.
package oracle.jdeveloper.cm.dt.wizard;

import java.awt.Image;

import oracle.bali.ewt.wizard.ImageWizardPage;

public class ConnectionPanel extends ImageWizardPage
{
    private final ConnectionPanelUI _ui;

    /**
     * @param connectionType the type of the connections offered, such as "JDBC"
     * @param showType whether the page names the connection type in its title
     * @param image the wizard image shown beside the page
     */
    public ConnectionPanel(String connectionType, boolean showType, Image image)
    {
        this(new ConnectionPanelUI(null, connectionType), showType ? connectionType + " Connection" : "Connection", image);
    }

    private ConnectionPanel(ConnectionPanelUI ui, String title, Image image)
    {
        super(ui, image, title);
        _ui = ui;
    }

    public void setConnectionPrompt(String prompt)
    {
        _ui.setPrompt(prompt);
    }

    public String getConnectionName()
    {
        return _ui.getConnectionName();
    }
}
