// Stand-in for the host IDE's oracle.jdeveloper.compiler.JCompiler: builds a project. It runs the
// registered translators over the project's files, then compiles the Java sources with the
// JDK's compiler (javax.tools) into the output directory, copies there the files a copy listener
// accepts, and tells the build listeners.
package oracle.jdeveloper.compiler;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.ojc.interfaces.Storage;

public class JCompiler
{
    private static final JCompiler _instance = new JCompiler();
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

    private final List<Translator> _translators = new ArrayList<Translator>();
    private final List<BuildSystemListener> _listeners = new ArrayList<BuildSystemListener>();
    private final List<String> _messages = new ArrayList<String>();
    private final Object _building = new Object();

    protected JCompiler()
    {
    }

    public static JCompiler getInstance()
    {
        return _instance;
    }

    public synchronized void registerTranslator(Translator translator)
    {
        if (!_translators.contains(translator))
        {
            _translators.add(translator);
            Ide.register("translator", translator.getName(), translator);
        }
    }

    public synchronized List<Translator> getTranslators()
    {
        return new ArrayList<Translator>(_translators);
    }

    public synchronized void addBuildSystemListener(BuildSystemListener listener)
    {
        if (!_listeners.contains(listener))
        {
            _listeners.add(listener);
            Ide.register("build listener", listener.getClass().getName(), listener);
        }
    }

    public synchronized void removeBuildSystemListener(BuildSystemListener listener)
    {
        _listeners.remove(listener);
    }

    public synchronized List<BuildSystemListener> getBuildSystemListeners()
    {
        return new ArrayList<BuildSystemListener>(_listeners);
    }

    /** The messages (errors and warnings) of the last build. */
    public synchronized List<String> getMessages()
    {
        return new ArrayList<String>(_messages);
    }

    /**
     * Builds the context's project.
     *
     * @param incremental only out-of-date files are translated and compiled
     * @param wholeProject all the project's files are built; else only the context's node when it
     *        is a file of the project, and the whole project otherwise
     * @return 0 when the build succeeded
     */
    public int compile(Context context, boolean incremental, boolean wholeProject)
    {
        // one build at a time: a build asked for while another runs (a wizard's build in the
        // background) waits for it, as both write the same output directory
        synchronized (_building)
        {
            return build(context, incremental, wholeProject);
        }
    }

    private int build(Context context, boolean incremental, boolean wholeProject)
    {
        Project project = context == null ? null : context.getProject();
        if (project == null)
        {
            return 0;
        }
        List<BuildSystemListener> listeners = getBuildSystemListeners();
        for (BuildSystemListener l : listeners)
        {
            l.buildWillStart(context);
        }
        synchronized (this)
        {
            _messages.clear();
        }
        List<File> files = new ArrayList<File>();
        Node node = context.getNode();
        if (!wholeProject && node != null && node != project && node.getURL() != null
            && "file".equals(node.getURL().getProtocol()))
        {
            files.add(new File(node.getURL().getPath()));
        }
        else
        {
            URL[] roots = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
            for (int i = 0; i < roots.length; i++)
            {
                collectFiles(new File(roots[i].getPath()), files);
            }
        }

        int[] counts = new int[2];
        runTranslators(project, incremental, files, counts);
        compileJava(project, incremental, files, counts);
        copyFiles(project, files, counts);

        int result = counts[0] == 0 ? 0 : 1;
        for (BuildSystemListener l : listeners)
        {
            l.buildFinished(result, counts[0], counts[1]);
        }
        return result;
    }

    private void runTranslators(Project project, boolean incremental, List<File> files, final int[] counts)
    {
        Translator.Log log = new Translator.Log()
        {
            public void error(Storage storage, int line, int column, int length, String message)
            {
                counts[0]++;
                addMessage(storage.getPath() + ":" + line + ": " + message);
            }
        };
        for (Translator t : getTranslators())
        {
            ArrayList inputs = new ArrayList();
            for (File f : files)
            {
                Storage s = new FileStorage(f);
                if (t.canBuild(s) && (!incremental || t.needToBuild(s)))
                {
                    inputs.add(s);
                }
            }
            if (inputs.isEmpty())
            {
                continue;
            }
            t.setProject(project);
            t.setLog(log);
            if (t.translate(project, incremental, inputs, new ArrayList()) != 0 && counts[0] == 0)
            {
                counts[0]++;
                addMessage(t.getName() + ": translation failed");
            }
        }
    }

