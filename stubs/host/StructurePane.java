// Stand-in for the host IDE's structure pane: it shows the structure of the node selected in the
// navigator. A node whose class has an explorer registered with the ExplorerManager shows that
// explorer (made with a constructor taking the node, or a no-arg one), with the navigator's context
// menu on the explorer's context when the explorer brings no menu of its own. An XML file node shows
// its document's elements; the context menu of an element offers what the editing metadata of the
// document names for it: the actions of its contextual action provider, the insertion of child
// elements through their node creators, the customizer of the element, on an inner element the
// document view's Delete and, on the document element, the node's actions and the validation with
// the named validators. A selected element is shown in the property inspector. A right click in an
// explorer's tree selects the row under the mouse first.
package host;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.view.FilteredView;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.ide.Context;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.log.LogManager;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.view.View;

public class StructurePane extends JPanel {
    private final PropertyInspector inspector;
    private Object explorer;
    private JDevXmlContext xmlContext;
    private JTree xmlTree;

    public StructurePane(PropertyInspector inspector) {
        super(new BorderLayout());
        this.inspector = inspector;
        add(new JLabel("Structure"), BorderLayout.NORTH);
    }

    /** The structure pane above the property inspector, as the main window shows them beside the navigator. */
    public static Component dock(StructurePane structure, PropertyInspector inspector) {
        javax.swing.JSplitPane split = new javax.swing.JSplitPane(javax.swing.JSplitPane.VERTICAL_SPLIT, structure, inspector);
        split.setPreferredSize(new java.awt.Dimension(320, 500));
        split.setResizeWeight(0.5);
        structure.setPreferredSize(new java.awt.Dimension(320, 280));
        return split;
    }

    /** The explorer shown, or null when none is. */
    public Object getExplorer() {
        return explorer;
    }

    /** The XML context of the document shown, or null when no XML document is. */
    public JDevXmlContext getXmlContext() {
        return xmlContext;
    }

    /** Shows the structure of the node of the navigator's context. */
    public void setContext(Context context) {
        removeAll();
        explorer = null;
        xmlContext = null;
        xmlTree = null;
        Object node = context == null ? null : context.getElement();
        Class explorerClass = node == null ? null : ExplorerManager.getExplorerManager().findExplorerClass(node);
        Component shown;
        if (explorerClass != null) {
            explorer = createExplorer(explorerClass, node);
            shown = explorerComponent(explorer);
        } else if (node instanceof XMLSourceNode && context.getProject() != null) {
            try {
                xmlContext = ((XMLSourceNode) node).getXmlContext(context.getProject());
                shown = xmlTree();
            } catch (RuntimeException e) {
                xmlContext = null;
                shown = new JLabel("Cannot read: " + e.getMessage());
            }
        } else {
            shown = new JLabel("No structure");
        }
        String label = node instanceof oracle.ide.model.Displayable ? ((oracle.ide.model.Displayable) node).getShortLabel() : String.valueOf(node);
        add(new JLabel(node == null ? "Structure" : "Structure - " + label), BorderLayout.NORTH);
        add(shown, BorderLayout.CENTER);
        revalidate();
        repaint();
    }

    /** The explorer made with a constructor that takes the node, or with the no-arg one. */
    private static Object createExplorer(Class explorerClass, Object node) {
        try {
            Constructor[] constructors = explorerClass.getConstructors();
            for (int i = 0; i < constructors.length; i++) {
                Class[] types = constructors[i].getParameterTypes();
                if (types.length == 1 && types[0].isInstance(node)) {
                    return constructors[i].newInstance(new Object[] { node });
                }
            }
            return explorerClass.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make explorer " + explorerClass.getName() + ": " + e, e);
        }
    }

    /**
     * The component of the explorer: its GUI, or the explorer itself. An explorer that is a view
     * gets the navigator's context menu on its own context.
     */
    private Component explorerComponent(final Object shownExplorer) {
        Component component = null;
        try {
            Method gui = shownExplorer.getClass().getMethod("getGUI", new Class[0]);
            component = (Component) gui.invoke(shownExplorer, new Object[0]);
        } catch (NoSuchMethodException e) {
            component = (Component) shownExplorer;
        } catch (Exception e) {
            throw new IllegalStateException("explorer shows nothing: " + e, e);
        }
        if (shownExplorer instanceof View) {
            final JTree tree = findTree(component);
            if (tree != null) {
                tree.addMouseListener(new MouseAdapter() {
                    public void mousePressed(MouseEvent e) {
                        popup(e);
                    }

                    public void mouseReleased(MouseEvent e) {
                        popup(e);
                    }

                    private void popup(MouseEvent e) {
                        if (e.isPopupTrigger()) {
                            TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                            if (path != null) {
                                tree.setSelectionPath(path);
                            }
                            Context context = ((View) shownExplorer).getContext();
                            NavigatorManager.getApplicationNavigatorManager().getContextMenu().show(context, tree, e.getX(), e.getY());
                        }
                    }
                });
                tree.addTreeSelectionListener(new TreeSelectionListener() {
                    public void valueChanged(TreeSelectionEvent e) {
                        inspector.inspect(((View) shownExplorer).getContext());
                    }
                });
            }
        }
        return component;
    }

