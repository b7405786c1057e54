// Stand-in for the host IDE's oracle.jdeveloper.el.VariableProvider: offers the variables an
// expression can start with, and the properties below them, in the contexts it supports.
package oracle.jdeveloper.el;

import java.util.List;
import java.util.Set;

import oracle.ide.Context;

public abstract class VariableProvider
{
    protected VariableProvider()
    {
    }

    /** Whether this provider offers variables for the context and location; true here. */
    public boolean supportsContext(Context context, Object location, ELType type)
    {
        return true;
    }

    /** The variables (Property objects) available at the location. */
    public abstract Set getVariables(Context context, Object location, ELType type);

    /** The properties (Property objects) below the chain of names already written. */
    public abstract Set getProperties(Context context, Object location, ELType type, List previousNames);

    /** The property the chain of names leads to, or null. */
    public abstract Property getProperty(Context context, Object location, ELType type, List names);
}
