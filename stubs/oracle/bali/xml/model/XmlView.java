// Stand-in for the host IDE's oracle.bali.xml.model.XmlView: a view of an XML model, showing some
// of its nodes.
package oracle.bali.xml.model;

public interface XmlView
{
  XmlModel getModel();

  void setModel(XmlModel model);
}
