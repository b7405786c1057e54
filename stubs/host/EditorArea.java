// Stand-in for the host IDE's editor area in the main window: a tab for each editor the EditorManager
// opened, showing its node's text; the current editor's tab is selected and a closed editor's tab goes.
// Typing in the tab of a text node changes the node's text buffer, so the node has changes to save;
// a text a model of the file gives the node (OBJECT_RELOADED), or the file's text once the node drops
// its own (OBJECT_CLOSED), shows in its tabs at once.
package host;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.buffer.TextBuffer;

public class EditorArea extends JTabbedPane implements EditorListener, Observer {
    private final Map areas = new HashMap();

    public EditorArea() {
        EditorManager.getEditorManager().addEditorListener(this);
    }

    /** The text shown for the editor, or null when it has no tab. */
    public String getText(Editor editor) {
        JTextArea area = (JTextArea) areas.get(editor);
        return area == null ? null : area.getText();
    }

    /** The text area of the editor's tab, or null. */
    public JTextArea getTextArea(Editor editor) {
        return (JTextArea) areas.get(editor);
    }

    public void editorOpened(final Editor editor) {
        onEventThread(new Runnable() {
            public void run() {
                final Node node = editor.getNode();
                final JTextArea area = new JTextArea(text(node));
                area.setEditable(node instanceof TextNode);
                area.getDocument().addDocumentListener(new DocumentListener() {
                    public void insertUpdate(DocumentEvent e) {
                        changed(node, area, e.getOffset(), 0, e.getLength());
                    }

                    public void removeUpdate(DocumentEvent e) {
                        changed(node, area, e.getOffset(), e.getLength(), 0);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });
                areas.put(editor, area);
                if (node != null) {
                    node.attach(EditorArea.this);
                }
                addTab(node == null ? editor.toString() : node.getShortLabel(), new JScrollPane(area));
            }
        });
    }

    public void editorActivated(final Editor editor) {
        onEventThread(new Runnable() {
            public void run() {
                JTextArea area = (JTextArea) areas.get(editor);
                if (area == null) {
                    return;
                }
                show(editor.getNode(), area);
                setSelectedComponent(area.getParent().getParent());
            }
        });
    }

    /** Shows the text a node was given, or its file's once it dropped its own, in the tabs of its editors. */
    public void update(final Object observed, UpdateMessage change) {
        if (change.getMessageID() != UpdateMessage.OBJECT_RELOADED
            && change.getMessageID() != UpdateMessage.OBJECT_CLOSED) {
            return;
        }
        onEventThread(new Runnable() {
            public void run() {
                for (Iterator it = areas.entrySet().iterator(); it.hasNext();) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((Editor) entry.getKey()).getNode() == observed) {
                        show((Node) observed, (JTextArea) entry.getValue());
                    }
                }
            }
        });
    }

    /** Puts the node's text in the area, unless it shows it already. */
    private static void show(Node node, JTextArea area) {
        String text = text(node);
        if (!text.equals(area.getText())) {
            area.putClientProperty(EditorArea.class, Boolean.TRUE);
            area.setText(text);
            area.putClientProperty(EditorArea.class, null);
        }
    }

    public void editorDeactivated(Editor editor) {
    }

    public void editorClosed(final Editor editor) {
        onEventThread(new Runnable() {
            public void run() {
                JTextArea area = (JTextArea) areas.remove(editor);
                if (area != null) {
                    remove(area.getParent().getParent());
                }
            }
        });
    }

    /** Carries a change typed in the area into the node's text buffer. */
    private static void changed(Node node, JTextArea area, int offset, int removed, int inserted) {
        if (!(node instanceof TextNode) || area.getClientProperty(EditorArea.class) != null) {
            return;
        }
        TextNode textNode = (TextNode) node;
        TextBuffer buffer = textNode.acquireTextBuffer();
        try {
            if (removed > 0) {
                buffer.remove(offset, removed);
            }
            if (inserted > 0) {
                buffer.insert(offset, area.getText().substring(offset, offset + inserted).toCharArray());
            }
        } finally {
            textNode.releaseTextBuffer();
        }
    }

    /** The node's text: a text node's buffer, else its file as it is on disk. */
    private static String text(Node node) {
        if (node instanceof TextNode) {
            return ((TextNode) node).getText();
        }
        java.io.File file = node == null || node.getURL() == null ? null : URLFileSystem.toFile(node.getURL());
        if (file == null || !file.isFile()) {
            return "";
        }
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), IdeUtil.getIdeIanaEncoding());
        } catch (java.io.IOException e) {
            return e.toString();
        }
    }

    private static void onEventThread(Runnable run) {
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        } else {
            SwingUtilities.invokeLater(run);
        }
    }
}
