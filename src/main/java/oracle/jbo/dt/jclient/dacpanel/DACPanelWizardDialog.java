/*
 * Assembles the panel wizard from pages shared with the form wizard (template layout, app module,
 * attributes) plus its own view selection and file name pages, all working on one DACFormState.
 * The pages fill the state in order: template, module, master view, attributes, then package and
 * class name. One wizard listener repeats the view check and the file check when Finish is
 * pressed. On finishing, the same listener generates a single panel from the state's master file,
 * generator, view and selected attributes.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;
import oracle.jbo.dt.jclient.dacform.DACAttributesPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormLayoutPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.DACFormWizardAdapter;
import oracle.jbo.dt.jclient.dtutil.JavaFile;

/**
 * The Create ADF Swing Panel wizard: welcome, template, data model (application module and
 * configuration), view object, attributes, file names and finish pages. Finishing it generates
 * the panel showing the chosen attributes of the view object with the template. Constructing it
 * shows the wizard over the main window.
 */
public class DACPanelWizardDialog extends CommonWizard
{
  public DACPanelWizardDialog(final DACFormState state)
  {
    super(state);
    Image image = DACPanelArb.getImage(DACPanelArb.GALLERY_ICON_GIF);

    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(DACPanelArb.getString(DACPanelArb.WELCOME_TITLE));
    welcome.setText(formatMultiLineString(DACPanelArb.getString(DACPanelArb.WELCOME_DESCRIPTION),
      new String[]
      {
        DACPanelArb.getString(DACPanelArb.STEP1), DACPanelArb.getString(DACPanelArb.STEP2),
        DACPanelArb.getString(DACPanelArb.STEP3), DACPanelArb.getString(DACPanelArb.STEP4),
        DACPanelArb.getString(DACPanelArb.STEP5)
      }));
    // ViewSelectionPanel lists the views of the module that the AppModulePanel stores in the
    // state, so it must come after that page.
    addNewPanel(welcome, image, DACPanelArb.getString(DACPanelArb.WELCOME_LABEL));
    addNewPanel(new DACFormLayoutPanel(), image,
                DACPanelArb.getString(DACPanelArb.TEMPLATE_SELECTION));
    addNewPanel(new AppModulePanel(state.getContext()), image,
                DACFormArb.getString(DACFormArb.FORMAPPMOD_PANEL_NAME));
    // Held in a final local so that the anonymous listener can call its leave on Finish.
    final ViewSelectionPanel views = new ViewSelectionPanel();
    addNewPanel(views, image, DACPanelArb.getString(DACPanelArb.VIEW_SELECTION));
    addNewPanel(new DACAttributesPanel(), image,
                DACPanelArb.getString(DACPanelArb.ATTRIBUTE_SELECTION));
    addNewPanel(new NamesPanel(), image, DACPanelArb.getString(DACPanelArb.FILE_NAME));
    addNewPanel(new FinishPanel(), image, DACPanelArb.getString(DACPanelArb.FINISH_LABEL));
    getBaliWizard().setTitle(DACPanelArb.getString(DACPanelArb.WIZARD_TITLE));
    getBaliWizard().addWizardListener(new WizardAdapter()
      {
        // Finish can come before the view object and file names pages: their checks, as on Next
        public void wizardApplyState(WizardEvent event)
        {
          // leave shows no message of its own. Returning right after cancel skips the file check,
          // so at most one error appears per attempt.
          if (!views.leave())
          {
            event.cancel();
            return;
          }
          // Only the existence check is repeated here. The name checks run only in
          // NamesPanel.leave.
          String exists =
            DACFormState.getFileExistsMessage(new JavaFile[] { state.getMasterJavaFile() });
          if (exists != null)
          {
            JOptionPane.showMessageDialog(getBaliWizard(), exists,
              DACPanelArb.getString(DACPanelArb.PANEL_ERROR), JOptionPane.ERROR_MESSAGE);
            event.cancel();
          }
        }

        // The panel's single view and its attributes are kept in the master fields of the shared
        // state, and generation reads them from there.
        public void wizardFinished(WizardEvent event)
        {
          DACFormWizardAdapter.generatePanel(state, state.getMasterJavaFile(),
                                             state.getMasterGen(), state.getMasterView(),
                                             state.getMasterSelectedAttributes());
        }
      });
    // Called last, after every page and listener is in place.
    getBaliWizard().runWizard(Ide.getMainWindow());
  }

