// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtValue: a value of the component model, as
// the expression that gives it in the source.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public class CmtValue
{
    private final SourceExpression _expression;

    public CmtValue(SourceExpression expression)
    {
        _expression = expression;
    }

    public SourceExpression getExpression()
    {
        return _expression;
    }

    public String toString()
    {
        return _expression.getText();
    }
}
