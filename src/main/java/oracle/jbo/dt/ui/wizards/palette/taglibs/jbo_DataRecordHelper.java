package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataRecord tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataRecordHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataRecordComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataRecordComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataRecordHelper
