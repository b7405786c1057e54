/*
 * Edits two boolean preferences: comments in generated files, and, only in a debug build, sample
 * test methods. showTestOptions is fixed in the constructor and decides both whether the test
 * group is built and whether its value is saved. Stored values are read on the first entry only.
 * onFinish writes each flag along with the same fallback value used when reading it.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.Version;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * General preferences: whether generated Java files get comments at the custom code locations
 * and, in a debug build (where the test methods are added), whether sample exportable methods
 * are added to views and application modules for the JUnit tests. The values are kept in
 * jbo.properties.
 */
public class IDSGeneralOptionPanel extends DtuWizardPanel
{
    private JCheckBox commentsCheck = new JCheckBox();
    private JCheckBox addTestMethodsCheck = new JCheckBox();
    /**
     * Set once in the constructor; jbInit and onFinish both depend on it staying the same.
     */
    private boolean showTestOptions;

    public IDSGeneralOptionPanel(DtiDialog parentDlg)
    {
        super(parentDlg);
        // True only when Version.DEBUG_BUILD equals 1.
        showTestOptions = (Version.DEBUG_BUILD == 1);
        jbInit();
    }

    public String getPanelName()
    {
        return Res.getString(Res.GENERAL_LABEL);
    }

    private void jbInit()
    {
        setLayout(new GridBagLayout());
        ResourceUtils.resButton(commentsCheck, Res.getString(Res.COMMENT_CHECK));
        add(commentsCheck, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 5, 5, 5), 0, 0));
        // When false the test checkbox still exists but is never added, so it is not shown.
        if (showTestOptions)
        {
            JPanel testPanel = new JPanel(new GridBagLayout());
            testPanel.setBorder(createComponentBorder(Res.getString(Res.JUNIT_TESTS)));
            ResourceUtils.resButton(addTestMethodsCheck, Res.getString(Res.ADDTESTMETHODS_CHECKBOX));
            testPanel.add(addTestMethodsCheck, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                                      GridBagConstraints.NORTHWEST,
                                                                      GridBagConstraints.HORIZONTAL,
                                                                      new Insets(2, 5, 2, 5), 0, 0));
            add(testPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 5, 5, 5), 0, 0));
        }
        // The filler stays in row 2 even when row 1 is empty, and takes up the spare height to
        // keep the controls at the top.
        add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * On first entry, shows the values kept in jbo.properties.
     */
    public void enter(JboNamedObject object)
    {
        boolean reentered = isEntered();
        super.enter(object);
        if (reentered)
            return;
        commentsCheck.setSelected(JboUtil.getJboPropertyBoolean(JboFileUtil.ENTRYLEVEL_COMMENTS_KEY,
                                                                JboFileUtil.DEFAULT_ENTRYLEVEL_COMMENT));
        // Filled even when the test group is hidden; its value is then never written.
        addTestMethodsCheck.setSelected(JboUtil.getJboPropertyBoolean(JboApplication.ADDTESTMETHODS_KEY, true));
    }

    public boolean onFinish(JboNamedObject object)
    {
        // The comments flag is always written, passing the same default constant enter reads with.
        JboUtil.setJboProperty(JboFileUtil.ENTRYLEVEL_COMMENTS_KEY, String.valueOf(commentsCheck.isSelected()),
                               String.valueOf(JboFileUtil.DEFAULT_ENTRYLEVEL_COMMENT));
        // Only a shown checkbox is saved, so a non-debug build never changes the stored
        // test-methods value.
        if (showTestOptions)
        {
            JboUtil.setJboProperty(JboApplication.ADDTESTMETHODS_KEY,
                                   String.valueOf(addTestMethodsCheck.isSelected()), "true");
        }
        return true;
    }
}
