/*
 * Bounded-range attribute binding for a progress bar, written as a "progressBarAttr" element in
 * the JClient namespace and using JProgressBar unless another control class is already set.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;

public  class JUDTProgressBarAttr extends JUDTBoundedRangeAttr {
    public JUDTProgressBarAttr() {
        super();
        setControlPrefix("sb");
    }

    protected void setDefaultControlClass() 
    {
         
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JProgressBar");        
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public String getXMLElementTag() 
    {
	    return "progressBarAttr";
    }

}
