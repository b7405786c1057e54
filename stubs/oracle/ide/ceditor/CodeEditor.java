// Stand-in for the host IDE's oracle.ide.ceditor.CodeEditor: the source editor of text nodes, with a
// caret at a line and column (both counted from 1).
package oracle.ide.ceditor;

import oracle.ide.editor.Editor;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;

public class CodeEditor extends Editor {
    private int line = 1;
    private int column = 1;
    private boolean selectLine;

    public CodeEditor() {
    }

    /** Moves the caret to the line and column, kept inside the node's text; select marks the whole line. */
    public void gotoLine(int line, int column, boolean select) {
        Node node = getNode();
        int lines = node instanceof TextNode ? ((TextNode) node).getText().split("\n", -1).length : Integer.MAX_VALUE;
        this.line = Math.max(1, Math.min(line, lines));
        this.column = Math.max(1, column);
        this.selectLine = select;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public boolean isLineSelected() {
        return selectLine;
    }
}
