package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.ComboBoxModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a combo box bound to a list of values: the entries of the list model, the
 * first of them shown as selected.
 */
public class DTJComboBoxBinding extends DTJListBinding implements ComboBoxModel
{
  private Object mSelectedItem;

  public DTJComboBoxBinding()
  {
    super();
  }

  /**
   * Takes the entries from the binding and selects the first one.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    super.setADFBinding(adfBinding);
    setSelectedItem((getSize() > 0) ? getElementAt(0) : null);
  }

  public void setSelectedItem(Object item)
  {
    if ((mSelectedItem == null) ? item != null : !mSelectedItem.equals(item))
    {
      mSelectedItem = item;
      fireContentsChanged(this, -1, -1);
    }
  }

  public Object getSelectedItem()
  {
    return mSelectedItem;
  }
}
