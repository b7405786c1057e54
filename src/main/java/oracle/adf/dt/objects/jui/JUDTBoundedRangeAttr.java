/*
 * Abstract design-time attributes for a bounded-range control. Minimum, maximum, extent and
 * orientation are stored as element attributes, and absent Min, Max and Ext read back as 0, 100
 * and 1. init copies Min, Max and Ext from a state map after the superclass has processed that
 * map. showEditorDialog opens a bounded-range editor on this object in a modal dialog.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;
import java.util.HashMap;

import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.jui.editors.JUDTBoundedRangeAttrEditor;
import oracle.ide.Ide;

public abstract class JUDTBoundedRangeAttr extends JUDTCtrlAttrs
{
  JUDTBoundedRangeAttr()
  {
  }

  public void init(HashMap stateMapping)
  {
    super.init(stateMapping);
    // Min, Max and Ext must each be present in stateMapping with an integer string form. A missing
    // key throws NullPointerException, and a non-integer throws NumberFormatException.
    setMin(Integer.parseInt(stateMapping.get("Min").toString()));
    setMax(Integer.parseInt(stateMapping.get("Max").toString()));
    setExt(Integer.parseInt(stateMapping.get("Ext").toString()));
  }

  public int getMin()
  {
    if(!hasAttribute("Min"))
      return 0;
    else
      return getIntAttribute("Min");
  }
  
  public void setMin(int min)
  {
    setIntAttribute("Min", min);
  }
  
  public int getMax()
  {
    if(!hasAttribute("Max"))
      return 100;
    else
      return getIntAttribute("Max");
  }
  
  public void setMax(int max)
  {
    setIntAttribute("Max", max);
  }
  
  public int getExt()
  {
    if(!hasAttribute("Ext"))
      return 1;
    else
      return getIntAttribute("Ext");
  }
  
  public void setExt(int ext)
  {
    setIntAttribute("Ext", ext);
  }
  
  public boolean isHorizontal()
  {
    boolean b = getBooleanAttribute("Horizontal");
    return b;
  }
  
  public void setHorizontal(boolean horizontal)
  {
    setBooleanAttribute("Horizontal", horizontal);
  }
  
  public boolean hasCustomDialog()
  {
    return true;
  }
  
  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.BOUNDED_RANGE_DIALOG_TOOLTIP);
  }
  
  public boolean showEditorDialog(Component parent)
  {
    JUDTBoundedRangeAttrEditor editor = new JUDTBoundedRangeAttrEditor(this);
   
    // The parent argument is not used; the IDE main window always owns the dialog.
    boolean result = editor.showEditorInDialog(Ide.getMainWindow(), // parent
                            Res.getString(Res.BOUNDED_RANGE_EDITOR_TITLE)); // title
    return result;
  }
  
}
