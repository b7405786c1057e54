/*
 * Edits a table control binding through a TableBindPanel, which holds an attribute list sub-panel
 * and a per-attribute property sub-panel. initFromDef copies the JUDTTable's iterator, display
 * attributes and per-attribute width and editor settings into those sub-panels. validateEditPanel
 * checks the iterator, the attributes and any LOV editor bindings. saveToDef writes the panel
 * state back. Every method reaches the panel through getEditPanel cast to TableBindPanel, so
 * createEditPanel must return that type.
 */
package oracle.adf.dt.objects.jui.editors;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;
import oracle.adf.dt.objects.bindpanels.TableAttrPropBindPanel;
import oracle.adf.dt.objects.bindpanels.TableBindPanel;
import oracle.adf.dt.objects.editors.JUDTControlRangeEditor;
import oracle.adf.dt.objects.jui.JUDTLOVEditorProp;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

public class JUDTTableEditor extends JUDTControlRangeEditor
{
    public JUDTTableEditor(JUDTControlBinding bindObj)
    {
        super(bindObj);
        setHelpUrl("f1_modeltable_html");
    }

    /**
     * Returns quietly when there is no control definition or no panel yet. Otherwise it fills the
     * attribute list panel before the property panel, because the property panel takes its view
     * name and attribute definitions from the list panel.
     */
    public void initFromDef()
    {
        JUDTTable tblObj = (JUDTTable)getControlDef();
        if (tblObj == null)
        {
            return;
        }

        String[] attrNames = tblObj.getAttrNames();
        
        TableBindPanel bindPanel = (TableBindPanel)getEditPanel();
        if (bindPanel == null)
        {
            return;
        } 
        
        AttributeListBindPanel attrListBindPanel = bindPanel.getAttributeListBindPanel();
        if (attrListBindPanel != null)
        {
            attrListBindPanel.setBaseObjectDef(tblObj);
            attrListBindPanel.setSelectedAttributes(attrNames);
            attrListBindPanel.setSelectedIteratorName(tblObj.getIterBindingName());    
        }                                     

        TableAttrPropBindPanel attrPropPanel = bindPanel.getTableAttrPropPanel();
        if (attrPropPanel != null)
        {
            attrPropPanel.setSelectedViewName(attrListBindPanel.getSelectedView());
            StructureDefinition viewDef = attrListBindPanel.getDefinition();
            if (viewDef != null)
            {
                // Attribute definitions are set only when the list panel resolved a view; the
                // selected attributes and binding container are set either way.
                attrPropPanel.setAttributeDefinitions(viewDef.getAttributeDefinitions());
            }
            attrPropPanel.setSelectedAttribute(attrNames);
            attrPropPanel.setBindingContainer(tblObj.getBindingContainer());        
            initFromDef(attrPropPanel, tblObj);
        }
    }

    /**
     * Adds one table row per stored attribute property, in list order, with j as the row index. A
     * row shows DEFAULT for width unless the stored width is positive: a width of 120 shows "120",
     * while 0 or a negative value shows DEFAULT.
     */
    void initFromDef(TableAttrPropBindPanel attrPropPanel, JUDTTable tblObj)
    {
        ArrayList attrPropsList = tblObj.getAttrPropList();
        if (attrPropsList == null)
        {
            return;
        }

        int j = 0;
        for (Iterator i = attrPropsList.iterator(); i.hasNext(); j++)
        {
            JUDTTable.JUDTAttrProperties attrProp = (JUDTTable.JUDTAttrProperties)i.next();
            String width = TableAttrPropBindPanel.DEFAULT;
            String editorName = TableAttrPropBindPanel.DEFAULT;
            if (attrProp.getWidth() > 0)
            {
                width = Integer.toString(attrProp.getWidth());
            }
            JUDTTable.JUDTEditorProp editorProp = attrProp.getEditorProp();
            if (editorProp != null)        
            {
                // The editor property is registered under the attribute name so that saveToDef and
                // validateAttrPropPanel can look it up by name later. It also gets the table's
                // binding container.
                attrPropPanel.addEditorProp(attrProp.getAttrName(), editorProp);
                editorName = editorProp.getEditorName();
                editorProp.setBindingContainer(tblObj.getBindingContainer());
            }
            attrPropPanel.insertRow(j, new Object[] {attrProp.getAttrName(),
                                                     width, editorName});
        }
        // Refreshes once after all rows are inserted rather than after each insert.
        attrPropPanel.refresh();
    }

    /**
     * Checks the attribute selection first and the editor properties second; either check stops
     * the save by throwing PropertyVetoException.
     */
    public void validateEditPanel() throws PropertyVetoException
    {
        validateAttributeListBindPanel();
        validateAttrPropPanel();
    }

    /**
     * Unlike initFromDef, this has no null guards on the definition, the panel or the attribute
     * list panel. The iterator name is always written, but attribute names are written only when
     * the list panel returns a non-null array.
     */
    public void saveToDef()
    {
        JUDTTable tblObj = (JUDTTable)getControlDef();

        TableBindPanel bindPanel = (TableBindPanel)getEditPanel();
        TableAttrPropBindPanel attrPropPanel = bindPanel.getTableAttrPropPanel();
        AttributeListBindPanel attrListBindPanel = bindPanel.getAttributeListBindPanel();

        String[] attrNames = attrListBindPanel.getSelectedAttributes();
        tblObj.setIterBindingName(attrListBindPanel.getSelectedIteratorName());                        
        if (attrNames != null)
        {
            tblObj.setAttrNames(attrNames);
        }
       
        if (attrPropPanel != null)    
        {
            saveToDef(attrPropPanel, tblObj);
        }
    }

