// Stand-in for the host IDE's oracle.ide.util.IdeUtil: the host's file encoding and running work on
// the event thread.
package oracle.ide.util;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class IdeUtil {
    private IdeUtil() {
    }

    /** The IANA name of the encoding the host writes files in: system property ide.encoding, else the platform's. */
    public static String getIdeIanaEncoding() {
        String encoding = System.getProperty("ide.encoding");
        return encoding != null ? encoding : Charset.defaultCharset().name();
    }

    /** Runs the work on the event thread and waits for it. */
    public static void runNow(Runnable work) {
        if (EventQueue.isDispatchThread()) {
            work.run();
            return;
        }
        try {
            EventQueue.invokeAndWait(work);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
