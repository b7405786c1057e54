// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtComponent: a component class as the visual
// editor's component model sees it: its class, and its source file when the project has it.
package oracle.jdeveloper.cmt;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.JavaManager;

public class CmtComponent
{
    private final Project _project;
    private final SourceFile _file;
    private final JavaClass _type;

    public CmtComponent(Project project, SourceFile file, JavaClass type)
    {
        _project = project;
        _file = file;
        _type = type;
    }

    public Project getProject()
    {
        return _project;
    }

    /** The source file of the class, or null when the project has none. */
    public SourceFile getFile()
    {
        return _file;
    }

    public JavaClass getType()
    {
        return _type;
    }

    public String getName()
    {
        return _type.getName();
    }

    /** Where the class is: its source file, else its class file. */
    public URL getURL()
    {
        if (_file != null)
        {
            return _file.getURL();
        }
        return JavaManager.getJavaManager(_project).getJavaClassLocator().getURL(_type.getQualifiedName());
    }

    /** The method of the class with that name and those parameter types when its source is known; else null. */
    public CmtMethod getMethod(String name, JavaType[] parameterTypes)
    {
        JavaMethod m = _type.getDeclaredMethod(name, parameterTypes);
        return m instanceof SourceMethod ? new CmtMethod((SourceMethod) m) : null;
    }

    public String toString()
    {
        return getName();
    }
}
