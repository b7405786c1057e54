package oracle.adf.dt.navigator.nodes;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * A BeanXmlViewFactory represents the default view for XML data bean editing
 * within the JDeveloper Navigator.  This XmlViewFactory is used to generate
 * XmlViews that edits data shape definitions found in the *.beans xml documents.
 */
public class BeanXmlViewFactory extends XmlViewFactory
{
  public BeanXmlViewFactory()
  {
    super();
  }


  /**
   * This method is overridden to return the BeanXmlView type.
   *  
   * @param model
   * @param usage
   * @return
   */
  public XmlView createView(XmlModel model,
                            XmlUsage usage)
  {
    // Only the explorer and XML code explorer usages get the bean view; every other usage falls
    // back to the superclass view.
    return (usage.equals(XmlUsage.EXPLORER) ||
            usage.equals(XmlUsage.XML_CODE_EXPLORER ))?
    new BeanXmlView():super.createView(model, usage);
  }

}
