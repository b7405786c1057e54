/*
 * Bounded-range attribute binding for a slider, written as a "sliderAttr" element in the JClient
 * namespace and defaulting to JSlider only when no control class is set.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;

public  class JUDTSliderAttr extends JUDTBoundedRangeAttr {
    public JUDTSliderAttr() {
        super();
        setControlPrefix("sb");
    }

    protected void setDefaultControlClass() 
    {
         
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JSlider");       
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public String getXMLElementTag() 
    {
	    return "sliderAttr";
    }

}
