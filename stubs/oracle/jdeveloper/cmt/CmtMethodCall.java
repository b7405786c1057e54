// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtMethodCall: a call in a component's
// initialization method, "subcomponent.method(arguments);", on a subcomponent or on the
// component itself.
package oracle.jdeveloper.cmt;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceParser;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public class CmtMethodCall
{
    private final CmtCallExpression _expression;
    private final CmtSubcomponent _subcomponent;
    private final List<String> _pendingArguments = new ArrayList<String>();

    public CmtMethodCall(CmtCallExpression expression, CmtSubcomponent subcomponent)
    {
        _expression = expression;
        _subcomponent = subcomponent;
    }

    public String getMethodName()
    {
        return _expression.getMethodName();
    }

    /** The subcomponent the method is called on, or null for the component itself. */
    public CmtSubcomponent getSubcomponent()
    {
        return _subcomponent;
    }

    public CmtValue[] getArguments()
    {
        List args = _expression.getArgumentList().getChildren();
        CmtValue[] values = new CmtValue[args.size()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = new CmtValue((SourceExpression) args.get(i));
        }
        return values;
    }

    /**
     * Adds an argument, written as the source text given (or as the value's text when there is
     * none); it enters the source when the call is invoked.
     *
     * @param literal whether a value without source text is written as a string literal
     */
    public void addArgument(Object value, boolean literal, String sourceText)
    {
        String text = sourceText != null ? sourceText
            : literal ? "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\""
            : String.valueOf(value);
        _pendingArguments.add(text);
    }

    /** Writes the arguments added since into the call in the source. */
    public void invoke()
    {
        for (String text : _pendingArguments)
        {
            _expression.getArgumentList().getChildren().add(SourceParser.parseExpression(text));
        }
        _pendingArguments.clear();
    }

    public String toString()
    {
        return _expression.getText();
    }
}
