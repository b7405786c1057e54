package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a combo box bound to a static list: the values of the binding's value
 * list.
 */
public class DTJEnumComboBoxBinding extends DTJComboBoxBinding
{
  public DTJEnumComboBoxBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.valueEntries(adfBinding);
  }
}
