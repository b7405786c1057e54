package oracle.adf.dt.objects.jui;

import java.awt.Component;
import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adf.dt.objects.jui.editors.JUDTTableEditor;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * JUDTTable - Represents a JTable UI componet
 */
public class JUDTTable extends JUDTCtrlRange
{
    /**
     * Constructor
     */
    public JUDTTable() 
    {
        // The prefix is set in the constructor, before any element is loaded.
        super();
        setControlPrefix("table");
    }

    /**
     * Initializes the JUDTTable from an existing jcx element
     * @param transactionManager
     * @param element
     */
    public void initializeFromElement(TransactionManager transactionManager, Element element) 
    {
        // Runs super first, then writes ColumnSort="entireCollection" only when the element has
        // none. Loading an element without it therefore changes the document, while an explicit
        // value is kept.
        super.initializeFromElement(transactionManager, element);
        
        if (!hasAttribute("ColumnSort"))
        {
            setColumnSortType("entireCollection");
        }		
    }

    /**
     * Sets the columnSort attribute on the table element
     * @param sort
     */
    public void setColumnSortType(String sort)
    {
        setAttribute("ColumnSort", sort);
    }

    /**
     * Gets the colummSort attribute
     * @return the column sort attribute
     */
    public String getColumnSortType()
    {
        return getAttribute("ColumnSort");
    }

    /**
     * Returns the class Name of the scroll pane for the table
     * @return the class name of the scroll pane
     */
    public String getScrollPaneClassName()
    {
        return getAttribute("ScrollPaneClass");
    }

    /**
     * Sets the class name of the scrollpane
     * @param className
     */
    public void setScrollPaneClassName(String className)
    {
        setAttribute("ScrollPaneClass", className);
    }

    /**
     * Gets the current value of the Scroll attribute
     * @return the scroll attribute
     */
    public String getScrollMode()
    {
        return getAttribute("Scrolling");
    }

    /**
     * Sets the scroll mode
     * @param scrollMode - string value of the scroll mode to use
     */
    public void setScrollMode(String scrollMode)
    {
        setAttribute("Scrolling", scrollMode);
    }

    /**
     * Returns a list of JUDTAttrProperties
     * @return list of JUDTAttrProperies
     */
    public ArrayList getAttrPropList()
    {
        // Returns a fresh list of new wrappers on each call, empty rather than null when there are
        // no AttrProp elements.
        ArrayList attrList = new ArrayList();
        NodeList nodelist = getElementsByTagName("AttrProp");

        if (nodelist == null || nodelist.getLength() == 0)
        {
            return attrList;
        }

        for (int i = 0; i < nodelist.getLength(); i++)
        {
            Element el = (Element)nodelist.item(i);
            JUDTAttrProperties attrProp = new JUDTAttrProperties();
            attrProp.initializeFromElement(getTransactionManager(), el);
            attrList.add(attrProp);
        }

        return attrList;
    }

    /**
     * removes all the JUDTAttrProperties
     */
    public void removeJUDTAttrProperties()
    {
        NodeList nodelist = getElementsByTagName("AttrProp");

        if (nodelist == null || nodelist.getLength() == 0)
        {
            return;
        }

        int length = nodelist.getLength();
        for (int i = length - 1; i >= 0; i--){
            removeChild(nodelist.item(i));
        }
    }

    /**
     * Creates a JUDTAttrProperties object from an existing jcx element
     * @param el
     * @return the JUDTAttrProperties object
     */
    public JUDTAttrProperties createJUDTAttrProperties(Element el)
    {
        // A null element is replaced by a new AttrProp element in the JClient namespace that is
        // not attached anywhere. The caller must add it, for example with appendAttrPropElement.
        if (el == null)
        {
            el = getDocument().createElementNS(getNameSpaceUrl(), "AttrProp");
        }

        JUDTAttrProperties attrProperties = new JUDTAttrProperties();
        attrProperties.initializeFromElement(getTransactionManager(), el);

        return attrProperties;
    }

    /**
     * Adds a JUDTAttrProperties element from an existing JUDTAttrProperties object
     * @param attrProp
     */
    public void appendAttrPropElement(JUDTAttrProperties attrProp)
    {
        // Appends after the existing children, so repeated calls keep their call order.
        appendChild(attrProp);
    }

