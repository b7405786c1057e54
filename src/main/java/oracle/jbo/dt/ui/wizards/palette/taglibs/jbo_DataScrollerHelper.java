package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataScroller tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataScrollerHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataScrollerComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataScrollerComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataScrollerHelper
