/*
 * Design-time bindings editor for spinner controls, adding nothing of its own: both constructors
 * only forward their arguments to JUDTControlSpinnerEditor.
 */
package oracle.adf.dt.objects.jui.editors;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.editors.JUDTControlSpinnerEditor;

/**
 * Bindings editor for JUDTSpinner objects.
 */
public class JUDTSpinnerEditor extends JUDTControlSpinnerEditor
{
  public JUDTSpinnerEditor(JUDTControlBinding bindObj)
  {
    super(bindObj, false);
  }

  /**
   * Passes the caller's detail flag and the three Boolean defaults straight to the superclass
   * unchanged.
   */
  public JUDTSpinnerEditor(JUDTControlBinding bindObj, boolean noDetails, 
                           Boolean defaultValue, Boolean defaultStorage, 
                           Boolean defaultOnInit)
  {
    super(bindObj, noDetails, defaultValue, defaultStorage, defaultOnInit);
  }   

}
