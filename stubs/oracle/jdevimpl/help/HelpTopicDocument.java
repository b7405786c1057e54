// Stand-in for the host IDE's oracle.jdevimpl.help.HelpTopicDocument: a help page at a URL (such
// as a page inside a documentation jar), as a node the help viewer opens.
package oracle.jdevimpl.help;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.model.Node;

public class HelpTopicDocument extends Node
{
    public HelpTopicDocument(URL url)
    {
        super(url);
    }

    /** The text of the page. */
    public String getContents() throws IOException
    {
        try (InputStream in = getURL().openStream())
        {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
