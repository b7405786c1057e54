/*
 * Finish page built on the summary panel with selection-specific properties switched on; it maps
 * two properties to its title and text, and marks itself when its XML is saved.
 */
package oracle.jbo.dt.common.wizard;

import java.util.Hashtable;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

public class OracleWizardFinishPanel extends OracleWizardSummaryPanel
{
  public OracleWizardFinishPanel()
  {
    super();
    super.setSupportsSelectionSpecificProperty(true);
  }
  
  public void init()
  {
    super.init();
  }

  public void enter()
  {
    WizardPage page = getWizardPage();
    
    super.registerHelp(getHelpString(), page);
    
    super.enter();
    
    // Runs after super.enter so the accessible description uses the text as it stands once entry
    // has finished.
    page.setAccessibleDescription(super.getText());
  }
  
  protected void handleProperty(String name, String value)
  {
    // Names match ignoring case; ContentSub sets the title and ContentDescr the body text, and
    // every property, matched or not, still goes on to the superclass.
    if (name.equalsIgnoreCase("ContentSub"))
    {
      super.setTitleText(value);
    }
    else if (name.equalsIgnoreCase("ContentDescr"))
    {
      super.setText(value);
    }

    super.handleProperty(name, value);
  }

  protected void savePanelSpecificXML(WizardContext ctx, Hashtable ht)
  {
    // An empty FinishPanel entry is written before the superclass adds its own output.
    ctx.getMetaDataOutput().writeString("FinishPanel", "");

    super.savePanelSpecificXML(ctx, ht);
  }
}
