// Stand-in for the host IDE's oracle.ide.Context: what a user action works on: the workspace, the
// project, the node, the element, the selection and the view it came from.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

/**
 * Holds what an action works on in plain fields plus a map of named properties. The element
 * constructor and newIdeContext take the workspace and project from Ide's active ones unless the
 * element is itself one. The selection reads as an empty array when unset and is cloned in both
 * directions, but the copy constructor shares the other context's array.
 */
public class Context {
    private Workspace workspace;
    private Project project;
    private Node node;
    private Element element;
    private Element[] selection;
    private View view;
    private final Map properties = new HashMap();

    public Context() {
    }

    /** A context on one element: a workspace, a project or a node also fills those parts. */
    public Context(Element element) {
        this.element = element;
        if (element instanceof Workspace) {
            workspace = (Workspace) element;
            project = workspace.getActiveProject();
        } else if (element instanceof Project) {
            project = (Project) element;
            workspace = Ide.getActiveWorkspace();
        } else {
            if (element instanceof Node) {
                node = (Node) element;
            }
            project = Ide.getActiveProject();
            workspace = Ide.getActiveWorkspace();
        }
        if (element != null) {
            selection = new Element[] { element };
        }
    }

    public Context(Context other) {
        workspace = other.workspace;
        project = other.project;
        node = other.node;
        element = other.element;
        selection = other.selection;
        view = other.view;
        properties.putAll(other.properties);
    }

    /** A context of the active workspace and project on a node. */
    public static Context newIdeContext(Node node) {
        Context context = new Context();
        context.workspace = Ide.getActiveWorkspace();
        context.project = Ide.getActiveProject();
        context.node = node;
        context.element = node;
        if (node != null) {
            context.selection = new Element[] { node };
        }
        return context;
    }

    public Workspace getWorkspace() {
        return workspace;
    }

    public void setWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    public Element[] getSelection() {
        return selection == null ? new Element[0] : selection.clone();
    }

    public void setSelection(Element[] selection) {
        this.selection = selection == null ? null : selection.clone();
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public String toString() {
        return "Context[workspace=" + workspace + ", project=" + project + ", node=" + node + "]";
    }
}
