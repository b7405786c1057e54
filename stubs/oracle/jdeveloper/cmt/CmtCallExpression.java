// Helper of the stand-ins for the host IDE's component model (oracle.jdeveloper.cmt): a method
// call "target.name(arguments)" of the source model whose arguments are separate expressions,
// so that one argument can be read or replaced on its own.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.SourceParser;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;

public class CmtCallExpression extends SourceExpression
{
    private final String _target;
    private final String _name;

    /** The call of the method on the target (none for null), with the arguments of the text. */
    public CmtCallExpression(String target, String name, String argumentsText)
    {
        super(SRC_METHOD_CALL_EXPRESSION, null);
        _target = target;
        _name = name;
        getChildren().add(argumentsText == null || argumentsText.trim().length() == 0
                          ? new SourceListExpression() : SourceParser.parseArguments(argumentsText));
    }

    public String getTarget()
    {
        return _target;
    }

    public String getMethodName()
    {
        return _name;
    }

    public SourceListExpression getArgumentList()
    {
        return (SourceListExpression) getChildren().get(0);
    }

    protected void printElement(StringBuffer out, String indent)
    {
        if (_target != null)
        {
            out.append(_target).append('.');
        }
        out.append(_name).append('(');
        getArgumentList().printText(out, indent);
        out.append(')');
    }
}
