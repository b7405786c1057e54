// Stand-in for the host IDE's oracle.ide.model.panels.ProjectPropertiesDialog: the pages of the project
// properties dialog.
package oracle.ide.model.panels;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.panels.Navigable;

public final class ProjectPropertiesDialog {
    private static final List pages = new ArrayList();

    private ProjectPropertiesDialog() {
    }

    public static void addPanel(Navigable page) {
        synchronized (pages) {
            pages.add(page);
        }
        Ide.register(Ide.KIND_PROJECT_SETTINGS_PAGE, page.getLabel(), page);
    }

    public static List getPanels() {
        synchronized (pages) {
            return new ArrayList(pages);
        }
    }
}
