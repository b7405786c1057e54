// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtModelNode: a node of a visual editor's
// model: one subcomponent.
package oracle.jdeveloper.cmt;

import java.awt.Container;

public class CmtModelNode
{
    private final CmtSubcomponent _subcomponent;

    public CmtModelNode(CmtSubcomponent subcomponent)
    {
        _subcomponent = subcomponent;
    }

    public CmtSubcomponent getSubcomponent()
    {
        return _subcomponent;
    }

    public String getName()
    {
        return _subcomponent == null ? null : _subcomponent.getName();
    }

    /** Whether other components can be put into this one: its live instance is a container. */
    public boolean isContainer()
    {
        return _subcomponent != null && _subcomponent.getLiveInstance() instanceof Container;
    }

    public String toString()
    {
        return getName();
    }
}
