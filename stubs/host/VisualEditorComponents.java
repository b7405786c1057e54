// Stand-in for the host IDE's structure of the visual editor and its inspection of a component:
// while a visual editor is the current editor, the structure pane shows the components of the
// class it edits (the subcomponents of its component model, those of a nested panel of the project
// under it). A component selected there becomes
// the editor's selection, and the property inspector shows the properties the class's
// initialization method sets on it. A value is the one the editor has live when the setter's
// argument is a call on a component with literal and component arguments (as
// "(Document)panelBinding.bindUIControl("Dname", mDname)"), made on the live instances; any other
// value is shown as its source text. The editor of a property is the editor extension the add-ins
// registered for the setter's parameter type (UIManager.findEditorExtension); it does its own
// writing, so the inspector writes nothing back. A change of the form (a drop) shows its components anew.
// The context menu of a component of the form offers Delete, which the component model carries out.
package host;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.SourceParser;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtMethodSource;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.UIManager;

public class VisualEditorComponents implements EditorListener {
    private static final Pattern CALL =
        Pattern.compile("^\\s*(?:\\(\\s*[\\w.$]+\\s*\\))?\\s*(?:this\\.)?(\\w+)\\.(\\w+)\\s*\\((.*)\\)\\s*$", Pattern.DOTALL);