    /**
     * Walks the property table row by row. A row with a non-DEFAULT width or a registered editor
     * property is created or updated as an attribute-properties element. A row that is all default
     * has any existing element for that attribute removed, so the definition never keeps entries
     * that only repeat the defaults.
     */
    void saveToDef(TableAttrPropBindPanel attrPropPanel, JUDTTable tblObj)
    {    
        int nAttributes = attrPropPanel.getRowCount();
        for (int i = 0; i < nAttributes; i++)
        {
           String widthStr = attrPropPanel.getWidth(i);
           String attrName = attrPropPanel.getAttrName(i);
           Object editorProp = attrPropPanel.getEditorProp(attrName);
           // Existing per-attribute elements are matched by their "name" attribute against the
           // row's attribute name.
           Element judtAttrPropEl = tblObj.findChildWithAttribute(
                                                    "name", attrName);
           if (!(TableAttrPropBindPanel.DEFAULT.equals(widthStr)) ||
               editorProp != null)
           { 
               JUDTTable.JUDTAttrProperties attrProp;
               if (judtAttrPropEl == null)
               {
                    attrProp = tblObj.createJUDTAttrProperties(judtAttrPropEl);
               }
               else
               {
                   attrProp = tblObj.createJUDTAttrProperties(judtAttrPropEl);
               }
               attrProp.setAttrName(attrName);
               if (!widthStr.equals(TableAttrPropBindPanel.DEFAULT))
               {                    
                   int width;
                   // Width text that does not parse, such as "abc", is stored as 0, which
                   // initFromDef later shows as DEFAULT.
                   try
                   {
                       width = Integer.parseInt(widthStr);
                   }
                   catch (NumberFormatException ne)
                   {
                       width = 0;
                   }
                   attrProp.setWidth(width);
               }
               if (editorProp != null &&
                   editorProp instanceof JUDTTable.JUDTEditorProp)
               {
                   // When the chosen editor's name differs from the one already stored, the
                   // element's child nodes are cleared before the new editor element is appended,
                   // so the old editor's settings do not remain.
                   if (attrProp.getEditorProp() != null)
                   {
                        if (!((JUDTTable.JUDTEditorProp)editorProp).getEditorName().equals(
                                    attrProp.getEditorProp().getEditorName()))
                        {
                            attrProp.removeChildNodes();
                        }
                   }
                   attrProp.appendEditorPropElement((JUDTTable.JUDTEditorProp)editorProp);                    
               }
               tblObj.appendAttrPropElement(attrProp);
            }
            else
            {
                if (judtAttrPropEl != null)
                {
                     tblObj.removeChild(judtAttrPropEl);
                }
            }
        }    
    }

    /**
     * The header label comes from the Res bundle entry at index TABLE_EDIOR_TOHEADER.
     */
    protected JPanel createEditPanel()
    {
        TableBindPanel tableBindPanel = new TableBindPanel(getJUDTObject());
        tableBindPanel.setToHeader(Res.getString(Res.TABLE_EDIOR_TOHEADER));
        return tableBindPanel;
    }

    
    /**
     * Always validates the selected iterator name. When checkLeafAttr is true it calls
     * checkSingleAttributeSelected on the selection; otherwise it calls validateAttributes.
     * Nothing is checked if the panel has no attribute list sub-panel.
     */
    public void validateAttributeListBindPanel(boolean checkLeafAttr) throws PropertyVetoException
    {
        TableBindPanel bindPanel = (TableBindPanel)getEditPanel();                
        AttributeListBindPanel attrListBindPanel = bindPanel.getAttributeListBindPanel();
        if (attrListBindPanel != null)
        {
            String iterBindingId = attrListBindPanel.getSelectedIteratorName();
            validateIteratorName(iterBindingId);                
            if (checkLeafAttr)
            {           
                checkSingleAttributeSelected(attrListBindPanel.getSelectedAttributes());                     
            }
            else
            {
                validateAttributes(attrListBindPanel.getSelectedAttributes());
            }
        }    
    }

    /**
     * Only LOV editor properties are checked. The first attribute whose LOV binding is null or
     * blank, such as "  ", shows an error dialog naming that attribute and then vetoes, so any
     * later rows are not checked.
     */
    public void validateAttrPropPanel() throws PropertyVetoException
    {    
        TableBindPanel bindPanel = (TableBindPanel)getEditPanel();                
        TableAttrPropBindPanel attrPropPanel = bindPanel.getTableAttrPropPanel();
        int nAttributes = attrPropPanel.getRowCount();
        for (int i = 0; i < nAttributes; i++)
        {        
            String attrName = attrPropPanel.getAttrName(i);
            Object editorProp = attrPropPanel.getEditorProp(attrName);
            if (editorProp != null &&
                editorProp instanceof JUDTLOVEditorProp)
            {
                String lovBinding = ((JUDTLOVEditorProp)editorProp).getLovBinding();
                if (lovBinding == null || lovBinding.trim().length() == 0)
                {
                    String title = getParentTitle(bindPanel);
                    String message = Res.format(Res.LOV_BINDING_SELECTION_ERROR, new Object[]{attrName});
                    showErrorDialog(title, message);
                    throw new PropertyVetoException(message, null);
                }       
            }
        }
    }    
}
