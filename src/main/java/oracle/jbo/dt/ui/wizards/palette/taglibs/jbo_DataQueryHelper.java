package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataQuery tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataQueryHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataQueryComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataQueryComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataQueryHelper
