// Stand-in for the host IDE's connection definitions: Tools > Connections... lists the named database
// connections and lets the user add one (name, JDBC URL, driver class, user, password), change one by
// adding it again under its name, or remove one. The connections are the descriptors of the
// ConnectionManager; they are kept in connections.xml in the host's user folder (ide.user.home),
// written on each change and read back when the host starts.
package host;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ConnectionsDialog {
    public static final String CONNECTIONS = "Connections...";
    /** The file of the host's user folder that keeps the connections. */
    public static final String FILE_NAME = "connections.xml";

    private final JTextField name = new JTextField(24);
    private final JTextField url = new JTextField(24);
    private final JTextField driver = new JTextField(24);
    private final JTextField user = new JTextField(24);
    private final JPasswordField password = new JPasswordField(24);
    private final DefaultListModel names = new DefaultListModel();
    private final JList list = new JList(names);
    private JDialog dialog;

    /** Puts Tools > Connections... into the menus. */
    public static void registerAction() {
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("host." + CONNECTIONS), CONNECTIONS);
        action.addController(new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                new ConnectionsDialog().show();
                return true;
            }

            public boolean update(IdeAction action, Context context) {
                action.setEnabled(true);
                return true;
            }
        });
        Menubar menubar = Ide.getMenubar();
        menubar.add(menubar.createMenuItem(action), menubar.getJMenu("Tools"), 0);
    }

    /** The connections file of the host's user folder. */
    public static File getFile() {
        return new File(Ide.getUserHomeDirectory(), FILE_NAME);
    }

    /** Puts the connections the file keeps into the ConnectionManager; nothing when there is no file. */
    public static void load() throws IOException {
        File file = getFile();
        if (!file.isFile()) {
            return;
        }
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        } catch (Exception e) {
            throw new IOException("cannot read " + file + ": " + e.getMessage(), e);
        }
        NodeList connections = doc.getDocumentElement().getElementsByTagName("connection");
        for (int i = 0; i < connections.getLength(); i++) {
            Element connection = (Element) connections.item(i);
            ConnectionDescriptor cd = new ConnectionDescriptor();
            NodeList settings = connection.getElementsByTagName("property");
            for (int j = 0; j < settings.getLength(); j++) {
                Element setting = (Element) settings.item(j);
                cd.setProperty(setting.getAttribute("name"), setting.getAttribute("value"));
            }
            ConnectionManager.getInstance().putConnectionDescriptor(connection.getAttribute("name"), cd);
        }
    }

    /** Writes the connections of the ConnectionManager to the file. */
    public static void save() throws IOException {
        File file = getFile();
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("connections");
            doc.appendChild(root);
            String[] all = ConnectionManager.getInstance().getConnectionNames();
            for (int i = 0; i < all.length; i++) {
                Element connection = doc.createElement("connection");
                connection.setAttribute("name", all[i]);
                Properties settings = ConnectionManager.getInstance().getConnectionDescriptor(all[i]).getProperties();
                for (Iterator it = new java.util.TreeSet(settings.stringPropertyNames()).iterator(); it.hasNext();) {
                    String key = (String) it.next();
                    Element setting = doc.createElement("property");
                    setting.setAttribute("name", key);
                    setting.setAttribute("value", settings.getProperty(key));
                    connection.appendChild(setting);
                }
                root.appendChild(connection);
            }
            file.getParentFile().mkdirs();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        } catch (Exception e) {
            throw new IOException("cannot write " + file + ": " + e.getMessage(), e);
        }
    }

    /** Keeps the connection of the fields under its name, replacing one of that name; false when refused. */
    public boolean add() {
        String connectionName = name.getText().trim();
        String jdbcUrl = url.getText().trim();
        if (connectionName.length() == 0 || jdbcUrl.length() == 0) {
            JOptionPane.showMessageDialog(dialog, "A connection needs a name and a JDBC URL.", "Connections",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        ConnectionDescriptor cd = new ConnectionDescriptor();
        cd.setProperty(ConnectionDescriptor.CONNECTION_NAME, connectionName);
        // A connection through a JDBC URL and driver, the type the add-in's own test connections name.
        cd.setProperty(ConnectionDescriptor.CONNECTION_TYPE, "JDBC");
        cd.setProperty(ConnectionDescriptor.URL, jdbcUrl);
        cd.setProperty(ConnectionDescriptor.JDBC_DRIVER, blankToNull(driver.getText()));
        cd.setProperty(ConnectionDescriptor.USER, blankToNull(user.getText()));
        cd.setProperty(ConnectionDescriptor.PASSWORD, new String(password.getPassword()));
        ConnectionManager.getInstance().putConnectionDescriptor(connectionName, cd);
        return saved();
    }

    /** Drops the connection selected in the list. */
    public boolean remove() {
        String selected = (String) list.getSelectedValue();
        if (selected == null) {
            return false;
        }
        ConnectionManager.getInstance().removeConnectionDescriptor(selected);
        return saved();
    }

    private boolean saved() {
        refresh();
        try {
            save();
            return true;
        } catch (IOException e) {
            JOptionPane.showMessageDialog(dialog, e.getMessage(), "Connections", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    private static String blankToNull(String text) {
        return text.trim().length() == 0 ? null : text.trim();
    }

    private void refresh() {
        names.clear();
        String[] all = ConnectionManager.getInstance().getConnectionNames();
        for (int i = 0; i < all.length; i++) {
            names.addElement(all[i]);
        }
    }

    /** Shows the fields of the connection selected in the list. */
    private void showSelected() {
        String selected = (String) list.getSelectedValue();
        ConnectionDescriptor cd = ConnectionManager.getInstance().getConnectionDescriptor(selected);
        if (cd == null) {
            return;
        }
        name.setText(selected);
        url.setText(cd.getURL());
        driver.setText(cd.getJdbcDriver() == null ? "" : cd.getJdbcDriver());
        user.setText(cd.getUsername() == null ? "" : cd.getUsername());
        password.setText(cd.getPassword() == null ? "" : cd.getPassword());
    }

    /** Shows the dialog and waits until it is closed. */
    public void show() {
        dialog = new JDialog(Ide.getMainWindow(), "Connections", true);
        refresh();
        list.setPrototypeCellValue("A connection's name");
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                showSelected();
            }
        });
        JPanel fields = new JPanel(new GridLayout(5, 2, 4, 4));
        addField(fields, "Name:", name);
        addField(fields, "JDBC URL:", url);
        addField(fields, "Driver Class:", driver);
        addField(fields, "User:", user);
        addField(fields, "Password:", password);
        JButton addButton = new JButton("Add");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                add();
            }
        });
        JButton removeButton = new JButton("Remove");
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                remove();
            }
        });
        JButton close = new JButton("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(removeButton);
        buttons.add(close);
        JPanel right = new JPanel(new BorderLayout());
        right.add(fields, BorderLayout.NORTH);
        dialog.getContentPane().add(new JScrollPane(list), BorderLayout.WEST);
        dialog.getContentPane().add(right, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setSize(620, 300);
        dialog.setLocationRelativeTo(Ide.getMainWindow());
        dialog.setVisible(true);
    }

    private static void addField(JPanel fields, String label, JTextField field) {
        JLabel text = new JLabel(label);
        text.setLabelFor(field);
        fields.add(text);
        fields.add(field);
    }
}
