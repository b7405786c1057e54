// Stand-in for the host IDE's oracle.ide.palette.PaletteWindow: the palette's window; it serves the
// current editor.
package oracle.ide.palette;

import oracle.ide.docking.Dockable;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

public class PaletteWindow implements Dockable {
    public Editor getEditor() {
        return EditorManager.getEditorManager().getCurrentEditor();
    }
}
