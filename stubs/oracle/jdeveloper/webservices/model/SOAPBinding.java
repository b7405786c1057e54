// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.SOAPBinding: the SOAP binding of
// a port type: one operation binding per operation.
package oracle.jdeveloper.webservices.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class SOAPBinding
{
    private final Map<Object, SOAPOperationBinding> _bindings = new LinkedHashMap<Object, SOAPOperationBinding>();

    public SOAPBinding()
    {
    }

    public void setBinding(Object operation, SOAPOperationBinding binding)
    {
        _bindings.put(operation, binding);
    }

    /** The binding of the operation, or null when it has none (or for a null operation). */
    public SOAPOperationBinding getBindingOf(Object operation)
    {
        return operation == null ? null : _bindings.get(operation);
    }
}
