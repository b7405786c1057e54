// Stand-in for the host IDE's oracle.ide.component.NewFilePanel: asks for the name and directory of a
// new file in a modal dialog.
package oracle.ide.component;

import java.awt.GridLayout;
import java.io.File;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class NewFilePanel extends JPanel {
    private final JTextField fileName = new JTextField(30);
    private final JTextField directory = new JTextField(30);
    private boolean supportsAutoFill = true;
    private boolean canOverwriteOpenNodes;

    public NewFilePanel() {
        super(new GridLayout(4, 1));
        add(new JLabel("File Name:"));
        add(fileName);
        add(new JLabel("Directory Name:"));
        add(directory);
    }

    public void setSupportsAutoFill(boolean supportsAutoFill) {
        this.supportsAutoFill = supportsAutoFill;
    }

    public boolean isSupportsAutoFill() {
        return supportsAutoFill;
    }

    public void setCanOverwriteOpenNodes(boolean canOverwrite) {
        canOverwriteOpenNodes = canOverwrite;
    }

    public void setDirectoryURL(URL directoryURL) {
        directory.setText(directoryURL == null ? "" : URLFileSystem.getPlatformPathName(directoryURL));
    }

    public void setFileName(String name) {
        fileName.setText(name);
    }

    /** The URL the fields name; null when the name is empty. */
    public URL getFileURL() {
        String name = fileName.getText().trim();
        if (name.length() == 0) {
            return null;
        }
        return URLFactory.newFileURL(new File(directory.getText().trim(), name));
    }

    /**
     * Shows the panel in a dialog until the user cancels or names a file that may be written (an open
     * node's file only when overwriting open nodes is allowed); the URL of that file, or null.
     */
    public URL runDialog(String title) {
        while (true) {
            int answer = JOptionPane.showConfirmDialog(Ide.getMainWindow(), this, title, JOptionPane.OK_CANCEL_OPTION,
                                                       JOptionPane.PLAIN_MESSAGE);
            if (answer != JOptionPane.OK_OPTION) {
                return null;
            }
            URL url = getFileURL();
            if (url == null) {
                continue;
            }
            Node open = NodeFactory.find(url);
            if (open != null && open.isOpen() && !canOverwriteOpenNodes) {
                JOptionPane.showMessageDialog(this, URLFileSystem.getPlatformPathName(url) + " is open.", title,
                                              JOptionPane.ERROR_MESSAGE);
                continue;
            }
            return url;
        }
    }
}
