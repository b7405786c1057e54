/*
 * Design-time model of a JClient list control shown as a radio button group. The button labels are
 * kept as the Texts string array in the JClient namespace, and the control serializes under the
 * buttonGroup tag. When no control class is set, JURadioButtonGroupPanel is resolved by reflection
 * and cached in a static field. showEditorDialog opens a list editor with this object's help URL
 * over the IDE main window.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.jui.editors.JUDTListSingleSelEditor;
import oracle.ide.Ide;

public class JUDTButtonGroup extends JUDTCtrlList
{
  /**
   * Shared by all instances, and null until the first setDefaultControlClass call that needs a
   * default.
   */
  private static Class radioButtonGroupPanelClass;
   
  public JUDTButtonGroup()
  {
    setControlPrefix("btnGrp");
  }
  
  public String[] getTexts()
  {
    return getStringArraytAttr("Texts");
  }
  
  public void setTexts(String[] texts)
  {
    setStringArraytAttr("Texts", getNameSpaceUrl(), texts);
  }    
  
  protected void setDefaultControlClass()
  {
   if(getControlClassName() == null)
   {
     Class cls = radioButtonGroupPanelClass;
     if(cls == null)
     { 
     cls = loadClass("oracle.jbo.uicli.controls.JURadioButtonGroupPanel");
        radioButtonGroupPanelClass = cls;
     }
       
     setControlClassName(cls.getName());
   }   
  }
  
  public boolean showEditorDialog(Component parent)
  {
    JUDTListSingleSelEditor editor = new JUDTListSingleSelEditor(this,false);
    editor.setHelpUrl(getHelpUrl());
    boolean result = editor.showEditorInDialog( Ide.getMainWindow(), // parent
                            Res.getString(Res.BUTTON_GRP_EDITOR_TITLE));  
    
    return result;
  }
  
  /**
   * Gets the popup tooltip for custom dialog
   */
  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.BUTTON_GRP_DIALOG_TOOLTIP);
  }
  public String getNameSpaceUrl() 
  {
    return JUDTBaseObject.JCLIENT_NAME_SPACE;
  }

  /**
   * Returns the Element tag to be used for this attribute during the generation of
   * XML
   */
  public String getXMLElementTag()
  {
    return "buttonGroup";
  }

  static Class loadClass(String name)
  {
    Class cls;

    try
    {
      cls = Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      // A missing class is rethrown as the unchecked NoClassDefFoundError, so callers do not have
      // to handle a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }

    return cls;
  }  

}
