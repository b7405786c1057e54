package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.jbo.dt.objects.JboNamedObject;

//----------------------------------------------------------------------------
//    J P E   B A S E   E D I T O R
//----------------------------------------------------------------------------
/**
 * Base of the property inspector's editors for Business Components objects. The editor works
 * on the object itself (setJboObject): the table cell shows getDisplayValue and cannot be typed
 * in, and an editor with a custom editor applies the change to the object itself when its
 * custom editor is accepted (vetoableChange), so the inspector does not set the value.
 */
public abstract class JpeBaseEditor extends PropertyEditorSupport
    implements PropertyEditorFactory
{
    protected JboNamedObject jboObject;
    private JpeCellRenderer renderer;

    public JpeBaseEditor()
    {
    }

    /**
     * An editor made for a bean (java.beans.PropertyDescriptor.createPropertyEditor) works on
     * it when it is a Business Components object.
     */
    public JpeBaseEditor(Object bean)
    {
        super(bean);
        if (bean instanceof JboNamedObject)
        {
            jboObject = (JboNamedObject)bean;
        }
    }

    public void setJboObject(JboNamedObject object)
    {
        jboObject = object;
    }

    public JboNamedObject getJboObject()
    {
        return jboObject;
    }

    /**
     * The text the inspector shows for the property of the object.
     */
    public abstract String getDisplayValue();

    /**
     * Applies the custom editor's choice to the object; a PropertyVetoException, whose message
     * tells why, keeps the custom editor open and the object unchanged.
     */
    public abstract void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException;

    /**
     * The components of the custom editor, shown inside its JpeEditorPanel.
     */
    protected abstract Component createEditorComponent();

    public String getAsText()
    {
        return getDisplayValue();
    }

    /**
     * A panel with the editor's components that accepts the edit through vetoableChange.
     */
    public Component getCustomEditor()
    {
        if (!supportsCustomEditor())
        {
            return null;
        }
        JpeEditorPanel panel = new JpeEditorPanel(this);
        panel.setLayout(new BorderLayout());
        panel.add(createEditorComponent(), BorderLayout.CENTER);
        return panel;
    }

    public boolean hasInPlaceEditor()
    {
        return true;
    }

    public TableCellEditor getInPlaceEditor(Locale locale)
    {
        return new JpeCellEditor(this, new JTextField());
    }

    public boolean hasValueRenderer()
    {
        return true;
    }

    public TableCellRenderer getValueRenderer()
    {
        if (renderer == null)
        {
            renderer = new JpeCellRenderer(this);
        }
        return renderer;
    }

    public boolean hasAdvancedEditor()
    {
        return supportsCustomEditor();
    }

    public Component getAdvancedEditor()
    {
        return getCustomEditor();
    }

    public boolean hasTearOffEditor()
    {
        return false;
    }

    public Component getTearOffEditor()
    {
        return null;
    }

    public Object getEditorValue()
    {
        return getValue();
    }

    public void setEditorValue(Object value)
    {
        setValue(value);
    }
}
