package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * Helper for the Input Render wizard (Composite Tag jbo:InputRender)
 */

public class jbo_InputRenderHelper extends CompositeTagHelper
{
    protected String getTemplateDirectory()
    {
        return "/templates/tagswebapp/";
    } // getTemplateDirectory()
    
    protected String getDefaultTemplate()
    {
        return "lovcomp.jsp";
    } // getDefaultTemplate()
    
    /**
     * The single template is also the default. Both methods must keep returning lovcomp.jsp from
     * this directory.
     */
    protected String[] getTemplateNames()
    {
        return new String[] {"lovcomp.jsp"};
    } // getTemplateNames()
    
} // jbo_InputRenderHelper
