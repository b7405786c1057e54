// Stand-in for the host IDE's oracle.jdeveloper.jsp.utils.JSPTagUtils: inserts tags and taglib
// directives into the JSP page open in the current editor.
package oracle.jdeveloper.jsp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.Segment;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

public class JSPTagUtils
{
    private static final Pattern DIRECTIVE = Pattern.compile("<%@.*?%>\\s*", Pattern.DOTALL);
    private static final Pattern TAG_PREFIX = Pattern.compile("<\\s*([\\w-]+):");

    private JSPTagUtils()
    {
    }

    /** Adds a taglib directive for the URI and prefix unless the page declares the URI already. */
    public static void insertTaglib(String uri, String prefix)
    {
        TextNode node = currentPage();
        TextBuffer buffer = node.acquireTextBuffer();
        try
        {
            String text = text(buffer);
            if (text.contains("uri=\"" + uri + "\""))
            {
                return;
            }
            int at = 0;
            Matcher m = DIRECTIVE.matcher(text);
            while (m.find() && m.start() == at)
            {
                at = m.end();
            }
            buffer.insert(at, ("<%@ taglib uri=\"" + uri + "\" prefix=\"" + prefix + "\"%>\n").toCharArray());
        }
        finally
        {
            node.releaseTextBuffer();
        }
        node.markDirty(true);
    }

    /**
     * Inserts the tag text before the closing body tag (or at the end of a page without one), and
     * a taglib directive for the tag library, with the prefix the tag uses.
     */
    public static void insertTagAndTaglib(String tagText, String taglibURI)
    {
        TextNode node = currentPage();
        TextBuffer buffer = node.acquireTextBuffer();
        try
        {
            String text = text(buffer);
            int at = text.toLowerCase().lastIndexOf("</body>");
            buffer.insert(at < 0 ? text.length() : at, (tagText + "\n").toCharArray());
        }
        finally
        {
            node.releaseTextBuffer();
        }
        node.markDirty(true);
        Matcher m = TAG_PREFIX.matcher(tagText);
        if (taglibURI != null && m.find())
        {
            insertTaglib(taglibURI, m.group(1));
        }
    }

    private static String text(TextBuffer buffer)
    {
        Segment segment = new Segment();
        buffer.getText(0, buffer.getLength(), segment);
        return segment.toString();
    }

    private static TextNode currentPage()
    {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        Node node = editor == null ? null : editor.getNode();
        if (!(node instanceof TextNode))
        {
            throw new IllegalStateException("No JSP page is open in the current editor");
        }
        return (TextNode) node;
    }
}
