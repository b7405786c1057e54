/*
 * Four pages share one DACFormState: the data model page and NamesPanel write their choices into
 * it when left, and the wizard listeners read it when the user finishes. NamesPanel fills the
 * package, the class names and the generation flags, and it checks that the files of the classes
 * to generate do not exist yet. The apply-state listener repeats that check so that finishing
 * early is also refused. NamesPanel also serves the empty form wizard, and its boolean argument
 * picks the panel or form fields, messages and state properties.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;

/**
 * The Create ADF Swing Empty Panel wizard: welcome, client data model, file names and finish
 * pages. The panel (or internal frame) is laid out later in the UI editor; a form that runs it
 * can be generated with it. Constructing it shows the wizard over the main window; finishing it
 * generates the classes (DACPanelWizardAdapter).
 */
public class DACPanelWizardDialog extends CommonWizard
{
  public DACPanelWizardDialog(final DACFormState state)
  {
    super(state);
    // Form generation starts off, so the names page shows its check box cleared unless the user
    // sets it.
    state.setGenerateFrame(false);
    Image image = DACPanelArb.getImage(DACPanelArb.GALLERY_ICON_GIF);

    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(DACPanelArb.getString(DACPanelArb.PWELCOME_TITLE));
    welcome.setText(formatMultiLineString(DACPanelArb.getString(DACPanelArb.PWELCOME_DESCRIPTION),
      new String[] { DACPanelArb.getString(DACPanelArb.PSTEP1),
                     DACPanelArb.getString(DACPanelArb.PSTEP2) }));
    addNewPanel(welcome, image, DACPanelArb.getString(DACPanelArb.PWELCOME_LABEL));
    addNewPanel(new DataDefinitionSelectionPanel(), image,
                DACPanelArb.getString(DACPanelArb.TITLE_APPMOD));
    // true gives the panel form of the names page: internal frame choice, form and runnable
    // options.
    addNewPanel(new NamesPanel(true), image, DACPanelArb.getString(DACPanelArb.TITLE_FILENAMES));
    addNewPanel(new PFinishPanel(), image, DACPanelArb.getString(DACPanelArb.PFINISH_LABEL));
    getBaliWizard().setTitle(DACPanelArb.getString(DACPanelArb.JCLIENT_EMPTY_PANEL_WIZARD_TITLE));
    getBaliWizard().addWizardListener(new WizardAdapter()
      {
        public void wizardApplyState(WizardEvent event)
        {
          // Cancelling the event keeps the wizard open; with true both the panel file and the form
          // file are checked.
          if (NamesPanel.refuseTakenNames(getBaliWizard(), state, true))
            event.cancel();
        }
      });
    // This listener is added after the check above.
    getBaliWizard().addWizardListener(new DACPanelWizardAdapter(state));
    getBaliWizard().runWizard(Ide.getMainWindow());
  }

  /**
   * File names page of the empty panel and empty form wizards: the package and the name of the
   * class. For a panel, also whether it is an internal frame, whether a form runs it and whether
   * it runs on its own; for a form, whether it has a login dialog. The names must be valid Java
   * names, and the files of the classes must not be there already.
   */
  static class NamesPanel extends LabelledOracleWizardPanel
  {
    /**
     * True for the panel wizard, false for the form wizard; it chooses the fields, the messages
     * and which state properties are read and written.
     */
    private boolean _panel;
    private JTextField _packageField = new JTextField();
    private JTextField _nameField = new JTextField();
    private JRadioButton _radioPanel = new JRadioButton();
    private JRadioButton _radioInternalFrame = new JRadioButton();
    private JCheckBox _chkFrame = new JCheckBox();
    private JCheckBox _chkRunnable = new JCheckBox();
    private JCheckBox _chkLoginDialog = new JCheckBox();

    NamesPanel(boolean panel)
    {
      super();
      _panel = panel;
      setDescriptiveText(panel ? DACPanelArb.getString(DACPanelArb.PANEL_ADVISORY)
                               : DACFormArb.getString(DACFormArb.FRAME_ADVISORY));
      _packageField.setName("PackageName");
      _nameField.setName("ClassName");
      JPanel contents = new JPanel(new GridBagLayout());
      // Each addField or addRow takes the next grid row, and the filler goes below the last one.
      int row = 0;
      addField(contents, DACFormArb.getString(DACFormArb.PACKAGE_NAME), _packageField, row++);
      addField(contents, panel ? DACPanelArb.getString(DACPanelArb.PANEL_NAME)
                               : DACFormArb.getString(DACFormArb.FRAME_NAME), _nameField, row++);
      if (panel)
      {
        setText(_radioPanel, DACPanelArb.getString(DACPanelArb.PANEL_SEL), "RadioPanel");
        setText(_radioInternalFrame, DACPanelArb.getString(DACPanelArb.INTERNALFRAME_SEL),
                "RadioInternalFrame");
        setText(_chkFrame, DACPanelArb.getString(DACPanelArb.GENERATE_FRAME), "CheckFrame");
        setText(_chkRunnable, DACPanelArb.getString(DACPanelArb.RUNNABLE), "CheckRunnable");
        // The group lets only one of panel and internal frame be selected.
        ButtonGroup group = new ButtonGroup();
        group.add(_radioPanel);
        group.add(_radioInternalFrame);
        addRow(contents, _radioPanel, row++);
        addRow(contents, _radioInternalFrame, row++);
        addRow(contents, _chkFrame, row++);
        addRow(contents, _chkRunnable, row++);
      }
      else
      {
        setText(_chkLoginDialog, DACFormArb.getString(DACFormArb.GENERATE_LOGIN),
                "CheckLoginDialog");
        addRow(contents, _chkLoginDialog, row++);
      }
      GridBagConstraints filler = new GridBagConstraints();
      filler.gridy = row;
      // The filler takes all spare height, so the rows stay at the top of the page.
      filler.weighty = 1.0;
      contents.add(new JPanel(), filler);
      setContents(contents);
    }

