/*
 * Shows the view object instances of the state's app module in a single-selection list and keeps
 * Next enabled only while one is selected. enter refills the list and selects the master view
 * saved in DACFormState again. leave stores the selection as the master view, which the panel
 * wizard's finish step passes to generation.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.LabelledOracleWizardPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * View object page of the ADF Swing panel wizard: the view object instance of the selected
 * application module the panel shows. The wizard goes on only when one is chosen.
 */
public class ViewSelectionPanel extends LabelledOracleWizardPanel
{
  private JList _views = new JList();

  public ViewSelectionPanel()
  {
    super();
    setDescriptiveText(DACPanelArb.getString(DACPanelArb.STEP3));
    String prompt = DACPanelArb.getString(DACPanelArb.SELECT_VIEW);
    JLabel label = new JLabel(StringUtils.stripMnemonic(prompt));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(prompt));
    label.setLabelFor(_views);
    _views.setName("Views");
    _views.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _views.addListSelectionListener(new ViewSelectionPanelListener(this));
    JPanel contents = new JPanel(new BorderLayout(0, 2));
    contents.add(label, BorderLayout.NORTH);
    contents.add(new JScrollPane(_views), BorderLayout.CENTER);
    setContents(contents);
  }

  /**
   * The wizard goes on when a view object instance is chosen.
   */
  static void enableButtons(ViewSelectionPanel panel)
  {
    // Without a wizard page nothing changes.
    if (panel.getWizardPage() != null)
    {
      panel.getWizardPage().setCanAdvance(panel._views.getSelectedValue() != null);
    }
  }

  private DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }

  public void enter()
  {
    JboAppModule appModule = getState().getSelectedAppModule();
    // A null module gives an empty list, so the page cannot advance.
    _views.setListData((appModule != null) ? appModule.getViewReferenceList().toArray()
                                           : new Object[0]);
    if (getState().getMasterView() != null)
    {
      // When the saved view is not in the new list, for example after another module was picked,
      // nothing is selected and a view must be chosen again.
      _views.setSelectedValue(getState().getMasterView(), true);
    }
    enableButtons(this);
  }

  public boolean leave()
  {
    // Refuses silently when nothing is selected. This also runs on Finish through the wizard's
    // listener.
    JboViewReference view = (JboViewReference)_views.getSelectedValue();
    if (view == null)
    {
      return false;
    }
    getState().setMasterView(view);
    return true;
  }
}
