// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtSubcomponent: a component held in a field
// of an editable component class (such as a button of a panel), with a live instance of its
// class for the visual editor (for a class of the project, one built from its declaration).
package oracle.jdeveloper.cmt;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import oracle.ide.AddinManager;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.NamedJavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.jdeveloper.java.JavaManager;

public class CmtSubcomponent
{
    private final CmtComponentSource _outer;
    private final String _name;
    private final Map<String, CmtPropertyState> _states = new LinkedHashMap<String, CmtPropertyState>();
    private Object _liveInstance;
    private boolean _liveTried;

    public CmtSubcomponent(CmtComponentSource outer, String name)
    {
        _outer = outer;
        _name = name;
    }

    /** The editable component whose field holds this subcomponent. */
    public CmtComponentSource getOuterComponent()
    {
        return _outer;
    }

    public String getName()
    {
        return _name;
    }

    /** The field that holds the subcomponent. */
    public SourceVariable getVariable()
    {
        SourceFieldDeclaration decl = _outer.findFieldDeclaration(_name);
        if (decl == null)
        {
            return null;
        }
        for (Object v : decl.getSourceVariables())
        {
            if (_name.equals(((SourceVariable) v).getName()))
            {
                return (SourceVariable) v;
            }
        }
        return null;
    }

    /** The qualified name of the field's type. */
    public String getTypeName()
    {
        SourceFieldDeclaration decl = _outer.findFieldDeclaration(_name);
        String type = decl == null ? "java.lang.Object" : decl.getSourceType().getTypeText();
        return type.indexOf('.') >= 0 ? type : _outer.getFile().resolveTypeName(type);
    }

    /**
     * An instance of the field's class (of the design-time class an add-in names for it under the
     * product property "jdeveloper.designtimeclass." + its type; for a class of the project, see
     * declaredClass), made as the field's initializer "new T(literals)" makes it, else with its
     * public no-argument constructor; null when none can be made.
     */
    public synchronized Object getLiveInstance()
    {
        if (!_liveTried)
        {
            _liveTried = true;
            try
            {
                Class<?> cls;
                String designTime = AddinManager.getAddinManager().getProductProperties()
                    .getProperty("jdeveloper.designtimeclass." + getTypeName());
                try
                {
                    cls = Class.forName(designTime != null ? designTime : getTypeName(), true,
                                        Thread.currentThread().getContextClassLoader());
                }
                catch (ClassNotFoundException e)
                {
                    cls = declaredClass();
                }
                _liveInstance = cls == null ? null : construct(cls);
            }
            catch (Exception | LinkageError e)
            {
                _liveInstance = null;
            }
        }
        return _liveInstance;
    }

