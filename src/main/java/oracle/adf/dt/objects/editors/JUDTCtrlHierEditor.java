package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.bindpanels.TreeBindPanel;

/**
 * JUDTCtrlHierEditor is used by JUDTControlBinding to manage
 * editing hierarchy-based control definitions.
 */
public class JUDTCtrlHierEditor extends JUDTControlRangeEditor
{
  /**
   * Construct a JUDTCtrlHierEditor.
   * 
   * This control uses the TreeBindPanel so we need to reset the help page
   * set by the parent.
   * @param parent - the JUDTControlBinding which is using this class.
   */
  public JUDTCtrlHierEditor(JUDTControlBinding parent)
  {
    super(parent);
    
    this.setHelpUrl(HELP_TOPIC_ID);
  }
  
  /**
   * Initialize the edit panel from the data in the JUDTControlDef.
   */
  public void initFromDef()
  {
    JUDTCtrlHier jdr = (JUDTCtrlHier)getControlDef();
      
    // if the JUDTControlDef is null, return.
    if (jdr == null)
    {
      return;
    }
    
    // If this is a newly-created JUDTControlDef then don't initialize
    // the edit panel from that.
    if (jdr.isNewInstance())
    {
      return;
    }
    
    // Get the iterator binding name and extract the name of
    // the view object the iterator is defined from.
    String iterName = jdr.getIterBindingName();
    // The view object name derived from the iterator becomes the panel's root.
    String viewObjectFullName = getVONameFromIterator(iterName);
    
    TreeBindPanel bindPanel = (TreeBindPanel)getEditPanel();
    
    if (bindPanel != null)
    {
      bindPanel.setTypeBindings(jdr.getTypeBindings());
      bindPanel.setFullRootName(viewObjectFullName);
      bindPanel.setSelectedIteratorName(jdr.getIterBindingName());
    }
  }
  
  /**
   * Validate the edit panel. Throw a PropertyVetoException if a problem
   * is found in the edit panels settings.
   */
  public void validateEditPanel() throws PropertyVetoException
  {
    //
    // The hierarchy needs an iterator, at least one type binding, and
    // a type binding whose view definition matches the root iterator's.
    // 
    TreeBindPanel bindPanel = (TreeBindPanel)getEditPanel();

    if (bindPanel != null)
    {
      // Make sure we have at least one iterator. Hierarchy 
      // controls are impossible without iterators.
      ArrayList typeBindings = bindPanel.getTypeBindings();
      bindPanel.getFullRootName();
      
      if (bindPanel.getIteratorCount() < 1)
      {
        // Later checks take the title from the panel's top-level ancestor instead, which must be a
        // JDialog for that cast to succeed.
        String title = this.mDlg.getTitle();
        String iterrorMsg = Res.getString(Res.ITERATOR_NOT_DEFINED);
        this.showErrorDialog(title, iterrorMsg);
        throw new PropertyVetoException(iterrorMsg, null);
      }
      
      String iterErrorMsg;
      String iterName;
      iterName = bindPanel.getSelectedIteratorName();
      
      // Both null and "" count as no iterator selected.
      if (iterName == null || iterName.equals(""))
      {
        String title = this.mDlg.getTitle();
        iterErrorMsg = Res.getString(Res.ITERATOR_NOT_SELECTED_TREE);
        this.showErrorDialog(title, iterErrorMsg);
        throw new PropertyVetoException(iterErrorMsg, null);
      }

      // At least one type binding is required.
      if (typeBindings.size() == 0)
      {
        iterErrorMsg = BindPanelsArb.getString(BindPanelsArb.TREE_NO_RULE_ERROR);

        JDialog aDialog = (JDialog)(this.getEditPanel().getTopLevelAncestor());
        String title = aDialog.getTitle();
        this.showErrorDialog(title, iterErrorMsg);
        throw new PropertyVetoException(iterErrorMsg, null);
      }
      
      // now make sure we have at least one type binding for the same
      // view definition as the root iterator.
      boolean atLeastOneCorrectRoot = false;
      String rootIterViewDefName = bindPanel.getRootIteratorViewDefName();
      
      // The loop stops at the first type binding whose view definition name equals the root
      // iterator's.
      for (int i = 0; i < typeBindings.size(); i++)
      {
        String aViewDefName = ((JUDTCtrlHierTypeBinding)typeBindings.get(i)).getViewDefName();
        
        if (rootIterViewDefName.equals(aViewDefName))
        {
          atLeastOneCorrectRoot = true;
          break;
        }
      }
      
      if (!atLeastOneCorrectRoot)
      {
        iterErrorMsg = BindPanelsArb.getString(BindPanelsArb.TREE_NO_ROOT_RULE_ERROR);

        // The root name is appended only when it is non-empty. The result is
        // TREE_NO_ROOT_RULE_ERROR, a space, then TREE_ADD_ROOT_RULE formatted with that name.
        if (rootIterViewDefName != null && !rootIterViewDefName.equals(""))
        {
          String insertedRootVoName = BindPanelsArb.format(BindPanelsArb.TREE_ADD_ROOT_RULE, 
                                                           rootIterViewDefName);
          iterErrorMsg += " " + insertedRootVoName;
        }
        
        JDialog aDialog = (JDialog)(this.getEditPanel().getTopLevelAncestor());
        String title = aDialog.getTitle();
        this.showErrorDialog(title, iterErrorMsg);
        throw new PropertyVetoException(iterErrorMsg, null);
      }
    }
  }
  
  /**
   * Updates the JUDTControlDef from the UI components.
   */
  public void saveToDef()
  {
    JUDTCtrlHier jdr = (JUDTCtrlHier)getControlDef();
    
    TreeBindPanel bindPanel = (TreeBindPanel)getEditPanel();
    
    // With no panel, the definition is left unchanged.
    if (bindPanel != null)
    {
      // Get what attributes where selected for display on the control.
      jdr.setAttrNames(bindPanel.getRootAttributeNames());
      
      // Get the type bindings that have been set.
      jdr.setTypeBindings(bindPanel.getTypeBindings());
    
      bindPanel.getFullRootName();
      
      // Set the iterator binding name of the hierarchy control based
      // on what the user selected. 
      jdr.setIterBindingName(bindPanel.getSelectedIteratorName());
    }
  }

  /**
   * Create the edit panel for the hierarchy control.
   */
  protected JPanel createEditPanel()
  {
    return new TreeBindPanel(this.getJUDTObject());
  }
  
  /** Help page for the editor. */
  private static final String HELP_TOPIC_ID = "f1_modelnode_html";
}
