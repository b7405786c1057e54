// Stand-in for the host IDE's oracle.bali.xml.model.XmlViewFactory: makes the view of an XML model
// for a usage; this one makes a FilteredView of the elements.
package oracle.bali.xml.model;

import oracle.bali.xml.model.view.FilteredView;

public class XmlViewFactory
{
  public XmlViewFactory()
  {
  }

  public XmlView createView(XmlModel model, XmlUsage usage)
  {
    return new FilteredView();
  }
}
