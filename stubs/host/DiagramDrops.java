// Stand-in for the diagram editor's drop target, without a drawing canvas: objects dropped on an open
// diagram (one the New Gallery made in this session, or a saved one opened from the navigator) are handed to the drop handlers registered for
// the diagram's type (ModelAddin.KIND_DROP_HANDLER) as the diagram host does: the first handler
// interested in every object (one that prefers to be chosen first, one that needs the objects from
// the diagram's project only for nodes of that project) turns them into model elements, which the
// diagram then shows, laid out and saved. View > Diagrams shows the open diagrams with their
// elements, and drops the navigator's selection or a table of a connection on the one chosen. As
// picks: "Drop PATH" drops the node of a file of the project folder, "Drop table CONNECTION TABLE" a
// table of a named connection, on the diagram opened last.
package host;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bm.addinUtil.DiagramAddInUtil;
import oracle.bm.addinUtil.ModelAddin;
import oracle.bm.common.BaseCmnAppContext;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.dropHandler.DropHandler;
import oracle.bm.diagrammer.shape.BaseShape;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.util.BaseShapeSet;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.db.Database;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.JdbcConnectionWrapper;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

public final class DiagramDrops {
    public static final String DROP = "Drop ";
    public static final String DROP_TABLE = "Drop table ";

    private final Launcher launcher;

    private DiagramDrops(Launcher launcher) {
        this.launcher = launcher;
    }

    /** Puts View > Diagrams into the menus. */
    public static DiagramDrops register(Launcher launcher) {
        final DiagramDrops drops = new DiagramDrops(launcher);
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("host.Diagrams"), "Diagrams");
        action.addController(new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                drops.showWindow();
                return true;
            }

