// Stand-in for the host IDE's oracle.bali.xml.model.XmlModelEvent: what a transaction of an XML
// model changed.
package oracle.bali.xml.model;

import java.util.EventObject;

import oracle.bali.xml.dom.NodeChangeDetails;

public class XmlModelEvent extends EventObject
{
  private final NodeChangeDetails _details;

  public XmlModelEvent(XmlModel model, NodeChangeDetails details)
  {
    super(model);
    _details = details;
  }

  public XmlModel getModel()
  {
    return (XmlModel)getSource();
  }

  public NodeChangeDetails getNodeChangeDetails()
  {
    return _details;
  }

  /**
   * Whether the document changed at all (including changes whose details are unknown).
   */
  public boolean isDomTreeChanged()
  {
    return _details == NodeChangeDetails.NO_DETAILS_AVAILABLE || !_details.isEmpty();
  }

  /**
   * Whether attribute values changed.
   */
  public boolean isDomAttributeChanged()
  {
    return _details == NodeChangeDetails.NO_DETAILS_AVAILABLE || !_details.getChangedNodes().isEmpty();
  }
}
