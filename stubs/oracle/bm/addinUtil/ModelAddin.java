// Stand-in for the modeler host's oracle.bm.addinUtil.ModelAddin: the add-in of a diagram type. Its
// initialize() registers the diagram type (its registry component, IDE node class and application
// context class) in the list of registered diagrams the diagram host reads, with the drop handlers
// of its registry component; files with the type's extension are nodes of its node class.
package oracle.bm.addinUtil;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.diagrammer.dropHandler.DropHandler;
import oracle.bm.diagrammer.registry.RDiagramComponent;
import oracle.bm.diagrammer.registry.RegisteredDiagram;
import oracle.ide.Addin;
import oracle.ide.Ide;

public class ModelAddin implements Addin, RegisteredDiagram {
    /** The kind of the registrations of the diagram types' drop handlers. */
    public static final String KIND_DROP_HANDLER = "drop handler";

    private static final List<RegisteredDiagram> s_registered = new ArrayList<RegisteredDiagram>();

    private final String m_diagramType;
    private final Object m_component;
    private final Class m_nodeClass;
    private final Class m_appContextClass;

    public ModelAddin(String diagramType, Object component, Class nodeClass, Class appContextClass) {
        m_diagramType = diagramType;
        m_component = component;
        m_nodeClass = nodeClass;
        m_appContextClass = appContextClass;
    }

    public void initialize() {
        synchronized (s_registered) {
            for (RegisteredDiagram d : s_registered) {
                if (d.getDiagramType().equals(m_diagramType)) {
                    return;
                }
            }
            s_registered.add(this);
        }
        if (m_nodeClass != null) {
            oracle.ide.model.Recognizer.mapExtensionToClass("." + m_diagramType, m_nodeClass);
        }
        if (m_component instanceof RDiagramComponent) {
            for (Object handler : ((RDiagramComponent)m_component).getDropHandlers()) {
                Ide.register(KIND_DROP_HANDLER, m_diagramType + ": " + ((DropHandler)handler).getName(), handler);
            }
        }
    }

    public static List<RegisteredDiagram> getRegisteredDiagrams() {
        synchronized (s_registered) {
            return new ArrayList<RegisteredDiagram>(s_registered);
        }
    }

    public String getDiagramType() {
        return m_diagramType;
    }

    public Object getDiagramComponent() {
        return m_component;
    }

    public Class getNodeClass() {
        return m_nodeClass;
    }

    public Class getAppContextClass() {
        return m_appContextClass;
    }

    public String toString() {
        return "Diagram type " + m_diagramType;
    }
}
