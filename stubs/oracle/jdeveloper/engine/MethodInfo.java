// Stand-in for the host IDE's oracle.jdeveloper.engine.MethodInfo: the description of a method to
// generate (return type, name, modifiers, parameters), made into a method of the source model.
package oracle.jdeveloper.engine;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;

public class MethodInfo
{
    private final String _returnType;
    private final String _name;
    private final int _modifiers;
    private final List<String[]> _parameters = new ArrayList<String[]>();

    public MethodInfo(String returnType, String name, int modifiers)
    {
        _returnType = returnType;
        _name = name;
        _modifiers = modifiers;
    }

    public void addParameter(String type, String name)
    {
        _parameters.add(new String[] { type, name });
    }

    /**
     * A new method of the file's source model with an empty body, not yet added to a class.
     *
     * @param withThrows whether the method declares that it throws java.lang.Exception
     */
    public SourceMethod createSourceMethod(SourceFile file, boolean withThrows)
    {
        SourceFactory f = file.getFactory();
        List params = new ArrayList();
        for (String[] p : _parameters)
        {
            params.add(f.createLocalVariable(f.createType(p[0]), p[1]));
        }
        SourceMethod method = f.createMethod(f.createType(_returnType), _name, params,
                                             withThrows ? f.createThrowsClause(f.createType("Exception")) : null,
                                             f.createBlock());
        method.setModifiers(_modifiers);
        return method;
    }
}
