package oracle.jbo.dt.jclient.dacempty;

import java.awt.Image;
import java.util.ArrayList;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.JotFormGen;

/**
 * The Create ADF Swing Empty Form wizard: welcome, client data model, form name and finish
 * pages. Finishing it generates the form with the bootstrap code of the data model, an empty
 * data panel and, when asked for, the login dialog. Constructing it shows the wizard over the
 * main window.
 */
public class DACFrameWizardDialog extends CommonWizard
{
  public DACFrameWizardDialog(final DACFormState state)
  {
    super(state);
    state.setGenerateEmptyFrame(true);
    Image image = DACPanelArb.getImage(DACPanelArb.GALLERY_ICON_GIF_FORM);

    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(DACPanelArb.getString(DACPanelArb.FWELCOME_TITLE));
    welcome.setText(formatMultiLineString(DACPanelArb.getString(DACPanelArb.FWELCOME_DESCRIPTION),
      new String[] { DACPanelArb.getString(DACPanelArb.FSTEP1),
                     DACPanelArb.getString(DACPanelArb.FSTEP2) }));
    addNewPanel(welcome, image, DACPanelArb.getString(DACPanelArb.FWELCOME_LABEL));
    addNewPanel(new DataDefinitionSelectionPanel(), image,
                DACPanelArb.getString(DACPanelArb.TITLE_APPMOD));
    addNewPanel(new DACPanelWizardDialog.NamesPanel(false), image,
                DACPanelArb.getString(DACPanelArb.TITLE_FRAMENAME));
    addNewPanel(new FFinishPanel(), image, DACPanelArb.getString(DACPanelArb.FFINISH_LABEL));
    getBaliWizard().setTitle(DACPanelArb.getString(DACPanelArb.JCLIENT_EMPTY_FRAME_WIZARD_TITLE));
    getBaliWizard().addWizardListener(new WizardAdapter()
      {
        public void wizardApplyState(WizardEvent event)
        {
          if (DACPanelWizardDialog.NamesPanel.refuseTakenNames(getBaliWizard(), state, false))
            event.cancel();
        }

        public void wizardFinished(WizardEvent event)
        {
          ArrayList loginNodes = new ArrayList();
          JotFormGen.generateFrame(state, false, loginNodes, null,
                                   state.getFrameJavaFile().getClassName()
                                     + DACFormState.getPageDefFileNameSuffix());
        }
      });
    getBaliWizard().runWizard(Ide.getMainWindow());
  }
}
