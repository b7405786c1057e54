/*
 * Builds a page of two titled groups of paired radio buttons plus three check boxes, and copies
 * their selection to and from the shared DACFormState. enter reads the state into the controls
 * each time the page is shown, and leave writes every control back. leave never refuses, so this
 * page never blocks the wizard. The internal-frame check box depends on the container choice:
 * enter disables and clears it for an applet, and each container radio gets a listener built with
 * this panel. setText and addRow are static helpers that label each control and place it on its
 * own grid row.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;

/**
 * Form type page of the ADF Swing form wizard: a form (frame) or an applet, one table or a
 * master and a detail table, a multiple document form, a login dialog and a menu bar. An applet
 * cannot be a multiple document form.
 */
public class DACFormTypePanel extends LabelledOracleWizardPanel
{
  /**
   * Each radio pair shares a ButtonGroup built in the constructor, and enter always selects one
   * radio of each pair.
   */
  private JRadioButton _radioFrame = new JRadioButton();
  private JRadioButton _radioApplet = new JRadioButton();
  private JRadioButton _radioSingle = new JRadioButton();
  private JRadioButton _radioMasterDetail = new JRadioButton();
  /**
   * For an applet, enter leaves this box disabled and unselected, so leave then stores false for
   * it.
   */
  private JCheckBox _chkInternalFrame = new JCheckBox();
  private JCheckBox _chkLoginDialog = new JCheckBox();
  private JCheckBox _chkMenus = new JCheckBox();

  public DACFormTypePanel()
  {
    super();
    setDescriptiveText(DACFormArb.getString(DACFormArb.STEP1));
    // Each label string carries its mnemonic marker. setText splits it into the visible text and
    // the key, and the component name identifies the control whatever the localized text is.
    setText(_radioFrame, DACFormArb.CHECKBOX_FRAME, "RadioFrame");
    setText(_radioApplet, DACFormArb.CHECKBOX_APPLET, "RadioApplet");
    setText(_radioSingle, DACFormArb.CHECKBOX_SINGLE_TABLE, "RadioSingleTable");
    setText(_radioMasterDetail, DACFormArb.CHECKBOX_MASTER_DETAIL, "RadioMasterDetail");
    setText(_chkInternalFrame, DACFormArb.CHECKBOX_INTERNALFRAME, "CheckInternalFrame");
    setText(_chkLoginDialog, DACFormArb.GENERATE_LOGIN, "CheckLoginDialog");
    setText(_chkMenus, DACFormArb.GENERATE_MENU, "CheckMenus");

    // There are two separate groups, so choosing Applet deselects Frame but leaves the table-type
    // choice alone.
    ButtonGroup implementation = new ButtonGroup();
    implementation.add(_radioFrame);
    implementation.add(_radioApplet);
    ButtonGroup type = new ButtonGroup();
    type.add(_radioSingle);
    type.add(_radioMasterDetail);
    _radioFrame.addActionListener(new DACFormTypePanelEnableInternalFrameListener(this));
    _radioApplet.addActionListener(new DACFormTypePanelDisableInternalFrameListener(this));

    JPanel implementationPanel = new JPanel(new GridBagLayout());
    implementationPanel.setBorder(BorderFactory.createTitledBorder(
      DACFormArb.getString(DACFormArb.LABEL_CONTAINER_TYPE)));
    addRow(implementationPanel, _radioFrame, 0, 0);
    // Indent 20 is added to the left inset, giving insets (2, 22, 2, 2), so the check box sits
    // under the Frame radio it belongs to.
    addRow(implementationPanel, _chkInternalFrame, 1, 20);
    addRow(implementationPanel, _radioApplet, 2, 0);

    JPanel typePanel = new JPanel(new GridBagLayout());
    typePanel.setBorder(BorderFactory.createTitledBorder(
      DACFormArb.getString(DACFormArb.LABEL_TABLE_TYPE)));
    addRow(typePanel, _radioSingle, 0, 0);
    addRow(typePanel, _radioMasterDetail, 1, 0);

    JPanel contents = new JPanel(new GridBagLayout());
    addRow(contents, implementationPanel, 0, 0);
    addRow(contents, typePanel, 1, 0);
    addRow(contents, _chkLoginDialog, 2, 0);
    addRow(contents, _chkMenus, 3, 0);
    // The empty panel in row 4 has weighty 1.0 and takes all spare height, which keeps rows 0 to 3
    // at the top. If every weighty were 0, GridBagLayout would center the rows vertically.
    GridBagConstraints filler = new GridBagConstraints();
    filler.gridy = 4;
    filler.weighty = 1.0;
    contents.add(new JPanel(), filler);
    setContents(contents);
  }

  /**
   * Static and package-visible, so other classes of this package can call it to label buttons.
   */
  static void setText(AbstractButton button, int key, String name)
  {
    String text = DACFormArb.getString(key);
    button.setText(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.setName(name);
  }

  /**
   * Puts the component alone in column 0 of the given row, left-aligned and stretched to full
   * width. indent only widens the left inset, which is 2 + indent.
   */
  static void addRow(JPanel panel, java.awt.Component component, int row, int indent)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 2 + indent, 2, 2);
    panel.add(component, c);
  }

  /**
   * The multiple document form check box, which the applet choice clears and locks.
   */
  static JCheckBox getChkInternalFrame(DACFormTypePanel panel)
  {
    return panel._chkInternalFrame;
  }

  /**
   * The wizard state must be a DACFormState; any other type throws ClassCastException here.
   */
  private DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }

  public void enter()
  {
    DACFormState state = getState();
    // Any value other than the applet constant counts as a frame, and any value other than
    // master-detail counts as a single table. So a state with unset values shows Frame and Single.
    boolean applet = state.getFormImplementation() == DACFormState.FORM_IMPLEMENTATION_APPLET;
    _radioApplet.setSelected(applet);
    _radioFrame.setSelected(!applet);
    _chkInternalFrame.setEnabled(!applet);
    // The box stays unselected for an applet even when the state still holds true from an earlier
    // visit.
    _chkInternalFrame.setSelected(!applet && state.getGenerateInternalFrame());
    boolean masterDetail = state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL;
    _radioMasterDetail.setSelected(masterDetail);
    _radioSingle.setSelected(!masterDetail);
    _chkLoginDialog.setSelected(state.getGenerateLoginDialog());
    _chkMenus.setSelected(state.getGenerateMenus());
  }

  public boolean leave()
  {
    DACFormState state = getState();
    // The internal-frame flag stored below is whatever the box shows, which is false for an applet
    // while the box stays cleared.
    state.setFormImplementation(_radioApplet.isSelected()
                                ? DACFormState.FORM_IMPLEMENTATION_APPLET
                                : DACFormState.FORM_IMPLEMENTATION_FRAME);
    state.setFormType(_radioMasterDetail.isSelected() ? DACFormState.FORM_TYPE_MASTER_DETAIL
                                                      : DACFormState.FORM_TYPE_SINGLE);
    state.setGenerateInternalFrame(_chkInternalFrame.isSelected());
    state.setGenerateLoginDialog(_chkLoginDialog.isSelected());
    state.setGenerateMenus(_chkMenus.isSelected());
    return true;
  }
}