            public boolean update(IdeAction action, Context context) {
                return true;
            }
        });
        Menubar menubar = Ide.getMenubar();
        menubar.add(menubar.createMenuItem(action), menubar.getJMenu("View"), 0);
        return drops;
    }

    /** The diagrams open now, the last opened last. */
    public static List getOpenDiagrams() {
        return DiagramAddInUtil.getOpenDiagrams();
    }

    public boolean handles(String name) {
        return name.startsWith(DROP);
    }

    /** Drops the file of the project folder, or the table, that the pick names on the last diagram. */
    public boolean pick(String name, PrintStream out) {
        List diagrams = getOpenDiagrams();
        if (diagrams.isEmpty()) {
            out.println(name + ": no diagram is open");
            return false;
        }
        DiagramDocument diagram = (DiagramDocument) diagrams.get(diagrams.size() - 1);
        Object dropped;
        if (name.startsWith(DROP_TABLE)) {
            String[] words = name.substring(DROP_TABLE.length()).trim().split("\\s+");
            if (words.length != 2) {
                out.println(name + ": name a connection and a table");
                return false;
            }
            try {
                dropped = table(words[0], words[1]);
            } catch (SQLException e) {
                out.println(name + ": " + e.getMessage());
                return false;
            }
        } else {
            File file = new File(launcher.getProjectFolder(), name.substring(DROP.length()));
            Node node = file.isFile() ? NodeFactory.find(URLFactory.newFileURL(file)) : null;
            if (node == null) {
                out.println(name + ": no such file in the project");
                return false;
            }
            dropped = node;
        }
        List shown = drop(diagram, new Object[] { dropped }, out);
        out.println(name + ": " + (shown == null ? "not done" : "done, the diagram shows " + shown.size() + " more"));
        return shown != null;
    }

    /** The browser's node of the table of the named connection. */
    public static TableNode table(String connection, String table) throws SQLException {
        if (ConnectionManager.getInstance().getConnectionDescriptor(connection) == null) {
            throw new SQLException("no connection " + connection);
        }
        if (!tables(connection).contains(table)) {
            throw new SQLException("no table " + table + " in connection " + connection);
        }
        Connection jdbc = ((JdbcConnectionWrapper) ConnectionManager.getInstance().getConnection(connection)).getJdbcConnection();
        return new TableNode(new Database(connection, jdbc), null, table);
    }

    /** The tables of the named connection, by name. */
    private static List tables(String connection) throws SQLException {
        List names = new ArrayList();
        Connection jdbc = ((JdbcConnectionWrapper) ConnectionManager.getInstance().getConnection(connection)).getJdbcConnection();
        ResultSet rs = jdbc.getMetaData().getTables(null, null, "%", new String[] { "TABLE" });
        try {
            while (rs.next()) {
                names.add(rs.getString("TABLE_NAME"));
            }
        } finally {
            rs.close();
        }
        return names;
    }

    /**
     * Hands the objects to the first drop handler of the diagram's type that takes them all, and
     * shows the elements it gives on the diagram, which is saved; the new shapes, or null when no
     * handler takes the objects (said on out).
     */
    public List drop(final DiagramDocument diagram, Object[] objects, PrintStream out) {
        DiagramView view = new DiagramView() {
            public oracle.bm.diagrammer.Diagram getDoc() {
                return diagram;
            }
        };
        DropHandler handler = findHandler(diagram, view, objects);
        if (handler == null) {
            out.println("no drop handler of " + diagram.getType() + " diagrams takes " + java.util.Arrays.asList(objects));
            return null;
        }
        List refs;
        try {
            refs = handler.processObjects(view, objects);
        } catch (Exception e) {
            out.println(handler.getName() + " failed: " + e);
            return null;
        }
        BaseShapeSet shapes = new BaseShapeSet();
        List added = new ArrayList();
        for (Iterator it = refs.iterator(); it.hasNext();) {
            BaseShape shape = new BaseShape((ElementReference) it.next());
            shape.setDiagram(diagram);
            diagram.addShape(shape);
            shapes.add(shape);
            added.add(shape);
        }
        float below = 40f;
        for (Iterator it = diagram.getShapes().iterator(); it.hasNext();) {
            DiagramShape shape = (DiagramShape) it.next();
            if (!added.contains(shape) && shape.getLocation() != null) {
                below = Math.max(below, shape.getLocation().y + 190f);
            }
        }
        diagram.doAutoLayout(shapes, new Point2D.Float(40f, below));
        try {
            diagram.save();
        } catch (IOException e) {
            out.println("cannot save " + diagram.getURL() + ": " + e.getMessage());
            return null;
        }
        return added;
    }

    private static DropHandler findHandler(DiagramDocument diagram, DiagramView view, Object[] objects) {
        Project project = ((BaseCmnAppContext) diagram.getApplicationContext()).getModelerProjectContext().getProject();
        DropHandler chosen = null;
        for (Iterator it = Ide.getRegistrationsOfKind(ModelAddin.KIND_DROP_HANDLER).iterator(); it.hasNext();) {
            Ide.Registration registration = (Ide.Registration) it.next();
            if (!registration.getLabel().startsWith(diagram.getType() + ": ")) {
                continue;
            }
            DropHandler handler = (DropHandler) registration.getTarget();
            boolean takesAll = true;
            for (int i = 0; i < objects.length && takesAll; i++) {
                takesAll = handler.interested(view, objects[i])
                    && !(handler.requiresSameProject() && objects[i] instanceof Node
                         && !ofProject(project, (Node) objects[i]));
            }
            if (takesAll && chosen == null) {
                chosen = handler;
            }
            if (takesAll && handler.getSelectionPreference(DropHandler.AvailabilityScope.DIAGRAM, view)
                            == DropHandler.s_SELECTION_DEFAULT_PREFERRED) {
                return handler;
            }
        }
        return chosen;
    }

    /** A node of the project: one it owns, or one of its folder, as the component nodes of its packages. */
    private static boolean ofProject(Project project, Node node) {
        return project.containsOwnedChild(node) || node.getURL() != null
               && node.getURL().toExternalForm().startsWith(URLFileSystem.getParent(project.getURL()).toExternalForm());
    }

    /** The label of the shape's element: its name in the diagram's cache. */
    private static String label(DiagramDocument diagram, DiagramShape shape) {
        BaseCmnAppContext context = (BaseCmnAppContext) diagram.getApplicationContext();
        DataElement element = context.getModelerProjectContext().getCache()
                                     .getDataElementByIdNoLoad(shape.getPrimaryElement().getId());
        Object name = element == null ? null : element.getProperty(MMModelElement.NAME);
        return name != null ? name.toString() : String.valueOf(element);
    }

    /**
     * The open diagrams, the elements of the one chosen, and what can be dropped on it: the node
     * selected in the navigator, or a table of a connection.
     */
    public JDialog showWindow() {
        final JDialog window = new JDialog(Ide.getMainWindow(), "Diagrams", false);
        final JComboBox diagrams = new JComboBox();
        for (Iterator it = getOpenDiagrams().iterator(); it.hasNext();) {
            diagrams.addItem(new DiagramItem((DiagramDocument) it.next()));
        }
        final DefaultListModel elements = new DefaultListModel();
        final JComboBox connections = new JComboBox(ConnectionManager.getInstance().getConnectionNames());
        final DefaultListModel tableNames = new DefaultListModel();
        final JList tableList = new JList(tableNames);
        final Runnable showElements = new Runnable() {
            public void run() {
                elements.clear();
                DiagramItem item = (DiagramItem) diagrams.getSelectedItem();
                if (item != null) {
                    for (Iterator it = item.diagram.getShapes().iterator(); it.hasNext();) {
                        elements.addElement(label(item.diagram, (DiagramShape) it.next()));
                    }
                }
            }
        };
        diagrams.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showElements.run();
            }
        });
        ActionListener showTables = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tableNames.clear();
                String connection = (String) connections.getSelectedItem();
                try {
                    for (Iterator it = (connection == null ? new ArrayList() : tables(connection)).iterator(); it.hasNext();) {
                        tableNames.addElement(it.next());
                    }
                } catch (SQLException ex) {
                    JOptionPane.showMessageDialog(window, ex.getMessage(), "Diagrams", JOptionPane.ERROR_MESSAGE);
                }
            }
        };
        connections.addActionListener(showTables);
        JButton dropSelection = new JButton("Drop Navigator Selection");
        dropSelection.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Node node = Ide.getMainWindow().getLastActiveView().getContext().getNode();
                if (node != null && node != launcher.getProject()) {
                    dropOnChosen(window, diagrams, new Object[] { node });
                    showElements.run();
                }
            }
        });
        JButton dropTable = new JButton("Drop Table");
        dropTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object[] names = tableList.getSelectedValues();
                Object[] tables = new Object[names.length];
                try {
                    for (int i = 0; i < names.length; i++) {
                        tables[i] = table((String) connections.getSelectedItem(), (String) names[i]);
                    }
                } catch (SQLException ex) {
                    JOptionPane.showMessageDialog(window, ex.getMessage(), "Diagrams", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if (tables.length > 0) {
                    dropOnChosen(window, diagrams, tables);
                    showElements.run();
                }
            }
        });
        showElements.run();
        if (connections.getItemCount() > 0) {
            showTables.actionPerformed(null);
        }
        JPanel left = new JPanel(new BorderLayout());
        left.add(diagrams, BorderLayout.NORTH);
        left.add(new JScrollPane(new JList(elements)), BorderLayout.CENTER);
        left.add(dropSelection, BorderLayout.SOUTH);
        JPanel right = new JPanel(new BorderLayout());
        right.add(connections, BorderLayout.NORTH);
        right.add(new JScrollPane(tableList), BorderLayout.CENTER);
        right.add(dropTable, BorderLayout.SOUTH);
        JPanel content = new JPanel(new GridLayout(1, 2, 8, 0));
        content.add(left);
        content.add(right);
        window.getContentPane().add(content, BorderLayout.CENTER);
        window.setSize(560, 400);
        window.setLocationRelativeTo(Ide.getMainWindow());
        window.setVisible(true);
        return window;
    }

    private void dropOnChosen(JDialog window, JComboBox diagrams, Object[] objects) {
        DiagramItem item = (DiagramItem) diagrams.getSelectedItem();
        if (item == null) {
            JOptionPane.showMessageDialog(window, "No diagram is open: make one in the New Gallery or open a saved one.", "Diagrams",
                                          JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        if (drop(item.diagram, objects, new PrintStream(said, true)) == null) {
            JOptionPane.showMessageDialog(window, said.toString().trim(), "Diagrams", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** A diagram in the chooser, shown by its file name. */
    private static final class DiagramItem {
        final DiagramDocument diagram;

        DiagramItem(DiagramDocument diagram) {
            this.diagram = diagram;
        }

        public String toString() {
            String path = diagram.getURL().getPath();
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
