/*
 * Builds wizard pages from panels and adds them to a wizard, and resolves a project and its source
 * path from IDE objects. Every addNewPanel variant ends the same way: addPage, then
 * setVisible(true), then the page is returned. The variants taking a BaseOracleWizardPanel, or a
 * WizardPage that implements OracleWizardPanelInterface, also hand the panel its page and wizard
 * and register it as a validate listener; the plain JPanel variants do neither. A ReentrantWizard
 * always gets a plain WizardPage, so any image passed in is dropped for it.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

public class WizardUtils
{
  public WizardUtils()
  {
  }

  //--- add a new title panel
  public static WizardPage addNewPanel(BaseWizard wizard, BaseOracleWizardPanel wizardPage, Image imageWiz, 
                                       String strTitle)
  {
    WizardPage page = null;
    
    // A reentrant wizard gets a page without an image; every other wizard gets an ImageWizardPage
    // carrying imageWiz, which is null when called from the two-argument overload.
    if (wizard instanceof ReentrantWizard)
    {
      page = new WizardPage(wizardPage, strTitle);
    }
    else
    {
      page = new ImageWizardPage(wizardPage, imageWiz, strTitle);
      ((ImageWizardPage)page).setImage(imageWiz);
    }
    // The panel is given its page and wizard before the page is added to the wizard.
    wizardPage.setWizardPage(page);
    wizardPage.setWizard(wizard);

    page.setAccessibleDescription(strTitle);
    // The panel validates its own page, which requires BaseOracleWizardPanel to be a
    // WizardValidateListener.
    page.addWizardValidateListener(wizardPage);
    wizard.addPage(page);
    page.setVisible(true);
    return page;
  }

  //--- add a new title panel with no image
  public static WizardPage addNewPanel(BaseWizard wizard, BaseOracleWizardPanel wizardPage)
  {
    // The title defaults to the literal "none", which also becomes the page's accessible
    // description.
    return addNewPanel(wizard, wizardPage, null, "none");
  }

  //--- add a new title panel with image
  public static WizardPage addNewPanel(BaseWizard wizard, BaseOracleWizardPanel wizardPage, Image imageWiz)
  {
    return addNewPanel(wizard, wizardPage, imageWiz, "none");
  }
  
  //--- add a new panel
  public static WizardPage addNewPanel(BaseWizard wizard, JPanel newPanel, Image image, String title)
  {
    WizardPage page = null;
    // The page is chosen as above, but the panel gets no wizard references and no validate
    // listener.
    if (wizard instanceof ReentrantWizard)
    {
      page = new WizardPage(newPanel, title);
    }
    else
    {
      page = new ImageWizardPage(newPanel, image, title);
    }
    page.setAccessibleDescription(title);
    
    wizard.addPage(page);
    page.setVisible(true);
    return (page);
  }
  
  //--- add a new panel with image but no title
  public static WizardPage addNewPanel(BaseWizard wizard, JPanel newPanel, Image image)
  {
    // An empty title is passed, so the accessible description is empty too.
    return addNewPanel(wizard, newPanel, image, "");
  }
  
  //--- add a new page
  public static WizardPage addNewPanel(BaseWizard wizard, WizardPage newPage)
  {
    wizard.addPage(newPage);
    newPage.setVisible(true);
    return (newPage);
  }
  
  //--- add a new IMAGE page 
  public static WizardPage addNewPanel(BaseWizard wizard, ImageWizardPage newPage, Image image)
  {
      wizard.addPage(newPage);
      newPage.setVisible(true);
      // Here the image is set after the page has been added and shown.
      newPage.setImage(image);
      return (newPage);
  }  

	/**
	 * Gets the source path
	 * @return string representing source path
	 */
	public static String getProjectSourcePath(Project project)
	{
		// Takes the first entry of the project's source path; a source path with no entries throws
		// ArrayIndexOutOfBoundsException.
		return PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries()[0].getPath();
	} // end getProjectSourcePath()

  public static Project getJProject(Context context)
  {
    // Returns the context's project, or null when it has none.
    if (context.getProject() != null)
    {
      return context.getProject();
    }
    return null;
  }

  public static Project getJProject(Project project)
  {
    return project;
  }

  public static WizardPage addNewPanel(BaseWizardState wizardState, BaseWizard wizard, WizardPage wizardPage)
  {
    // Only pages implementing OracleWizardPanelInterface are wired to the wizard, to the page
    // itself and to the shared wizard state; other pages are added as they are.
    if (wizardPage instanceof OracleWizardPanelInterface)
    {
      OracleWizardPanelInterface owpi = (OracleWizardPanelInterface) wizardPage;
      owpi.setWizard(wizard);
      owpi.setWizardPage(wizardPage);
      owpi.setWizardState(wizardState);
    }
    
    wizard.addPage(wizardPage);
    // A page that is its own WizardValidateListener is registered on itself after being added.
    if (wizardPage instanceof WizardValidateListener)
    {            
      wizardPage.addWizardValidateListener((WizardValidateListener)wizardPage);
    }
    wizardPage.setVisible(true);
    return (wizardPage);
  }
}
