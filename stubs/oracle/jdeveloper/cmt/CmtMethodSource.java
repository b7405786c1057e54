// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtMethodSource: a method of an editable
// component class whose calls on subcomponents the model reads and writes, such as the
// initialization method.
package oracle.jdeveloper.cmt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;

public class CmtMethodSource extends CmtMethod
{
    /** A call statement's text, after the comments before it (the statement's text holds them). */
    private static final Pattern CALL =
        Pattern.compile("^\\s*(?:(?://[^\\n]*|/\\*.*?\\*/)\\s*)*(?:(?:this\\.)?(\\w+)\\.)?(\\w+)\\s*\\((.*)\\)\\s*;?\\s*$", Pattern.DOTALL);

    private final CmtComponentSource _component;

    public CmtMethodSource(CmtComponentSource component, SourceMethod method)
    {
        super(method);
        _component = component;
    }

    private SourceMethod method()
    {
        return (SourceMethod) getJotMethod();
    }

    public CmtMethodCall[] getMethodCalls()
    {
        List<CmtMethodCall> calls = getMethodCalls(false);
        return calls.toArray(new CmtMethodCall[calls.size()]);
    }

    /**
     * The calls of the method's body in order; nested ones (inside blocks of compound statements)
     * too when asked.
     */
    public List<CmtMethodCall> getMethodCalls(boolean nested)
    {
        List<CmtMethodCall> calls = new ArrayList<CmtMethodCall>();
        collect(method().getBlock().getChildren(), nested, calls);
        return calls;
    }

    private void collect(List children, boolean nested, List<CmtMethodCall> calls)
    {
        for (Object o : new ArrayList(children))
        {
            if (o instanceof SourceCompoundStatement)
            {
                if (nested)
                {
                    for (Object part : ((SourceElement) o).getChildren())
                    {
                        collect(((SourceElement) part).getChildren(), true, calls);
                    }
                }
                continue;
            }
            if (!(o instanceof SourceStatement))
            {
                continue;
            }
            SourceStatement statement = (SourceStatement) o;
            CmtCallExpression call = null;
            if (statement instanceof SourceExpressionStatement
                && ((SourceExpressionStatement) statement).getExpression() instanceof CmtCallExpression)
            {
                call = (CmtCallExpression) ((SourceExpressionStatement) statement).getExpression();
            }
            else
            {
                Matcher m = CALL.matcher(statement.getText());
                if (m.matches() && !"super".equals(m.group(2)) && !"this".equals(m.group(2)))
                {
                    call = new CmtCallExpression(m.group(1), m.group(2), m.group(3));
                    SourceExpressionStatement replacement = new SourceExpressionStatement(call);
                    replacement.setComment(statement.getComment());
                    statement.replaceSelf(replacement);
                }
            }
            if (call != null)
            {
                calls.add(new CmtMethodCall(call, _component.findSubcomponent(call.getTarget())));
            }
        }
    }

    /** Adds a call of the method on the subcomponent (or the component for null) at the end. */
    public CmtMethodCall addMethodCall(CmtSubcomponent subcomponent, String methodName)
    {
        return insert(-1, subcomponent, methodName);
    }

    /**
     * Adds a call of the method on the subcomponent next to the given call: after it when after
     * is set, else before it; at the end when the given call is not in this method.
     *
     * @param flag kept for the editor; the source model does not use it
     */
    public CmtMethodCall addMethodCall(CmtMethodCall next, boolean after, boolean flag,
                                       CmtSubcomponent subcomponent, String methodName)
    {
        List children = method().getBlock().getChildren();
        int index = -1;
        for (int i = 0; i < children.size() && next != null; i++)
        {
            Object c = children.get(i);
            if (c instanceof SourceExpressionStatement
                && next.toString().equals(((SourceExpressionStatement) c).getExpression().getText()))
            {
                index = after ? i + 1 : i;
                break;
            }
        }
        return insert(index, subcomponent, methodName);
    }

    private CmtMethodCall insert(int index, CmtSubcomponent subcomponent, String methodName)
    {
        CmtCallExpression call =
            new CmtCallExpression(subcomponent == null ? null : subcomponent.getName(), methodName, null);
        SourceExpressionStatement statement = new SourceExpressionStatement(call);
        List children = method().getBlock().getChildren();
        if (index < 0 || index > children.size())
        {
            children.add(statement);
        }
        else
        {
            children.add(index, statement);
        }
        return new CmtMethodCall(call, subcomponent);
    }
}
