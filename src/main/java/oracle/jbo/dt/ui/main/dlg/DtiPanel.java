package oracle.jbo.dt.ui.main.dlg;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Interface common to all the panel classes 
 */
public interface DtiPanel
{
  /**
   * This method is implemented by the panel to setup internal variables
   */
  public void enter(JboNamedObject object);

  /**
   * This method is implemented by the panel to check any user inputs before 
   * leaving the panel when a different action than <code>Cancel</code> is called on it. 
   */
  public boolean leave(int action);

  /**
   * This method is implemented by the panel to check any user inputs before 
   * exiting the wizard when a <code>Finish</code> action is called on it.
   * There is no guarantee the panel will be visible when this action is called.
   */
  public boolean onFinish(JboNamedObject object);

}//DtiPanel
