/*
 * Lets the user pick a code generator template for the master panel and for the detail panel, each
 * with a spinner for its number of columns. enter copies the generators kept in the wizard state
 * into the fields, then syncs the combo boxes and spinners through updateMaster and updateDetail.
 * leave writes each spinner value into a SingleCols generator and stores the generators back in
 * the state. The combo boxes list the same generator instances as the template arrays, and
 * package-level static accessors give other classes of the package access to the private fields.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.jclient.templategen.SingleCols;

/**
 * Form layout page of the ADF Swing form wizard: the template of the master panel and, for a
 * master-detail form, of the detail panel; a form template is laid out in the number of columns
 * chosen.
 */
public class DACFormLayoutPanel extends LabelledOracleWizardPanel
{
  /**
   * The first entry of each array becomes the initial generator and combo box selection, so the
   * master starts with SingleCols and the detail with GridGen.
   */
  private Object[] _masterTemplates = { new SingleCols(), new GridGen() };
  private Object[] _detailTemplates = { new GridGen(), new SingleCols() };
  private CodeGen _masterGen = (CodeGen)_masterTemplates[0];
  private CodeGen _detailGen = (CodeGen)_detailTemplates[0];
  private JComboBox _masterTemplatebox = new JComboBox(_masterTemplates);
  private JComboBox _detailTemplatebox = new JComboBox(_detailTemplates);
  /**
   * Each spinner starts at 1 and ranges from 1 to 10 in steps of 1.
   */
  private JSpinner _masterColumns = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
  private JSpinner _detailColumns = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));

  public DACFormLayoutPanel()
  {
    super();
    setDescriptiveText(DACFormArb.getString(DACFormArb.STEP2));
    _masterTemplatebox.setName("MasterTemplates");
    _detailTemplatebox.setName("DetailTemplates");
    _masterColumns.setName("MasterColumns");
    _detailColumns.setName("DetailColumns");
    _masterTemplatebox.addActionListener(new DACFormLayoutPanelMasterListener(this));
    _detailTemplatebox.addActionListener(new DACFormLayoutPanelDetailListener(this));

    JPanel masterPanel = createTemplatePanel(DACFormArb.MASTER, DACFormArb.MASTER_TEMPLATE,
                                             _masterTemplatebox, _masterColumns);
    JPanel detailPanel = createTemplatePanel(DACFormArb.DETAIL, DACFormArb.DETAIL_TEMPLATE,
                                       _detailTemplatebox, _detailColumns);
    JPanel contents = new JPanel(new GridBagLayout());
    DACFormTypePanel.addRow(contents, masterPanel, 0, 0);
    DACFormTypePanel.addRow(contents, detailPanel, 1, 0);
    // The filler row takes all extra vertical space, which keeps the two template panels at the
    // top.
    GridBagConstraints filler = new GridBagConstraints();
    filler.gridy = 2;
    filler.weighty = 1.0;
    contents.add(new JPanel(), filler);
    setContents(contents);
  }

  private static JPanel createTemplatePanel(int titleKey, int promptKey, JComboBox box,
                                            JSpinner columns)
  {
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setBorder(BorderFactory.createTitledBorder(
      StringUtils.stripMnemonic(DACFormArb.getString(titleKey))));
    addLabelled(panel, promptKey, box, 0);
    addLabelled(panel, DACFormArb.NUMBER_OF_COLUMNS, columns, 1);
    return panel;
  }

  private static void addLabelled(JPanel panel, int key, java.awt.Component field, int row)
  {
    String text = DACFormArb.getString(key);
    JLabel label = new JLabel(StringUtils.stripMnemonic(text));
    // The label shows the text without its mnemonic marker but keeps the marked key as its
    // mnemonic; setLabelFor makes that key move focus to the field.
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    label.setLabelFor(field);
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 2, 2, 5);
    panel.add(label, c);
    // add copies the constraints, so changing c here affects only the field, which goes in column
    // 1 and stretches across the spare width.
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    panel.add(field, c);
  }

  /**
   * These static accessors are package-level and reach the private fields of the given panel
   * rather than of an instance.
   */
  static JComboBox getMasterTemplatebox(DACFormLayoutPanel panel)
  {
    return panel._masterTemplatebox;
  }

  static JComboBox getDetailTemplatebox(DACFormLayoutPanel panel)
  {
    return panel._detailTemplatebox;
  }

  static Object[] getMasterTemplates(DACFormLayoutPanel panel)
  {
    return panel._masterTemplates;
  }

  static Object[] getDetailTemplates(DACFormLayoutPanel panel)
  {
    return panel._detailTemplates;
  }

  static void setMasterGen(DACFormLayoutPanel panel, CodeGen gen)
  {
    panel._masterGen = gen;
  }

  static void setDetailGen(DACFormLayoutPanel panel, CodeGen gen)
  {
    panel._detailGen = gen;
  }

  /**
   * Shows the master template; the number of columns applies to a form template only. With
   * select, the template box is set to the master template first.
   */
  static void updateMaster(DACFormLayoutPanel panel, boolean select)
  {
    if (select)
    {
      // A non-editable combo box leaves its selection unchanged when the item is not in its list.
      panel._masterTemplatebox.setSelectedItem(panel._masterGen);
    }
    update(panel._masterGen, panel._masterColumns, true);
  }

  static void updateDetail(DACFormLayoutPanel panel, boolean select)
  {
    if (select)
    {
      panel._detailTemplatebox.setSelectedItem(panel._detailGen);
    }
    // For a single form the detail box and its spinner stay visible but disabled.
    boolean masterDetail = panel.getState().getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL;
    panel._detailTemplatebox.setEnabled(masterDetail);
    update(panel._detailGen, panel._detailColumns, masterDetail);
  }

  private static void update(CodeGen gen, JSpinner columns, boolean enabled)
  {
    // Only a SingleCols generator has a column count; for another generator the spinner keeps its
    // last value and is disabled. For example, GridGen on the master disables the master spinner
    // even though enabled is true.
    boolean form = gen instanceof SingleCols;
    if (form)
    {
      columns.setValue(Integer.valueOf(((SingleCols)gen).getNumberOfColumns()));
    }
    columns.setEnabled(enabled && form);
  }

  private DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }

  public void enter()
  {
    DACFormState state = getState();
    // A generator not yet stored in the state keeps the current field, so the first visit shows
    // the defaults and a later visit shows what leave stored.
    if (state.getMasterGen() != null)
    {
      _masterGen = state.getMasterGen();
    }
    if (state.getDetailGen() != null)
    {
      _detailGen = state.getDetailGen();
    }
    updateMaster(this, true);
    updateDetail(this, true);
  }

  /**
   * Stores the templates, the form templates with their number of columns.
   */
  public boolean leave()
  {
    DACFormState state = getState();
    // The column count is written into the generator object itself before that object is stored,
    // so the state's generator carries it.
    applyColumns(_masterGen, _masterColumns);
    state.setMasterGen(_masterGen);
    // For a single form the state's detail generator is left as it was.
    if (state.getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL)
    {
      applyColumns(_detailGen, _detailColumns);
      state.setDetailGen(_detailGen);
    }
    // The page never refuses to be left.
    return true;
  }

  private static void applyColumns(CodeGen gen, JSpinner columns)
  {
    // SpinnerNumberModel yields a Number; a spinner showing 3 sets three columns on the generator.
    if (gen instanceof SingleCols)
    {
      ((SingleCols)gen).setNumberOfColumns(((Number)columns.getValue()).intValue());
    }
  }
}
