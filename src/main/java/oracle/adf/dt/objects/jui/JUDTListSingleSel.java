package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlList;

/**
 * Single-selection list binding, written as the "list" element in the JClient namespace.
 */
public  class JUDTListSingleSel extends JUDTCtrlList 
{
    /**
     * Default Constructor
     */
    public JUDTListSingleSel() 
    {
        setControlPrefix("list");
        //set the helpURL to be used
        setHelpUrl("f1_modelenum_html");
    }

    /**
     * 
     * @return boolean whether this List Control should scroll
     */
    public boolean isShouldScroll()
    {
        // Stored as the "ShouldScroll" attribute, alongside the scroll pane class name below.
        return getBooleanAttribute("ShouldScroll");
    }

    /**
     * @param shouldScroll true if this List Control should scroll
     */
    public void setShouldScroll( boolean shouldScroll )
    {
        this.setBooleanAttribute("ShouldScroll", shouldScroll);
    }

    /**
     * 
     * @return the name of the ScrollPane class chosen
     */
	public String getScrollPaneClassName()
	{
	    return getAttribute("ScrollPaneClass");	    
	}

    /**
     * @param scrollPaneClassName the name of the ScrollPane class to use
     */
	public void setScrollPaneClassName( String scrollPaneClassName )
	{
	    setAttribute("ScrollPaneClass", scrollPaneClassName);	    
	}
    
    protected void setDefaultControlClass() 
    {
         
        // JList is used only when no control class has been chosen.
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JList");        
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }


    public String getXMLElementTag() 
    {
        return "list";
    }

}
