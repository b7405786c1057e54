// Stand-in for the host IDE's component palette: its pages and items come from the list /palette.list
// on the class path (see the comment at its top): the JSP tag libraries the host knows, the pages and
// their items, each item the Invokable class it runs and its parameters; and a page for each tag
// library jar of the open project (addProjectLibraries). View > Component Palette
// shows the pages; picking an item with a page open in the editor makes it the palette's active item
// and runs invoke(the editor's context, the item's parameters) on a new instance of its class, as the
// IDE does; the page changed is saved, and the other files the item changed. A page is opened in the editor by a double click in the navigator, or by the pick
// "Open PATH" (PATH relative to the project folder).
package host;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.palette.Invokable;
import oracle.ide.palette.Palette;
import oracle.ide.palette.PaletteItem;
import oracle.ide.palette.PaletteManager;
import oracle.ide.palette.PalettePage;
import oracle.ideimpl.palette.PaletteItemImpl;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.model.J2eeSettings;

public final class ComponentPalette {
    /** The class path resource that lists the palette's libraries, pages and items. */
    public static final String PALETTE_LIST = "/palette.list";
    /** The kind of the palette items' registrations. */
    public static final String KIND_PALETTE_ITEM = "palette item";
    /** The prefix of the pick that opens a page of the project in the editor. */
    public static final String OPEN = "Open ";
    /** The entry of a tag library's jar that holds its descriptor. */
    public static final String TLD_ENTRY = "META-INF/taglib.tld";
    /** The Invokable of the items of the project's own tag libraries: the generic tag wizard. */
    public static final String GENERIC_TAG_INVOKER = "oracle.jbo.dt.ui.wizards.palette.ComponentTagPaletteInvoker";

    private final Launcher launcher;
    /** Each item (a PaletteItemImpl) to its Invokable class name and parameters. */
    private final Map invocations = new HashMap();
    private final Map labels = new HashMap();

