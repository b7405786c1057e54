/*
 * Specializes the palette invoker for generic component tags. A tag manager with the generic
 * component handler switched on drives the wizard. Source files are read from the tag library's
 * TLD archive. The wizard opens for the library, prefix and tag name captured during
 * initialization.
 */
package oracle.jbo.dt.ui.wizards.palette;

import java.io.InputStream;

import oracle.jbo.dt.common.CommonServices;
import oracle.jbo.dt.jsp.DataTagManager;

/**
 *  Invoker for generic Tag palette items that use the "generic" wizards.
 */
public class ComponentTagPaletteInvoker extends JspWizardInvoker
{
    protected void createTagManager()
    {
        // The manager comes from the wizard state built in initializeFromContext, so this must run
        // after that state exists. Unlike the base version, no business-project check is made, so
        // this works in workspaces that have none.
        _tagManager = DataTagManager.getTagManager(getState());
        _tagManager.setUseGenericComponentHandler(true);
    }

    protected InputStream getSourceFileInputStream(String sName) throws Exception 
    {
        InputStream stream = null;

        // The named entry is read from inside the archive found at the library's TLD URL.
        stream = CommonServices.getInputStreamFromArchive(getLibrary().getTldURL(), sName);

        return stream;
    }

    protected void showWizardDialog() throws Exception 
    {
        getTagManager().showWizardForTag(getLibrary(), getPrefix(), getTagName());
    }
}
