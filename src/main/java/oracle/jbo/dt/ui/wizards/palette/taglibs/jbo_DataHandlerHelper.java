/*
 * Composite tag helper backed by the single template DataHandlerComponent.jsp whose initialization
 * first checks the project type.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.ProjectManager;

public class jbo_DataHandlerHelper extends CompositeTagHelper
{

    public jbo_DataHandlerHelper()
    {
    }

    protected String getDefaultTemplate()
    {
        return "DataHandlerComponent.jsp";
    }

    protected String[] getTemplateNames()
    {
      return new String[] {"DataHandlerComponent.jsp"};
    }

    protected void internalInit()
    {
        // Struts projects reject this tag with TAG_NOT_SUPPORTED_IN_STRUTS, naming DataHandler,
        // before any base initialization runs.
        if (ProjectManager.isStrutsProject())
        {
            // Res.format fills the {0} slot of the not-supported message with the tag name
            // DataHandler.
            String exceptionMessage = Res.format(Res.TAG_NOT_SUPPORTED_IN_STRUTS, "DataHandler");
            throw new RuntimeException(exceptionMessage);
        } else
        {
            // Only non-Struts projects reach the inherited initialization.
            super.internalInit();
            return;
        }
    }
}
