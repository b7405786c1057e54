package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.awt.Component;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.editors.JUDTObjectEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jbo.dt.ui.jui.propertyeditors.PropEditArb;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.ADFProxy;

/**
 * Property editor of the data binding of a Swing control's model. The value is the control's
 * design-time model (an ADFProxy); the binding it carries is the one shown and edited. Editing
 * opens the binding's editor; when the user confirms it, the model is filled again from the
 * binding and the change is told through the property change support given, under the name of
 * the model class the extension edits.
 */
public abstract class ADFSingleAttrBindingExtension extends PropertyEditorSupport
{
  static final String EMPTY_STRING = "";

  private final PropertyChangeSupport mPropChSup;

  public ADFSingleAttrBindingExtension(PropertyChangeSupport propChSup)
  {
    super();
    mPropChSup = propChSup;
  }

  /**
   * The short name of the Swing model class (or binding class) whose property this extension
   * edits, for example "Document" or "ButtonModel".
   */
  abstract String getModelClassName();

  /**
   * The editor of the binding; null when the binding has none.
   */
  protected abstract JUDTObjectEditor createEditor();

  /**
   * The binding of the value: the binding the design-time model carries, or the value itself when
   * it is a binding; null otherwise.
   */
  public JUDTBaseObject getDef()
  {
    Object value = getValue();
    if (value instanceof ADFProxy)
    {
      return ((ADFProxy)value).getADFBinding();
    }
    if (value instanceof JUDTBaseObject)
    {
      return (JUDTBaseObject)value;
    }
    return null;
  }

  /**
   * The bound attribute; the binding's id when it names no attribute; EMPTY_STRING without a
   * binding.
   */
  public String getDisplayString()
  {
    JUDTBaseObject def = getDef();
    if (def == null)
    {
      return EMPTY_STRING;
    }
    String text = (def instanceof JUDTControlBinding) ? ((JUDTControlBinding)def).getFirstAttribute() : null;
    if (text == null)
    {
      text = def.getId();
    }
    return (text == null) ? EMPTY_STRING : text;
  }

  /**
   * The text shown for a value without a binding.
   */
  String getUnboundText()
  {
    return PropEditArb.getString(PropEditArb.ATTRIBUTE_BINDING);
  }

  public String getAsText()
  {
    return (getDef() == null) ? getUnboundText() : getDisplayString();
  }

  /**
   * Opens the editor of the binding over the parent. True when the user confirmed it: the model
   * then shows the edited binding and the listeners hear of the change. False when the binding
   * has no editor or the user cancelled.
   */
  public boolean editBinding(Component parent)
  {
    JUDTObjectEditor editor = createEditor();
    if (editor == null)
    {
      return false;
    }
    if (!editor.showEditorInDialog(parent, AdfDtRes.getString(AdfDtRes.BINDING_EDITOR_TITLE)))
    {
      return false;
    }
    Object value = getValue();
    if (value instanceof ADFProxy)
    {
      ((ADFProxy)value).setADFBinding(getDef());
    }
    firePropertyChange();
    if (mPropChSup != null)
    {
      mPropChSup.firePropertyChange(getModelClassName(), null, value);
    }
    return true;
  }
}
