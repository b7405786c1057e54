/*
 * Builds a factory-class picker panel for the project of the last active view.
 */
package oracle.adf.dt.propeditors;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * A specialized PickerEditor that adds topic help.
 */
public class FactoryClassPickerEditor extends ClassPickerEditor
{
    public FactoryClassPickerEditor()
    {
        super();
    }
  
    protected ClassPickerPanel getPickerPanel()
    {
     // The panel is created once and then reused, so later project changes are not reflected.
     if (_picker == null)
     {   
        Project project = Ide.getMainWindow().getLastActiveView().getContext().getProject();
        _picker = new FactoryClassPickerPanel(project);
     }
      
      return _picker;
    }      
}
