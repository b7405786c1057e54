package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Component;

import oracle.ide.panels.TraversableContext;

/**
 * Applies the Business Components pages of a project properties dialog. The pages work on the
 * application of the current project, which initApp finds when a page is entered; a project
 * page that saved its values is told so through saveDone.
 */
public class IDSJprApplyListener extends IDSIdeSettingsApplyListener
{
    public IDSJprApplyListener(Component parent)
    {
        super(parent);
    }

    /**
     * Finds the application of the current project for the pages (IDSProjectSettingsPanel.app
     * and project).
     */
    public void initApp(TraversableContext context)
    {
        IDSProjectSettingsPanel.app = IDSProjectSettingsPanel.getCurrentApplication();
    }

    protected boolean applyPage(IDSOptionPanel page)
    {
        if ( !super.applyPage(page) )
        {
            return false;
        }
        if ( page instanceof IDSProjectSettingsPanel  &&  page.panel != null
             &&  IDSProjectSettingsPanel.app != null )
        {
            ((IDSProjectSettingsPanel)page).saveDone(IDSProjectSettingsPanel.app);
        }
        return true;
    }
}
