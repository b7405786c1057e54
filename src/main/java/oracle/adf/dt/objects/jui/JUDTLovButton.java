package oracle.adf.dt.objects.jui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlListLOV;
import oracle.adf.dt.objects.editors.JUDTLovEditor;
import oracle.ide.Ide;

/**
 * LOV button binding. Its list is always dynamic: setStaticList does nothing and isStaticList
 * always returns false.
 */
public  class JUDTLovButton extends JUDTCtrlListLOV 
{
	/**
	 * empty constructor
	 */
    public JUDTLovButton() 
    {
        setControlPrefix("lovBtn");
    }

    public void setStaticList( boolean isStatic )
    {
        // ignored; the list type of LOV buttons cannot be changed
    }

    public boolean isStaticList()
    {
        // LOV buttons never use a static list
        return false;
    }

    /**
     * @return boolean whether panel can search
     */
    public boolean isSearchable()
    {
        return getBooleanAttribute("AllowSearch");
    }

    /**
     * @param allow true to allow lov panel search            
     */
    public void setSearchable( boolean allow )
    {
        setBooleanAttribute("AllowSearch", allow);
    }

    /**
     * @return string containing the title of the lov dialog
     */
    public String getTitle()
    {
        return getAttribute("Title");
    }

    /**
     * @param title the title of the lov dialog
     */
    public void setTitle( String title )
    {
        setAttribute("Title", title);
    }

    /**
     * @return the stored location, or null if it is missing or not a number
     */
    public Point getLocation()
    {
       // Both coordinates must be stored. If either is missing or cannot be parsed as a number,
       // null is returned instead of an exception. Point rounds each value to the nearest int, so
       // "10.0" and "25.5" give (10, 26).
       String locX = getAttribute("LocationX");
        String locY = getAttribute("LocationY");
        if ((locX!= null) && (locY != null))
        {
           try {
                double x = convertToDouble(locX);
                double y = convertToDouble(locY);

                Point p = new Point();
                p.setLocation(x,y);
                return p;
           } 
           catch (Exception e)
           {
                return null;
           }
        }
        else
        {

           return null;
        }
    }

    /**
     * @param location the location to store, or null to remove it
     */
    public void setLocation( Point location )
    {
        // Null removes both attributes, so getLocation then returns null.
        if (location == null)
        {
           removeAttribute("LocationX");
           removeAttribute("LocationY");
        } 
        else
        {
           // Values are written as double text, so Point(10, 26) stores "10.0" and "26.0", which
           // getLocation reads back.
           setAttribute("LocationX", location.getX() + "");
           setAttribute("LocationY", location.getY() + "");
        }
    }

    /**
     * Same rules as getLocation. Dimension rounds each value up, so "40.2" and "30.0" give 41 x
     * 30.
     */
    public Dimension getDimension()
    {
       String width = getAttribute("Width");
        String height = getAttribute("Height");
        if ((width != null) && (height != null))
        {
           try {
                double w = convertToDouble(width);
                double h = convertToDouble(height);

                Dimension d = new Dimension();
                d.setSize(w,h);
                return d;
           } 
           catch (Exception e)
           {
                return null;
           }
        }
        else
        {
           return null;
        }
    }

    public void setDimension( Dimension d )
    {
       // Null removes both attributes, so getDimension then returns null.
       if (d == null)
        {
           removeAttribute("Width");
           removeAttribute("Height");
        } 
        else
        {
           setAttribute("Width", d.getWidth() + "");
           setAttribute("Height", d.getHeight() + "");
        }

    }

    /**
     * @return custom panel class name. null if no custom panel
     */
    public String getCustomPanel()
    {
        return getAttribute("CustomPanel");
    }

    /**
     * @param panelClassName set panel class name            
     */
    public void setCustomPanel( String panelClassName )
    {
        setAttribute("CustomPanel", panelClassName);
    }

    public void setTestFlag(boolean result)
    {
        setBooleanAttribute("TestFlag", result);
    }

    public boolean getTestFlag(boolean result)
    {
        return getBooleanAttribute("TestFlag");
    }

    public void init(HashMap hashmap)
    {
        super.init(hashmap);

        // TestFlag from the map is applied only when it is a Boolean. Otherwise the attribute is
        // left as super.init set it.
        Object obj = hashmap.get("TestFlag");
        if(obj instanceof Boolean)
        {
            setTestFlag(((Boolean)obj).booleanValue());
        }
    }

    protected void setDefaultControlClass() 
    {
         
        if(getControlClassName() == null)
            setControlClassName( "javax.swing.JButton");      
    }

    public String getNameSpaceUrl() 
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    public String getCustomDialogToolTipText() 
    {
         return Res.getString(Res.LOV_EDITOR_TOOLTIP);      
    }

    public boolean showEditorDialog(Component comp) {
         
        // A new editor is created on each call, and the dialog is parented to the IDE main window.
        JUDTLovEditor editor = new JUDTLovEditor(this);

        editor.setHelpUrl("f1_modellov_html");

        String title = Res.getString(Res.LOV_EDITOR_TITLE);
        return editor.showEditorInDialog(Ide.getMainWindow(), title);                 
    }

    /**
     * @return String tag used in the XML to represent this class
     */
    public String getXMLElementTag() {
        return "lovButton";
    }

    /**
     * @param attrValue the lovCtrl location or dimension value
     * @return the double value
     */
    private static double convertToDouble(Object attrValue)
    {
        if(attrValue instanceof Double)
            return ((Integer)attrValue).doubleValue();
        return new Double((String) attrValue).doubleValue();
    } 
}
