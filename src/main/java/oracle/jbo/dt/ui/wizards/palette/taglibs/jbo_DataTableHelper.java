package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataTable tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataTableHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataTableComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataTableComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataTableHelper
