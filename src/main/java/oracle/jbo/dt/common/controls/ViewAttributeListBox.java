/*
 * List box that shows the attribute names of a view reference and preselects those named in the
 * wizard state's SelectedAttributes value. setState must be called before setViewObject, which
 * builds a fresh model on each call.
 */
package oracle.jbo.dt.common.controls;

import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public class ViewAttributeListBox extends JList
{
    public ViewAttributeListBox()
    {
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * The query reference.
     */
    JboViewReference qRef;
    
    /**
     * The wizard state, which holds the currently selected attributes.
     */
    BaseWizardState state;
    
    public void setState(BaseWizardState state)
    {
        this.state = state;
    }
  
    public void setViewObject(JboViewReference ref)
    {
        DefaultListModel aModel = new DefaultListModel();
        JboViewAttr[] attrs = ref.getView().getAttributes();
        // The value is a comma-separated list of names. Null, an empty string or "*" leaves
        // attrTable empty, so nothing is preselected.
        String currentAttrs = (String) state.getValue("SelectedAttributes");
        Hashtable attrTable = new Hashtable(10);
        if(currentAttrs != null && !currentAttrs.equals("") && !currentAttrs.equals("*"))
        {
            // Tokens are not trimmed, so "Ename, Sal" yields " Sal", which matches no attribute.
            // Repeated names collapse into one table entry.
            StringTokenizer strTokenizer = new StringTokenizer(currentAttrs, ",", false);
            while(strTokenizer.hasMoreElements())
            {
                attrTable.put (strTokenizer.nextToken(), "");
            }
        }
        
        // Build the items in the list box
        for (int i = 0; i < attrs.length; i++)
        {                        
            String attrName = attrs[i].getName();
            aModel.add(aModel.size(), attrName);
        }
        this.setModel(aModel);

        // Now mark the selected items
        int selIndices[] = new int[attrTable.size()];
        // Example: "Ename,Sal" over attributes Empno, Ename, Deptno, Sal gives a length-2 array
        // filled with 1 and 3. A listed name missing from the attributes leaves unused slots at
        // the end.
        int index = 0;
        for (int j = 0; j < attrs.length; j++)
        {
            if (attrTable.get(attrs[j].getName()) != null)
            {
               selIndices[index++] = j; 
            }
        }
        // Only the first index slots are filled, so they are copied out before selecting. With no
        // match nothing is selected, because setModel has already cleared the selection.
        if (index > 0)
        {
            // only the attributes that were actually found
            int matched[] = new int[index];
            System.arraycopy(selIndices, 0, matched, 0, index);
            this.setSelectedIndices(matched);
        }
    

    }
  
    private void jbInit() throws Exception
    {
        // Set the custom renderer for this list
        this.setCellRenderer(new AttrListEntryRenderer());        
    }
}
