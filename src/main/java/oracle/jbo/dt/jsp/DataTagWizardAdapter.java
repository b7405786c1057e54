/*
 * Handles the end of the tag wizard. The state's tag helper first configures the project, then its
 * node snippet and tag library URL are inserted into the page. Tags with the jbo prefix get the
 * extra steps below.
 */
package oracle.jbo.dt.jsp;

import javax.swing.JOptionPane;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.jbo.dt.ui.wizards.palette.taglibs.DataTagHelper;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagHelperInterface;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;

class DataTagWizardAdapter extends WizardAdapter
{
  DataTagWizardState state;
  
  DataTagWizardAdapter(DataTagWizardState aState)
  {
    super();
    state = aState;
  }

  public void wizardFinished(WizardEvent evt)
  {
    try
    {
      TagHelperInterface helper = state.getHelper();

      helper.configureProject();

      JSPTagUtils.insertTagAndTaglib(helper.getNodeSnippet(), helper.getTagLibUrl());

      // The prefix match ignores case. Under it the helper must be a DataTagHelper for the cast.
      // Every tag except ReleasePageResources also adds the release mode to the page.
      if (state.getLibraryPrefix().equalsIgnoreCase("jbo"))
      {
        DataTagHelper dataHelper = (DataTagHelper)helper;

        DataTagManager.getTagManager(state);

        if (!dataHelper.getDescription().equalsIgnoreCase("ReleasePageResources"))
        {
          dataHelper.model.addReleaseModeToPage();
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, a failed cast included, is printed and shown to the user in a dialog instead
      // of leaving the wizard.
      e.printStackTrace();
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), "Error", JOptionPane.INFORMATION_MESSAGE);
    }
  }

}
