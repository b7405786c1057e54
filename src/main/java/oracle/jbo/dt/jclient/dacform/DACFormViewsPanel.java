/*
 * Shows two single-selection lists, one of master and one of detail view object instances, and
 * keeps the detail list and the Next button in step with the master choice. enableButtons rebuilds
 * the detail candidates with getDetailViews from the app module's view link usages, and sets
 * whether the page can advance. enter fills the master list from the state's app module, restores
 * the saved selections and calls enableButtons. leave checks the choices, stores them in
 * DACFormState and then looks for existing generated files. For a single-table form the detail
 * column is hidden.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * View object page of the ADF Swing form wizard: the view object instance of the selected
 * application module the form shows and, for a master-detail form, the detail instance linked
 * to it by a view link instance of the module. The wizard goes on only when they are chosen
 * and no class named after them (the form, the panels) has a file already.
 */
public class DACFormViewsPanel extends LabelledOracleWizardPanel
{
  private JList _masterList = new JList();
  private JList _detailList = new JList();
  private JLabel _masterLabel = new JLabel();
  private JLabel _detailLabel = new JLabel();

  public DACFormViewsPanel()
  {
    super();
    setDescriptiveText(DACFormArb.getString(DACFormArb.STEP4));
    _masterList.setName("MasterViews");
    _detailList.setName("DetailViews");
    _masterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _detailList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _masterList.addListSelectionListener(new DACFormViewsPanelSelectionListener(this));
    _detailList.addListSelectionListener(new DACFormViewsPanelSelectionListener(this));
    _masterLabel.setLabelFor(_masterList);
    _detailLabel.setLabelFor(_detailList);

    JPanel contents = new JPanel(new GridBagLayout());
    addList(contents, _masterLabel, _masterList, 0);
    addList(contents, _detailLabel, _detailList, 1);
    setContents(contents);
  }

  /**
   * Puts the label in row 0 and the scrolled list in row 1 of the given column. The list cell has
   * weight 1.0 both ways, so two columns share the width equally and the lists fill the height.
   * The label's anchor and insets stay on the reused constraints, so the list gets them too.
   */
  private static void addList(JPanel panel, JLabel label, JList list, int column)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = column;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 2, 2, 5);
    panel.add(label, c);
    c.gridy = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    panel.add(new JScrollPane(list), c);
  }

  private DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }

  private boolean isMasterDetail()
  {
    return getState().getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL;
  }

  /**
   * The view object instances of the module linked as details of the master instance.
   */
  static ArrayList getDetailViews(JboAppModule appModule, JboViewReference master)
  {
    // A null module or master gives an empty list, which empties the detail list when no master is
    // chosen.
    ArrayList details = new ArrayList();
    if (appModule == null || master == null)
    {
      return details;
    }
    ArrayList links = appModule.getViewLinkUsageList();
    for (int i = 0; i < links.size(); i++)
    {
      JboViewLinkUsage link = (JboViewLinkUsage)links.get(i);
      // The == compares references, so the master must be the very object from the module's view
      // reference list, as it is when taken from _masterList. A null destination is skipped and a
      // duplicate is dropped: two links from M to D give [D].
      if (link.getSrcViewRef() == master && link.getDstViewRef() != null
          && !details.contains(link.getDstViewRef()))
      {
        details.add(link.getDstViewRef());
      }
    }
    return details;
  }

  /**
   * Lists the details of the selected master and lets the wizard go on when the form's view
   * objects are chosen.
   */
  static void enableButtons(DACFormViewsPanel panel)
  {
    JboViewReference master = (JboViewReference)panel._masterList.getSelectedValue();
    boolean complete = master != null;
    // For a single-table form only the master counts, and the detail list is not touched.
    if (panel.isMasterDetail())
    {
      Object detail = panel._detailList.getSelectedValue();
      ArrayList details = getDetailViews(panel.getState().getSelectedAppModule(), master);
      // The list is reset only when its contents differ, because setListData replaces the model
      // and clears the selection. While the master is unchanged, the chosen detail therefore
      // stays. After a change, the old detail is selected again if the new candidates still
      // include it.
      if (!details.equals(listContents(panel._detailList)))
      {
        panel._detailList.setListData(details.toArray());
        if (details.contains(detail))
        {
          panel._detailList.setSelectedValue(detail, true);
        }
      }
      // A detail is required too, so a master with no linked details leaves the page unable to
      // advance.
      complete = complete && panel._detailList.getSelectedValue() != null;
    }
    if (panel.getWizardPage() != null)
    {
      panel.getWizardPage().setCanAdvance(complete);
    }
  }

  /**
   * Copies the list model into an ArrayList, so that ArrayList.equals can compare it with the
   * candidates element by element, in order.
   */
  private static ArrayList listContents(JList list)
  {
    ArrayList contents = new ArrayList();
    for (int i = 0; i < list.getModel().getSize(); i++)
    {
      contents.add(list.getModel().getElementAt(i));
    }
    return contents;
  }

  public void enter()
  {
    DACFormState state = getState();
    boolean masterDetail = isMasterDetail();
    String prompt = DACFormArb.getString(masterDetail ? DACFormArb.MASTER_DETAIL_TITLE
                                                      : DACFormArb.DETAIL_TITLE);
    _masterLabel.setText(StringUtils.stripMnemonic(prompt));
    _masterLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(prompt));
    _detailLabel.setText(StringUtils.stripMnemonic(DACFormArb.getString(DACFormArb.DETAIL)));
    _detailLabel.setVisible(masterDetail);
    // Calling getParent twice climbs from the list to its viewport and then to the JScrollPane
    // made by addList. Hiding that scroll pane hides the detail list.
    _detailList.getParent().getParent().setVisible(masterDetail);
    JboAppModule appModule = state.getSelectedAppModule();
    _masterList.setListData((appModule != null) ? appModule.getViewReferenceList().toArray()
                                                : new Object[0]);
    // The detail list is emptied so that the first enableButtons call rebuilds it from the
    // restored master.
    _detailList.setListData(new Object[0]);
    if (state.getMasterView() != null)
    {
      _masterList.setSelectedValue(state.getMasterView(), true);
    }
    // The first call fills the details of the restored master before the saved detail is selected.
    // The second call updates Next for that detail.
    enableButtons(this);
    if (state.getDetailView() != null)
    {
      _detailList.setSelectedValue(state.getDetailView(), true);
    }
    enableButtons(this);
  }

  public boolean leave()
  {
    JboViewReference master = (JboViewReference)_masterList.getSelectedValue();
    JboViewReference detail = (JboViewReference)_detailList.getSelectedValue();
    // Refuses with no message. enableButtons normally disables Next in these cases, but the form
    // wizard's Finish listener calls leave directly.
    if (master == null || (isMasterDetail() && detail == null))
    {
      return false;
    }
    DACFormState state = getState();
    state.setMasterView(master);
    // A detail is stored only for a master-detail form, which clears a detail left from an earlier
    // master-detail choice.
    state.setDetailView(isMasterDetail() ? detail : null);
    // A master-detail form checks four files and a single-table form two. On a clash the views
    // already stored in the state stay stored, and leaving is refused.
    String exists = DACFormState.getFileExistsMessage(isMasterDetail()
      ? new JavaFile[] { state.getFrameJavaFile(), state.getLayoutJavaFile(),
                         state.getMasterJavaFile(), state.getDetailJavaFile() }
      : new JavaFile[] { state.getFrameJavaFile(), state.getMasterJavaFile() });
    if (exists != null)
    {
      JOptionPane.showMessageDialog(this, exists, DACFormArb.getString(DACFormArb.FRAME_ERROR),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }
}
