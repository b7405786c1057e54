package oracle.jbo.dt.jclient.datadef;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Name page of the client data model definition wizard. The name proposed is the one of the
 * selected application module followed by "DataControl"; it must be a valid name that no data
 * control of the project's client application definition has yet.
 */
public class DataDefNamePanel extends LabelledOracleWizardPanel
{
  private JTextField _nameField = new JTextField();

  public DataDefNamePanel()
  {
    super();
    setDescriptiveText(DataDefArb.getString(DataDefArb.STEP3));
    String prompt = DataDefArb.getString(DataDefArb.DATADEFNAME_PROMPT);
    JLabel label = new JLabel(StringUtils.stripMnemonic(prompt));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(prompt));
    label.setLabelFor(_nameField);
    _nameField.setName("DefinitionName");
    _nameField.getDocument().addDocumentListener(new NameChangeListener(this));
    JPanel panel = new JPanel(new BorderLayout(0, 2));
    panel.add(label, BorderLayout.NORTH);
    panel.add(_nameField, BorderLayout.CENTER);
    JPanel contents = new JPanel(new BorderLayout());
    contents.add(panel, BorderLayout.NORTH);
    setContents(contents);
  }

  /**
   * Refreshes the panel's buttons on text inserts, text removals and attribute changes.
   */
  private static final class NameChangeListener implements DocumentListener
  {
    final DataDefNamePanel dataDefNamePanel;

    public void insertUpdate(DocumentEvent e)
    {
      enableButtons(dataDefNamePanel);
    }

    public void removeUpdate(DocumentEvent e)
    {
      enableButtons(dataDefNamePanel);
    }

    public void changedUpdate(DocumentEvent e)
    {
      enableButtons(dataDefNamePanel);
    }

    public NameChangeListener(DataDefNamePanel panel)
    {
      dataDefNamePanel = panel;
    }
  }

  /**
   * The wizard goes on while a name is entered.
   */
  static void enableButtons(DataDefNamePanel panel)
  {
    if (panel.getWizardPage() != null)
    {
      panel.getWizardPage().setCanAdvance(panel._nameField.getText().trim().length() > 0);
    }
  }

  private DataDefState getState()
  {
    return (DataDefState)getWizardState();
  }

  public void enter()
  {
    DataDefState state = getState();
    String name = state.getDataDefinitionName();
    if (name == null)
    {
      JboAppModule appModule = state.getSelectedAppModule();
      name = (appModule != null) ? appModule.getName() + "DataControl" : "";
    }
    _nameField.setText(name);
    enableButtons(this);
  }

  /**
   * true when the project's client application definition has a data control of that name.
   */
  static boolean definitionExists(Project project, String name)
  {
    CpxNode cpx = (project != null) ? ApplicationManager.findCpxNode(project) : null;
    return cpx != null && cpx.getAppDef() != null && cpx.getAppDef().findDataControl(name) != null;
  }

  public boolean leave()
  {
    String name = _nameField.getText().trim();
    if (!JboNameUtil.isNameValid(name))
    {
      JOptionPane.showMessageDialog(this, DataDefArb.getString(DataDefArb.INVALID_DATADEF_NAME),
                                    DataDefArb.getString(DataDefArb.DATADEFNAME_PANEL_NAME),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    if (definitionExists(getState().getActiveProject(), name))
    {
      JOptionPane.showMessageDialog(this, DataDefArb.getString(DataDefArb.EXISTING_DD_MESSAGE),
                                    DataDefArb.getString(DataDefArb.EXISTING_DD_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    getState().setDataDefinitionName(name);
    return true;
  }
}
