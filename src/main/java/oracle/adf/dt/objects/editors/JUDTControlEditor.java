package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.jbo.common.JboEnvUtil;

public abstract class JUDTControlEditor extends JUDTObjectEditor
{
  public JUDTControlEditor(JUDTControlBinding ctrlDef)
  {
    super(ctrlDef);
  }

  /**
   * Returns the edited object as a control binding.
   */
  public JUDTControlBinding getControlDef()
  {
    return (JUDTControlBinding)getJUDTObject();
  }

  public void validateSelectedView(String viewName)
          throws PropertyVetoException
  {
    // Every validator here shows the error dialog before throwing, so the veto message and the
    // dialog text are the same.
    if (JboEnvUtil.isEmptyString(viewName))
    {
      String errTitle = getParentTitle(getEditPanel());
      String errMsg = Res.getString(Res.ERR_NO_VIEW_SELECTED);
      showErrorDialog(errTitle, errMsg);
      throw new PropertyVetoException(errMsg, null);
    }
  }

  public void validateAttributes(String[] attrs)
          throws PropertyVetoException
  {
    validateAttributes(attrs,Res.getString(Res.ERR_NO_ATTRB_SELECTED));
  }

  public void validateAttributes(String[] attrs, String errMsg)
          throws PropertyVetoException
  {
    // Null and zero-length arrays both fail. A non-empty array is accepted even if it holds empty
    // names.
    if (!((attrs != null) && (attrs.length > 0)))
    {
      String errTitle = getParentTitle(getEditPanel());
      showErrorDialog(errTitle, errMsg);
      throw new PropertyVetoException(errMsg,null);
    }
  }

  /**
   * Validate an attribute is selected and only one is selected.
   *
   * @throws PropertyVetoException if no attribute or more than one is selected
   */
  public void checkSingleAttributeSelected( String[] selectedAttrs )
          throws PropertyVetoException
  {
    // The non-empty check runs first, so length is never read on a null array.
    validateAttributes(selectedAttrs);
    //validate only one attribute is selected
    if (selectedAttrs.length > 1)
    {
      String errMsg = Res.getString(Res.ERR_SELECT_SINGLE_ATTRIB);
      showErrorDialog(getParentTitle(getEditPanel()), errMsg);
      throw new PropertyVetoException(errMsg, null);
    }
  }

  /**
   * Validate the view selected for a list control is different
   * from the view that the list is displaying in so no
   * cyclic list relationships exist.
   * @param selectedListViewName view of the selected list
   * @throws PropertyVetoException if there's a cyclic list relationship
   */
  protected void validateListView(String selectedListViewName, String viewName)
          throws PropertyVetoException
  {
    // Equal names veto the list. The selected name must not be null, and the comparison is
    // case-sensitive.
    if (selectedListViewName.equals(viewName))
    {
      String errTitle = getParentTitle(getEditPanel());
      String errMsg = Res.getString(Res.LOV_TARGET_DATA_SAME_ERR);
      showErrorDialog(errTitle, errMsg);
      throw new PropertyVetoException(errMsg, null);
    }
  }


  /**
   * Validate the selected iterator name for a generic control.
   * @param selectedIteratorName name of the selected iterator
   * @throws PropertyVetoException if there's no selected iterator name
   */
  public void validateIteratorName(String selectedIteratorName, String errMsg)
          throws PropertyVetoException
  {
    if (JboEnvUtil.isEmptyString(selectedIteratorName))
    {
      showErrorDialog(getParentTitle(getEditPanel()), errMsg);
      throw new PropertyVetoException(errMsg,null);
    }
  }

  /**
   * Validate the selected iterator name for a generic control.
   * @param selectedIteratorName name of the selected iterator
   * @throws PropertyVetoException if there's no selected iterator name
   */
  public void validateIteratorName(String selectedIteratorName)
          throws PropertyVetoException
  {
    // Uses the same default message as the iterator check in JUDTControlAttrEditor.
    validateIteratorName(selectedIteratorName,Res.getString(Res.ITERATOR_NOT_SELECTED));
  }

}