    private void compileJava(Project project, boolean incremental, List<File> files, int[] counts)
    {
        URL outUrl = JavaProject.getInstance(project).getOutputDirectory();
        if (outUrl == null)
        {
            return;
        }
        File outDir = new File(outUrl.getPath());
        List<File> sources = new ArrayList<File>();
        for (File f : files)
        {
            if (f.getName().endsWith(".java") && (!incremental || isOutOfDate(f, outDir)))
            {
                sources.add(f);
            }
        }
        if (sources.isEmpty())
        {
            return;
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null)
        {
            counts[0]++;
            addMessage("No Java compiler in this runtime");
            return;
        }
        outDir.mkdirs();
        StringBuilder sourcePath = new StringBuilder();
        URL[] roots = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
        for (int i = 0; i < roots.length; i++)
        {
            sourcePath.append(i > 0 ? File.pathSeparator : "").append(new File(roots[i].getPath()).getPath());
        }
        String classPath = PathsConfiguration.getInstance(project).getClassPath();
        String hostPath = System.getProperty("java.class.path");
        // a launcher that loads the host in a class loader of its own (mvn exec:java) names its own
        // jars in java.class.path: the host's class path is that loader's
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader instanceof java.net.URLClassLoader)
        {
            for (URL url : ((java.net.URLClassLoader)loader).getURLs())
            {
                hostPath = hostPath + File.pathSeparator + new File(url.getPath()).getPath();
            }
        }
        if (hostPath != null && hostPath.length() > 0)
        {
            classPath = classPath.length() > 0 ? classPath + File.pathSeparator + hostPath : hostPath;
        }
        List<String> options = new ArrayList<String>(Arrays.asList(
            "-d", outDir.getPath(), "-sourcepath", sourcePath.toString(),
            "-classpath", classPath, "-encoding", "UTF-8", "-nowarn"));
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(diagnostics, null, null))
        {
            StringWriter out = new StringWriter();
            javac.getTask(out, fm, diagnostics, options, null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (out.getBuffer().length() > 0)
            {
                addMessage(out.toString());
            }
        }
        catch (IOException e)
        {
            counts[0]++;
            addMessage(e.toString());
        }
        for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics())
        {
            if (d.getKind() == Diagnostic.Kind.ERROR)
            {
                counts[0]++;
            }
            else if (d.getKind() == Diagnostic.Kind.WARNING || d.getKind() == Diagnostic.Kind.MANDATORY_WARNING)
            {
                counts[1]++;
            }
            String where = d.getSource() == null ? "" : d.getSource().getName() + ":" + d.getLineNumber() + ": ";
            addMessage(where + d.getMessage(null));
        }
    }

    /**
     * Copies each file below a source path root that a copy listener accepts to the output
     * directory, under its package path.
     */
    private void copyFiles(Project project, List<File> files, int[] counts)
    {
        URL outUrl = JavaProject.getInstance(project).getOutputDirectory();
        URL[] roots = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
        for (File f : files)
        {
            for (int i = 0; outUrl != null && i < roots.length; i++)
            {
                Path root = new File(roots[i].getPath()).toPath();
                if (f.toPath().startsWith(root) && Compiler.getCompiler().isCopiableFile(URLFactory.newFileURL(f)))
                {
                    try
                    {
                        Path target = new File(outUrl.getPath()).toPath().resolve(root.relativize(f.toPath()));
                        Files.createDirectories(target.getParent());
                        Files.write(target, Files.readAllBytes(f.toPath()));
                    }
                    catch (IOException e)
                    {
                        counts[0]++;
                        addMessage(e.toString());
                    }
                    break;
                }
            }
        }
    }

    private static boolean isOutOfDate(File source, File outDir)
    {
        String pkg = readPackage(source);
        String name = source.getName();
        File cls = new File(new File(outDir, pkg.replace('.', File.separatorChar)),
                            name.substring(0, name.length() - ".java".length()) + ".class");
        return !cls.exists() || cls.lastModified() < source.lastModified();
    }

    private static String readPackage(File source)
    {
        try
        {
            String text = new String(Files.readAllBytes(source.toPath()), "UTF-8");
            Matcher m = PACKAGE.matcher(text);
            return m.find() ? m.group(1) : "";
        }
        catch (IOException e)
        {
            return "";
        }
    }

    private synchronized void addMessage(String message)
    {
        _messages.add(message);
    }

    private static void collectFiles(File dir, List<File> files)
    {
        File[] children = dir.listFiles();
        if (children == null)
        {
            return;
        }
        Arrays.sort(children);
        for (int i = 0; i < children.length; i++)
        {
            if (children[i].isDirectory())
            {
                collectFiles(children[i], files);
            }
            else
            {
                files.add(children[i]);
            }
        }
    }

    private static final class FileStorage implements Storage
    {
        private final File _file;

        FileStorage(File file)
        {
            _file = file;
        }

        public String getPath()
        {
            return _file.getPath();
        }

        public String toString()
        {
            return getPath();
        }
    }
}
