/*
 * Picks the editor extension for the binding of a progress bar, scroll bar or slider by the
 * binding's class. Each control has two binding classes: one bound to the rows of an iterator,
 * which gets a view extension, and an Attr one, which gets an attribute extension. Any other
 * binding gets null, so the base container edits it through the binding's own editor dialog. Edits
 * are reported to listeners under the name passed to super.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.beans.PropertyChangeSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTProgressBar;
import oracle.adf.dt.objects.jui.JUDTProgressBarAttr;
import oracle.adf.dt.objects.jui.JUDTScrollBar;
import oracle.adf.dt.objects.jui.JUDTScrollBarAttr;
import oracle.adf.dt.objects.jui.JUDTSlider;
import oracle.adf.dt.objects.jui.JUDTSliderAttr;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFProgressBarAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFProgressBarViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFScrollBarAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFScrollBarViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSliderAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSliderViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSingleAttrBindingExtension;

/**
 * Editor extension of the model of a bound progress bar, scroll bar or slider: bound to the rows of an
 * iterator (view binding) or to an attribute.
 */
public class BoundedRangeModelExtensionContainer extends BindingExtensionContainer
{
  public BoundedRangeModelExtensionContainer()
  {
    // The property name that listeners see when this model's binding is edited.
    super("BoundedRangeModel");
  }

  protected ADFSingleAttrBindingExtension createExtension(JUDTBaseObject binding,
                                                          PropertyChangeSupport propChSup)
  {
    // The tests run in order, and the first class that matches decides the extension.
    if (binding instanceof JUDTProgressBar)
    {
      return new ADFProgressBarViewExtension(propChSup);
    }
    if (binding instanceof JUDTProgressBarAttr)
    {
      return new ADFProgressBarAttrExtension(propChSup);
    }
    if (binding instanceof JUDTScrollBar)
    {
      return new ADFScrollBarViewExtension(propChSup);
    }
    if (binding instanceof JUDTScrollBarAttr)
    {
      return new ADFScrollBarAttrExtension(propChSup);
    }
    if (binding instanceof JUDTSlider)
    {
      return new ADFSliderViewExtension(propChSup);
    }
    if (binding instanceof JUDTSliderAttr)
    {
      return new ADFSliderAttrExtension(propChSup);
    }
    // Null sends editing to the binding's own editor.
    return null;
  }
}