    private static void setText(AbstractButton button, String text, String name)
    {
      // The resource text carries a mnemonic marker: it is shown without the marker, and the
      // marked key becomes the button's mnemonic.
      button.setText(StringUtils.stripMnemonic(text));
      button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
      button.setName(name);
    }

    private static void addField(JPanel panel, String text, JTextField field, int row)
    {
      JLabel label = new JLabel(StringUtils.stripMnemonic(text));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      label.setLabelFor(field);
      // GridBagLayout copies the constraints when a component is added, so c can be changed for
      // the field after the label takes the first cell.
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = row;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(2, 2, 2, 5);
      panel.add(label, c);
      c.gridx = 1;
      c.weightx = 1.0;
      // Only the field column has weight and fill, so it takes the spare width.
      c.fill = GridBagConstraints.HORIZONTAL;
      panel.add(field, c);
    }

    private static void addRow(JPanel panel, java.awt.Component component, int row)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = row;
      // Spanning both columns lines the buttons up under the labels.
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.WEST;
      c.insets = new Insets(2, 2, 2, 2);
      panel.add(component, c);
    }

    private DACFormState getState()
    {
      // Both wizards construct their CommonWizard with a DACFormState, and this cast relies on it.
      return (DACFormState)getWizardState();
    }

    public void enter()
    {
      DACFormState state = getState();
      _packageField.setText(state.getPackageName());
      if (_panel)
      {
        _nameField.setText(state.getLayoutClassName());
        _radioInternalFrame.setSelected(state.getGenerateInternalFrame());
        // The two radios are set from the same flag, so exactly one ends up selected.
        _radioPanel.setSelected(!state.getGenerateInternalFrame());
        _chkFrame.setSelected(state.getGenerateFrame());
        _chkRunnable.setSelected(state.getPanelRunnable());
      }
      else
      {
        _nameField.setText(state.getFrameClassName());
        _chkLoginDialog.setSelected(state.getGenerateLoginDialog());
      }
    }

    public boolean leave()
    {
      // Names are trimmed, so spaces around them neither fail validation nor are stored.
      String packageName = _packageField.getText().trim();
      String className = _nameField.getText().trim();
      String title = _panel ? DACPanelArb.getString(DACPanelArb.PANEL_ERROR)
                            : DACFormArb.getString(DACFormArb.FRAME_ERROR);
      // The class name is checked before the package; the first failure shows its message and
      // keeps the page open with the state unchanged.
      if (!JboNameUtil.isNameValid(className))
      {
        JOptionPane.showMessageDialog(this, _panel
          ? DACPanelArb.getString(DACPanelArb.PANEL_CLASSNAME_INVALID)
          : DACFormArb.getString(DACFormArb.FRAME_CLASSNAME_INVALID), title,
          JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if (!DACFormState.isPackageNameValid(packageName))
      {
        JOptionPane.showMessageDialog(this, _panel
          ? DACPanelArb.getString(DACPanelArb.PANEL_PACNAME_INVALID)
          : DACFormArb.getString(DACFormArb.FRAME_CLASSPACKAGE_INVALID), title,
          JOptionPane.ERROR_MESSAGE);
        return false;
      }
      DACFormState state = getState();
      state.setPackageName(packageName);
      if (_panel)
      {
        // The form, when made, embeds the panel and is named after it.
        state.setLayoutClassName(className);
        state.setMasterClassName(className);
        // Example: a panel class "DeptPanel" gives "DeptPanel" as master class and "FormDeptPanel"
        // as form class.
        state.setFrameClassName("Form" + className);
        state.setGenerateInternalFrame(_radioInternalFrame.isSelected());
        state.setGenerateFrame(_chkFrame.isSelected());
        state.setPanelRunnable(_chkRunnable.isSelected());
      }
      else
      {
        state.setFrameClassName(className);
        state.setGenerateLoginDialog(_chkLoginDialog.isSelected());
      }
      // The names go into the state before this check because the check reads the files from the
      // state; when a file is taken the page stays open, but the new names stay in the state.
      return !refuseTakenNames(this, state, _panel);
    }

    /**
     * Shows the refusal when the file of a class to generate is there already; true when it is.
     * The wizards ask it on Finish too, which can come before this page.
     */
    static boolean refuseTakenNames(java.awt.Component parent, DACFormState state, boolean panel)
    {
      // For the form wizard the layout entry is null, so only the form class's file is checked.
      String exists = DACFormState.getFileExistsMessage(new JavaFile[]
        { panel ? state.getLayoutJavaFile() : null, state.getFrameJavaFile() });
      if (exists != null)
      {
        JOptionPane.showMessageDialog(parent, exists, panel
          ? DACPanelArb.getString(DACPanelArb.PANEL_ERROR)
          : DACFormArb.getString(DACFormArb.FRAME_ERROR), JOptionPane.ERROR_MESSAGE);
      }
      // A non-null message means a file was found and the refusal was shown.
      return exists != null;
    }
  }
}
