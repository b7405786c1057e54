package oracle.jbo.dt.jclient.jnlp;

import javax.swing.Box;
import javax.swing.JCheckBox;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;

/**
 * Wizard page with two check boxes that choose whether intermedia and graph jars are included.
 * enter loads their states from the shared wizard state and leave writes them back, so the choices
 * survive moving between pages. The keys IncludeIntermediaJars and IncludeGraphJars hold Boolean
 * values.
 */
public class OptionsPanel extends LabelledOracleWizardPanel {
    Context context;
    JCheckBox intermedia;
    JCheckBox graph;

    public OptionsPanel(Context ctx) {
        context = ctx;
        initUI();
    }

    void initUI() {
        setDescriptiveText(Res.getString(Res.OPTIONS_PANEL_DESCR));
        setContents(createUI());
    }

    Box createUI() {
        Box box = Box.createVerticalBox();

        intermedia = new JCheckBox(Res.getString(Res.INCLUDE_INTERMEDIA_TEXT));
        // The mnemonic is the first character of a localized resource, so that resource must not
        // be empty.
        intermedia.setMnemonic(Res.getString(Res.INTERMEDIA_MNEMONIC).charAt(0));
        intermedia.setToolTipText(Res.getString(Res.INTERMEDIA_TEXT_TOOLTIP));

        graph = new JCheckBox(Res.getString(Res.INCLUDE_GRAPH_TEXT));
        graph.setMnemonic(Res.getString(Res.GRAPH_MNEMONIC).charAt(0));
        graph.setToolTipText(Res.getString(Res.GRAPH_TEXT_TOOLTIP));
        // Fixed component names stay the same whatever language the labels are in.
        intermedia.setName("CheckboxIntermedia");
        graph.setName("CheckboxGraph");

        box.add(Box.createVerticalStrut(10));
        box.add(graph);
        box.add(Box.createVerticalStrut(10));
        box.add(intermedia);

        return box;
    }

    public void enter() {
        getWizardPage().setAccessibleDescription(Res.getString(Res.OPTIONS_PANEL_DESCR));
        loadUserData();
    }

    public boolean leave() {
        saveUserData();
        // Leaving the page is never blocked; the values are saved first.
        return true;
    }

    void saveUserData() {
        BaseWizardState state = getWizardState();
        state.putValue("IncludeIntermediaJars",
                       new Boolean(intermedia.isSelected()));
        state.putValue("IncludeGraphJars",
                       new Boolean(graph.isSelected()));
    }

    void loadUserData() {
        BaseWizardState state = getWizardState();

        // A missing value leaves the box unchecked; any stored value must be a Boolean or the cast
        // fails.
        Object value = state.getValue("IncludeIntermediaJars");
        if (value == null)
            intermedia.setSelected(false);
        else
            intermedia.setSelected(((Boolean) value).booleanValue());

        value = state.getValue("IncludeGraphJars");
        if (value == null)
            graph.setSelected(false);
        else
            graph.setSelected(((Boolean) value).booleanValue());
    }

}
