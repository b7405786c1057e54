package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataNavigate tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataNavigateHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataNavigateComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataNavigateComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataNavigateHelper
