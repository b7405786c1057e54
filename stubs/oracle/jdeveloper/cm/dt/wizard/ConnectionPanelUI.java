// Stand-in for the host IDE's oracle.jdeveloper.cm.dt.wizard.ConnectionPanelUI: a Swing panel
// for choosing one of the host's named connections.
package oracle.jdeveloper.cm.dt.wizard;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.cm.ConnectionManager;

public class ConnectionPanelUI extends JPanel
{
    protected JComboBox connectionsCombo = new JComboBox();
    protected JLabel promptLabel = new JLabel("Connection:");

    private final String _helpID;

    public ConnectionPanelUI(String helpID)
    {
        this(helpID, null);
    }

    /** A panel listing the connections of the given type, or all connections for a null type. */
    public ConnectionPanelUI(String helpID, String connectionType)
    {
        super(new BorderLayout(0, 6));
        _helpID = helpID;
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        promptLabel.setLabelFor(connectionsCombo);
        add(promptLabel, BorderLayout.NORTH);
        JPanel comboRow = new JPanel(new BorderLayout());
        comboRow.add(connectionsCombo, BorderLayout.NORTH);
        add(comboRow, BorderLayout.CENTER);
        String[] names = ConnectionManager.getInstance().getConnectionNames(connectionType);
        for (int i = 0; i < names.length; i++)
        {
            connectionsCombo.addItem(names[i]);
        }
    }

    public String getHelpID()
    {
        return _helpID;
    }

    /** The prompt above the list: a resource string in which '&' marks the mnemonic. */
    public void setPrompt(String prompt)
    {
        ResourceUtils.resLabel(promptLabel, connectionsCombo, prompt);
    }

    public String getConnectionName()
    {
        Object item = connectionsCombo.getSelectedItem();
        return item == null ? null : item.toString();
    }
}
