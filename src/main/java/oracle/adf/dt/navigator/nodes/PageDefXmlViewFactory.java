package oracle.adf.dt.navigator.nodes;

import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * A PageDefXmlViewFactory represents the default view for XML page definition
 * editing within the JDeveloper Navigator.  This XmlViewFactory is used to generate
 * XmlViews that edits page definition documents that contains oracle.adf.model nodes.
 */
public class PageDefXmlViewFactory extends XmlViewFactory
{
  public PageDefXmlViewFactory()
  {
    super();
  }
  
  public XmlView createView(XmlModel model, XmlUsage usage)
  {       
    // Explorer and XML code explorer usages get the page definition view, which hides
    // sortCriteria; other usages get the superclass view.
    return (usage.equals(XmlUsage.EXPLORER) || 
            usage.equals(XmlUsage.XML_CODE_EXPLORER))? 
                    new PageDefXmlView() : 
                          super.createView(model,usage);
  }
}