    /**
     * Not Implemented
     * @param list
     */
    public void setAttrPropList(ArrayList list)
    {
        
    }

    /**
     * Returns true as this UI comp uses a Custom Dialog
     * @return true
     */
    public boolean hasCustomDialog() 
    {
        return true;
    }

    /**
     * Returns the tooltip for the table custom dialog
     * @return the tooltip
     */
    public String getCustomDialogToolTipText()
    {
        return Res.getString(Res.TABLE_CUSTOM_DIALOG_TOOLTIP);
    }

    /**
     * Displays the Table Editor Dialog
     * @param component
     * @return the result of the editor dialog
     */
    public boolean showEditorDialog(Component component)
    {
        JUDTTableEditor tableEd = new JUDTTableEditor(this);
        return tableEd.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.TABLE_TITLE));
    }

    /**
     * Returns a new, unshown editor on each call; nothing is shared with showEditorDialog.
     */
    public Object getEditor()
    {
        JUDTTableEditor tableEd = new JUDTTableEditor(this);
        return tableEd;
    }
    
    /**
     * Sets JTable as the control class if none is set
     */
    protected void setDefaultControlClass()
    {
        String controlClassName = getControlClassName();
        if (controlClassName == null){
            setControlClassName("javax.swing.JTable");
        }
    }

    public String getNameSpaceUrl()
    {
        return JUDTBaseObject.JCLIENT_NAME_SPACE;
    }

    /**
     * JUDTAttrProperties -  Represents a <AttrProp> element
     * in a JCX file
     */
    public static class JUDTAttrProperties extends JUDTBaseElementObject
    {
        public JUDTAttrProperties()
        {
            super();
        }

        public JUDTEditorProp getEditorProp()
        {
            // Only the first EditorDef is used; any further ones are ignored.
            NodeList editorPropEls = this.getElementsByTagName("EditorDef");
            if (editorPropEls == null || editorPropEls.getLength() == 0)
            {
                return null;
            }

            Element el = (Element)editorPropEls.item(0);
            JUDTEditorProp editPropObject;

            try
            {
                // DTClass, read with no namespace, must name a JUDTEditorProp subclass with a
                // public no-argument constructor that this class's loader can reach. Any failure
                // to load, create, cast or initialize returns null, the same as having no
                // EditorDef.
                Class editDTClass = Class.forName(el.getAttributeNS(null, "DTClass"));
                editPropObject = (JUDTEditorProp)
                    editDTClass.newInstance();
                editPropObject.initializeFromElement(getTransactionManager(), el);
            }
            catch (Exception exc)
            {
                return null;
            }

            return editPropObject;
        }

        public Element createEditorPropElement()
        {
            // The element is created but not attached to this AttrProp.
            Element el = getDocument().createElementNS(getNameSpaceUrl(), "EditorDef");
            return el;
        }

        public void setEditorProp(Object editProp)
        {
        }

        public void appendEditorPropElement(JUDTEditorProp editProp)
        {
            this.appendChild(editProp);
        }

        public String getXMLElementTag() 
        {
            return "AttrProp";
        }

        public String getAttrName()
        {
            return this.getAttribute("name");
        }

        public void setAttrName(String name)
        {
            this.setAttribute("name" , name);
        }

        public int getWidth()
        {
            // Returns 0 when the width attribute is absent.
            if (!hasAttribute("width"))
                return 0;
            return getIntAttribute("width");
        }

        public void setWidth(int width)
        {
            setIntAttribute("width", width);
        }

        public String getNameSpaceUrl()
        {
            return JUDTBaseObject.JCLIENT_NAME_SPACE;
        }
    }

    /**
     * JUDTEditorProp - Represents an <EditorDef> JCX element
     */
    public static abstract class JUDTEditorProp extends JUDTBaseElementObject
    {
        /**
         * Concrete subclasses are created reflectively by getEditorProp from the DTClass
         * attribute, so each needs a public no-argument constructor.
         */
        public String getXMLElementTag() 
        {
            return "EditorDef";
        }

        public abstract String getEditorName();
        public abstract void setEditorName(String eName);
        public abstract void setBindingContainer(JUDTBaseBindingContainer bcObject);

        public String getNameSpaceUrl()
        {
            return JUDTBaseObject.JCLIENT_NAME_SPACE;
        }
    }
}
