// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtComponentSource: an editable component
// class of the project (such as a panel): its subcomponents are its instance fields, its
// initialization method is jbInit, and its changes are written in source transactions.
package oracle.jdeveloper.cmt;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.util.SourceUtils;

public class CmtComponentSource extends CmtComponent
{
    /** The id of the message observers get when the source could not be read. */
    public static final int FILE_PARSE_FAILED = 100001;

    /** The name of the initialization method. */
    public static final String INIT_METHOD = "jbInit";

    private final SourceClass _class;
    private final Map<String, CmtSubcomponent> _subcomponents = new HashMap<String, CmtSubcomponent>();
    private final List<Observer> _observers = new ArrayList<Observer>();
    private SourceTransaction _transaction;

    public CmtComponentSource(Project project, SourceFile file, SourceClass cls)
    {
        super(project, file, cls);
        _class = cls;
    }

    public void beginTrans()
    {
        SourceTransaction open = getFile().getTransaction();
        _transaction = open != null ? open : getFile().beginTransaction();
    }

    /** Writes the changes made since beginTrans and tells the observers. */
    public void commit()
    {
        if (_transaction != null)
        {
            _transaction.commit();
            _transaction = null;
        }
        fire(new UpdateMessage(UpdateMessage.STRUCTURE_CHANGED, this));
    }

    public void abort()
    {
        if (_transaction != null)
        {
            _transaction.abort();
            _transaction = null;
        }
        synchronized (this)
        {
            _subcomponents.clear();
        }
    }

    public synchronized void attach(Observer observer)
    {
        if (!_observers.contains(observer))
        {
            _observers.add(observer);
        }
    }

    public synchronized void detach(Observer observer)
    {
        _observers.remove(observer);
    }

    private void fire(UpdateMessage message)
    {
        List<Observer> observers;
        synchronized (this)
        {
            observers = new ArrayList<Observer>(_observers);
        }
        for (Observer o : observers)
        {
            o.update(this, message);
        }
    }

    /** The initialization method, or null when the class has none. */
    public CmtMethodSource getInitMethod()
    {
        SourceMethod m = _class.getSourceMethod(INIT_METHOD, new JavaType[0]);
        return m == null ? null : new CmtMethodSource(this, m);
    }

    /** A property of the given type and name of this component class. */
    public CmtProperty addProperty(Object type, Object name)
    {
        return new CmtProperty(String.valueOf(name), type);
    }

    /** A subcomponent for each instance field, in the order of the fields. */
    public synchronized CmtSubcomponent[] getSubcomponents()
    {
        List<CmtSubcomponent> list = new ArrayList<CmtSubcomponent>();
        for (Object member : _class.getSourceBody().getChildren())
        {
            if (member instanceof SourceFieldDeclaration
                && !Modifier.isStatic(((SourceFieldDeclaration) member).getModifiers()))
            {
                for (Object v : ((SourceFieldDeclaration) member).getSourceVariables())
                {
                    list.add(subcomponent(((SourceVariable) v).getName()));
                }
            }
        }
        return list.toArray(new CmtSubcomponent[list.size()]);
    }

    /** The subcomponent of the field of that name, or null (also for a null name). */
    public synchronized CmtSubcomponent findSubcomponent(String name)
    {
        return name == null || findFieldDeclaration(name) == null ? null : subcomponent(name);
    }

    private CmtSubcomponent subcomponent(String name)
    {
        CmtSubcomponent s = _subcomponents.get(name);
        if (s == null)
        {
            s = new CmtSubcomponent(this, name);
            _subcomponents.put(name, s);
        }
        return s;
    }

    SourceFieldDeclaration findFieldDeclaration(String name)
    {
        for (Object member : _class.getSourceBody().getChildren())
        {
            if (member instanceof SourceFieldDeclaration)
            {
                for (Object v : ((SourceFieldDeclaration) member).getSourceVariables())
                {
                    if (name.equals(((SourceVariable) v).getName()))
                    {
                        return (SourceFieldDeclaration) member;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a subcomponent: a field of the type and name with the modifiers (java.lang.reflect.Modifier
     * bits), set to the initializer expression; observers get CHILD_ADDED with its model node.
     */
    public void addSubcomponent(String type, String name, String initializer, int modifiers)
    {
        SourceUtils.addField(_class, type, name, modifiers, initializer);
        UpdateMessage message = new UpdateMessage(UpdateMessage.CHILD_ADDED, this);
        message.getAddObjects().add(new CmtModelNode(findSubcomponent(name)));
        fire(message);
    }

    /**
     * Deletes the subcomponent as the editor does: observers are told first (CHILD_REMOVED with
     * its model node, while its code is still there), then the init method's statements that name
     * it and its field go.
     */
    public void removeSubcomponent(String name)
    {
        CmtSubcomponent sub = findSubcomponent(name);
        if (sub == null)
        {
            return;
        }
        UpdateMessage message = new UpdateMessage(UpdateMessage.CHILD_REMOVED, this);
        message.getRemoveObjects().add(new CmtModelNode(sub));
        fire(message);
        SourceMethod init = _class.getSourceMethod(INIT_METHOD, new JavaType[0]);
        java.util.regex.Pattern named = java.util.regex.Pattern.compile("\\b" + name + "\\b");
        for (Object statement : init == null ? new ArrayList() : new ArrayList(init.getBlock().getChildren()))
        {
            if (named.matcher(((oracle.javatools.parser.java.v2.model.SourceElement) statement).getText()).find())
            {
                ((oracle.javatools.parser.java.v2.model.SourceElement) statement).removeSelf();
            }
        }
        findFieldDeclaration(name).removeSelf();
        synchronized (this)
        {
            _subcomponents.remove(name);
        }
    }
}