    private ComponentPalette(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Registers the libraries, fills the palette with the pages and items of the list and puts View >
     * Component Palette into the menus; what cannot be read goes to the failures.
     */
    public static ComponentPalette load(Launcher launcher, List failures) {
        ComponentPalette palette = new ComponentPalette(launcher);
        Palette pages = PaletteManager.getPaletteManager().getPalette();
        PalettePage page = null;
        String library = null;
        for (Iterator it = Launcher.readLines(PALETTE_LIST).iterator(); it.hasNext();) {
            String[] words = ((String) it.next()).split("\\s+");
            if ("library".equals(words[0]) && words.length >= 4) {
                addLibrary(words[1], words[2], join(words, 3));
            } else if ("page".equals(words[0]) && words.length >= 3) {
                library = words[1];
                page = pages.getPalettePage(join(words, 2));
            } else if (page != null && words.length == 2 && "*".equals(words[0])) {
                palette.addTagItems(page, library, words[1], failures);
            } else if (page != null && words.length >= 2) {
                palette.addItem(page, library, words);
            } else {
                failures.add(PALETTE_LIST + ": cannot read the line " + String.join(" ", words));
            }
        }
        palette.addViewItem();
        return palette;
    }

    /** Adds the item of the words LABEL CLASS PARAM... to the page, its library that of the page. */
    private void addItem(PalettePage page, String library, String[] words) {
        PaletteItemImpl item = (PaletteItemImpl) page.addPaletteItem(null, words[0], false, null, words[1], null,
                                                                     null, null);
        item.getItem().setLibrary(library);
        String[] params = Arrays.copyOfRange(words, 2, words.length);
        invocations.put(item, new Object[] { words[1], params });
        String label = page.getName() + " > " + words[0];
        labels.put(label, item);
        Ide.register(KIND_PALETTE_ITEM, label + " = " + words[1] + " " + String.join(" ", params), item);
    }

    /** Adds an item for each tag of the library under the prefix, running CLASS with PREFIX TAG. */
    private void addTagItems(PalettePage page, String library, String className, List failures) {
        JspLibrary tags = JspLibraryManager.getInstance().getFirstLibraryFromPrefix(library);
        String[] names = tags == null ? new String[0] : descriptorTexts(tags.getTldURL(), "tag", "name", failures);
        for (int i = 0; i < names.length; i++) {
            addItem(page, library, new String[] { names[i], className, library, names[i] });
        }
    }

    /**
     * Adds a page for each tag library of the open project, as the IDE offers a project's own: each
     * jar in WEB-INF/lib of its web root that holds META-INF/taglib.tld becomes a library the host
     * knows under the descriptor's short name (unless it knows one of that prefix), and each of its
     * tags an item of the generic tag wizard.
     */
    public void addProjectLibraries(Project project, List failures) {
        File[] jars = new File(URLFileSystem.getPlatformPathName(J2eeSettings.getInstance(project)
                                   .getHtmlRootDirectory()), "WEB-INF/lib").listFiles();
        if (jars == null) {
            return;
        }
        Arrays.sort(jars);
        JspLibraryManager libraries = JspLibraryManager.getInstance();
        for (int i = 0; i < jars.length; i++) {
            String[] names = jars[i].getName().endsWith(".jar")
                             ? descriptorTexts(jars[i].getPath(), "taglib", "short-name", failures) : new String[0];
            if (names.length == 0) {
                continue;
            }
            synchronized (libraries) {
                if (libraries.getFirstLibraryFromPrefix(names[0]) != null) {
                    continue;
                }
                libraries.addLibrary(new JspLibrary(jars[i].getName(), names[0], jars[i].getPath()));
            }
            addTagItems(PaletteManager.getPaletteManager().getPalette().getPalettePage(names[0]), names[0],
                        GENERIC_TAG_INVOKER, failures);
        }
    }

    /**
     * The texts of the CHILD elements of the PARENT elements in the library descriptor of the jar
     * (its META-INF/taglib.tld).
     */
    private static String[] descriptorTexts(String path, String parent, String childName, List failures) {
        List names = new ArrayList();
        try {
            ZipFile jar = new ZipFile(path);
            try {
                ZipEntry entry = jar.getEntry(TLD_ENTRY);
                if (entry == null) {
                    return new String[0];
                }
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                NodeList tags = factory.newDocumentBuilder().parse(jar.getInputStream(entry))
                                       .getElementsByTagName(parent);
                for (int i = 0; i < tags.getLength(); i++) {
                    for (org.w3c.dom.Node child = tags.item(i).getFirstChild(); child != null;
                         child = child.getNextSibling()) {
                        if (childName.equals(child.getNodeName())) {
                            names.add(child.getTextContent().trim());
                        }
                    }
                }
            } finally {
                jar.close();
            }
        } catch (Exception e) {
            failures.add(PALETTE_LIST + ": cannot read the tag library " + path + ": " + e);
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    private static String join(String[] words, int from) {
        return String.join(" ", Arrays.copyOfRange(words, from, words.length));
    }

    /** Lets the host know the tag library of the product home under the prefix, when it is installed. */
    private static void addLibrary(String prefix, String jar, String name) {
        File file = new File(Ide.getOracleHomeDirectory(), "BC4J/jlib/" + jar);
        JspLibraryManager libraries = JspLibraryManager.getInstance();
        synchronized (libraries) {
            if (file.isFile() && libraries.getFirstLibraryFromPrefix(prefix) == null) {
                libraries.addLibrary(new JspLibrary(name, prefix, file.getPath()));
            }
        }
    }

    /** The item of the label PAGE > ITEM, or null. */
    public PaletteItem findItem(String label) {
        return (PaletteItem) labels.get(label);
    }

    /** Whether the pick is one of the palette's: an item, or opening a page. */
    public boolean handles(String name) {
        return findItem(name) != null || name.startsWith(OPEN);
    }

    /** Picks the item of the label, or opens the page that the pick "Open PATH" names. */
    public boolean pick(String name, PrintStream out) {
        if (name.startsWith(OPEN)) {
            File file = new File(launcher.getProjectFolder(), name.substring(OPEN.length()));
            if (!file.isFile()) {
                out.println(name + ": no such file in the project folder");
                return false;
            }
            openInEditor(NodeFactory.findOrCreate(URLFactory.newFileURL(file)));
            out.println(name + ": done");
            return true;
        }
        return invoke(findItem(name), name, out);
    }

    /** Opens the node of the project in its default editor, which becomes the current one. */
    public Editor openInEditor(Node node) {
        Context context = new Context(node);
        context.setProject(launcher.getProject());
        context.setWorkspace(launcher.getWorkspace());
        return EditorManager.getEditorManager().openDefaultEditorInFrame(context);
    }

    /**
     * Runs the item on the page open in the editor: it becomes the palette's active item and its
     * Invokable is invoked on the editor's context with the item's parameters; the page is saved
     * when that changed it.
     */
    public boolean invoke(PaletteItem item, String label, PrintStream out) {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor == null) {
            out.println(label + ": no page is open in the editor");
            return false;
        }
        Object[] invocation = (Object[]) invocations.get(item);
        if (invocation == null) {
            out.println(label + ": the item runs no action on a page");
            return false;
        }
        Invokable invokable;
        try {
            invokable = (Invokable) Class.forName((String) invocation[0]).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + invocation[0] + ": " + e, e);
        }
        PaletteManager.getPaletteManager().getPalette().setActiveItem(item);
        boolean done = invokable.invoke(editor.getContext(), (String[]) invocation[1]);
        Node page = editor.getNode();
        if (done && page != null && page.isDirty()) {
            page.save();
        }
        if (done) {
            // the other files the item changed (definitions, web.xml), as Save All keeps them
            oracle.ide.cmd.SaveAllCommand.saveAll();
            for (java.util.Iterator nodes = oracle.ide.model.NodeFactory.getCachedNodes(); nodes.hasNext();) {
                Node node = (Node) nodes.next();
                if (node.isDirty()) {
                    node.save();
                }
            }
        }
        out.println(label + ": " + (done ? "done" : "not done"));
        return done;
    }

    /** View > Component Palette: shows the palette's window. */
    private void addViewItem() {
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("host.ComponentPalette"), "Component Palette");
        action.addController(new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                showWindow();
                return true;
            }

            public boolean update(IdeAction action, Context context) {
                return true;
            }
        });
        Menubar menubar = Ide.getMenubar();
        menubar.add(menubar.createMenuItem(action), menubar.getJMenu("View"), 0);
    }

    /**
     * A window of the palette: the page chosen above, its items below; a double click (or Enter) on
     * an item picks it for the page open in the editor, which the window names at its foot.
     */
    public JDialog showWindow() {
        final List pages = PaletteManager.getPaletteManager().getPalette().getPalettePages();
        final JDialog window = new JDialog(Ide.getMainWindow(), "Component Palette", false);
        final JComboBox pageBox = new JComboBox();
        for (Iterator it = pages.iterator(); it.hasNext();) {
            pageBox.addItem(((PalettePage) it.next()).getName());
        }
        final DefaultListModel items = new DefaultListModel();
        final JList list = new JList(items);
        final JLabel editorLabel = new JLabel();
        ActionListener showPage = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                items.clear();
                PalettePage page = (PalettePage) pages.get(Math.max(0, pageBox.getSelectedIndex()));
                for (Iterator it = page.getItems().iterator(); it.hasNext();) {
                    items.addElement(it.next());
                }
            }
        };
        pageBox.addActionListener(showPage);
        if (!pages.isEmpty()) {
            showPage.actionPerformed(null);
        }
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    pickSelected(list, pageBox, editorLabel);
                }
            }
        });
        list.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pickSelected(list, pageBox, editorLabel);
            }
        }, javax.swing.KeyStroke.getKeyStroke("ENTER"), javax.swing.JComponent.WHEN_FOCUSED);
        window.addWindowFocusListener(new java.awt.event.WindowAdapter() {
            public void windowGainedFocus(java.awt.event.WindowEvent e) {
                showEditor(editorLabel);
            }
        });
        showEditor(editorLabel);
        window.getContentPane().add(pageBox, BorderLayout.NORTH);
        window.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        window.getContentPane().add(editorLabel, BorderLayout.SOUTH);
        window.setSize(260, 480);
        window.setLocationRelativeTo(Ide.getMainWindow());
        window.setVisible(true);
        return window;
    }

    private static void showEditor(JLabel label) {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        label.setText(editor == null || editor.getNode() == null ? "No page open in the editor"
                                                                 : "Editor: " + editor.getNode().getShortLabel());
    }

    private void pickSelected(JList list, JComboBox pageBox, JLabel editorLabel) {
        PaletteItem item = (PaletteItem) list.getSelectedValue();
        if (item == null) {
            return;
        }
        String label = pageBox.getSelectedItem() + " > " + item.getShortLabel();
        java.io.ByteArrayOutputStream said = new java.io.ByteArrayOutputStream();
        boolean done = invoke(item, label, new PrintStream(said, true));
        showEditor(editorLabel);
        if (!done && EditorManager.getEditorManager().getCurrentEditor() == null) {
            javax.swing.JOptionPane.showMessageDialog(list, said.toString().trim(), "Component Palette",
                                                      javax.swing.JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
