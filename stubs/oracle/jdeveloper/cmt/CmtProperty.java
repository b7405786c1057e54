// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtProperty: a bean property of a component
// class, set through its setter.
package oracle.jdeveloper.cmt;

public class CmtProperty
{
    private final String _name;
    private final Object _type;

    public CmtProperty(String name, Object type)
    {
        _name = name;
        _type = type;
    }

    public String getName()
    {
        return _name;
    }

    /** The property's type (a class name or a class). */
    public Object getType()
    {
        return _type;
    }

    public String getSetterName()
    {
        return "set" + Character.toUpperCase(_name.charAt(0)) + _name.substring(1);
    }

    public String toString()
    {
        return _name;
    }
}
