/*
 * Final wizard page that shows a summary naming the selected application module. Each string comes
 * first from the panel parameters, then from CustomRes, and falls back to the key itself.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.text.MessageFormat;

import oracle.jbo.dt.common.wizard.OracleWizardFinishPanel;

public class FinishPanel extends OracleWizardFinishPanel
{  
    private String summaryFormat;
    private String sBoldMessage;

   private String getString(String key)
    {
      String s = (String)getParameters().get(key);
      if (s == null)
        s = CustomRes.getString(key);
      return (s != null) ? s : key;
    }

    public FinishPanel()
    {
    }                          
    
    public boolean help()
    {
        return true;
    }
    
    public void enter()
    {
        WizardState ws = (WizardState) getWizardState();
        
        // The two strings are loaded and the accessible description is set only on the first
        // entry; later entries reuse them and only reformat the text.
        if (summaryFormat == null)
        {
          summaryFormat = getString("FINISH_SUMMARY");
          sBoldMessage = getString("FINISH_TEXT");
          getWizardPage().setAccessibleDescription(summaryFormat + sBoldMessage);
        }
        setTitleText(sBoldMessage);
        
        Object [] args = new Object[1];
        args[0] =  ws.getSelectedAppModule().getFullName();
        // The {0} placeholder in the summary format takes the module's full name, so a format
        // "Module {0}" with module a.b.AM reads "Module a.b.AM".
        setText(MessageFormat.format(summaryFormat, args));        
    } // enter()
    
    public boolean leave()
    {
        return true;
    } // leave()
}
