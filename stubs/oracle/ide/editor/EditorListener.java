// Stand-in for the host IDE's oracle.ide.editor.EditorListener: hears when editors open, become
// current, stop being current and close.
package oracle.ide.editor;

public interface EditorListener {
    void editorOpened(Editor editor);

    void editorActivated(Editor editor);

    void editorDeactivated(Editor editor);

    void editorClosed(Editor editor);
}
