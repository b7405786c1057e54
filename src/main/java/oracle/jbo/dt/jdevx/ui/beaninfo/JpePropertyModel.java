/*
 * IDE property model that shows and edits one JboNamedObject, taken from the first matching
 * element in the context selection. Choosing an object also records its node as the single subject
 * returned by getSubjects. Edits follow the same path as the inspector's table model: name changes
 * go to rename, custom-editor rows are skipped, and other writes go through the inherited model
 * with a save of the owner when the value changed. A lazily created shared instance is available
 * through getInstance.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.Introspector;

import javax.swing.table.TableCellRenderer;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.Context;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.model.Element;
import oracle.ide.model.Subject;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeBaseEditor;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeCellRenderer;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.util.VetoException;

public final class JpePropertyModel extends IdePropertyModel
{

    void initFields()
    {
        // Starts with a single null subject until an object with a node is chosen.
        m_Subjects = (new Subject[] {
            null
        });
    }

    public JpePropertyModel()
    {
        initFields();
        instance = this;
    }

    public static JpePropertyModel getInstance()
    {
        // Creates the model on first request; the constructor also stores each new instance here.
        if(instance == null)
            instance = new JpePropertyModel();
        return instance;
    }

    // Puts this package first on the bean info search path and registers the model and inspectable.
    public static void registerPropertyInspector()
    {
        String oldPath[] = Introspector.getBeanInfoSearchPath();
        // A null path counts as empty, so the new path is this package followed by the old entries
        // in order.
        int size = oldPath == null ? 0 : oldPath.length;
        String newPath[] = new String[size + 1];
        newPath[0] = "oracle.jbo.dt.jdevx.ui.beaninfo";
        for(int i = 0; i < newPath.length - 1; i++)
            newPath[i + 1] = oldPath[i];

        Introspector.setBeanInfoSearchPath(newPath);
        InspectorFactory ipf = InspectorFactory.getInstance();
        // Registers both this model and the inspectable for JboNamedObject.
        ipf.registerPropertyModel(JboNamedObject.class, JpePropertyModel.class);
        ipf = InspectorFactory.getInstance();
        ipf.registerInspectable(JboNamedObject.class, JpeInspectable.class);
    }

    public void setContext(Context ctx)
    {
        // Scans the selection in order and keeps the first JboNamedObject; if none matches, the
        // current object stays.
        Element elems[] = ctx.getSelection();
        for(int i = 0; i < elems.length; i++)
        {
            Object obj = elems[i].getData();
            if(obj instanceof JboNamedObject)
            {
                setJboObject((JboNamedObject)obj);
                return;
            }
        }

    }

    protected void setJboObject(JboNamedObject jbo)
    {
        object = jbo;
        if(object != null)
        {
            // The node is cast to Subject; when it is null the previous subjects are kept.
            Subject subject = (Subject)object.getJboNode();
            if(subject != null)
                m_Subjects = new Subject[] {
                    subject
                };
            int rows = getColumnCount();
            int tot = getRowCount();
            for(int i = 0; i < tot; i++)
                rows += getValueAt(i, 2) instanceof String ? 1 : 0;

        }
    }

    public Subject[] getSubjects()
    {
        return m_Subjects;
    }

    public void setValueAt(Object object, int row, int col)
    {
        String fieldName = (String)getValueAt(row, 6);
        // Name edits (NAME_LABEL) go to rename. Only base objects and attributes are
        // handled, and an unchanged name is ignored.
        if(fieldName.equals(Res.getString(Res.NAME_LABEL)))
        {
            if(!this.object.getName().equals((String)object))
                if(this.object instanceof JboBaseObject)
                    setObjectName((JboBaseObject)this.object, (String)object);
                else
                if(this.object instanceof JboAttribute)
                    setAttributeName((JboAttribute)this.object, (String)object);
            return;
        }
        JpeBaseEditor editor = getEditor(row);
        // Custom-editor rows return without writing or saving.
        if(editor != null && editor.supportsCustomEditor())
            return;
        try
        {
            JboBaseObject owner = null;
            // Attributes save their owning object; for any other non-base object the owner stays
            // null, so nothing is saved.
            if(this.object instanceof JboBaseObject)
                owner = (JboBaseObject)this.object;
            else
            if(this.object instanceof JboAttribute)
                owner = ((JboAttribute)this.object).getOwningObject();
            Object oldVal = getValueAt(row, 3);
            super.setValueAt(object, row, col);
            // Reference comparison: a save happens only when column 3 holds a different object
            // after the write.
            if(oldVal != getValueAt(row, 3) && owner != null)
                oracle.jbo.dt.ui.main.DtuUtil.saveObject(null, owner, false, false, false, false);
        }
        catch(IllegalArgumentException iae)
        {
            // Argument errors show only their message; other failures pass the throwable to the
            // dialog.
            oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(null, iae.getMessage(), null);
        }
        catch(Throwable ex)
        {
            oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(null, null, ex);
        }
    }

    protected void setObjectName(JboBaseObject object, String value)
    {
        // The object is renamed only when the name panel accepts the value for its application and
        // package.
        if(oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel.isValidName(null, object.getApplication(), object.getPackage(), null, object, value, true))
            oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel.renameObject(null, object, value);
    }

    protected void setAttributeName(JboAttribute attrDef, String value)
    {
        JboObject owner = attrDef.getOwningObject();
        try
        {
            // A veto or JboException from the check, rename or save skips the remaining steps and
            // is reported in a dialog.
            oracle.jbo.dt.ui.entity.AttributeSettingsPanel.attributeNameCheck(value, owner, owner, attrDef);
            attrDef.rename(value);
            oracle.jbo.dt.ui.main.DtuUtil.saveObject(null, owner, false, false, false, false);
        }
        catch(VetoException ve)
        {
            oracle.jbo.dt.ui.main.DtuUtil.vetoExceptionMessageDialog(ve.getVetoMessage(), owner, attrDef);
        }
        catch(JboException ex)
        {
            oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
        }
    }

    public Object getValueAt(int row, int col)
    {
        // Column 1 is returned straight from the inherited model without touching the editor.
        if(col == 1)
            return super.getValueAt(row, col);
        Object value = super.getValueAt(row, col);
        if(col == 2)
        {
            // Reading column 2 gives the row's editor the current object, so it edits what is
            // selected.
            JpeBaseEditor editor = getEditor(row);
            if(editor != null)
                editor.setJboObject(object);
        }
        return value;
    }

    protected JpeBaseEditor getEditor(int row)
    {
        // Only a JpeCellRenderer behind the column 2 editor factory yields an editor; otherwise
        // null is returned.
        Object editor = super.getValueAt(row, 2);
        if(editor != null && (editor instanceof PropertyEditorFactory))
        {
            TableCellRenderer renderer = ((PropertyEditorFactory)editor).getValueRenderer();
            if(renderer != null && (renderer instanceof JpeCellRenderer))
                return ((JpeCellRenderer)renderer).getEditor();
        }
        return null;
    }

    public Object[] getColumnMapping()
    {
        return super.getColumnMapping();
    }

    private JboNamedObject object;
    private Subject m_Subjects[];
    static JboBaseObject updateObject = null;
    static JpePropertyModel instance = null;

}
