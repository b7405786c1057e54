// Stand-in for the host IDE's docking of the data control palette and for the visual editor's drop
// target: a dockable made visible (View > Data Control Palette) shows its GUI (the component its
// getGUI() gives) in a plain window. A drag of the node selected in the GUI's tree starts as AWT
// starts one (the GUI, a drag gesture listener, is told of the gesture and hands its transferable to
// the drag source), and drops on the form open in the current visual editor (a Java file open in the
// code editor is opened in the visual editor, as its design view): as one of the palette
// items the transferable offers (fetching the item makes its binding; the editor then adds the
// item's component to the form's data panel, else to the form itself, such as an empty panel; on
// one with a null layout, at the drop point with its preferred size), or
// by an operation the registered factories offer (UIManager.createRelevantOperations) on the
// control selected in the editor, else on the data panel or the form itself. The window's
// "Drop on the Open Form..." button asks which; as a pick,
// "Drop data control DC/NODE/... as CHOICE" drops the node of that path of the palette shown last.
package host;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.Scrollable;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.UIManager;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;
import oracle.jdevimpl.uieditor.UIEditorImpl;

public final class DataControlPalette {
    public static final String DROP = "Drop data control ";
    private static final String DATA_PANEL = "dataPanel";
    private static final Point DROP_POINT = new Point(10, 10);

    private final Map windows = new HashMap();
    private Component shown;

    private DataControlPalette() {
    }

    /** Shows each dockable made visible from now on. */
    public static DataControlPalette register() {
        final DataControlPalette palette = new DataControlPalette();
        DockStation.getDockStation().addShownListener(new java.util.function.Consumer() {
            public void accept(Object dockable) {
                palette.show((Dockable) dockable);
            }
        });
        return palette;
    }