    /** The first tree in the component, itself included; null when there is none. */
    static JTree findTree(Component component) {
        if (component instanceof JTree) {
            return (JTree) component;
        }
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++) {
                JTree tree = findTree(children[i]);
                if (tree != null) {
                    return tree;
                }
            }
        }
        return null;
    }

    // ---- XML documents ---------------------------------------------------------------------------

    private Component xmlTree() {
        Document document = xmlContext.getModel().getDocument();
        DefaultMutableTreeNode root = document.getDocumentElement() == null ? new DefaultMutableTreeNode("(empty)")
                                                                            : treeNode(document.getDocumentElement());
        xmlTree = new JTree(new DefaultTreeModel(root));
        xmlTree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            private void popup(MouseEvent e) {
                if (!e.isPopupTrigger()) {
                    return;
                }
                TreePath path = xmlTree.getPathForLocation(e.getX(), e.getY());
                if (path == null) {
                    return;
                }
                xmlTree.setSelectionPath(path);
                Object element = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (element instanceof ElementItem) {
                    JPopupMenu menu = new JPopupMenu();
                    for (Iterator it = getActions(((ElementItem) element).element).iterator(); it.hasNext();) {
                        menu.add((Action) it.next());
                    }
                    menu.show(xmlTree, e.getX(), e.getY());
                }
            }
        });
        xmlTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = e.getNewLeadSelectionPath();
                Object element = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                if (element instanceof ElementItem) {
                    inspector.inspectXml(xmlContext, ((ElementItem) element).element);
                }
            }
        });
        return new JScrollPane(xmlTree);
    }

    /** Shows the document again, after a change. */
    private void refreshXml() {
        if (xmlTree != null) {
            Element root = xmlContext.getModel().getDocument().getDocumentElement();
            ((DefaultTreeModel) xmlTree.getModel()).setRoot(root == null ? new DefaultMutableTreeNode("(empty)") : treeNode(root));
        }
    }

    private static DefaultMutableTreeNode treeNode(Element element) {
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(new ElementItem(element));
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                treeNode.add(treeNode((Element) child));
            }
        }
        return treeNode;
    }

    /** An element in the tree, labelled with its name and its id or Name. */
    private static final class ElementItem {
        final Element element;

        ElementItem(Element element) {
            this.element = element;
        }

        public String toString() {
            String id = element.hasAttribute("id") ? element.getAttribute("id") : element.getAttribute("Name");
            String name = element.getLocalName() == null ? element.getNodeName() : element.getLocalName();
            return id.length() == 0 ? name : name + " - " + id;
        }
    }

    /** The key the editing metadata knows the element by. */
    public static XmlKey key(Element element) {
        String name = element.getLocalName() == null ? element.getNodeName() : element.getLocalName();
        return new XmlKey(QualifiedName.getQualifiedName(element.getNamespaceURI(), name), null);
    }

    private String metadata(XmlKey key, String name) {
        return StandaloneMetadataProvider.getValue(xmlContext.getModel().getMetadataProvider(), key, name);
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + className + ": " + e, e);
        }
    }

    /**
     * The actions of the context menu of an element of the document shown: the actions of the
     * element's contextual action provider, "Insert" for each child element with a node creator,
     * "Edit" with the element's customizer, the context actions of the document's view ("Delete")
     * on any other element, and on the document element the node's actions and "Validate".
     */
    public List getActions(final Element element) {
        List actions = new ArrayList();
        XmlKey key = key(element);
        String provider = metadata(key, "contextualActionProvider");
        if (provider != null) {
            List provided = ((ContextualActionProvider) create(provider)).getContextualActions(xmlContext, key, element);
            for (int i = 0; provided != null && i < provided.size(); i++) {
                actions.add(asEdit((Action) provided.get(i)));
            }
        }
        String parentName = key.getElementName().getName();
        for (Iterator it = StandaloneMetadataProvider.getElementNames(xmlContext.getModel().getMetadataProvider(), "parent", parentName).iterator(); it.hasNext();) {
            final String childName = (String) it.next();
            actions.add(new AbstractAction("Insert " + childName + "...") {
                public void actionPerformed(ActionEvent e) {
                    insert(element, childName);
                }
            });
        }
        String customizer = metadata(key, "nodeCustomizer");
        if (customizer != null) {
            final NodeCustomizer nodeCustomizer = (NodeCustomizer) create(customizer);
            if (nodeCustomizer.isNodeCustomizable(xmlContext, element, key)) {
                actions.add(new AbstractAction("Edit " + parentName + "...") {
                    public void actionPerformed(ActionEvent e) {
                        customize(nodeCustomizer, element);
                    }
                });
            }
        }
        if (element != element.getOwnerDocument().getDocumentElement()) {
            // the context actions of the document's view (Delete) on the element as its selection
            FilteredView view = (FilteredView) xmlContext.createView(XmlUsage.EXPLORER);
            view.setSelection(java.util.Collections.singletonList(element));
            for (Iterator it = view.getContextActions().iterator(); it.hasNext();) {
                actions.add(asEdit((Action) it.next()));
            }
        } else {
            String nodeAction = metadata(key, "nodeAction");
            if (nodeAction != null) {
                actions.add(createNodeAction(nodeAction));
            }
            if (metadata(key, "validators") != null) {
                actions.add(new AbstractAction("Validate") {
                    public void actionPerformed(ActionEvent e) {
                        validateDocument();
                    }
                });
            }
        }
        return actions;
    }

    /**
     * The action run as one edit of the document: in a transaction of its model, which writes the
     * file when the action changed the document.
     */
    private Action asEdit(final Action action) {
        // a menu label's '&' marks its mnemonic
        AbstractAction edit = new AbstractAction(String.valueOf(action.getValue(Action.NAME)).replace("&", "")) {
            public void actionPerformed(ActionEvent e) {
                XmlModel model = xmlContext.getModel();
                model.startTransaction(String.valueOf(action.getValue(Action.NAME)));
                try {
                    action.actionPerformed(e);
                } finally {
                    // an action that rolled its own transaction back ended this one too
                    if (model.isInTransaction()) {
                        model.commitTransaction();
                    }
                }
                refreshXml();
            }
        };
        edit.putValue(Action.MNEMONIC_KEY, action.getValue(Action.MNEMONIC_KEY));
        edit.setEnabled(action.isEnabled());
        return edit;
    }

    /** The action made with a constructor that takes the XML node of the document. */
    private Action createNodeAction(String className) {
        try {
            Constructor[] constructors = Class.forName(className).getConstructors();
            for (int i = 0; i < constructors.length; i++) {
                Class[] types = constructors[i].getParameterTypes();
                if (types.length == 1 && types[0].isInstance(xmlContext.getIdeDocument())) {
                    return (Action) constructors[i].newInstance(new Object[] { xmlContext.getIdeDocument() });
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + className + ": " + e, e);
        }
        throw new IllegalStateException(className + " takes no " + xmlContext.getIdeDocument().getClass().getName());
    }

    /**
     * Inserts a new child element made by the creator the metadata names for it, in one transaction
     * that is saved; nothing is inserted when the creator returns null. True when one was inserted.
     */
    public boolean insert(Element parent, String childName) {
        Element defaultNode = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), childName);
        XmlKey key = key(defaultNode);
        NodeCreator creator = (NodeCreator) create(metadata(key, "nodeCreator"));
        XmlModel model = xmlContext.getModel();
        DomPosition position = new DomPosition(parent, null);
        model.startTransaction("Insert " + childName);
        boolean inserted = false;
        try {
            Node created = creator.createNode(xmlContext, key, position, defaultNode);
            if (created != null) {
                if (created.getParentNode() == null) {
                    position.insert(created);
                }
                inserted = true;
            }
        } finally {
            if (inserted) {
                model.commitTransaction();
            } else {
                model.rollbackTransaction();
            }
        }
        refreshXml();
        return inserted;
    }

    /** Lets the customizer edit the element in one transaction, saved when it changed it. */
    private boolean customize(NodeCustomizer customizer, Element element) {
        XmlModel model = xmlContext.getModel();
        model.startTransaction("Edit " + element.getNodeName());
        boolean changed = false;
        try {
            changed = customizer.customizeNode(xmlContext, element, key(element));
        } finally {
            if (changed) {
                model.commitTransaction();
            } else {
                model.rollbackTransaction();
            }
        }
        refreshXml();
        return changed;
    }

    /**
     * Runs the validators the metadata names for the document element over the document and writes
     * each problem, else that the document is valid, to the IDE log window; returns the problems.
     */
    public List validateDocument() {
        final List problems = new ArrayList();
        Document document = xmlContext.getModel().getDocument();
        String validators = metadata(key(document.getDocumentElement()), "validators");
        ErrorHandler handler = new ErrorHandler() {
            public void warning(SAXParseException e) {
                problems.add(e.getMessage());
            }

            public void error(SAXParseException e) {
                problems.add(e.getMessage());
            }

            public void fatalError(SAXParseException e) {
                problems.add(e.getMessage());
            }
        };
        String[] names = validators == null ? new String[0] : validators.trim().split("\\s+");
        for (int i = 0; i < names.length; i++) {
            ((BaseValidatorCallback) create(names[i])).validate(document, handler);
        }
        String file = String.valueOf(xmlContext.getIdeDocument().getURL());
        for (Iterator it = problems.iterator(); it.hasNext();) {
            LogManager.getIdeLogWindow().getPage().log(file + ": " + it.next());
        }
        if (problems.isEmpty()) {
            LogManager.getIdeLogWindow().getPage().log(file + ": valid");
        }
        return problems;
    }
}
