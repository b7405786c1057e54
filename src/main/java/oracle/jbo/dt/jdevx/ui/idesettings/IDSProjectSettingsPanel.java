package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.objects.JboApplication;

/**************************/
/* Project dependent items.
/**************************/
public class  IDSProjectSettingsPanel extends IDSOptionPanel
{
	
	/*
	 * Adds the child pages of the project settings, in display order,
	 * with settings.addChildNavigable.
	 */
    public static void initProjectSettings2(IDSOptionSettings settings)
    {
        long time = JdxJboAddin.startTiming(null);
        String nameFirst = IDSProjectOption.getLabel();
        IDSOptionSettings firstSettings = 
        	new IDSOptionSettings(nameFirst, IDSProjectOption.class);
        IDSProjectOption.initSettings(firstSettings);
        settings.addChildNavigable(firstSettings);
        
        time = JdxJboAddin.endTiming(time, "      PROJECT Settings - first child");
 
        String nameSecond = IDSProjectSubs.getLabel();
        IDSOptionSettings secondSettings = 
        	new IDSOptionSettings(nameSecond, IDSProjectSubs.class);
        IDSProjectSubs.initSettings(secondSettings);
        settings.addChildNavigable(secondSettings);
        time = JdxJboAddin.endTiming(time, "      PROJECT Settings - 2nd child");
        
        String namethird = IDSProjectClasses.getLabel();
        IDSOptionSettings thirdSettings = 
        	new IDSOptionSettings(namethird, IDSProjectClasses.class);
             IDSProjectClasses.initSettings(thirdSettings);
        settings.addChildNavigable(thirdSettings);
        time = JdxJboAddin.endTiming(time, "      PROJECT Settings - 4th child");
        
        String nameFith = Res.getString(Res.REGISTERED_RULES);
        // The last child is a plain Navigable, so no tooltip or icon is set for it here. Its title
        // is REGISTERED_RULES.
        settings.addChildNavigable(new Navigable(nameFith, IDSProjectRules.class));
        
        JdxJboAddin.endTiming(time, "      PROJECT Settings - 6th child");
    }

    /**
     * Project pages apply through IDSJprApplyListener, bound to this panel's parent.
     */
    protected IDSIdeSettingsApplyListener createApplyListener()
    {
        return new IDSJprApplyListener(this.parent);
    }

    /**
     * Also refreshes the shared app field from the active view. NO_BUSINESS_COMPONENTS is appended
     * when there is no application or it holds no objects.
     */
    protected String getBlankPanelText()
    {
        this.app = getCurrentApplication();
        String msg = Res.getString(Res.BLANK_PROJECT_LABEL);
        if ( this.app == null  ||  this.app.getObjectsList().size() == 0 )
        {
            msg += "\n\n" + Res.getString(Res.NO_BUSINESS_COMPONENTS);
        }
        return msg;
    }

    /**
     * The listener's initApp always runs; onEntry is skipped while the panel has not been created.
     */
    public void onProjectPanelEntry(TraversableContext context)
    {
        ((IDSJprApplyListener)this.applyListener).initApp(context);
        if ( this.panel != null )
        {
            onEntry(this.app);
        }
    }

    protected boolean isAppNeeded()
    {
        return true;
    }

    /**
     * Pages needing an application are entered only when one is passed, but enter receives the
     * shared app field. With none, the panel is disabled unless a blank label exists.
     */
    public void onEntry(JboApplication app)
    {
        if ( !isAppNeeded()  ||  app != null )
        {
            this.panel.enter(this.app);
        }
        if ( this.blankLabel == null && isAppNeeded() && app == null )
        {
            this.panel.setEnabled(false);
        }
    }

    /**
     * With no application, leaving is always allowed and the parent's leave check is skipped.
     */
    protected boolean doPanelLeave()
    {
        if ( isAppNeeded() && this.app == null )
        {
            return true;
        }
        else
        {
            return super.doPanelLeave();
        }
    }

    /**
     * Applying is a no-op returning true when there is no panel, or the page needs an application
     * and none is set.
     */
    protected boolean doApply()
    {
        boolean ok;
        if ( this.panel == null  ||  (isAppNeeded() && this.app == null) )
        {
            ok = true;
        }
        else
        {
            ok = this.panel.onFinish(this.app);
        }
        return ok;
    }

    /**
     * Clears the shared project first, so with no active view or no project, both project and the
     * result stay null. Only the last active view is consulted.
     */
    static protected JboApplication getCurrentApplication()
    {
        JboApplication app = null;
        IDSProjectSettingsPanel.project = null;
        View last_view = Ide.getMainWindow().getLastActiveView();

        if ( last_view != null )
        {
            Project project = last_view.getContext().getProject();
            if ( project != null )
            {
                // TODO:  There's an interesting issue we should deal with here.
                //        What if you have two BC JPX elements that belong to the same
                //        project?  If so, we should probably pop up some sort of dialog
                //        and let the user select which application to use.

                IDSProjectSettingsPanel.project = project;
                app = JdvApplication.findApplicationInstance(project);
            }
        }
        return app;
    }

    /**
     * Hook for subclasses; it does nothing here. IDSProjectOption overrides it.
     */
    protected void saveDone(JboApplication app)
    {
    }

    /**
     * These are static, so every project page shares them and each getCurrentApplication call
     * overwrites them.
     */
    static JboApplication app = null;
    static Project project = null;
}
