package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * Helper for the RenderValue wizard (Composite Tag jbo:RenderValue)
 */

public class jbo_RenderValueHelper extends CompositeTagHelper
{
    protected String getTemplateDirectory()
    {
        return "/templates/tagswebapp/";
    }
    
    protected String getDefaultTemplate()
    {
        // A null default goes with the empty template list below, since this tag has no template
        // file.
        return null;
    }
    
    protected String[] getTemplateNames()
    {
        // no template file available for this compositetag
        return new String[0];
    }
    
} // jbo_RenderValueHelper
