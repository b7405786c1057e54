/*
 * Edits two related entity tuning preferences: a batching flag and a numeric threshold that only
 * matters while batching is on. A checkbox listener keeps the threshold controls enabled only
 * while batching is checked. Stored values are loaded on the first entry only. The threshold must
 * parse as a positive integer; leave and onFinish both reject a bad value when batching is on.
 * onFinish always writes the flag but writes the threshold only when batching, so turning batching
 * off leaves the stored threshold untouched.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Entity tuning preferences: whether new entity objects use update batching, and the number of
 * modified rows above which they batch. The values are kept in jbo.properties.
 */
public class IDSEntityTuningPanel extends DtuWizardPanel
{
    public static final String UPDATE_BATCHING_KEY = "jbo.UpdateBatching";
    public static final String BATCH_THRESHOLD_KEY = "jbo.UpdateBatchThreshold";
    /**
     * The fallback text shown on entry when no threshold is stored, also passed along when the
     * threshold is written.
     */
    public static final int DEFAULT_BATCH_THRESHOLD = 1;

    private JCheckBox batchCheck = new JCheckBox();
    private JLabel thresholdLabel = new JLabel();
    /**
     * Six columns wide; the NONE fill used in jbInit keeps it at that preferred width.
     */
    private JTextField thresholdField = new JTextField(6);

    public IDSEntityTuningPanel(DtiDialog parentDlg)
    {
        super(parentDlg);
        jbInit();
    }

    public String getPanelName()
    {
        return Res.getString(Res.ENTITY_TUNING_LABEL);
    }

    private void jbInit()
    {
        setLayout(new GridBagLayout());
        JTextArea hint = new JTextArea(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.HINT_TUNING_PANEL));
        hint.setEditable(false);
        hint.setLineWrap(true);
        hint.setWrapStyleWord(true);
        hint.setOpaque(false);
        hint.setFont(UIManager.getFont("Label.font"));
        add(hint, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        ResourceUtils.resButton(batchCheck, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.BATCH_JDBC));
        batchCheck.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.TIP_BATCH_JDBC));
        // Runs only on user clicks. Code that calls setSelected must call updateThresholdEnabled
        // itself, as enter does.
        batchCheck.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateThresholdEnabled();
            }
        });
        add(batchCheck, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        ResourceUtils.resLabel(thresholdLabel, thresholdField,
                               oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.BATCH_JDBC_THRESHOLD));
        thresholdField.setToolTipText(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.TIP_BATCH_JDBC_THRESHOLD));
        add(thresholdLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE, new Insets(5, 25, 5, 5), 0, 0));
        add(thresholdField, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(new JPanel(), new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The label is enabled and disabled together with the field, so the pair always looks
     * consistent.
     */
    private void updateThresholdEnabled()
    {
        thresholdLabel.setEnabled(batchCheck.isSelected());
        thresholdField.setEnabled(batchCheck.isSelected());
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
        batchCheck.setSelected(JboUtil.getJboPropertyBoolean(UPDATE_BATCHING_KEY, false));
        // The stored text is shown as is; it is only checked when the page is left or finished.
        thresholdField.setText(JboUtil.getJboProperty(BATCH_THRESHOLD_KEY, String.valueOf(DEFAULT_BATCH_THRESHOLD)));
        // Needed because setSelected above fires no ActionEvent, so the listener would not sync
        // the threshold controls.
        updateThresholdEnabled();
    }

    /**
     * The threshold typed, or -1 when it is not a number greater than zero.
     */
    private int getThreshold()
    {
        try
        {
            // Surrounding blanks are trimmed: " 50 " gives 50, "0" or "-3" gives -1, and "abc" or
            // a value too big for an int throws and gives -1.
            int threshold = Integer.parseInt(thresholdField.getText().trim());
            return (threshold > 0) ? threshold : -1;
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * With update batching on, the page is left only with a valid threshold.
     */
    public boolean leave(int action)
    {
        // With batching off, any threshold text is accepted, since it is then neither checked nor
        // saved.
        if (batchCheck.isSelected() && getThreshold() < 0)
        {
            DtuUtil.errorMessageDialog(this, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.ERROR_THRESHOLD_VALUE), null);
            // Focus goes to the field so the user can correct the value at once.
            thresholdField.requestFocus();
            return false;
        }
        return super.leave(action);
    }

    public boolean onFinish(JboNamedObject object)
    {
        boolean batching = batchCheck.isSelected();
        int threshold = getThreshold();
        // Checked again so an invalid threshold is never written; false tells the caller the page
        // could not be applied.
        if (batching && threshold < 0)
        {
            return false;
        }
        JboUtil.setJboProperty(UPDATE_BATCHING_KEY, String.valueOf(batching), "false");
        // Example: batching on with "25" writes 25; batching off writes only "false" and keeps the
        // old threshold.
        if (batching)
        {
            JboUtil.setJboProperty(BATCH_THRESHOLD_KEY, String.valueOf(threshold),
                                   String.valueOf(DEFAULT_BATCH_THRESHOLD));
        }
        return true;
    }
}
