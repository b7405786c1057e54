package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTButtonGroup;

/**
 * Design-time model of a button group bound to a list: one entry for each button. The buttons
 * carry the group's texts; a group without texts shows the entries of its list mode.
 */
public class DTJLovSingleBinding extends DTJListBinding
{
  public DTJLovSingleBinding()
  {
    super();
  }

  protected String[] createEntries(JUDTBaseObject adfBinding)
  {
    if (adfBinding instanceof JUDTButtonGroup)
    {
      String[] texts = ((JUDTButtonGroup)adfBinding).getTexts();
      if (texts != null && texts.length > 0)
      {
        return texts;
      }
    }
    return DTModelSupport.listEntries(adfBinding);
  }
}
