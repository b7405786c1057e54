package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Design-time model of a spinner bound to a static list: it steps through the values of the
 * binding's value list.
 */
public class DTJSpinnerEnumBinding extends DTJSpinnerLovBinding
{
  public DTJSpinnerEnumBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    return DTModelSupport.valueEntries(adfBinding);
  }
}
