// Stand-in for the host IDE's oracle.ide.model.ProjectChangeListener: hears when a project property it
// was registered for (Project.addProjectChangeListener) changes. Subclasses override the step.
package oracle.ide.model;

public class ProjectChangeListener {
    public ProjectChangeListener() {
    }

    public void projectPropertiesChanged(ProjectChangeEvent event) {
    }
}
