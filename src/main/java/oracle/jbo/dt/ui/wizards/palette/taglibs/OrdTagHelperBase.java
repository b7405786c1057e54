package oracle.jbo.dt.ui.wizards.palette.taglibs;

public class OrdTagHelperBase extends CompositeTagHelper {

    /**
     * Replaces the struts or tagcomp choice, so templates come from tagswebapp whatever the
     * project type.
     */
    protected String getTemplateDirectory() {
        return "/templates/tagswebapp/";
    }

    // this means there is no default template for this tag
    protected String getDefaultTemplate() {
        return null;
    }

    // this means this JSP tag doesn't generate any template file.
    protected String[] getTemplateNames() {
        return new String[0];
    }
} // class OrdTagHelperBase
