/*
 * Table model behind the property inspector for one JboNamedObject target. setValueAt sends name
 * edits to the rename logic for the target's kind and leaves custom-editor rows to their editors.
 * Other edits are written through the inherited model, and the owning object is saved when the
 * value changed. getValueAt gives the row's editor the current target, returns the general group
 * for column 9, and builds help info for the help column, which getColumnMapping appends when the
 * inherited mapping lacks it; mapping and help index are computed once and cached.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;

import javax.swing.table.TableCellRenderer;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.ResourceBundlePropertyGroup;
import oracle.bali.inspector.beans.BeansGroupProvider;
import oracle.bali.inspector.beans.DefaultBeansGroupProvider;
import oracle.ide.help.HelpInfo;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.InspectorFactory;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeBaseEditor;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeCellRenderer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.util.VetoException;

public final class JpeModel extends DefaultModel
{

    /**
     * Clears the cached column mapping; colHelpIndex stays -1 until getColumnMapping runs.
     */
    void initFields()
    {
        target = null;
        colMapping = null;
        colHelpIndex = -1;
    }

    public JpeModel(Object bean)
    {
        super(bean);
        initFields();
        // The bean must be a JboNamedObject, or this cast throws ClassCastException.
        target = (JboNamedObject)bean;
        DefaultBeansGroupProvider defgroup = (DefaultBeansGroupProvider)getGroupProvider();
    }

    // Puts this package first on the bean info search path and registers the inspectable.
    public static void registerPropertyInspector()
    {
        String oldPath[] = Introspector.getBeanInfoSearchPath();
        // A null search path counts as empty; for example [a, b] becomes [this package, a, b], and
        // null becomes just this package.
        int size = oldPath == null ? 0 : oldPath.length;
        String newPath[] = new String[size + 1];
        newPath[0] = "oracle.jbo.dt.jdevx.ui.beaninfo";
        for(int i = 0; i < newPath.length - 1; i++)
            newPath[i + 1] = oldPath[i];

        Introspector.setBeanInfoSearchPath(newPath);
        InspectorFactory ipf = InspectorFactory.getInstance();
        ipf.registerInspectable(JboNamedObject.class, JpeInspectable.class);
    }

    protected BeanInfo getBeanInfo(Class classDef)
        throws IntrospectionException
    {
        return super.getBeanInfo(classDef);
    }

    public void setValueAt(Object object, int row, int col)
    {
        // Column 6 holds the property name. The name property (NAME_LABEL) goes to rename
        // handling and never reaches the generic setter.
        String fieldName = (String)getValueAt(row, 6);
        if(fieldName.equals(Res.getString(Res.NAME_LABEL)))
        {
            // An unchanged name does nothing. View link usages are tested first inside the base
            // object branch and renamed through their application module, other base objects
            // through the name panel; targets of any other kind are ignored.
            if(!target.getName().equals((String)object))
                if(target instanceof JboBaseObject)
                {
                    if(target instanceof JboViewLinkUsage)
                        setViewLinkInstanceName((JboViewLinkUsage)target, (String)object);
                    else
                        setObjectName((JboBaseObject)target, (String)object);
                } else
                if(target instanceof JboAttribute)
                    setAttributeName((JboAttribute)target, (String)object);
                else
                if(target instanceof JboOwnedReference)
                    setRefName((JboOwnedReference)target, (String)object);
            return;
        }
        if(fieldName.equals(Res.getString(Res.SCHEMA_OBJ_LABEL)))
        {
            // A null or empty schema object name falls back to the entity's database object name;
            // the cast assumes the target is a JboEntity.
            if(object == null || ((String)object).length() == 0)
                object = ((JboEntity)target).getDBObjectName();
        } else
        {
            JpeBaseEditor editor = getEditor(row);
            // Rows whose editor supplies a custom editor are left to that editor and skip the
            // generic write and save.
            if(editor != null && editor.supportsCustomEditor())
                return;
        }
        try
        {
            // The owner is what gets saved: the target itself, or the owning object of an
            // attribute or owned reference; for other targets it stays null and nothing is saved.
            JboBaseObject owner = null;
            if(target instanceof JboBaseObject)
                owner = (JboBaseObject)target;
            else
            if(target instanceof JboAttribute)
                owner = ((JboAttribute)target).getOwningObject();
            else
            if(target instanceof JboOwnedReference)
                owner = ((JboOwnedReference)target).getOwningObject();
            Object oldVal = getValueAt(row, 3);
            super.setValueAt(object, row, col);
            // Compares by reference, so a save happens only when column 3 holds a different object
            // after the write.
            if(oldVal != getValueAt(row, 3) && owner != null)
                oracle.jbo.dt.ui.main.DtuUtil.saveObject(null, owner, false, false, false, false);
        }
        catch(IllegalArgumentException iae)
        {
            // Argument errors show just their message; any other failure passes the throwable to
            // the dialog.
            oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(null, iae.getMessage(), null);
        }
        catch(Throwable ex)
        {
            oracle.jbo.dt.ui.main.DtuUtil.errorMessageDialog(null, null, ex);
        }
    }

    protected void setObjectName(JboBaseObject object, String value)
    {
        // Renames only when the name panel accepts the new name for the object's application and
        // package.
        if(oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel.isValidName(null, object.getApplication(), object.getPackage(), null, object, value, true))
            oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel.renameObject(null, object, value);
    }

    protected void setAttributeName(JboAttribute attrDef, String value)
    {
        JboObject owner = attrDef.getOwningObject();
        try
        {
            // A VetoException or JboException from the check, rename or save skips the remaining
            // steps and is reported in a dialog instead.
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

    protected void setRefName(JboOwnedReference ref, String value)
    {
        JboBaseObject owningObject = ref.getOwningObject();
        // Only references owned by an application module are renamed, and the module is saved only
        // when the instance rename reports success.
        if((owningObject instanceof JboAppModule) && AMDataModelPanel.doInstanceRename((JboAppModule)owningObject, ref, value, null, null))
            oracle.jbo.dt.ui.main.DtuUtil.saveObject(null, owningObject, false, false, false, false);
    }

    protected void setViewLinkInstanceName(JboViewLinkUsage viewLinkUsage, String value)
    {
        JboAppModule am = viewLinkUsage.getOwningAppModule();
        // The usage is renamed within its owning application module, which is saved on success.
        if(AMDataModelPanel.doInstanceRename(am, viewLinkUsage, value, null, null))
            oracle.jbo.dt.ui.main.DtuUtil.saveObject(null, am, false, false, false, false);
    }

    public Object getValueAt(int row, int col)
    {
        // For owned references any row index from 22 up reads row 21, so row 25 returns row 21's
        // value.
        if((target instanceof JboOwnedReference) && row >= 22)
            row = 21;
        Object value = super.getValueAt(row, col);
        if(col == 2)
        {
            JpeBaseEditor editor = getEditor(row);
            if(editor != null)
                editor.setJboObject(target);
        }
        if(col == 9)
        {
            // Column 9 returns the group named general, ignoring case; with no match the code
            // falls through to the checks below.
            DefaultBeansGroupProvider gp = (DefaultBeansGroupProvider)getGroupProvider();
            PropertyGroup groups[] = gp.getGroups();
            for(int i = 0; i < groups.length; i++)
                if(((ResourceBundlePropertyGroup)(Object)groups[i]).toString().equalsIgnoreCase("general"))
                    return groups[i];

        }
        if(col == colHelpIndex)
        {
            // The help URL is looked up from the row's property name in column 6, prefixed with
            // inspect.
            String url = DtuDialog.getClassHelpUrl("inspect " + (String)getValueAt(row, 6));
            return new HelpInfo(url);
        } else
        {
            return value;
        }
    }

    protected JpeBaseEditor getEditor(int row)
    {
        // The editor is reached through column 2's editor factory and its value renderer; any
        // renderer other than a JpeCellRenderer yields null.
        Object editor = super.getValueAt(row, 2);
        if(editor != null && (editor instanceof PropertyEditorFactory))
        {
            TableCellRenderer renderer = ((PropertyEditorFactory)editor).getValueRenderer();
            if(renderer != null && (renderer instanceof JpeCellRenderer))
                return ((JpeCellRenderer)renderer).getEditor();
        }
        return null;
    }

    public final Object[] getColumnMapping()
    {
        if(colMapping == null)
        {
            colMapping = super.getColumnMapping();
            // If the inherited mapping already holds the help column, its position is recorded and
            // the mapping is kept as it is.
            for(int i = 0; i < colMapping.length; i++)
                if(((String)colMapping[i]).equals(IdePropertyModel.COLUMN_HELP))
                {
                    colHelpIndex = i;
                    return colMapping;
                }

            // Otherwise the help column is appended: five inherited columns become six, with
            // colHelpIndex set to 5.
            Object newColMapping[] = new Object[colMapping.length + 1];
            for(int z = 0; z < colMapping.length; z++)
                newColMapping[z] = colMapping[z];

            newColMapping[colMapping.length] = IdePropertyModel.COLUMN_HELP;
            colHelpIndex = colMapping.length;
            colMapping = newColMapping;
        }
        return colMapping;
    }

    public int getColumnCount()
    {
        // Builds the mapping first so the count includes any appended help column.
        if(colMapping == null)
            getColumnMapping();
        return colMapping.length;
    }

    protected JboNamedObject target;
    protected static final BeansGroupProvider GROUPS = new DefaultBeansGroupProvider();
    protected Object colMapping[];
    /**
     * Stays -1 until the mapping is built; getValueAt compares the requested column with it.
     */
    protected int colHelpIndex;

}
