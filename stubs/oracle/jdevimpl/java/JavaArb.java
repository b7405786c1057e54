// Stand-in for the host IDE's oracle.jdevimpl.java.JavaArb: the texts of the host's Java support
// that add-ins reuse, by number; an ampersand marks the mnemonic.
package oracle.jdevimpl.java;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

public class JavaArb
{
    /** The label of the action that shows a class's documentation. */
    public static final int SHOW_JAVADOC = 15;

    /** The label of the action that opens a class's source. */
    public static final int GO_TO_SOURCE = 219;

    private static final Map<Integer, String> _strings = new HashMap<Integer, String>();

    static
    {
        _strings.put(Integer.valueOf(SHOW_JAVADOC), "Show &Javadoc");
        _strings.put(Integer.valueOf(GO_TO_SOURCE), "Go to &Source");
    }

    private JavaArb()
    {
    }

    public static String getString(int key)
    {
        String s = _strings.get(Integer.valueOf(key));
        if (s == null)
        {
            throw new MissingResourceException("No text " + key, JavaArb.class.getName(), String.valueOf(key));
        }
        return s;
    }
}
