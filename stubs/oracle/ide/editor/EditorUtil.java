// Stand-in for the host IDE's oracle.ide.editor.EditorUtil: opens editors on nodes and URLs.
package oracle.ide.editor;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public final class EditorUtil {
    private EditorUtil() {
    }

    public static Editor openDefaultEditorInFrame(Node node) {
        return EditorManager.getEditorManager().openDefaultEditorInFrame(Context.newIdeContext(node));
    }

    public static Editor openExplicitDefaultEditorInFrame(Node node) {
        return openDefaultEditorInFrame(node);
    }

    public static Editor openExplicitDefaultEditorInFrame(URL url) {
        return openDefaultEditorInFrame(NodeFactory.findOrCreate(url));
    }

    public static Editor openExplicitEditorInFrame(Class editorClass, Context context) {
        return EditorManager.getEditorManager().openEditorInFrame(editorClass, context);
    }
}
