// Stand-in for the host IDE's oracle.jdevimpl.webapp.jsp.el.JspLocation: where in a JSP document
// an expression goes: the element, and the attribute it is the value of.
package oracle.jdevimpl.webapp.jsp.el;

import org.w3c.dom.Node;

import oracle.bali.xml.grammar.AttributeDef;

public class JspLocation
{
    private final Node _node;
    private final AttributeDef _attribute;

    public JspLocation(Node node, AttributeDef attribute)
    {
        _node = node;
        _attribute = attribute;
    }

    public Node getNode()
    {
        return _node;
    }

    public AttributeDef getAttributeDef()
    {
        return _attribute;
    }
}
