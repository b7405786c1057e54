// Stand-in for the host IDE's oracle.jdeveloper.engine.FieldInfo: the description of a variable to
// generate (type, name, modifiers), made into a declaration of the source model.
package oracle.jdeveloper.engine;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;

public class FieldInfo
{
    private final String _type;
    private final String _name;
    private final int _modifiers;

    public FieldInfo(String type, String name, int modifiers)
    {
        _type = type;
        _name = name;
        _modifiers = modifiers;
    }

    /** A new local variable declaration with the initializer (none for null), not yet placed. */
    public SourceLocalVariableDeclaration createLocalVariableDeclaration(SourceFile file, String initializer)
    {
        SourceFactory f = file.getFactory();
        SourceLocalVariableDeclaration decl = f.createLocalVariableDeclaration(
            f.createType(_type), _name, initializer == null ? null : f.createExpression(initializer));
        decl.setModifiers(_modifiers);
        return decl;
    }
}
