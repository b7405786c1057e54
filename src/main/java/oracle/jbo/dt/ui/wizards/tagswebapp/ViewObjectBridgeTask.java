/*
 * Records the user's wizard choice and, for the form types that work on a view object, passes that
 * view's details both to the task input parameters and to the wizard's metadata output.
 * performTask resets the MetaDataOutput held by the WizardState, writes the selection, copies
 * name-value pairs into the user selection, then adds the view data. For those form types, a
 * ViewState must have been set through setViewState beforehand.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Hashtable;

import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

public class ViewObjectBridgeTask extends BridgeTask
{
  ViewState       viewState;
  String          selectedItem;

  ViewObjectBridgeTask(WizardState aWizContext)
  {
    super(aWizContext);
  }  

  public boolean performTask(WizardUserSelection wizSel, 
                             Hashtable taskInputParams)
  {
    MetaDataOutput xmlWriter = wizContext.getMetaDataOutput();

    xmlWriter.init();

     String selectedItem = this.getSelectedItem();

    wizSel.setItem(WizardConstants.WIZARD_SELECTION, this.getSelectedItem());
    xmlWriter.writeString(WizardConstants.WIZARD_SELECTION, selectedItem);

    // Since everything is via NVPs we can just do the following to copy
    copyHashtableToUserSelection(wizSel);

    // The match ignores case, so "queryform" also takes this branch; any other selection gets only
    // the selection entry and the copied pairs.
    if (selectedItem.equalsIgnoreCase("BrowseForm") ||
        selectedItem.equalsIgnoreCase("BrowseOnlyForm") ||
        selectedItem.equalsIgnoreCase("QueryForm") ||
        selectedItem.equalsIgnoreCase("EditForm")) 
    {
      ViewState vState = viewState;

      taskInputParams.put(WizardConstants.META_VIEW_XML_FILE_NAME,
          JboFileUtil.
            getFileNameFromURL(vState.qRef.getView().getXMLFileURL()));
      taskInputParams.put("ViewObject",vState.qRef);
      taskInputParams.put("ViewState",vState);
      xmlWriter.writeString("ViewFileBaseName",vState.getSuggestedBaseFileName());
      xmlWriter.writeString("QualifiedViewName",vState.getQualifiedViewName());
      xmlWriter.writeString("ViewName",vState.qRef.getName());

      // writeJBOView exists only on the JBO subinterface, so a plain MetaDataOutput gets the three
      // view strings but no ViewDetails section.
      if (xmlWriter instanceof JboMetaDataOutput)
      {
        ((JboMetaDataOutput) xmlWriter).writeJBOView(vState.qRef, "ViewDetails");
      }
    }
    
    return true;
  }

  public void setViewState(ViewState vState)
  {
    this.viewState = vState;
  }

  public ViewState getViewState()
  {
    return (this.viewState);
  }
}
