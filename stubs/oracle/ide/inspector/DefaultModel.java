// Stand-in for the host IDE's oracle.ide.inspector.DefaultModel: the property table of one bean for the
// property inspector. Rows are the bean's visible properties (java.beans introspection); columns are
// named by getColumnMapping: the display name, the value as shown, the editor, the value, read-only,
// description, name, expert, type and group.
package oracle.ide.inspector;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.beans.BeansGroupProvider;
import oracle.bali.inspector.beans.DefaultBeansGroupProvider;
import oracle.ide.help.HelpInfo;

public class DefaultModel implements PropertyModel {
    public static final String COLUMN_DISPLAY_NAME = "displayName";
    public static final String COLUMN_TEXT = "text";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_EDITOR = "editor";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_READ_ONLY = "readOnly";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_EXPERT = "expert";
    public static final String COLUMN_GROUP = "group";
    public static final String COLUMN_HELP = "help";

    private static final Object[] COLUMNS = { COLUMN_DISPLAY_NAME, COLUMN_TEXT, COLUMN_EDITOR, COLUMN_VALUE,
                                              COLUMN_READ_ONLY, COLUMN_DESCRIPTION, COLUMN_NAME, COLUMN_EXPERT,
                                              COLUMN_TYPE, COLUMN_GROUP };

    private Object bean;
    private Object rowsBean;
    private PropertyDescriptor[] rows;
    private BeansGroupProvider groupProvider;

    public DefaultModel(Object bean) {
        this.bean = bean;
    }

    public Object getBean() {
        return bean;
    }

    protected void setBean(Object bean) {
        this.bean = bean;
        rows = null;
    }

    protected BeanInfo getBeanInfo(Class beanClass) throws IntrospectionException {
        return Introspector.getBeanInfo(beanClass);
    }

    private PropertyDescriptor[] rows() {
        Object bean = getBean();
        if (rows == null || rowsBean != bean) {
            rowsBean = bean;
            List visible = new ArrayList();
            if (bean != null) {
                try {
                    PropertyDescriptor[] all = getBeanInfo(bean.getClass()).getPropertyDescriptors();
                    for (int i = 0; all != null && i < all.length; i++) {
                        if (!all[i].isHidden()) {
                            visible.add(all[i]);
                        }
                    }
                } catch (IntrospectionException e) {
                    visible.clear();
                }
            }
            rows = (PropertyDescriptor[]) visible.toArray(new PropertyDescriptor[visible.size()]);
        }
        return rows;
    }

    public Object[] getColumnMapping() {
        return COLUMNS.clone();
    }

    public int getColumnCount() {
        return getColumnMapping().length;
    }

    public int getRowCount() {
        return rows().length;
    }

    public BeansGroupProvider getGroupProvider() {
        if (groupProvider == null) {
            groupProvider = new DefaultBeansGroupProvider();
        }
        return groupProvider;
    }

    public Object getValueAt(int row, int column) {
        PropertyDescriptor property = rows()[row];
        Object key = getColumnMapping()[column];
        if (COLUMN_DISPLAY_NAME.equals(key)) {
            return property.getDisplayName();
        }
        if (COLUMN_VALUE.equals(key)) {
            return readValue(property);
        }
        if (COLUMN_TEXT.equals(key)) {
            Object value = readValue(property);
            return value == null ? "" : String.valueOf(value);
        }
        if (COLUMN_EDITOR.equals(key)) {
            PropertyEditor editor = property.createPropertyEditor(getBean());
            return editor != null || property.getPropertyType() == null ? editor
                                                                         : PropertyEditorManager.findEditor(property.getPropertyType());
        }
        if (COLUMN_TYPE.equals(key)) {
            return property.getPropertyType();
        }
        if (COLUMN_READ_ONLY.equals(key)) {
            return Boolean.valueOf(property.getWriteMethod() == null);
        }
        if (COLUMN_DESCRIPTION.equals(key)) {
            return property.getShortDescription();
        }
        if (COLUMN_NAME.equals(key)) {
            return property.getName();
        }
        if (COLUMN_EXPERT.equals(key)) {
            return Boolean.valueOf(property.isExpert());
        }
        if (COLUMN_GROUP.equals(key)) {
            return getGroupProvider().getGroup(property);
        }
        if (COLUMN_HELP.equals(key)) {
            return new HelpInfo(property.getName());
        }
        return null;
    }

    /** Sets the property of the row when the value column is edited; other columns cannot be set. */
    public void setValueAt(Object value, int row, int column) {
        if (!COLUMN_VALUE.equals(getColumnMapping()[column])) {
            return;
        }
        Method write = rows()[row].getWriteMethod();
        if (write == null) {
            throw new IllegalStateException("property " + rows()[row].getName() + " is read-only");
        }
        try {
            write.invoke(getBean(), new Object[] { value });
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(String.valueOf(cause), cause);
        }
    }

    private Object readValue(PropertyDescriptor property) {
        Method read = property.getReadMethod();
        Object bean = getBean();
        if (read == null || bean == null) {
            return null;
        }
        try {
            return read.invoke(bean, new Object[0]);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(String.valueOf(cause), cause);
        }
    }
}
