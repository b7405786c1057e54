package oracle.adf.dt.objects.editors;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.bindpanels.NavBarBindPanel;

/**
 * Editor for the NavBar iterator, backed by a NavBarBindPanel.
 */
public class JUDTNavBarIteratorEditor extends JUDTObjectEditor
{
    String mViewDefName = null;
    String mIterId = null;
    TreeNodesSelecter mViewTreeSelecter = null;
    JUDTBaseBindingContainer mCntr = null;

    /**
     * No object is passed to super. This editor works only through the iterator id, view def name
     * and container set through its setters.
     */
    public JUDTNavBarIteratorEditor()
    {
        super(null);
        setHelpUrl("f1_modeliterator_html");
        // One tree selecter is created here and handed to the panel on every initFromDef.
        mViewTreeSelecter = new TreeNodesSelecter();
        mViewTreeSelecter.setSelectionAllowed(60,false);
    }

    /**
     * Get iterator ID
     * @return string iterID
     */
    public String getIteratorId()
    {
        return mIterId;
    }

    /**
     * set iterator ID
     */
    public void setIteratorId(String id)
    {
        mIterId = id;
    }
    /**
     * Set the view name for the NavBar Iterator
     */    
    public void setViewDefName(String viewDef)
    {
        mViewDefName = viewDef;
    }
    
    /**
     * Return the view Def name
     */
    public String getViewDefName()
    {
        return mViewDefName;
    }

    /**
     * Set value of the binding cntr
     */
    public void setBndCntr(JUDTBaseBindingContainer cntr)
    {
        mCntr = cntr;
    }

    /**
     * Return the binding cntr
     */
    public JUDTBaseBindingContainer getBndCntr()
    {
        return mCntr;
    }

    /**
     * Get the edit panel from JUDTObjectEditor
     * Set the binding container,
     *                  iterator id for Navigation Bar Iterator,
     *                  view definition name
     *                  and tree selector,
     * then refresh the panel.
     */

    public void initFromDef()
    {
        // The setters must be called before this method runs. Null values are passed to the panel
        // as they are.
        NavBarBindPanel iterEditPanel   = (NavBarBindPanel)getEditPanel();
        if(iterEditPanel != null)
        {
            iterEditPanel.setBindingContainer(getBndCntr());
            iterEditPanel.setSelectedIteratorName(getIteratorId());
            iterEditPanel.setSelectedView(mViewDefName);
            iterEditPanel.setViewTreeSelecter(mViewTreeSelecter);
            iterEditPanel.refresh();
        }
    }



    /**
     * Get the edit panel for the NavBar
     * If it is the edit panel, capture the selected iterator id
     * and the selected view name.
     */
    public void validateEditPanel()
        throws PropertyVetoException
    {
        NavBarBindPanel iterEditPanel = (NavBarBindPanel)getEditPanel();
        if(iterEditPanel != null)
        {
            // Test to see if panel is the selected panel, otherwise
            // ignore
            if(!iterEditPanel.isEditPanel())
                return;

            // Never vetoes. Like saveToDef, it only copies the selection into the fields that
            // getIteratorId and getViewDefName return.
            mIterId = iterEditPanel.getSelectedIteratorName();
            mViewDefName = iterEditPanel.getSelectedView();
        }
    }


    /**
     * Get edit panel (from JUDTObjectEditor)
     * Capture the iterator id  for the NavBar
     * Capture the view definition associated with the NavBar
     */
    public void saveToDef()
    {
        NavBarBindPanel iterEditPanel =
            (NavBarBindPanel)getEditPanel();
        if(iterEditPanel != null)
        {
            // Test to see if panel is the selected panel, otherwise
            // ignore
            if(!iterEditPanel.isEditPanel())
                return;

            mIterId = iterEditPanel.getSelectedIteratorName();
            mViewDefName = iterEditPanel.getSelectedView();
        }        
    }

    /**
     * Creates a NavBarBindPanel with a fixed preferred size.
     */
    protected JPanel createEditPanel()
    {
        // The preferred size is fixed at 400 by 450, whatever the panel's content.
        return(new NavBarBindPanel(true)
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(400, 450);
                }
            });
    }
}
