/*
 * Binding object for a JClient label, written as a "label" element in the JClient namespace and
 * backed by JLabel by default.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAttrs;

public  class JUDTLabel extends JUDTCtrlAttrs 
{
    /**
     * Constructor
     */
    public JUDTLabel() 
    {
        setControlPrefix("lbl");
    }

    protected void setDefaultControlClass() 
    {
         
        // Fills in JLabel only when no class name is set yet, so an earlier choice is kept.
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JLabel");      
    }
    
    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }


    public String getXMLElementTag() 
    {
        return "label";
    }
	
}
