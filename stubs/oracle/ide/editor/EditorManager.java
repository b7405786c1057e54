// Stand-in for the host IDE's oracle.ide.editor.EditorManager: the open editors, the current one, the
// editors' context menu and the editor listeners. Text nodes open in a CodeEditor by default.
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.TextNode;

public final class EditorManager {
    private static final EditorManager instance = new EditorManager();

    private final List editors = new ArrayList();
    private final List listeners = new ArrayList();
    private final ContextMenu contextMenu = new ContextMenu("Editor");
    private Editor current;

    private EditorManager() {
    }

    public static EditorManager getEditorManager() {
        return instance;
    }

    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    public void addEditorListener(EditorListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        Ide.register(Ide.KIND_EDITOR_LISTENER, listener.getClass().getName(), listener);
    }

    public void removeEditorListener(EditorListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public synchronized Editor getCurrentEditor() {
        return current;
    }

    public synchronized List getEditors() {
        return new ArrayList(editors);
    }

    /** Opens an editor of the class on the context's node (or brings up the one already open) and makes it current. */
    public Editor openEditorInFrame(Class editorClass, Context context) {
        // The host IDE shows the editor in a window of its editor area; this stub makes no window
        // and only keeps the editor in its list and fires the listener events.
        Editor editor = findEditor(editorClass, context);
        boolean opened = false;
        if (editor == null) {
            try {
                editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot make editor " + editorClass.getName() + ": " + e, e);
            }
            editor.setContext(context);
            editor.open();
            synchronized (this) {
                editors.add(editor);
            }
            opened = true;
        }
        activate(editor, opened);
        return editor;
    }

    /** Opens the default editor of the context's node: a CodeEditor for text, else a plain Editor. */
    public Editor openDefaultEditorInFrame(Context context) {
        Class editorClass = context.getNode() instanceof TextNode ? CodeEditor.class : Editor.class;
        return openEditorInFrame(editorClass, context);
    }

    public void closeEditor(Editor editor) {
        boolean wasCurrent;
        synchronized (this) {
            if (!editors.remove(editor)) {
                return;
            }
            wasCurrent = current == editor;
            if (wasCurrent) {
                current = null;
            }
        }
        if (wasCurrent) {
            fire(editor, 2);
        }
        editor.close();
        fire(editor, 3);
    }

    private synchronized Editor findEditor(Class editorClass, Context context) {
        for (Iterator it = editors.iterator(); it.hasNext();) {
            Editor editor = (Editor) it.next();
            if (editor.getClass() == editorClass && context.getNode() != null && editor.getNode() == context.getNode()) {
                return editor;
            }
        }
        return null;
    }

    private void activate(Editor editor, boolean opened) {
        Editor previous;
        synchronized (this) {
            previous = current;
            current = editor;
        }
        if (opened) {
            fire(editor, 0);
        }
        if (previous != editor) {
            if (previous != null) {
                fire(previous, 2);
            }
            fire(editor, 1);
        }
    }

    private void fire(Editor editor, int step) {
        List current;
        synchronized (listeners) {
            current = new ArrayList(listeners);
        }
        for (Iterator it = current.iterator(); it.hasNext();) {
            EditorListener listener = (EditorListener) it.next();
            switch (step) {
            case 0:
                listener.editorOpened(editor);
                break;
            case 1:
                listener.editorActivated(editor);
                break;
            case 2:
                listener.editorDeactivated(editor);
                break;
            default:
                listener.editorClosed(editor);
                break;
            }
        }
    }
}
