// Stand-in for the host IDE's oracle.ide.model.Workspace: a set of projects, one of them active.
package oracle.ide.model;

import java.net.URL;

public class Workspace extends DefaultFolder {
    private Project activeProject;

    public Workspace() {
    }

    public Workspace(URL url) {
        super(url);
    }

    public Project getActiveProject() {
        return activeProject;
    }

    public void setActiveProject(Project project) {
        if (project != null && !containsChild(project)) {
            add(project);
        }
        activeProject = project;
    }

    public boolean remove(Element element, boolean notify) {
        boolean removed = super.remove(element, notify);
        if (removed && element == activeProject) {
            activeProject = null;
        }
        return removed;
    }
}
