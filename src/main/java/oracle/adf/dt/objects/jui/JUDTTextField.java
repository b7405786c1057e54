/*
 * Models a text-field control in the JCX document. The constructor sets the control prefix and
 * help id, and setDefaultControlClass fills in javax.swing.JTextField when no class is set. Both
 * showEditorDialog and getEditor build a JUDTControlAttrEditor over this object, and the default
 * binding class name comes from a Class object that is loaded on first use and then cached.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.ide.Ide;

/*-------------------------------------------------------<br>JUDTTextField Class Definition
/*-------------------------------------------------------
|Description
|	  
|	  Class that represents a javax.swing.JTextField element in the JCX.
|
|*/


public class JUDTTextField extends JUDTCtrlAttrs
{
  public JUDTTextField()
  {
    super();
    setControlPrefix("edit");
    setHelpUrl("f1_modeltext_html");
  }

  //Default runtime binding class for javax.swing.JTextField
  private static Class class$oracle$jbo$uicli$jui$JUTextFieldBinding;
  /**
   * Loads the binding class through class$ on the first call and caches it in the static field, so
   * later calls reuse it. Only the name is returned, but the class must be loadable or
   * NoClassDefFoundError is thrown.
   */
  protected String getDefaultBindingClassName(){
    Class bindingClass = class$oracle$jbo$uicli$jui$JUTextFieldBinding;
    if (bindingClass == null)
    {
        bindingClass = class$("oracle.jbo.uicli.jui.JUTextFieldBinding");
        class$oracle$jbo$uicli$jui$JUTextFieldBinding = bindingClass;
    }
    return bindingClass.getName();
  }
  
  protected void setDefaultControlClass()
	{
		String controlClassName = getControlClassName();
		
		if (controlClassName == null)
		{
			setControlClassName("javax.swing.JTextField");
		}
	}
  public boolean hasCustomDialog()
  {
    return true;
  }
  
	public String getCustomDialogToolTipText()
	{
		return Res.getString(Res.TEXT_EDITOR_TOOLTIP);
	}

	public boolean showEditorDialog(Component component)
	{
		JUDTControlAttrEditor editor = new JUDTControlAttrEditor(this);
		editor.setHelpUrl("f1_modeltext_html");
		return editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.TEXT_EDITOR_TITLE));
	}

  public Object getEditor()
  {
    JUDTControlAttrEditor editor = new JUDTControlAttrEditor(this);
    return editor;
  }

	public String getNameSpaceUrl()
	{
		return JUDTBaseObject.JCLIENT_NAME_SPACE;
	}

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so callers
   * handle no checked exception.
   */
  static Class class$(String s)
  {
      try
      {
          return Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }

}
