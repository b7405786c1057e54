/*
 * A class picker panel that registers itself under the factory-class help topic so F1 opens it;
 * the two constructors differ only in passing a project.
 */
package oracle.adf.dt.propeditors;

import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;

/**
 * A class that adds 'F1' topic help to its parent
 */
public class FactoryClassPickerPanel extends ClassPickerPanel
{
    public FactoryClassPickerPanel()
    {
        super();
        HelpSystem hs = HelpSystem.getHelpSystem();
        hs.registerTopic(this, "f1_adffactoryclass_html");
    }
    
    public FactoryClassPickerPanel(Project project)
    {
        super(project);
        HelpSystem hs = HelpSystem.getHelpSystem();
        hs.registerTopic(this, "f1_adffactoryclass_html");      
    }
}