  /**
   * File names page: the package and the name of the panel, and whether it runs on its own.
   * The names must be valid Java names, and the panel's file must not be there already.
   */
  static class NamesPanel extends LabelledOracleWizardPanel
  {
    private JTextField _packageField = new JTextField();
    private JTextField _nameField = new JTextField();
    private JCheckBox _chkRunnable = new JCheckBox();

    /**
     * Builds two labeled text fields and a check box on a grid. The state is read only in enter
     * and written only in leave.
     */
    NamesPanel()
    {
      super();
      setDescriptiveText(DACPanelArb.getString(DACPanelArb.PANEL_ADVISORY));
      _packageField.setName("PackageName");
      _nameField.setName("ClassName");
      String runnable = DACPanelArb.getString(DACPanelArb.RUNNABLE);
      _chkRunnable.setText(StringUtils.stripMnemonic(runnable));
      _chkRunnable.setMnemonic(StringUtils.getMnemonicKeyCode(runnable));
      _chkRunnable.setName("CheckRunnable");
      JPanel contents = new JPanel(new GridBagLayout());
      addField(contents, DACFormArb.getString(DACFormArb.PACKAGE_NAME), _packageField, 0);
      addField(contents, DACPanelArb.getString(DACPanelArb.PANEL_NAME), _nameField, 1);
      // The check box spans both columns of row 2. The same constraints, with weighty 1.0, then
      // place an empty filler in row 3 that pushes the rows to the top.
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = 2;
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.WEST;
      contents.add(_chkRunnable, c);
      c.gridy = 3;
      c.weighty = 1.0;
      contents.add(new JPanel(), c);
      setContents(contents);
    }

    /**
     * Puts the label and the field on one row. Only the field takes extra width, and the label's
     * mnemonic focuses the field.
     */
    private static void addField(JPanel panel, String text, JTextField field, int row)
    {
      JLabel label = new JLabel(StringUtils.stripMnemonic(text));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      label.setLabelFor(field);
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = row;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(2, 2, 2, 5);
      panel.add(label, c);
      c.gridx = 1;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      panel.add(field, c);
    }

    private DACFormState getState()
    {
      return (DACFormState)getWizardState();
    }

    /**
     * Fills the fields from the state each time the page is shown, so earlier values appear again.
     */
    public void enter()
    {
      _packageField.setText(getState().getPackageName());
      _nameField.setText(getState().getMasterClassName());
      _chkRunnable.setSelected(getState().getPanelRunnable());
    }

    public boolean leave()
    {
      // Both names are trimmed. The class name is checked before the package name, and only the
      // first error found is shown.
      String packageName = _packageField.getText().trim();
      String className = _nameField.getText().trim();
      String error = null;
      if (!JboNameUtil.isNameValid(className))
      {
        error = DACPanelArb.getString(DACPanelArb.PANEL_FILENAME_INVALID);
      }
      else if (!DACFormState.isPackageNameValid(packageName))
      {
        error = DACPanelArb.getString(DACPanelArb.PANEL_PACNAME_INVALID);
      }
      else
      {
        // The names are stored before the file check and stay stored if the file already exists.
        getState().setPackageName(packageName);
        getState().setMasterClassName(className);
        error = DACFormState.getFileExistsMessage(new JavaFile[] { getState().getMasterJavaFile() });
      }
      if (error != null)
      {
        JOptionPane.showMessageDialog(this, error, DACPanelArb.getString(DACPanelArb.PANEL_ERROR),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
      // The runnable flag is saved only when every check passes.
      getState().setPanelRunnable(_chkRunnable.isSelected());
      return true;
    }
  }
}
