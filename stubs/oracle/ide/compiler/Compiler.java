// Stand-in for the host IDE's oracle.ide.compiler.Compiler: the host's build entry: it builds a context
// with the Java compiler of the stand-in host (oracle.jdeveloper.compiler.JCompiler), keeps the copy
// listeners and writes build messages to the log window's message page.
package oracle.ide.compiler;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.log.LogManager;
import oracle.jdeveloper.compiler.JCompiler;

public final class Compiler {
    private static final Compiler instance = new Compiler();

    private final List copyListeners = new ArrayList();

    private Compiler() {
    }

    public static Compiler getCompiler() {
        return instance;
    }

    public void addCopyListener(CopyListener listener) {
        synchronized (copyListeners) {
            copyListeners.add(listener);
        }
        Ide.register(Ide.KIND_COPY_LISTENER, listener.getClass().getName(), listener);
    }

    public void removeCopyListener(CopyListener listener) {
        synchronized (copyListeners) {
            copyListeners.remove(listener);
        }
    }

    /** True when a copy listener wants the file copied to the output directory. */
    public boolean isCopiableFile(URL url) {
        List current;
        synchronized (copyListeners) {
            current = new ArrayList(copyListeners);
        }
        for (Iterator it = current.iterator(); it.hasNext();) {
            if (((CopyListener) it.next()).isCopiableFile(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the context (its node, or with wholeProject its whole project); rebuild compiles every file
     * again. The build runs before this returns, so wait changes nothing; its messages go to the message
     * page. True when it succeeded.
     */
    public boolean compile(Context context, boolean rebuild, boolean wholeProject, boolean wait) {
        boolean ok = JCompiler.getInstance().compile(context, !rebuild, wholeProject) == 0;
        for (Iterator it = JCompiler.getInstance().getMessages().iterator(); it.hasNext();) {
            logOutMsg((String) it.next());
        }
        return ok;
    }

    /** Writes a build message (its own final line break left out) as a line of the message page. */
    public void logOutMsg(String message) {
        String line = message.endsWith("\n") ? message.substring(0, message.length() - 1) : message;
        LogManager.getIdeLogWindow().getPage().log(line);
    }
}
