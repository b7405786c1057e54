package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.PropEditArb;

/**
 * Property editor of the binding of a control that moves through the rows of an iterator (slider,
 * scroll bar, progress bar): it shows the iterator binding rather than an attribute.
 */
public abstract class ADFViewBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFViewBindingExtension(PropertyChangeSupport propChSup)
  {
    super(propChSup);
  }

  /**
   * The iterator binding; the binding's id when it names none; EMPTY_STRING without a binding.
   */
  public String getDisplayString()
  {
    JUDTBaseObject def = getDef();
    if (def == null)
    {
      return EMPTY_STRING;
    }
    String text = (def instanceof JUDTControlBinding) ? ((JUDTControlBinding)def).getIterBindingName() : null;
    if (text == null)
    {
      text = def.getId();
    }
    return (text == null) ? EMPTY_STRING : text;
  }

  String getUnboundText()
  {
    return PropEditArb.getString(PropEditArb.VIEW_BINDING);
  }
}
