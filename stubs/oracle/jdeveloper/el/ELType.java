// Stand-in for the host IDE's oracle.jdeveloper.el.ELType: the kind of expression language an
// expression is written in.
package oracle.jdeveloper.el;

public final class ELType
{
    /** Expressions of JSP pages. */
    public static final ELType JSP = new ELType("JSP");

    /** Expressions of JavaServer Faces pages. */
    public static final ELType JSF = new ELType("JSF");

    private final String _name;

    private ELType(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return _name;
    }
}
