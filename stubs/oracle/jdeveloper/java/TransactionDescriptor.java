// Stand-in for the host IDE's oracle.jdeveloper.java.TransactionDescriptor: names a change to
// source files, as the undo history shows it.
package oracle.jdeveloper.java;

public class TransactionDescriptor
{
    private final String _name;

    public TransactionDescriptor(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public String toString()
    {
        return _name;
    }
}
