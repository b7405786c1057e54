/*
 * Bounded-range attribute binding for a scroll bar, written as a "scrollBarAttr" element in the
 * JClient namespace and defaulting to JScrollBar only when no control class is set.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;

public  class JUDTScrollBarAttr extends JUDTBoundedRangeAttr {
    public JUDTScrollBarAttr() {
        super();
        setControlPrefix("sb");
    }

    protected void setDefaultControlClass() 
    {
         
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JScrollBar");        
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public String getXMLElementTag() 
    {
	    return "scrollBarAttr";
    }

}
