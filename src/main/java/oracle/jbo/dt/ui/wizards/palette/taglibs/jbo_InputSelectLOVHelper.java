/*
 * Configures the composite-tag helper for the InputSelectLOV tag. It sets the /templates/ root and
 * a default template, and it chooses the template list by project type. A Struts project gets two
 * templates and any other project gets three, including a data handler. configureProject runs the
 * superclass setup first and then adds an LOV mapping.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.jsp.struts.commands.AddLovMapping;

/**
 * Helper for the InputSelectLOV wizard (Composite Tag jbo:InputSelectLOV)
 */

public class jbo_InputSelectLOVHelper extends CompositeTagHelper
{
    
    protected String getTemplateDirectory()
    {
        return "/templates/";
    } // getTemplateDirectory()
    
    protected String getDefaultTemplate()
    {
        return "lovcomp.jsp";
    } // getDefaultTemplate()
    
    /**
     * Each path here is relative to the /templates/ root returned by getTemplateDirectory, so both
     * branches name their own subfolders.
     */
    protected String[] getTemplateNames()
    {
        getTagManager();
        // both the lovcomp component and the DataScroller are needed.                
        if (ProjectManager.isStrutsProject())
            return new String[] {"strutswebapp/lovcomp.jsp", 
                                 "common/struts/DataScrollerComponent.jsp"};
        else            
            return  new String[] {"tagswebapp/lovcomp.jsp", 
                                   "common/tagcomp/DataScrollerComponent.jsp",
                                   "common/tagcomp/DataHandlerComponent.jsp"};
    } // getTemplateNames()
    
    
	/**
	 * The superclass configuration finishes before the LOV mapping command runs, and an exception
	 * from either one reaches the caller.
	 */
	public void configureProject() throws Exception
	{
		super.configureProject();
        (new AddLovMapping()).execute();
	} // configureProject
} // jbo_InputSelectLOVHelper
