// Stand-in for the host IDE's oracle.jdeveloper.model.JavaSourceNode: the node of a Java source
// file; it reads its package from the package declaration of its text.
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.model.TextNode;

public class JavaSourceNode extends TextNode
{
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

    public JavaSourceNode()
    {
    }

    public JavaSourceNode(URL url)
    {
        super(url);
    }

    /** The file name of the source, such as "MyPanel.java". */
    public String getSourceFile()
    {
        URL url = getURL();
        if (url == null)
        {
            return null;
        }
        String path = url.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The package the source declares; "" for the default package. */
    public String getPackage()
    {
        if (getURL() == null)
        {
            return "";
        }
        Matcher m = PACKAGE.matcher(stripComments(getText()));
        return m.find() ? m.group(1) : "";
    }

    private static String stripComments(String text)
    {
        return text.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\\n]*", " ");
    }
}
