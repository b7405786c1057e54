// Stand-in for the host IDE's oracle.jdeveloper.wizard.common.ProcessSpawner: runs a command line
// as a separate process, waits for it and keeps what it wrote to its error and output streams.
package oracle.jdeveloper.wizard.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class ProcessSpawner
{
    private final StringBuffer _errorBuffer = new StringBuffer();
    private final StringBuffer _outputBuffer = new StringBuffer();

    public ProcessSpawner()
    {
    }

    /**
     * Runs the command line, split at spaces outside double quotes, and returns the process's
     * exit code; -1 when it could not be started or was interrupted, the reason then in the error
     * buffer.
     */
    public int exec(String commandLine)
    {
        _errorBuffer.setLength(0);
        _outputBuffer.setLength(0);
        try
        {
            Process process = new ProcessBuilder(split(commandLine)).start();
            process.getOutputStream().close();
            Thread err = drain(process.getErrorStream(), _errorBuffer);
            Thread out = drain(process.getInputStream(), _outputBuffer);
            int code = process.waitFor();
            err.join();
            out.join();
            return code;
        }
        catch (IOException e)
        {
            _errorBuffer.append(e.getMessage());
            return -1;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            _errorBuffer.append(e.toString());
            return -1;
        }
    }

    public StringBuffer getErrorBuffer()
    {
        return _errorBuffer;
    }

    public StringBuffer getOutputBuffer()
    {
        return _outputBuffer;
    }

    static List<String> split(String commandLine)
    {
        List<String> args = new ArrayList<String>();
        StringBuilder arg = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (int i = 0; i < commandLine.length(); i++)
        {
            char c = commandLine.charAt(i);
            if (c == '"')
            {
                quoted = !quoted;
                any = true;
            }
            else if (Character.isWhitespace(c) && !quoted)
            {
                if (any)
                {
                    args.add(arg.toString());
                    arg.setLength(0);
                    any = false;
                }
            }
            else
            {
                arg.append(c);
                any = true;
            }
        }
        if (any)
        {
            args.add(arg.toString());
        }
        return args;
    }

    private static Thread drain(final InputStream in, final StringBuffer buffer)
    {
        Thread t = new Thread("ProcessSpawner stream reader")
        {
            public void run()
            {
                try (Reader r = new InputStreamReader(in))
                {
                    char[] buf = new char[4096];
                    for (int n; (n = r.read(buf)) > 0; )
                    {
                        buffer.append(buf, 0, n);
                    }
                }
                catch (IOException e)
                {
                    buffer.append(e.getMessage());
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }
}
