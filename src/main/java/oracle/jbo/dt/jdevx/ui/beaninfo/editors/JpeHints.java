package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;

//----------------------------------------------------------------------------
//    J P E   H I N T S
//----------------------------------------------------------------------------
/**
 * Editor of the custom properties (UI hints) of an object: a table of property names and
 * values, with an empty row to add one. Accepting it gives the object the properties that have
 * a name and a value, and saves the object that owns it.
 */
public class JpeHints extends JpeBaseEditor
{
    private DefaultTableModel hintsModel;
    private JTable hintsTable;

    public JpeHints()
    {
    }

    public JpeHints(Object bean)
    {
        super(bean);
    }

    public boolean supportsCustomEditor()
    {
        return jboObject != null;
    }

    public String getDisplayValue()
    {
        if (jboObject == null || jboObject.getUIHints().isEmpty())
        {
            return Res.getString(Res.EMPTY_PROPERTY);
        }
        return Res.getString(Res.VALUES_PROPERTY);
    }

    protected Component createEditorComponent()
    {
        String valuesTitle = Res.getString(Res.VALUES_PROPERTY);
        if (valuesTitle.startsWith("<") && valuesTitle.endsWith(">"))
        {
            valuesTitle = valuesTitle.substring(1, valuesTitle.length() - 1);
        }
        hintsModel = new DefaultTableModel(new Object[] { Res.getString(Res.HINTS), valuesTitle }, 0);
        HashMap hints = jboObject.getUIHints();
        ArrayList names = new ArrayList(hints.keySet());
        Collections.sort(names);
        for (int i = 0; i < names.size(); i++)
        {
            hintsModel.addRow(new Object[] { names.get(i), hints.get(names.get(i)) });
        }
        hintsModel.addRow(new Object[] { "", "" });
        hintsTable = new JTable(hintsModel);
        hintsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JScrollPane scroller = new JScrollPane(hintsTable);
        scroller.setPreferredSize(new Dimension(350, 200));
        return scroller;
    }

    /**
     * The properties of the table that have a name and a value; a name given twice keeps its
     * last value.
     */
    HashMap getEditedHints()
    {
        HashMap hints = new HashMap();
        for (int row = 0; row < hintsModel.getRowCount(); row++)
        {
            Object name = hintsModel.getValueAt(row, 0);
            Object value = hintsModel.getValueAt(row, 1);
            String nameText = (name != null) ? name.toString().trim() : "";
            String valueText = (value != null) ? value.toString() : "";
            if (nameText.length() > 0 && valueText.length() > 0)
            {
                hints.put(nameText, valueText);
            }
        }
        return hints;
    }

    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
        if (hintsModel == null || jboObject == null)
        {
            return;
        }
        if (hintsTable.isEditing())
        {
            hintsTable.getCellEditor().stopCellEditing();
        }
        HashMap hints = getEditedHints();
        if (hints.equals(jboObject.getUIHints()))
        {
            return;
        }
        jboObject.setUIHints(hints);
        jboObject.setDirty(true);
        JboBaseObject owner = getOwner(jboObject);
        if (owner != null)
        {
            DtuUtil.saveObject(null, owner, false, false, false, false);
        }
        setValue(getDisplayValue());
    }

    /**
     * The object saved for a change of the object: itself, or the one it belongs to.
     */
    static JboBaseObject getOwner(JboNamedObject object)
    {
        if (object instanceof JboBaseObject)
        {
            return (JboBaseObject)object;
        }
        return object.getParentObject();
    }
}
