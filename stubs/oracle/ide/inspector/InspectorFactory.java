// Stand-in for the host IDE's oracle.ide.inspector.InspectorFactory: which inspectable and which
// property model classes serve objects of a class.
package oracle.ide.inspector;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Ide;

public final class InspectorFactory {
    private static final InspectorFactory instance = new InspectorFactory();

    private final Map inspectables = new LinkedHashMap();
    private final Map propertyModels = new LinkedHashMap();

    private InspectorFactory() {
    }

    public static InspectorFactory getInstance() {
        return instance;
    }

    public void registerInspectable(Class objectClass, Class inspectableClass) {
        synchronized (inspectables) {
            inspectables.put(objectClass, inspectableClass);
        }
        Ide.register(Ide.KIND_INSPECTOR, objectClass.getName() + " -> " + inspectableClass.getName(), inspectableClass);
    }

    public void registerPropertyModel(Class objectClass, Class modelClass) {
        synchronized (propertyModels) {
            propertyModels.put(objectClass, modelClass);
        }
        Ide.register(Ide.KIND_INSPECTOR, objectClass.getName() + " -> " + modelClass.getName(), modelClass);
    }

    /** The inspectable class registered for the object's class or a supertype; null when none is. */
    public Class findInspectableClass(Object object) {
        return find(inspectables, object);
    }

    /** The property model class registered for the object's class or a supertype; null when none is. */
    public Class findPropertyModelClass(Object object) {
        return find(propertyModels, object);
    }

    private static Class find(Map map, Object object) {
        synchronized (map) {
            for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isInstance(object)) {
                    return (Class) entry.getValue();
                }
            }
        }
        return null;
    }
}
