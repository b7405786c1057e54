package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

/**
 * A base class for property editors used for ADF Data Binding properties.
 */
public abstract class AdfPropertyEditor extends PropertyEditorSupport
  implements ContextualPropertyEditor
{
    private Object   _modelObject;   // JUDTControlBinding or JUDTBaseBindingContainer

    /**
     * Constructs a property editor.
     */
    public AdfPropertyEditor()
    {
    }

    /**
     * Constructs a property editor with a specific value.
     */
    public AdfPropertyEditor(Object value)
    {
        super(value);
    }

    /**
     * Sets the object to which the target property belongs.
     */
    public void setModelObject(Object modelObject)
    {
        _modelObject = modelObject;
    }

    /**
     * Takes the control binding of the element whose property is edited, else its binding
     * container, as the object to which the property belongs.
     */
    public void setContext(PropertyEditorContext context)
    {
        ControlBindingFinder finder = new ControlBindingFinder(context.getOwnerNode());
        Object binding = finder.getBindingObject();
        setModelObject(binding instanceof JUDTControlBinding ? binding : finder.getBindingContainer());
    }

    public void clearContext()
    {
        setModelObject(null);
    }

    /**
     * Returns the object to which the target property belongs.
     */
    public Object getModelObject()
    {
        return _modelObject;
    }

    /**
     * Returns the JUDTBaseBindingContainer for this property editor.
     */
    protected JUDTBaseBindingContainer getBindingContainer()
    {
        // Returns the owning container for a control binding, or the model object itself when it
        // is a container. Any other object, or none, gives null.
        Object modelObject = getModelObject();
        if (modelObject == null)
            return null;
        if (modelObject instanceof JUDTControlBinding)
            return ((JUDTControlBinding)modelObject).getBindingContainer();
        if (modelObject instanceof JUDTBaseBindingContainer)
            return (JUDTBaseBindingContainer)modelObject;

        return null;
    }
}