    /** Keeps the dockable's GUI as the one drops come from; in a window while the main window is up. */
    private void show(final Dockable dockable) {
        Component gui;
        try {
            gui = (Component) dockable.getClass().getMethod("getGUI", new Class[0]).invoke(dockable, new Object[0]);
        } catch (Exception e) {
            throw new IllegalStateException("dockable shows nothing: " + e, e);
        }
        shown = gui;
        if (!Ide.getMainWindow().isVisible()) {
            return;
        }
        JDialog window = (JDialog) windows.get(dockable);
        if (window == null) {
            final JDialog made = new JDialog(Ide.getMainWindow(), "Data Control Palette", false);
            JButton drop = new JButton("Drop on the Open Form...");
            drop.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dropAsked(made);
                }
            });
            made.addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosing(java.awt.event.WindowEvent e) {
                    DockStation.getDockStation().setDockableVisible(dockable, false);
                }
            });
            made.getContentPane().add(gui, BorderLayout.CENTER);
            made.getContentPane().add(drop, BorderLayout.SOUTH);
            made.setSize(280, 420);
            made.setLocationRelativeTo(Ide.getMainWindow());
            windows.put(dockable, made);
            window = made;
        }
        window.setVisible(true);
        window.toFront();
    }

    public boolean handles(String name) {
        return name.startsWith(DROP);
    }

    /** Selects the node of the path in the palette shown last and drops it as the choice named. */
    public boolean pick(String name, PrintStream out) {
        String[] words = name.substring(DROP.length()).split(" as ", 2);
        JTree tree = shown == null ? null : StructurePane.findTree(shown);
        if (tree == null || words.length != 2) {
            out.println(name + ": " + (tree == null ? "no data control palette is shown" : "name a node path and a choice"));
            return false;
        }
        TreePath path = new TreePath(tree.getModel().getRoot());
        String[] names = words[0].trim().split("/");
        for (int i = 0; i < names.length && path != null; i++) {
            Object parent = path.getLastPathComponent();
            TreePath child = null;
            for (int c = 0; c < tree.getModel().getChildCount(parent) && child == null; c++) {
                Object node = tree.getModel().getChild(parent, c);
                child = names[i].equals(node.toString()) ? path.pathByAddingChild(node) : null;
            }
            path = child;
        }
        if (path == null) {
            out.println(name + ": no node " + words[0] + " in the palette");
            return false;
        }
        tree.setSelectionPath(path);
        boolean done = drop(choices(), words[1].trim(), out);
        out.println(name + ": " + (done ? "done" : "not done"));
        return done;
    }

    private void dropAsked(JDialog window) {
        Map choices = choices();
        ByteArrayOutputStream said = new ByteArrayOutputStream();
        Object choice = choices.isEmpty() ? null
            : JOptionPane.showInputDialog(window, "Drop as", "Data Control Palette", JOptionPane.QUESTION_MESSAGE,
                                          null, choices.keySet().toArray(), null);
        if (choices.isEmpty() || (choice != null && !drop(choices, (String) choice, new PrintStream(said, true)))) {
            JOptionPane.showMessageDialog(window, choices.isEmpty() ? "Nothing to drop on the open form." : said.toString().trim(),
                                          "Data Control Palette", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /** Drops the palette's selected node on the open form as the choice; false, said on out, when not done. */
    private static boolean drop(Map choices, String choice, PrintStream out) {
        Object[] drop = (Object[]) choices.get(choice);
        if (drop == null) {
            out.println("the selection is not offered as " + choice + " on a form open in the visual editor");
            return false;
        }
        try {
            if (drop[0] != null) {
                DataAndPositions target = (DataAndPositions) drop[1];
                return ((AbstractSingleFlavorOperation) drop[0]).apply((CmtModel) drop[2],
                    (UIPosition) target.getPositions().get(0), target.getData());
            }
            Object item = ((TransferDataInfo) drop[1]).getData(FetchMode.STANDARD, false);
            return item instanceof PaletteItem && add(((UIEditor) currentForm()).getComponentSource(), (PaletteItem) item, out);
        } catch (Exception e) {
            out.println(choice + " failed: " + e);
            return false;
        }
    }

    /**
     * The editor's part in a palette item drop: the item's component, added to the form's data panel,
     * else to the form; where that has a null layout, with its bounds: the drop point and its
     * preferred size (for a component that scrolls, the size it asks of the view showing it).
     */
    private static boolean add(CmtComponentSource form, PaletteItem item, PrintStream out) {
        CmtSubcomponent panel = form.findSubcomponent(DATA_PANEL);
        if (panel == null && !new CmtModelNode(form).isContainer()) {
            out.println("the form has no " + DATA_PANEL + " and is no container");
            return false;
        }
        String type = item.getClassName();
        String base = type.substring(type.lastIndexOf('.') + 1);
        base = Character.toLowerCase(base.charAt(0)) + base.substring(1);
        int n = 1;
        while (form.findSubcomponent(base + n) != null) {
            n++;
        }
        form.beginTrans();
        form.addSubcomponent(type, base + n, "new " + type + "()", Modifier.PRIVATE);
        CmtSubcomponent added = form.findSubcomponent(base + n);
        if (nullLayout(form, panel) && added.getLiveInstance() instanceof Component) {
            Component live = (Component) added.getLiveInstance();
            Dimension size = live instanceof Scrollable ? ((Scrollable) live).getPreferredScrollableViewportSize()
                                                        : live.getPreferredSize();
            added.addPropertyState(form.addProperty(Rectangle.class, "bounds")).setValueSource("new java.awt.Rectangle("
                + DROP_POINT.x + ", " + DROP_POINT.y + ", " + size.width + ", " + size.height + ")");
        }
        CmtMethodCall add = form.getInitMethod().addMethodCall(panel, "add");
        add.addArgument(null, false, base + n);
        add.invoke();
        form.commit();
        return true;
    }

    /** Whether the last layout the init method sets on the container (the form itself for null) is none. */
    private static boolean nullLayout(CmtComponentSource form, CmtSubcomponent container) {
        String layout = null;
        for (Iterator it = form.getInitMethod().getMethodCalls(false).iterator(); it.hasNext();) {
            CmtMethodCall call = (CmtMethodCall) it.next();
            if (call.getSubcomponent() == container && "setLayout".equals(call.getMethodName())
                && call.getArguments().length == 1) {
                layout = call.getArguments()[0].toString();
            }
        }
        return "null".equals(layout);
    }

    /** The current visual editor; for a Java file open in the code editor, its class opened in the visual editor. */
    private static Editor currentForm() {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor != null && !(editor instanceof UIEditor) && editor.getNode() instanceof JavaSourceNode) {
            editor = EditorManager.getEditorManager().openEditorInFrame(UIEditorImpl.class, editor.getContext());
        }
        return editor instanceof UIEditor && ((UIEditor) editor).getComponentSource() != null ? editor : null;
    }

    /**
     * What a drag of the palette's selected node offers on the form open in the visual editor, by
     * name: each palette item of the transferable (null, its data) and each operation the
     * factories offer on the control selected there, else on the data panel or the form itself (the
     * operation, its data and positions, the model).
     */
    private Map choices() {
        Map choices = new LinkedHashMap();
        Editor editor = currentForm();
        JTree tree = shown == null ? null : StructurePane.findTree(shown);
        Transferable data = tree == null || editor == null ? null : drag(tree);
        if (!(data instanceof AugmentableTransferable)) {
            return choices;
        }
        List infos = ((AugmentableTransferable) data).getTransferDataInfos();
        for (Iterator it = infos.iterator(); it.hasNext();) {
            TransferDataInfo info = (TransferDataInfo) it.next();
            if (PaletteItem.PALETTE_ITEM_FLAVOR.equals(info.getDataFlavor())) {
                choices.put(String.valueOf(info.getMetadata(TransferDataInfo.METADATA_SHORT_DESCRIPTION)),
                            new Object[] { null, info });
            }
        }
        CmtComponentSource form = ((UIEditor) editor).getComponentSource();
        Element[] selection = editor.getSelection();
        CmtSubcomponent target = selection.length == 1 ? (CmtSubcomponent) selection[0].getData()
                                                       : form.findSubcomponent(DATA_PANEL);
        Context context = new Context(editor.getContext());
        context.setView(editor);
        CmtModel model = new CmtModel(form);
        List positions = Collections.singletonList(new UIPosition(DROP_POINT,
            target != null ? new CmtModelNode(target) : new CmtModelNode(form)));
        for (Iterator it = UIManager.createRelevantOperations(context, (ExtendedTransferable) data).iterator(); it.hasNext();) {
            AbstractSingleFlavorOperation op = (AbstractSingleFlavorOperation) it.next();
            for (Iterator d = op.getApplicableDataAndPositions(model, positions, infos).iterator(); d.hasNext();) {
                DataAndPositions applicable = (DataAndPositions) d.next();
                choices.put(op.getDisplayName(model, applicable.getData()), new Object[] { op, applicable, model });
            }
        }
        return choices;
    }

    /** The transferable a drag of the tree's selection carries: the GUI, told of the gesture, starts it. */
    private Transferable drag(JTree tree) {
        if (!(shown instanceof DragGestureListener) || tree.getSelectionPath() == null) {
            return null;
        }
        final Transferable[] started = new Transferable[1];
        DragSource source = new DragSource() {
            public void startDrag(DragGestureEvent trigger, Cursor cursor, Transferable transferable, DragSourceListener l) {
                started[0] = transferable;
            }
        };
        DragGestureRecognizer recognizer = new DragGestureRecognizer(source, tree, DnDConstants.ACTION_COPY) {
            protected void registerListeners() {
            }

            protected void unregisterListeners() {
            }
        };
        MouseEvent press = new MouseEvent(tree, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), 0, 0, 0, 0, false);
        ((DragGestureListener) shown).dragGestureRecognized(
            new DragGestureEvent(recognizer, DnDConstants.ACTION_COPY, new Point(), Collections.singletonList(press)));
        return started[0];
    }
}
