/*
 * Binding object for a JClient scroll bar, saved as a "scrollBar" element in the JClient namespace
 * with a JUScrollBarDef as its runtime definition. Orientation is kept in the boolean attribute
 * Horizontal, and the constructor sets the help topic.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.uicli.jui.JUScrollBarDef;

public class JUDTScrollBar extends JUDTCtrlScroll {


    /**
     * Default Constructor
     */
    public JUDTScrollBar() 
    {
        setControlPrefix("sb");
        //set the helpURL to be used
        setHelpUrl("f1_modelscrollbar_html");
    }

	protected DCDefBase createDefInstance() 
	{
		return new JUScrollBarDef();
	}

    public boolean isHorizontal()
    {
        return getBooleanAttribute("Horizontal");
    }

    public void setHorizontal(boolean horizontal)
    {
        setBooleanAttribute("Horizontal", horizontal);
    }

    protected void setDefaultControlClass() 
    {
         
        // JScrollBar applies only when no control class has been set, so an explicit choice
        // survives.
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JScrollBar");             
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public String getXMLElementTag() 
    {
        return "scrollBar";
    }

}
