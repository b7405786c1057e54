// Stand-in for the host IDE's oracle.jdeveloper.webservices.model.java.JavaPortType: the port
// type of a Java web service: the operations it publishes, one per Java method.
package oracle.jdeveloper.webservices.model.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;

public class JavaPortType
{
    /** An operation: the name, parameter types and result type of its method. */
    public static final class Operation
    {
        private final String _name;
        private final String[] _parameterTypes;
        private final String _returnType;

        public Operation(String name, String[] parameterTypes, String returnType)
        {
            _name = name;
            _parameterTypes = parameterTypes.clone();
            _returnType = returnType;
        }

        public String getName()
        {
            return _name;
        }

        public String[] getParameterTypes()
        {
            return _parameterTypes.clone();
        }

        public String getReturnType()
        {
            return _returnType;
        }

        public String toString()
        {
            return _name + Arrays.asList(_parameterTypes);
        }
    }

    private final List<Operation> _operations = new ArrayList<Operation>();

    public JavaPortType()
    {
    }

    public synchronized List<Operation> getOperations()
    {
        return new ArrayList<Operation>(_operations);
    }

    public synchronized void clear()
    {
        _operations.clear();
    }

    /** Publishes the method, unless an operation for it exists; returns the operation. */
    public synchronized Operation addOperation(JavaMethod method)
    {
        JavaType[] params = method.getParameterTypes();
        String[] types = new String[params.length];
        for (int i = 0; i < params.length; i++)
        {
            types[i] = params[i].getQualifiedName();
        }
        Operation op = findOperationFromMethod(method.getName(), types);
        if (op == null)
        {
            JavaType ret = method.getReturnType();
            op = new Operation(method.getName(), types, ret == null ? "void" : ret.getQualifiedName());
            _operations.add(op);
        }
        return op;
    }

    /** The operation of the method with that name and those parameter types, or null. */
    public synchronized Operation findOperationFromMethod(String name, String[] parameterTypes)
    {
        for (Operation op : _operations)
        {
            if (op.getName().equals(name) && Arrays.equals(op._parameterTypes, parameterTypes))
            {
                return op;
            }
        }
        return null;
    }
}
