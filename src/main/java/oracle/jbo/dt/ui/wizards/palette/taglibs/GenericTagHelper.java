/*
 * Tag helper for generic tag library items; its project configuration only registers the tag
 * library definition for the library's prefix in the current project.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

/**
 *  Tag helper for generic Taglib tag palette items.
 */
public class GenericTagHelper extends DataTagHelper {

    public GenericTagHelper() {
        super();
    }
    
    
    /**
     * Does not call the base configureProject, so the taglib registration is the only project
     * change.
     */
    public void configureProject() throws Exception {
        JspLibrary library = getTagLibrary();
        DataTagManager.addTagLibraryDefinition(state.getContext().getProject(), 
                                               library.getPrefix());

    }
}
