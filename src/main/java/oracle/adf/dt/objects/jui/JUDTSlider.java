/*
 * Binding object for a JClient slider, saved as a "slider" element in the JClient namespace with a
 * JUSliderDef as its runtime definition. Orientation is held in the boolean attribute Horizontal,
 * and the custom dialog takes its title and tooltip from resource strings.
 */
package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.dt.objects.editors.JUDTControlSliderEditor;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.jui.JUSliderDef;

public  class JUDTSlider extends JUDTCtrlScroll {


    /**
     * Default Constructor
     */
    public JUDTSlider() {
        setControlPrefix("sb");
    }

	protected DCDefBase createDefInstance() 
	{
		// A new JUSliderDef is returned on every call, so no definition object is shared between
		// bindings.
		return new JUSliderDef();
	}
    
    /**
     * 
     * @return boolean whether this is a horizontal slider
     */
    public boolean isHorizontal()
    {
        return getBooleanAttribute("Horizontal");
    }

    /**
     * 
     * @param horizontal horizontal flag setter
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
		return Res.getString(Res.SLIDER_CUSTOM_DIALOG_TOOLTIP);
	}
    
    protected void setDefaultControlClass() 
    {
         
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JSlider");        
    }

	protected String getCustomDialogTitle()
	{
		return Res.getString(Res.SLIDER_TITLE);		
	}

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public boolean showEditorDialog(Component comp) {
         
        // Each call opens a fresh slider editor over the IDE main window, titled by
        // getCustomDialogTitle, and returns its boolean dialog result.
        return new JUDTControlSliderEditor(this).showEditorInDialog(Ide.getMainWindow(), getCustomDialogTitle());    
    }

    public String getXMLElementTag() 
    {
        return "slider";
    }

}
