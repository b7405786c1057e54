package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboViewLinkUsage;

/**
 * A TreeSelectionModel that only allows a user to select nodes
 * that are view links
 */
 class ViewLinkOnlySelectionModel extends CustomTreeSelectionModel
{
  /**
   * Only allow the selection of viewlinks
   */
  public ViewLinkOnlySelectionModel()
  {    
    // The message and title come from Res, so they follow the bundle chosen for the locale.
    super.setErrorMessage(Res.getString(Res.ONLY_SELECT_VIEWLINKS));
    super.setErrorDialogTitle(Res.getString(Res.TEXT_ERROR));
  }
 
  /**
   * Check to see if the new lead selection is a view link
   * @param newLead the new node that wants to be the lead
   * @return true if the new lead is a view link
   */
  boolean canAllowSelection(DefaultMutableTreeNode newLead)
  {
    // Only the user object's type decides. A node that still holds its title string is rejected.
    Object obj = newLead.getUserObject();
    if (obj instanceof JboViewLinkUsage)
      return true;
    else
      return false;
  }
  

}
