// Stand-in for the host IDE's oracle.jdeveloper.java.JavaManager: the Java source model of a
// project. It reads source files (the text of their open nodes) into the source model
// (oracle.javatools.parser.java.v2) and keeps them, finds classes in the project's sources or among
// the loadable classes, and runs the transactions that write changed sources back.
package oracle.jdeveloper.java;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.NamedJavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class JavaManager
{
    private static final Map<Project, JavaManager> _managers = new WeakHashMap<Project, JavaManager>();

    private final Project _project;
    private final Map<String, SourceFile> _files = new HashMap<String, SourceFile>();
    private final Map<String, String> _texts = new HashMap<String, String>();
    private final CacheSupport _cacheSupport = new CacheSupport();
    private final List<TransactionDescriptor> _history = new ArrayList<TransactionDescriptor>();

    protected JavaManager(Project project)
    {
        _project = project;
    }

    public static synchronized JavaManager getJavaManager(Project project)
    {
        JavaManager manager = _managers.get(project);
        if (manager == null)
        {
            manager = new JavaManager(project);
            _managers.put(project, manager);
        }
        return manager;
    }

    public Project getProject()
    {
        return _project;
    }

    /**
     * The source file at the URL, read on first use (from the text of the file's open node, else
     * from the file) and read anew from the node's text when that text was changed outside the
     * source model (typed in its editor); null when there is no such file.
     */
    public synchronized SourceFile getSourceFile(URL url)
    {
        if (url == null)
        {
            return null;
        }
        String key = url.toExternalForm();
        SourceFile file = _files.get(key);
        Node node = NodeFactory.find(url);
        String text = node instanceof TextNode && node.isOpen() ? ((TextNode)node).getText() : null;
        if (file != null && text != null && file.getTransaction() == null && !text.equals(_texts.get(key))
            && !text.equals(file.getText()))
        {
            file = null;
        }
        if (file == null)
        {
            if ("file".equals(url.getProtocol()) && !new File(url.getPath()).exists())
            {
                return null;
            }
            file = text == null ? SourceFile.read(url) : new SourceFile(url);
            if (text != null)
            {
                file.setText(text);
            }
            _files.put(key, file);
        }
        _texts.put(key, text);
        return file;
    }

    /** The source file at the URL; a file not written yet is an empty one. */
    public SourceFile getFile(URL url)
    {
        SourceFile file = getSourceFile(url);
        return (file != null || url == null) ? file : new SourceFile(url);
    }

    /** A new, empty source file at the URL, kept in place of any file read from there before. */
    public synchronized SourceFile createSourceFile(URL url) throws java.io.IOException
    {
        SourceFile file = new SourceFile(url);
        _files.put(url.toExternalForm(), file);
        return file;
    }

    /**
     * The class of that name: from the project's sources when they have it, else the loadable
     * class (or one known only by its name).
     */
    public JavaClass getClass(String name)
    {
        URL source = getJavaClassLocator().getSourceURL(name);
        if (source != null)
        {
            SourceFile file = getSourceFile(source);
            if (file != null)
            {
                String simple = name.substring(name.lastIndexOf('.') + 1);
                String[] parts = simple.split("\\$");
                SourceClass cls = file.getSourceClass(parts[0]);
                if (cls != null && parts.length == 1)
                {
                    return cls;
                }
            }
        }
        return NamedJavaClass.forName(name);
    }

    public JavaClassLocator getJavaClassLocator()
    {
        return new JavaClassLocator(_project);
    }

    public SourceTransaction beginTransaction(SourceFile file)
    {
        return file.beginTransaction();
    }

    /** Commits the transaction, which writes its file. */
    public void commitTransaction(SourceTransaction transaction)
    {
        transaction.commit();
    }

    /** Commits the transaction and records it under the descriptor's name. */
    public void commitTransaction(SourceTransaction transaction, TransactionDescriptor descriptor)
    {
        transaction.commit();
        synchronized (this)
        {
            _history.add(descriptor);
        }
    }

    /** The descriptors of the transactions committed with one, oldest first. */
    public synchronized List<TransactionDescriptor> getHistory()
    {
        return new ArrayList<TransactionDescriptor>(_history);
    }

    public CacheSupport getCacheSupport()
    {
        return _cacheSupport;
    }

    /** Drops the sources read so far, so that they are read again from their files. */
    public class CacheSupport
    {
        public void flushCache()
        {
            synchronized (JavaManager.this)
            {
                _files.clear();
            }
        }
    }
}
