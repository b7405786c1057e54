/*
 * Abstract wizard panel whose constructor ignores all four arguments and whose accessors return
 * fixed values: true, null, an empty name and null.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public abstract class DtmSubClassesPanel extends DtuWizardPanel
{
  public DtmSubClassesPanel(Object comp, String dirClassName, String prop, boolean includeEditButton)
  {

  }
  
  public boolean isInitialized()
  {
    return true;
  }

  public String getSelectedClass()
  {
    return null;
  }

  public String getPanelName()
  {
    return "";
  }
  
  public Object getNewJotClass()
  {
    return null;
  }

}
