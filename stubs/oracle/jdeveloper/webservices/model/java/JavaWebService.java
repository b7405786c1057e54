// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.java.JavaWebService: a Java web
// service with a default port type and its SOAP binding.
package oracle.jdeveloper.webservices.model.java;

import java.net.URI;
import java.util.Map;

import oracle.ide.Context;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.webservices.JAXRPCJavaModel;
import oracle.jdeveloper.webservices.model.SOAPBinding;
import oracle.jdeveloper.webservices.model.SOAPOperationBinding;

public class JavaWebService extends JAXRPCJavaModel
{
    private final SOAPBinding _binding = new SOAPBinding();

    public JavaWebService(URI uri, Object className)
    {
        super(uri, className);
    }

    public SOAPBinding getDefaultSOAPBinding()
    {
        return _binding;
    }

    /** Builds the project that holds the implementing class. */
    public void compileTargetProject()
    {
        Context context = new Context();
        context.setProject(getTargetProject());
        JCompiler.getInstance().compile(context, true, true);
    }

    /**
     * Publishes every method of the class on the port type, bound in the binding: validly when the
     * method can be published, else with the reason why not. The methods added go into added,
     * by operation.
     */
    public void addAllPublishableMethods(JavaPortType portType, SOAPBinding binding, Map added)
    {
        for (JavaMethod m : getServiceMethods())
        {
            String reason = getMethodPublishableStatus(m);
            JavaPortType.Operation op = portType.addOperation(m);
            binding.setBinding(op, new SOAPOperationBinding(reason == null ? null : new String[] { reason }));
            if (reason == null)
            {
                added.put(op, m);
            }
        }
    }

    /** The description leaves out the operations whose binding is not valid. */
    protected boolean isDescribed(JavaPortType.Operation operation)
    {
        SOAPOperationBinding binding = _binding.getBindingOf(operation);
        return binding == null || binding.isValid();
    }

    /**
     * Saves the service; the settings "DO_VALIDATION" (Boolean) and "OPEN_FILES" (Boolean) are
     * read.
     */
    public void saveEdit(Map settings, Object parent)
    {
        saveEdit(Boolean.TRUE.equals(settings.get("DO_VALIDATION")), Boolean.TRUE.equals(settings.get("OPEN_FILES")),
                 true, parent);
    }
}
