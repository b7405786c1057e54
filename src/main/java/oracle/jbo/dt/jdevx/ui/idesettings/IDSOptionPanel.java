package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * A page of the Business Components preferences (and, through IDSProjectSettingsPanel, of the
 * project properties). The page shows the panel that createPanel makes, or a text when there is
 * none. The dialog calls onEntry each time the page is shown and onExit before it leaves the
 * page; every page entered is applied together by the apply listener the pages of the dialog
 * share (IDSIdeSettingsApplyListener.apply, when the dialog is closed with OK).
 * This class itself is the top page of the preferences, which shows only a text.
 */
public class IDSOptionPanel extends JPanel
{
    /**
     * The panel of the page, made on first entry; null for a text-only page.
     */
    protected DtuWizardPanel panel = null;
    /**
     * The text shown when the page has no panel.
     */
    protected JTextArea blankLabel = null;
    /**
     * The window that shows the page, the parent of its messages.
     */
    protected Component parent = null;
    /**
     * The listener that applies the pages of the dialog this page is shown in.
     */
    protected IDSIdeSettingsApplyListener applyListener = null;
    private boolean pageBuilt = false;

    public IDSOptionPanel()
    {
        super(new BorderLayout());
    }

    /**
     * Adds the preferences pages under the top page, in display order.
     */
    public static void initEnvironmentSettings2(IDSOptionSettingsMain settings)
    {
        IDSOptionSettings page = new IDSOptionSettings(IDSOptionGeneral.getClassesLabel(), IDSOptionGeneral.class);
        IDSOptionGeneral.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionClasses.getClassesLabel(), IDSOptionClasses.class);
        IDSOptionClasses.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSEjbOptionClasses.getClassesLabel(), IDSEjbOptionClasses.class);
        IDSEjbOptionClasses.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSNamingRules.getClassesLabel(), IDSNamingRules.class);
        IDSNamingRules.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSPackageRules.getClassesLabel(), IDSPackageRules.class);
        IDSPackageRules.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionJava.getClassesLabel(), IDSOptionJava.class);
        IDSOptionJava.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionEntityTuning.getClassesLabel(), IDSOptionEntityTuning.class);
        IDSOptionEntityTuning.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionViewTuning.getClassesLabel(), IDSOptionViewTuning.class);
        IDSOptionViewTuning.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionAppModuleTuning.getClassesLabel(), IDSOptionAppModuleTuning.class);
        IDSOptionAppModuleTuning.initSettings(page);
        settings.addChildNavigable(page);

        page = new IDSOptionSettings(IDSOptionCustomHints.getClassesLabel(), IDSOptionCustomHints.class);
        IDSOptionCustomHints.initSettings(page);
        settings.addChildNavigable(page);
    }

    /**
     * The panel of the page; null makes a page that shows getBlankPanelText.
     */
    public DtuWizardPanel createPanel()
    {
        return null;
    }

    protected String getBlankPanelText()
    {
        return Res.getString(Res.BLANK_OPTIONS_LABEL);
    }

    protected IDSIdeSettingsApplyListener createApplyListener()
    {
        return new IDSIdeSettingsApplyListener(this.parent);
    }

    /**
     * Shows the page: joins the apply listener of the dialog (kept in the context, made by the
     * first page entered), builds the page on the first entry and enters its panel.
     */
    public void onEntry(TraversableContext context)
    {
        Component window = SwingUtilities.getWindowAncestor(this);
        if ( window != null )
        {
            this.parent = window;
        }
        if ( this.applyListener == null )
        {
            IDSIdeSettingsApplyListener listener = IDSIdeSettingsApplyListener.getListener(context);
            if ( listener == null )
            {
                listener = createApplyListener();
                IDSIdeSettingsApplyListener.setListener(context, listener);
            }
            this.applyListener = listener;
        }
        this.applyListener.addPage(this);
        buildPage();
        if ( this.blankLabel != null )
        {
            this.blankLabel.setText(getBlankPanelText());
        }
        onProjectPanelEntry(context);
    }

    /**
     * Asks the page whether it may be left; false keeps the dialog on it.
     */
    public boolean onExit(TraversableContext context)
    {
        return doPanelLeave();
    }

    /**
     * The entry step after the page is built: enters the panel, with no application for a
     * preferences page. Project pages find their application here first.
     */
    public void onProjectPanelEntry(TraversableContext context)
    {
        if ( this.panel != null )
        {
            onEntry((JboApplication)null);
        }
    }

    public void onEntry(JboApplication app)
    {
        this.panel.enter(app);
    }

    protected boolean doPanelLeave()
    {
        return this.panel == null  ||  this.panel.leave(DtuDialog.ACTION_FINISH);
    }

    /**
     * Saves the values of the page; false when they are not valid.
     */
    protected boolean doApply()
    {
        if ( this.panel == null )
        {
            return true;
        }
        return this.panel.onFinish(null);
    }

    /**
     * The name of the page in messages.
     */
    String getPageName()
    {
        return (this.panel != null) ? this.panel.getPanelName() : getClass().getName();
    }

    private void buildPage()
    {
        if ( this.pageBuilt )
        {
            return;
        }
        this.pageBuilt = true;
        this.panel = createPanel();
        if ( this.panel != null )
        {
            add(this.panel, BorderLayout.CENTER);
        }
        else
        {
            this.blankLabel = new JTextArea();
            this.blankLabel.setEditable(false);
            this.blankLabel.setLineWrap(true);
            this.blankLabel.setWrapStyleWord(true);
            this.blankLabel.setOpaque(false);
            this.blankLabel.setFont(UIManager.getFont("Label.font"));
            this.blankLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            add(this.blankLabel, BorderLayout.NORTH);
        }
    }
}
