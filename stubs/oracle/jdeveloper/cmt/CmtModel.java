// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtModel: the model a visual editor shows: an
// editable component and the nodes of its subcomponents.
package oracle.jdeveloper.cmt;

import java.util.ArrayList;
import java.util.List;

public class CmtModel
{
    private final CmtComponentSource _source;

    public CmtModel(CmtComponentSource source)
    {
        _source = source;
    }

    public CmtComponentSource getComponentSource()
    {
        return _source;
    }

    /** A node for each subcomponent. */
    public List<CmtModelNode> getNodes()
    {
        List<CmtModelNode> nodes = new ArrayList<CmtModelNode>();
        CmtSubcomponent[] subs = _source.getSubcomponents();
        for (int i = 0; i < subs.length; i++)
        {
            nodes.add(new CmtModelNode(subs[i]));
        }
        return nodes;
    }
}
