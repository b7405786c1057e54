package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a combo box that shows the elements of an array attribute. No row gives
 * the elements, so its one entry is the bound attribute's label.
 */
public class DTJUArrayComboBoxBinding extends DTJComboBoxBinding
{
  public DTJUArrayComboBoxBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    String[] labels = DTModelSupport.navigationEntries(adfBinding);
    return (labels.length > 1) ? new String[] { labels[0] } : labels;
  }
}
