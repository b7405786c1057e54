/*
 * Editor for a single-selection list control binding. Its three constructors pass their arguments
 * unchanged to JUDTControlListEditor, and all editing behavior is inherited from it.
 */
package oracle.adf.dt.objects.jui.editors;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.editors.JUDTControlListEditor;

/**
 * JUDTListSingleSelEditor  displays and edits properties of a single selection list control
 * for example a JComboBox
 */
public class JUDTListSingleSelEditor
  extends JUDTControlListEditor
{
  public JUDTListSingleSelEditor(JUDTControlBinding judtObject)
  {
    super(judtObject);
  }

  /**
   * The flag is forwarded to the superclass under the name initOkCanxHndlrs.
   */
  public JUDTListSingleSelEditor(JUDTControlBinding judtObject,
                                 boolean initOkCanxHndlrs)
  {
    super(judtObject, initOkCanxHndlrs);
  }

  /**
   * The three Boolean arguments are boxed values forwarded as given, so null reaches the
   * superclass unchanged.
   */
  public JUDTListSingleSelEditor(JUDTControlBinding judtObject,
                                 boolean initOkCanxHndlrs,
                                 Boolean forListDisplayAttr,
                                 Boolean forListValueAttr,
                                 Boolean forListPrefAttr)
  {
    super(judtObject, initOkCanxHndlrs, forListDisplayAttr, forListValueAttr, forListPrefAttr);
  }
}
