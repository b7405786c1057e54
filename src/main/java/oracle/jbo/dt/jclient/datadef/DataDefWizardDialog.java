package oracle.jbo.dt.jclient.datadef;

import java.awt.Image;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;

/**
 * The client data model definition wizard: welcome, application module and configuration,
 * definition name and finish pages. Finishing it adds a data control of that name for the chosen
 * module and configuration to the project's client application. Constructing it shows the wizard
 * over the main window.
 */
class DataDefWizardDialog extends CommonWizard
{
  DataDefWizardDialog(final DataDefState state)
  {
    super(state);
    Image image = DataDefArb.getImage(DataDefArb.WIZARD_ICON_GIF);
    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(DataDefArb.getString(DataDefArb.WELCOME_TITLE));
    welcome.setText(formatMultiLineString(DataDefArb.getString(DataDefArb.WELCOME_DESCRIPTION),
      new String[]
      {
        DataDefArb.getString(DataDefArb.STEP1), DataDefArb.getString(DataDefArb.STEP2),
        DataDefArb.getString(DataDefArb.STEP3)
      }));
    addNewPanel(welcome, image, DataDefArb.getString(DataDefArb.WELCOME_LABEL));
    addNewPanel(new DataDefAppModulePanel(state.getContext()), image,
                DataDefArb.getString(DataDefArb.APPSEL_PANEL_NAME));
    addNewPanel(new DataDefNamePanel(), image, DataDefArb.getString(DataDefArb.DATADEFNAME_PANEL_NAME));
    addNewPanel(new FinishPanel(), image, DataDefArb.getString(DataDefArb.FINISH_LABEL));
    getBaliWizard().setTitle(DataDefArb.getString(DataDefArb.WIZARD_TITLE));
    getBaliWizard().addWizardListener(new WizardAdapter()
      {
        public void wizardFinished(WizardEvent event)
        {
          ApplicationManager.findOrCreateDataControlInApplication(
            ApplicationManager.findOrCreateApplication(state.getActiveProject()),
            new BC4JDataControlProvider().createDataControl(state.getSelectedAppModule(),
                                                            state.getSelectedConfigName(),
                                                            state.getDataDefinitionName()));
        }
      });
    getBaliWizard().runWizard(Ide.getMainWindow());
  }
}
