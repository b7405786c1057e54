// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtModelNode: a node of a visual editor's
// model: one subcomponent, or the edited component class itself.
package oracle.jdeveloper.cmt;

import java.awt.Container;

import oracle.jdeveloper.java.JavaManager;

public class CmtModelNode
{
    private final CmtSubcomponent _subcomponent;
    private final CmtComponentSource _component;

    public CmtModelNode(CmtSubcomponent subcomponent)
    {
        _subcomponent = subcomponent;
        _component = null;
    }

    /** The node of the edited class itself: it has no subcomponent and no name (calls on it have no target). */
    public CmtModelNode(CmtComponentSource component)
    {
        _subcomponent = null;
        _component = component;
    }

    public CmtSubcomponent getSubcomponent()
    {
        return _subcomponent;
    }

    public String getName()
    {
        return _subcomponent == null ? null : _subcomponent.getName();
    }

    /** Whether other components can be put into this one: its live instance, or the edited class, is a container. */
    public boolean isContainer()
    {
        if (_component != null)
        {
            return JavaManager.getJavaManager(_component.getProject()).getClass(Container.class.getName())
                .isAssignableFrom(_component.getType());
        }
        return _subcomponent != null && _subcomponent.getLiveInstance() instanceof Container;
    }

    public String toString()
    {
        return getName();
    }
}
