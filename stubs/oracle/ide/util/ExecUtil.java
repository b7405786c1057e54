// Stand-in for the host IDE's oracle.ide.util.ExecUtil: how the host quotes the program and arguments
// of a command line it starts: on Windows, where the command becomes one line.
package oracle.ide.util;

public final class ExecUtil {
    public static final char argQuoteChar = '"';
    public static final boolean quoteArgs = System.getProperty("os.name", "").startsWith("Windows");
    public static final boolean quoteExec = System.getProperty("os.name", "").startsWith("Windows");

    private ExecUtil() {
    }
}
