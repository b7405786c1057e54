// Stand-in for the host IDE's oracle.ide.model.ProjectChangeEvent: tells which project property
// changed.
package oracle.ide.model;

import java.util.EventObject;

public class ProjectChangeEvent extends EventObject {
    private final String propertyKey;

    public ProjectChangeEvent(Project project, String propertyKey) {
        super(project);
        this.propertyKey = propertyKey;
    }

    public Project getProject() {
        return (Project) getSource();
    }

    public String getPropertyKey() {
        return propertyKey;
    }
}
