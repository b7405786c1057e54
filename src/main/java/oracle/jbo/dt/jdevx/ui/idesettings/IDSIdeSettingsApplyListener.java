package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Component;
import java.util.ArrayList;

import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Applies the Business Components pages of one preferences dialog: every page entered joins
 * it, and apply saves them in the order they were first entered. The dialog runs it when it is
 * closed with OK, having found it in its context.
 */
public class IDSIdeSettingsApplyListener implements ApplyListener
{
    /**
     * The name under which the pages of a dialog find their listener in the dialog's context.
     */
    static final String CONTEXT_KEY = "oracle.jbo.dt.jdevx.ui.idesettings.IDSIdeSettingsApplyListener";

    /**
     * The parent of the error messages.
     */
    protected Component parent;
    private final ArrayList pages = new ArrayList();

    public IDSIdeSettingsApplyListener(Component parent)
    {
        this.parent = parent;
    }

    /**
     * The listener of the dialog whose context this is, or null before a page was entered.
     */
    static IDSIdeSettingsApplyListener getListener(TraversableContext context)
    {
        return (IDSIdeSettingsApplyListener)context.get(CONTEXT_KEY);
    }

    static void setListener(TraversableContext context, IDSIdeSettingsApplyListener listener)
    {
        context.put(CONTEXT_KEY, listener);
    }

    void addPage(IDSOptionPanel page)
    {
        if ( !this.pages.contains(page) )
        {
            this.pages.add(page);
        }
    }

    /**
     * Saves every page entered. The first page whose values are not valid stops it with a
     * message naming the page, and false is returned.
     */
    public boolean apply()
    {
        for ( int i = 0; i < this.pages.size(); i++ )
        {
            IDSOptionPanel page = (IDSOptionPanel)this.pages.get(i);
            if ( !applyPage(page) )
            {
                String msg = Res.getString(Res.IDESETTINGS_ERROR);
                int pos = msg.indexOf("<0>");
                if ( pos >= 0 )
                {
                    msg = msg.substring(0, pos) + page.getPageName() + msg.substring(pos + 3);
                }
                DtuUtil.errorMessageDialog(this.parent, msg, null);
                return false;
            }
        }
        return true;
    }

    protected boolean applyPage(IDSOptionPanel page)
    {
        return page.doApply();
    }
}
