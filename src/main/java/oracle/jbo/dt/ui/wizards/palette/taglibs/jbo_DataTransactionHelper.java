package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * BaseTagHelper subclass for jbo:DataTransaction tag.
 * 
 * The majority of the functionality is implemented in CompositeTagHelper
 * superclass.
 */
public class jbo_DataTransactionHelper extends CompositeTagHelper
{
    /**
     * The only template for this tag; keep it the same as the default template name below,
     * exactly.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"DataTransactionComponent.jsp"};
    } // getTemplateNames()
    
    protected String getDefaultTemplate()
    {
        return "DataTransactionComponent.jsp";
    } // getDefaultTemplate()
} // jbo_DataTransactionHelper