    /** The instance made with the constructor whose parameters take the initializer's literals, else the no-argument one. */
    private Object construct(Class<?> cls) throws Exception
    {
        SourceVariable var = getVariable();
        Object init = var == null ? null : var.getInitializer();
        if (init instanceof SourceNewClassExpression)
        {
            List args = ((SourceNewClassExpression) init).getArguments().getChildren();
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++)
            {
                if (!(args.get(i) instanceof SourceLiteralExpression))
                {
                    return cls.getConstructor().newInstance();
                }
                values[i] = ((SourceLiteralExpression) args.get(i)).getLiteral().getConstantValue();
            }
            for (Constructor<?> c : cls.getConstructors())
            {
                Class<?>[] types = c.getParameterTypes();
                boolean fits = types.length == values.length;
                for (int i = 0; fits && i < types.length; i++)
                {
                    fits = types[i].isInstance(values[i]);
                }
                if (fits)
                {
                    return c.newInstance(values);
                }
            }
        }
        return cls.getConstructor().newInstance();
    }

    /**
     * A class of the project that the class path lacks, as the editor shows it without running its
     * code: a class of its name with its superclass and interfaces, built with the JDK compiler;
     * null when the project has no source of it or it does not build.
     */
    private Class<?> declaredClass() throws Exception
    {
        JavaClass type = JavaManager.getJavaManager(_outer.getProject()).getClass(getTypeName());
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (!(type instanceof SourceClass) || type.isInterface() || ((SourceClass) type).getOwningClass() != null
            || javac == null)
        {
            return null;
        }
        SourceClass cls = (SourceClass) type;
        String pkg = cls.getPackageName() == null ? "" : cls.getPackageName();
        StringBuilder text = new StringBuilder(pkg.isEmpty() ? "" : "package " + pkg + ";\n");
        text.append("public class ").append(cls.getName()).append(" extends ").append(cls.getSuperclass().getQualifiedName());
        String separator = " implements ";
        for (Object supertype : cls.getSupertypes())
        {
            if (((JavaClass) supertype).isInterface())
            {
                text.append(separator).append(((JavaClass) supertype).getQualifiedName());
                separator = ", ";
            }
        }
        Path dir = Files.createTempDirectory("cmt");
        try
        {
            Path file = dir.resolve(cls.getName() + ".java");
            Files.write(file, text.append(" {}\n").toString().getBytes(StandardCharsets.UTF_8));
            return javac.run(null, null, new ByteArrayOutputStream(), "-d", dir.toString(), "-cp",
                             System.getProperty("java.class.path"), file.toString()) != 0 ? null
                : new URLClassLoader(new URL[] { dir.toUri().toURL() }, Thread.currentThread().getContextClassLoader())
                    .loadClass(cls.getQualifiedName());
        }
        finally
        {
            try (Stream<Path> files = Files.walk(dir))
            {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
    }

    /**
     * The component of the field's class: the editable one when the project has its source, else
     * one over the class.
     */
    public CmtComponent getLiveClass()
    {
        JavaClass cls = JavaManager.getJavaManager(_outer.getProject()).getClass(getTypeName());
        if (cls instanceof SourceClass)
        {
            SourceFile file = ((SourceClass) cls).getOwningSourceFile();
            CmtComponent c = CmtComponentManager.getCmtComponents(_outer.getProject()).getComponent(file);
            if (c != null)
            {
                return c;
            }
        }
        return new CmtComponent(_outer.getProject(), null, cls != null ? cls : NamedJavaClass.forName(getTypeName()));
    }

    /** The component the subcomponent belongs to: the editable component whose field holds it. */
    public Object getComponent()
    {
        return _outer;
    }

    /** The method that initializes the subcomponent: the outer component's initialization method. */
    public CmtMethod getInitMethod()
    {
        return _outer.getInitMethod();
    }

    /**
     * The state of the property (a CmtProperty or a property name): one added before, or one for
     * a setter call the initialization method already makes; null when there is none.
     */
    public synchronized CmtPropertyState getPropertyState(Object property)
    {
        String name = property instanceof CmtProperty ? ((CmtProperty) property).getName() : String.valueOf(property);
        CmtPropertyState state = _states.get(name);
        if (state == null && name.length() > 0)
        {
            CmtProperty p = new CmtProperty(name, null);
            CmtMethodSource init = _outer.getInitMethod();
            if (init != null)
            {
                for (CmtMethodCall call : init.getMethodCalls(false))
                {
                    if (call.getSubcomponent() == this && call.getMethodName().equals(p.getSetterName()))
                    {
                        state = new CmtPropertyState(this, p);
                        _states.put(name, state);
                        break;
                    }
                }
            }
        }
        return state;
    }

    public synchronized CmtPropertyState addPropertyState(CmtProperty property)
    {
        CmtPropertyState state = new CmtPropertyState(this, property);
        _states.put(property.getName(), state);
        return state;
    }

    /** The label the visual editor shows: the simple name of the field's type and the name, as JTextField(mDname). */
    public String toString()
    {
        String type = getTypeName();
        return type.substring(type.lastIndexOf('.') + 1) + "(" + _name + ")";
    }
}
