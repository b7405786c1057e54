// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtMethod: a method of a component class.
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.SourceMethod;

public class CmtMethod
{
    private final SourceMethod _method;

    public CmtMethod(SourceMethod method)
    {
        _method = method;
    }

    /** The method in the source model. */
    public Object getJotMethod()
    {
        return _method;
    }

    public String getName()
    {
        return _method.getName();
    }
}
