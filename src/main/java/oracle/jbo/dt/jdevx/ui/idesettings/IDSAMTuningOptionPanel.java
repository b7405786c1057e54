/*
 * Shows a two-choice radio group for the application module lazy-loading preference and writes the
 * choice back as a boolean property under one key. The stored value is read only on the first
 * entry, so coming back to the page keeps whatever the user picked in between. onFinish writes the
 * lazy radio's state as "true" or "false", passing "false" as well, the same value enter falls
 * back to when reading.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Application module tuning preferences: whether new application modules instantiate their
 * view instances and nested application modules lazily. The value is kept in jbo.properties.
 */
public class IDSAMTuningOptionPanel extends DtuWizardPanel
{
    /**
     * The one key both enter reads and onFinish writes; changing it moves where the setting is
     * stored.
     */
    public static final String AM_LAZY_LOADING_KEY = "jbo.AppModuleLazyLoading";

    /**
     * The two radios are grouped in jbInit, so selecting one clears the other; neither is selected
     * until the first enter sets one.
     */
    private JRadioButton nonLazyRadio = new JRadioButton();
    private JRadioButton lazyRadio = new JRadioButton();

    public IDSAMTuningOptionPanel(DtiDialog parentDlg)
    {
        super(parentDlg);
        jbInit();
    }

    public String getPanelName()
    {
        return Res.getString(Res.AMTUNING_LABEL);
    }

    private void jbInit()
    {
        setLayout(new GridBagLayout());
        // The hint and radio texts come from the module package's Res, not this package's Res,
        // which only supplies the page name.
        JTextArea hint = new JTextArea(oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.HINT_TUNING_PANEL_IDE));
        hint.setEditable(false);
        hint.setLineWrap(true);
        hint.setWrapStyleWord(true);
        hint.setOpaque(false);
        hint.setFont(UIManager.getFont("Label.font"));
        add(hint, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        JPanel group = new JPanel(new GridBagLayout());
        // The title loses its mnemonic marker because it is shown as a border title, not as a
        // button label.
        group.setBorder(createComponentBorder(
            StringUtils.stripMnemonic(oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.RTUNING_DEFAULT))));
        ResourceUtils.resButton(nonLazyRadio, oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.RTUNING_NONLAZY));
        ResourceUtils.resButton(lazyRadio, oracle.jbo.dt.ui.module.Res.getString(oracle.jbo.dt.ui.module.Res.RTUNING_LAZY));
        ButtonGroup buttons = new ButtonGroup();
        buttons.add(nonLazyRadio);
        buttons.add(lazyRadio);
        group.add(nonLazyRadio, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        group.add(lazyRadio, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        add(group, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        // An empty filler with vertical weight 1.0 takes up the spare height, keeping the hint and
        // the radio group at the top.
        add(new JPanel(), new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                 GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * On first entry, shows the value kept in jbo.properties.
     */
    public void enter(JboNamedObject object)
    {
        // Read before super.enter, so it reflects entries before this one and the stored value is
        // loaded only once.
        boolean reentered = isEntered();
        super.enter(object);
        if (reentered)
            return;
        // A missing key gives false, so the non-lazy radio starts selected.
        boolean lazy = JboUtil.getJboPropertyBoolean(AM_LAZY_LOADING_KEY, false);
        lazyRadio.setSelected(lazy);
        nonLazyRadio.setSelected(!lazy);
    }

    public boolean onFinish(JboNamedObject object)
    {
        // Enter always selects one radio, so an unselected lazy radio means non-lazy was chosen
        // and "false" is written.
        JboUtil.setJboProperty(AM_LAZY_LOADING_KEY, String.valueOf(lazyRadio.isSelected()), "false");
        return true;
    }
}
