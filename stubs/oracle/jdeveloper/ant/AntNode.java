// Stand-in for the host IDE's oracle.jdeveloper.ant.AntNode: the node of an Ant build file.
package oracle.jdeveloper.ant;

import java.net.URL;

import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;

public class AntNode extends TextNode
{
    public AntNode()
    {
    }

    public AntNode(URL url)
    {
        super(url);
    }

    /** Replaces the build file's text; save writes it. */
    public void setContents(String text)
    {
        TextBuffer buffer = acquireTextBuffer();
        try
        {
            buffer.remove(0, buffer.getLength());
            buffer.append(text.toCharArray());
        }
        finally
        {
            releaseTextBuffer();
        }
        markDirty(true);
    }
}
