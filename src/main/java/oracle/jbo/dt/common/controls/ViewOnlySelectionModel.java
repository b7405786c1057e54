package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboViewReference;

/**
 * A TreeSelectionModel that only allows a user to select nodes
 * that are view objects
 */
 class ViewOnlySelectionModel extends CustomTreeSelectionModel
{
  /**
   * Only allow the selection of view objects
   */
  public ViewOnlySelectionModel()
  {
    // The message and title come from Res, so they follow the bundle chosen for the locale.
    super.setErrorMessage(Res.getString(Res.SELECT_VIEWOBJECT));
    super.setErrorDialogTitle(Res.getString(Res.TEXT_ERROR));
  }

  /**
   * Check to see if the new lead selection is a view object
   * @param newLead the new node that wants to be the lead
   * @return true if the new lead is a view object
   */
  boolean canAllowSelection(DefaultMutableTreeNode newLead)
  {
    // Only the user object's type decides. Any JboViewReference, subclasses included, is accepted,
    // and every other node is rejected.
    Object obj = newLead.getUserObject();
    if (obj instanceof JboViewReference)
      return true;
    else
      return false;
  }


}
