package oracle.jbo.dt.ui.wizards.junit.suite;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;

/**
 * Summary of the test suite wizard: what the wizard does on finish, the suite class it will create,
 * that class's base class and the test fixture class the test cases share. The class names are
 * read from the wizard state each time the page is entered.
 */
public class FinishPanel extends JPanel {
    private JUnitCommonWizardState _wizardState;
    private JLabel _suiteClassLabel = new JLabel();
    private JLabel _baseClassLabel = new JLabel();
    private JLabel _fixtureClassLabel = new JLabel();

    public FinishPanel(JUnitCommonWizardState wizardState) {
        super(new GridBagLayout());
        _wizardState = wizardState;
        _suiteClassLabel.setName("SuiteClass");
        _baseClassLabel.setName("BaseClass");
        _fixtureClassLabel.setName("FixtureClass");

        JTextArea text = new JTextArea(Res.getString(Res.FINISH_TITLE));
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setOpaque(false);
        text.setFont(UIManager.getFont("Label.font"));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 12, 0);
        add(text, gbc);

        addRow(1, Res.getString(Res.FINISH_CLASS_PROMPT), _suiteClassLabel);
        addRow(2, Res.getString(Res.FINISH_BASE_CLASS_PROMPT), _baseClassLabel);
        addRow(3, Res.getString(Res.FINISH_FIXTURE_CLASS_PROMPT), _fixtureClassLabel);

        // Pushes the rows to the top of the page.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.weighty = 1.0;
        add(new JLabel(), gbc);
    }

    private void addRow(int row, String prompt, JLabel value) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(0, 0, 4, 6);
        add(new JLabel(prompt), gbc);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = row;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 4, 0);
        add(value, gbc);
    }

    /**
     * Shows the classes of the selected application module, e.g. "model.test.DeptAllTests" and
     * "model.test.DeptConnectFixture" for module "Dept" of package "model"; with no module
     * selected, no class is shown.
     */
    public void enter() {
        _suiteClassLabel.setText(qualify(_wizardState.getClassName()));
        _baseClassLabel.setText(_wizardState.getBaseClassName());
        _fixtureClassLabel.setText(qualify(_wizardState.getFixtureClassName()));
    }

    private String qualify(String className) {
        String packageName = _wizardState.getPackage();
        if ((className.length() > 0) && (packageName.length() > 0))
            return packageName + "." + className;
        return className;
    }
}
