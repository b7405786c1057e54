// Helper of the stand-ins for the host IDE's unit test support (oracle.jdeveloper.junit): a
// generated test class (fixture, test case or suite) in a project's source model.
package oracle.jdeveloper.junit;

import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.PathsConfiguration;

public abstract class UnitTestClass
{
    private final SourceClass _class;

    protected UnitTestClass(SourceClass cls)
    {
        _class = cls;
    }

    /** The class in the source model. */
    public Object getJavaClass()
    {
        return _class;
    }

    protected SourceClass getSourceClass()
    {
        return _class;
    }

    /** Writes the class's file, unless a transaction is open on it that will write it. */
    public void commitChanges()
    {
        SourceFile file = _class.getOwningSourceFile();
        if (file.getTransaction() == null)
        {
            SourceTransaction t = file.beginTransaction();
            t.commit();
        }
    }

    /**
     * The class of that name in the package, in the project's first source directory: the one
     * already there, or a new public class in a new file.
     */
    static SourceClass findOrCreateClass(Project project, String packageName, String className)
    {
        URL root = PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
        if (root == null)
        {
            throw new IllegalStateException("The project has no source directory");
        }
        String pkg = packageName == null ? "" : packageName;
        URL url;
        try
        {
            url = new URL(root, (pkg.length() == 0 ? "" : pkg.replace('.', '/') + "/") + className + ".java");
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException(e);
        }
        JavaManager jm = JavaManager.getJavaManager(project);
        SourceFile file = jm.getSourceFile(url);
        if (file != null)
        {
            SourceClass existing = file.getSourceClass(className);
            if (existing != null)
            {
                return existing;
            }
        }
        else
        {
            try
            {
                file = jm.createSourceFile(url);
            }
            catch (java.io.IOException e)
            {
                throw new IllegalStateException(e);
            }
            file.setPackageName(pkg);
        }
        SourceClass cls = file.getFactory().createClass(Modifier.PUBLIC, className, false);
        file.getChildren().add(cls);
        return cls;
    }
}