    private final StructurePane structure;
    private final PropertyInspector inspector;
    private JTree tree;
    private CmtComponentSource observed;
    private final Observer changes = new Observer() {
        public void update(Object source, UpdateMessage message) {
            final Editor editor = EditorManager.getEditorManager().getCurrentEditor();
            if (message.getMessageID() == UpdateMessage.STRUCTURE_CHANGED && editor instanceof UIEditor) {
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        CmtComponentSource form = ((UIEditor) editor).getComponentSource();
                        if (form != null) {
                            show(editor, form);
                        }
                    }
                });
            }
        }
    };

    public VisualEditorComponents(StructurePane structure, PropertyInspector inspector) {
        this.structure = structure;
        this.inspector = inspector;
    }

    /** The tree of the components shown, or null. */
    public JTree getTree() {
        return tree;
    }

    public void editorOpened(Editor editor) {
    }

    public void editorActivated(Editor editor) {
        CmtComponentSource source = editor instanceof UIEditor ? ((UIEditor) editor).getComponentSource() : null;
        if (source != null) {
            show(editor, source);
        }
    }

    public void editorDeactivated(Editor editor) {
    }

    public void editorClosed(Editor editor) {
    }

    private void show(final Editor editor, CmtComponentSource source) {
        if (observed != source) {
            if (observed != null) {
                observed.detach(changes);
            }
            source.attach(changes);
            observed = source;
        }
        tree = new JTree(node(source, new ArrayList()));
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object selected = tree.getLastSelectedPathComponent();
                Object component = selected == null ? null : ((DefaultMutableTreeNode) selected).getUserObject();
                if (component instanceof CmtSubcomponent) {
                    select(editor, (CmtSubcomponent) component);
                }
            }
        });
        tree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            private void popup(MouseEvent e) {
                TreePath path = e.isPopupTrigger() ? tree.getPathForLocation(e.getX(), e.getY()) : null;
                if (path != null) {
                    tree.setSelectionPath(path);
                    JPopupMenu menu = new JPopupMenu();
                    List actions = getActions(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject());
                    for (int i = 0; i < actions.size(); i++) {
                        menu.add((Action) actions.get(i));
                    }
                    if (!actions.isEmpty()) {
                        menu.show(tree, e.getX(), e.getY());
                    }
                }
            }
        });
        structure.setContext(null);
        structure.removeAll();
        structure.add(new JLabel("Structure - " + editor.getNode().getShortLabel()), java.awt.BorderLayout.NORTH);
        structure.add(new JScrollPane(tree), java.awt.BorderLayout.CENTER);
        structure.revalidate();
        structure.repaint();
    }

    /**
     * The context actions of a component shown: Delete on a component of the form the editor edits,
     * in a source transaction of the form (its observers are told, then its field and calls go).
     */
    public List getActions(Object component) {
        List actions = new ArrayList();
        if (component instanceof CmtSubcomponent && ((CmtSubcomponent) component).getOuterComponent() == observed) {
            final CmtSubcomponent deleted = (CmtSubcomponent) component;
            actions.add(new AbstractAction("Delete") {
                public void actionPerformed(ActionEvent e) {
                    CmtComponentSource form = deleted.getOuterComponent();
                    form.beginTrans();
                    form.removeSubcomponent(deleted.getName());
                    form.commit();
                }
            });
        }
        return actions;
    }

    /**
     * The tree node of the component and its subcomponents; a subcomponent of an editable class of
     * the project (a nested panel) shows its own components in turn.
     */
    private static DefaultMutableTreeNode node(Object component, List shown) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(component);
        Object source = component instanceof CmtSubcomponent ? ((CmtSubcomponent) component).getLiveClass() : component;
        if (source instanceof CmtComponentSource && !shown.contains(source)) {
            shown.add(source);
            CmtSubcomponent[] components = ((CmtComponentSource) source).getSubcomponents();
            for (int i = 0; i < components.length; i++) {
                node.add(node(components[i], shown));
            }
        }
        return node;
    }

    private void select(Editor editor, CmtSubcomponent component) {
        Context context = new Context(editor.getContext());
        context.setSelection(new Element[] { new DefaultElement(component) });
        editor.setContext(context);
        inspector.inspectModel(new Properties(component));
    }

    /** The properties the initialization method sets on the component, in the order of its calls. */
    static final class Properties implements PropertyModel {
        private static final Object[] COLUMNS = { DefaultModel.COLUMN_DISPLAY_NAME, DefaultModel.COLUMN_TEXT,
                                                  DefaultModel.COLUMN_EDITOR, DefaultModel.COLUMN_VALUE,
                                                  DefaultModel.COLUMN_READ_ONLY, DefaultModel.COLUMN_NAME };

        private final List names = new ArrayList();
        private final List values = new ArrayList();
        private final List editors = new ArrayList();

        Properties(CmtSubcomponent component) {
            CmtMethodSource init = component.getOuterComponent().getInitMethod();
            List calls = init == null ? new ArrayList() : init.getMethodCalls(false);
            for (int i = 0; i < calls.size(); i++) {
                CmtMethodCall call = (CmtMethodCall) calls.get(i);
                String name = call.getMethodName();
                if (call.getSubcomponent() != component || !name.startsWith("set") || name.length() == 3
                    || call.getArguments().length != 1) {
                    continue;
                }
                String text = call.getArguments()[0].toString();
                Object[] live = { text };
                Class type = evaluate(component, text, live) ? setterType(component.getLiveInstance(), name, live[0]) : null;
                names.add(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                values.add(live[0]);
                editors.add(type == null ? null : UIManager.findEditorExtension(type.getName(), live[0]));
            }
        }

        /**
         * Makes the call "[(Type)] component.method(arguments)" on the live instances when each
         * argument is a literal or a component; true when it was made, with its result in value[0].
         */
        private static boolean evaluate(CmtSubcomponent component, String text, Object[] value) {
            Matcher m = CALL.matcher(text);
            CmtComponentSource outer = component.getOuterComponent();
            CmtSubcomponent target = m.matches() ? outer.findSubcomponent(m.group(1)) : null;
            if (target == null || target.getLiveInstance() == null) {
                return false;
            }
            List args = SourceParser.parseArguments(m.group(3)).getChildren();
            Object[] arguments = new Object[args.size()];
            for (int i = 0; i < arguments.length; i++) {
                CmtSubcomponent argument = outer.findSubcomponent(args.get(i).toString().trim());
                if (args.get(i) instanceof SourceLiteralExpression) {
                    arguments[i] = ((SourceLiteralExpression) args.get(i)).getLiteral().getConstantValue();
                } else if (argument != null) {
                    arguments[i] = argument.getLiveInstance();
                } else {
                    return false;
                }
            }
            Method[] methods = target.getLiveInstance().getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals(m.group(2)) && methods[i].getParameterTypes().length == arguments.length) {
                    try {
                        value[0] = methods[i].invoke(target.getLiveInstance(), arguments);
                        return true;
                    } catch (Exception e) {
                        // another method of the name may take the arguments
                    }
                }
            }
            return false;
        }

        /** The parameter type of the live instance's setter of that name that takes the value; null when none does. */
        private static Class setterType(Object instance, String setter, Object value) {
            Method[] methods = instance == null ? new Method[0] : instance.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                Class[] types = methods[i].getParameterTypes();
                if (methods[i].getName().equals(setter) && types.length == 1 && types[0].isInstance(value)) {
                    return types[0];
                }
            }
            return null;
        }

        public Object[] getColumnMapping() {
            return COLUMNS.clone();
        }

        public int getColumnCount() {
            return COLUMNS.length;
        }

        public int getRowCount() {
            return names.size();
        }

        public Object getValueAt(int row, int column) {
            Object key = COLUMNS[column];
            PropertyEditor editor = (PropertyEditor) editors.get(row);
            if (DefaultModel.COLUMN_DISPLAY_NAME.equals(key) || DefaultModel.COLUMN_NAME.equals(key)) {
                return names.get(row);
            }
            if (DefaultModel.COLUMN_TEXT.equals(key)) {
                if (editor != null) {
                    editor.setValue(values.get(row));
                    return editor.getAsText();
                }
                return String.valueOf(values.get(row));
            }
            if (DefaultModel.COLUMN_EDITOR.equals(key)) {
                return editor;
            }
            if (DefaultModel.COLUMN_VALUE.equals(key)) {
                return values.get(row);
            }
            if (DefaultModel.COLUMN_READ_ONLY.equals(key)) {
                return Boolean.valueOf(editor == null);
            }
            return null;
        }

        /** Nothing is written back: an editor extension writes what it edits itself. */
        public void setValueAt(Object value, int row, int column) {
        }
    }
}
