package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;

//----------------------------------------------------------------------------
//    J P E   E X T E N D S
//----------------------------------------------------------------------------
/**
 * Editor of the Extends property: the entity object or view object that the object extends.
 * The custom editor lists the objects of the same type in the application that the object can
 * extend (not itself nor the objects that extend it); accepting it makes the object extend the
 * one selected and saves the object.
 */
public class JpeExtends extends JpeBaseEditor
{
    private JList candidateList;

    public JpeExtends()
    {
    }

    public JpeExtends(Object bean)
    {
        super(bean);
    }

    /**
     * Only entity objects and view objects extend another object.
     */
    public boolean supportsCustomEditor()
    {
        return (jboObject instanceof JboEntity) || (jboObject instanceof JboView);
    }

    public String getDisplayValue()
    {
        String name = getSuperObjectName();
        return (name != null && name.length() > 0) ? name : Res.getString(Res.EMPTY_PROPERTY);
    }

    private String getSuperObjectName()
    {
        if (jboObject instanceof JboEntity)
        {
            return ((JboEntity)jboObject).getSuperObjectName();
        }
        if (jboObject instanceof JboView)
        {
            return ((JboView)jboObject).getSuperObjectName();
        }
        return null;
    }

    private JboBaseObject getSuperObject()
    {
        if (jboObject instanceof JboEntity)
        {
            return ((JboEntity)jboObject).getSuperEntity();
        }
        if (jboObject instanceof JboView)
        {
            return ((JboView)jboObject).getSuperView();
        }
        return null;
    }

    /**
     * True when the object is the edited one or extends it, directly or not.
     */
    private boolean isSubObject(JboBaseObject object)
    {
        while (object != null)
        {
            if (object == jboObject)
            {
                return true;
            }
            if (object instanceof JboEntity)
            {
                object = ((JboEntity)object).getSuperEntity();
            }
            else if (object instanceof JboView)
            {
                object = ((JboView)object).getSuperView();
            }
            else
            {
                object = null;
            }
        }
        return false;
    }

    /**
     * The objects the edited one can extend, by full name.
     */
    HashMap getCandidates()
    {
        HashMap candidates = new HashMap();
        JboApplication app = ((JboBaseObject)jboObject).getApplication();
        if (app == null)
        {
            return candidates;
        }
        HashMap all = app.getAllTypedObjectsMap(jboObject.getXMLElementTag());
        for (Iterator iter = all.keySet().iterator(); iter.hasNext(); )
        {
            String name = (String)iter.next();
            Object object = all.get(name);
            if (object instanceof JboBaseObject && !isSubObject((JboBaseObject)object))
            {
                candidates.put(name, object);
            }
        }
        return candidates;
    }

    protected Component createEditorComponent()
    {
        ArrayList names = new ArrayList(getCandidates().keySet());
        Collections.sort(names);
        names.add(0, Res.getString(Res.EMPTY_PROPERTY));
        candidateList = new JList(names.toArray());
        candidateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        String current = getSuperObjectName();
        int index = (current != null) ? names.indexOf(current) : -1;
        candidateList.setSelectedIndex(index > 0 ? index : 0);

        JPanel panel = new JPanel(new BorderLayout(0, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        JLabel label = new JLabel(Res.format(Res.SELECT_EXTENDEDENTITY, jboObject.getObjectTypeName()));
        label.setLabelFor(candidateList);
        panel.add(label, BorderLayout.NORTH);
        panel.add(new JScrollPane(candidateList), BorderLayout.CENTER);
        return panel;
    }

    /**
     * Makes the object extend the one selected and saves it. A choice the object cannot take
     * is refused with the reason; when the object cannot be saved, its old super object is
     * put back and the java files of the object are named.
     */
    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
        if (candidateList == null || !supportsCustomEditor())
        {
            return;
        }
        int index = candidateList.getSelectedIndex();
        JboBaseObject selected = null;
        if (index > 0)
        {
            selected = (JboBaseObject)getCandidates().get(candidateList.getSelectedValue());
            if (selected == null)
            {
                throw new PropertyVetoException(Res.getString(Res.ILLEGAL_EXTENDS), evt);
            }
        }
        JboBaseObject old = getSuperObject();
        if (selected == old)
        {
            return;
        }
        try
        {
            setSuperObject(selected);
        }
        catch (JboException e)
        {
            throw new PropertyVetoException(Res.getString(Res.ILLEGAL_EXTENDS) + "\n" + e.getMessage(), evt);
        }
        JboBaseObject object = (JboBaseObject)jboObject;
        if (!DtuUtil.saveObject(null, object, false, false, true, false))
        {
            setSuperObject(old);
            throw new PropertyVetoException(Res.getString(Res.SAVEERROR) + " " + object.getName() + "\n"
                                            + getJavaFileNames(object), evt);
        }
        setValue(getSuperObjectName());
    }

    private void setSuperObject(JboBaseObject superObject)
    {
        if (jboObject instanceof JboEntity)
        {
            ((JboEntity)jboObject).setSuperObject((JboEntity)superObject);
        }
        else
        {
            ((JboView)jboObject).setSuperObject((JboView)superObject);
        }
    }

    /**
     * The names of the java files generated for the object, as one line.
     */
    static String getJavaFileNames(JboBaseObject object)
    {
        ArrayList files = new ArrayList();
        addFileName(files, object.getJavaFileURL());
        addFileName(files, object.getDefJavaFileURL());
        addFileName(files, object.getCollJavaFileURL());
        switch (files.size())
        {
            case 1:
                return Res.format(Res.ONE_FILE, files.get(0));
            case 2:
                return Res.format(Res.TWO_FILES, files.get(0), files.get(1));
            case 3:
                return Res.format(Res.THREE_FILES, files.get(0), files.get(1), files.get(2));
            default:
                return "";
        }
    }

    private static void addFileName(ArrayList files, URL url)
    {
        if (url != null)
        {
            String path = url.getPath();
            files.add(path.substring(path.lastIndexOf('/') + 1));
        }
    }
}
