package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.AbstractListModel;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a list bound to a list of values: one entry for each attribute the list
 * displays, labelled as its definition prompts it. Subclasses fill the entries the way their mode
 * of list does.
 */
public class DTJListBinding extends AbstractListModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  private String[] mEntries = new String[0];

  public DTJListBinding()
  {
    super();
  }

  /**
   * The entries the binding gives this kind of list.
   */
  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.lovEntries(adfBinding);
  }

  /**
   * Takes the entries from the binding and tells the listeners; no binding leaves the list empty.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
    int oldSize = mEntries.length;
    mEntries = (adfBinding == null) ? new String[0] : createEntries(adfBinding);
    if (oldSize > 0)
    {
      fireIntervalRemoved(this, 0, oldSize - 1);
    }
    if (mEntries.length > 0)
    {
      fireIntervalAdded(this, 0, mEntries.length - 1);
    }
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }

  public int getSize()
  {
    return mEntries.length;
  }

  public Object getElementAt(int index)
  {
    return mEntries[index];
  }
}
