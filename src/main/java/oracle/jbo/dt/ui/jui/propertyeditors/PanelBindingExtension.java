package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyEditorSupport;

import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;

/**
 * Editor extension of a navigation control's model when it is the panel binding itself: the
 * control then follows the panel binding's iterator. It shows the panel binding's page definition;
 * any other value it does not show (getAsText() is null).
 */
public class PanelBindingExtension extends PropertyEditorSupport
{
  public PanelBindingExtension()
  {
    super();
  }

  public String getAsText()
  {
    Object value = getValue();
    if (!(value instanceof DTPanelBinding))
    {
      return null;
    }
    String id = ((DTPanelBinding)value).getId();
    return (id == null) ? PropEditArb.getString(PropEditArb.PANEL_BINDING) : id;
  }
}
