// Stand-in for the host IDE's oracle.jdeveloper.uieditor.datatransfer.UIPosition: a place in the
// visual editor where something may be dropped: a location in a model node.
package oracle.jdeveloper.uieditor.datatransfer;

import oracle.jdeveloper.cmt.CmtModelNode;

public class UIPosition
{
    private final Object _location;
    private final CmtModelNode _modelNode;

    public UIPosition(Object location, CmtModelNode modelNode)
    {
        _location = location;
        _modelNode = modelNode;
    }

    /** The location within the node, such as a point or a layout constraint. */
    public Object getLocation()
    {
        return _location;
    }

    public CmtModelNode getModelNode()
    {
        return _modelNode;
    }
}
