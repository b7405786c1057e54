package oracle.jbo.dt.jclient.dacform;

import java.awt.Image;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;

/**
 * The Create ADF Swing Form wizard: welcome, form type, form layout, data model (application
 * module and configuration), view objects, master attributes, detail attributes (master-detail
 * forms only) and finish pages. Constructing it shows the wizard over the main window; finishing
 * it generates the form's classes (DACFormWizardAdapter).
 */
public class DACFormWizardDialog extends CommonWizard
{
  private WizardPage _detailAttributesPage;

  public DACFormWizardDialog(DACFormState state)
  {
    super(state);
    Image image = DACFormArb.getImage(DACFormArb.WIZARD_ICON_GIF);

    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(DACFormArb.getString(DACFormArb.WELCOME_TITLE));
    welcome.setText(formatMultiLineString(DACFormArb.getString(DACFormArb.WELCOME_DESCRIPTION),
      new String[]
      {
        DACFormArb.getString(DACFormArb.STEP1), DACFormArb.getString(DACFormArb.STEP2),
        DACFormArb.getString(DACFormArb.STEP3), DACFormArb.getString(DACFormArb.STEP4),
        DACFormArb.getString(DACFormArb.STEP5)
      }));
    addNewPanel(welcome, image, DACFormArb.getString(DACFormArb.WELCOME_LABEL));
    addNewPanel(new DACFormTypePanel(), image,
                DACFormArb.getString(DACFormArb.FORMTYPE_PANEL_NAME));
    addNewPanel(new DACFormLayoutPanel(), image,
                DACFormArb.getString(DACFormArb.FORMLAYOUT_PANEL_NAME));
    addNewPanel(new AppModulePanel(state.getContext()), image,
                DACFormArb.getString(DACFormArb.FORMAPPMOD_PANEL_NAME));
    final DACFormViewsPanel views = new DACFormViewsPanel();
    addNewPanel(views, image, DACFormArb.getString(DACFormArb.FORMVIEWS_PANEL_NAME));
    addNewPanel(new DACAttributesPanel(), image,
                DACFormArb.getString(DACFormArb.JUIMASTERATT_PANEL_NAME));
    _detailAttributesPage = addNewPanel(new DACDetailAttributesPanel(), image,
                                        DACFormArb.getString(DACFormArb.JUIDETAILATT_PANEL_NAME));
    addNewPanel(new FinishPanel(), image, DACFormArb.getString(DACFormArb.FINISH_LABEL));
    _detailAttributesPage.setVisible(false);

    getBaliWizard().setTitle(DACFormArb.getString(DACFormArb.WIZARD_TITLE));
    // The detail attributes page is shown only for a master-detail form.
    getBaliWizard().addWizardListener(new WizardAdapter()
      {
        public void wizardSelectionChanged(WizardEvent event)
        {
          _detailAttributesPage.setVisible(
            getState().getFormType() == DACFormState.FORM_TYPE_MASTER_DETAIL);
        }

        // Finish can come before the view objects page: its check, as on Next
        public void wizardApplyState(WizardEvent event)
        {
          if (!views.leave())
            event.cancel();
        }
      });
    getBaliWizard().addWizardListener(new DACFormWizardAdapter(state));
    getBaliWizard().runWizard(Ide.getMainWindow());
  }

  DACFormState getState()
  {
    return (DACFormState)getWizardState();
  }
}
