// Stand-in for the host IDE's oracle.jdeveloper.webservices.JAXRPCJavaModel: a web service
// implemented by a Java class; it publishes the class's methods whose parameter and result types
// the service can carry.
package oracle.jdeveloper.webservices;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.NamedJavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.jdeveloper.java.JavaManager;

public class JAXRPCJavaModel extends JAXRPCSvcModel
{
    private static final List<String> CARRIED_TYPES = Arrays.asList(
        "void", "boolean", "byte", "short", "int", "long", "float", "double", "char",
        "java.lang.Boolean", "java.lang.Byte", "java.lang.Short", "java.lang.Integer", "java.lang.Long",
        "java.lang.Float", "java.lang.Double", "java.lang.String", "java.math.BigDecimal",
        "java.math.BigInteger", "java.util.Date", "java.util.Calendar", "java.net.URI",
        "javax.xml.namespace.QName");

    private int _servicePlatform;
    private boolean _editing;

    public JAXRPCJavaModel()
    {
    }

    public JAXRPCJavaModel(URI uri, Object className)
    {
        super(uri, className);
    }

    public int getServicePlatform()
    {
        return _servicePlatform;
    }

    public void setServicePlatform(int platform)
    {
        _servicePlatform = platform;
    }

    public boolean isEditing()
    {
        return _editing;
    }

    public void beginEdit()
    {
        _editing = true;
    }

    /**
     * Null when the method can be published; otherwise why not: it must be public and not
     * static, and its parameter and result types must be ones the service can carry.
     */
    public String getMethodPublishableStatus(JavaMethod method)
    {
        int mods = method.getModifiers();
        if (!Modifier.isPublic(mods))
        {
            return "The method " + method.getName() + " is not public";
        }
        if (Modifier.isStatic(mods))
        {
            return "The method " + method.getName() + " is static";
        }
        JavaType ret = method.getReturnType();
        if (ret != null && !isCarried(ret.getQualifiedName()))
        {
            return "The result type " + ret.getQualifiedName() + " cannot be carried by the service";
        }
        JavaType[] params = method.getParameterTypes();
        for (int i = 0; i < params.length; i++)
        {
            if (!isCarried(params[i].getQualifiedName()))
            {
                return "The parameter type " + params[i].getQualifiedName() + " cannot be carried by the service";
            }
        }
        return null;
    }

    private static boolean isCarried(String type)
    {
        String t = type;
        while (t.endsWith("[]"))
        {
            t = t.substring(0, t.length() - 2);
        }
        return "void".equals(type) || !"void".equals(t) && CARRIED_TYPES.contains(t);
    }

    /** Publishes every publishable method of the class; replace drops the operations published before. */
    public void addAllPublishableMethods(boolean replace)
    {
        if (replace)
        {
            getDefaultPortType().clear();
        }
        for (JavaMethod m : getServiceMethods())
        {
            if (getMethodPublishableStatus(m) == null)
            {
                getDefaultPortType().addOperation(m);
            }
        }
    }

    /** The methods of the implementing class: from the project's sources, or the loaded class. */
    protected List<JavaMethod> getServiceMethods()
    {
        List<JavaMethod> methods = new ArrayList<JavaMethod>();
        if (getServiceClassName() == null || getTargetProject() == null)
        {
            return methods;
        }
        JavaClass cls = JavaManager.getJavaManager(getTargetProject()).getClass(getServiceClassName());
        if (cls instanceof SourceClass)
        {
            for (Object m : ((SourceClass) cls).getSourceMethods())
            {
                methods.add((JavaMethod) m);
            }
        }
        else if (cls instanceof NamedJavaClass && ((NamedJavaClass) cls).getLoadedClass() != null)
        {
            for (Method m : ((NamedJavaClass) cls).getLoadedClass().getDeclaredMethods())
            {
                Class<?>[] p = m.getParameterTypes();
                JavaType[] types = new JavaType[p.length];
                for (int i = 0; i < p.length; i++)
                {
                    types[i] = NamedJavaClass.forClass(p[i]);
                }
                JavaMethod jm = cls.getDeclaredMethod(m.getName(), types);
                if (jm != null)
                {
                    methods.add(jm);
                }
            }
        }
        return methods;
    }

    /**
     * Ends the edit: writes the service's WSDL description and makes the service known to the
     * web service manager.
     *
     * @param parent the window that owns messages; not used here
     */
    public void saveEdit(boolean validate, boolean openFiles, boolean regenerate, Object parent)
    {
        if (validate && getURI() == null)
        {
            throw new IllegalStateException("The service has no URI");
        }
        writeWSDL();
        WebServiceManager.register(this);
        _editing = false;
    }

    /**
     * Makes the service unknown to the web service manager; deleteFiles also deletes its WSDL
     * description.
     */
    public void remove(Object parent, boolean deleteFiles)
    {
        WebServiceManager.unregister(this);
        if (deleteFiles && getWSDLFile() != null && "file".equals(getWSDLFile().getProtocol()))
        {
            new File(getWSDLFile().getPath()).delete();
        }
    }
}
