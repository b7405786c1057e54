/*
 * Binding object for a JClient progress bar, stored as a "progressBar" element in the JClient
 * namespace. Its runtime definition is a JUProgressBarDef, and its orientation is the boolean
 * attribute Horizontal. Its custom editor opens as a dialog over the IDE main window, titled with
 * a resource string.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.dt.objects.jui.editors.JUDTProgressBarEditor;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.jui.JUProgressBarDef;

public  class JUDTProgressBar extends JUDTCtrlScroll {


    /**
     * Default Constructor
     */
    public JUDTProgressBar() 
    {
        setControlPrefix("sb");
    }

	protected DCDefBase createDefInstance() 
	{
		// A new JUProgressBarDef is returned on each call, so no definition object is shared
		// between bindings.
		return new JUProgressBarDef();
	}
    
    /**
     * 
     * @return boolean whether this is a horizontal progess bar
     */
    public boolean isHorizontal()
    {
        return getBooleanAttribute("Horizontal");
    }

    /**
     * @param horizontal Horizontal param setter
     */
    public void setHorizontal(boolean horizontal)
    {
        setBooleanAttribute("Horizontal", horizontal);
    }

	/**
	 * 
	 * @return ToolTiptext used for the bindings dialog.
	 */
	public String getCustomDialogToolTipText() 
	{
		return Res.getString(Res.PROGRESSBAR_EDITOR_TOOLTIP);
	}
	
    protected void setDefaultControlClass() 
    {
         
        // Keeps any class name set earlier; JProgressBar is filled in only when none is set.
        if(getControlClassName() == null) {
            setControlClassName( "javax.swing.JProgressBar");
        }      
    }

	protected String getCustomDialogTitle()
	{
		return Res.getString(Res.PROGRESSBAR_EDITOR_TITLE);		
	}

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public boolean showEditorDialog(Component comp) {
         
        // Builds a new editor bound to this binding on each call, parents it on the IDE main
        // window and returns the dialog's boolean result.
        return new JUDTProgressBarEditor(this).showEditorInDialog(Ide.getMainWindow(), getCustomDialogTitle());    
    }

    public String getXMLElementTag() 
    {
        return "progressBar";
    }

}
