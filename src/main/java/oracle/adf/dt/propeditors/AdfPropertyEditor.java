package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;

/**
 * A base class for property editors used for ADF Data Binding properties.
 */
public abstract class AdfPropertyEditor extends PropertyEditorSupport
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
