// Stand-in for the modeler host's oracle.bm.addinUtil.CoreModelWizard: the New Gallery item that
// creates an empty diagram of one type (named by its file extension) in the selected project.
package oracle.bm.addinUtil;

import java.awt.GraphicsEnvironment;
import java.net.URL;

import javax.swing.JOptionPane;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.bm.data.ElementReference;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.wizard.Wizard;

public class CoreModelWizard extends Wizard {
    private final String m_diagramType;

    public CoreModelWizard(String diagramType) {
        m_diagramType = diagramType;
    }

    public String getDiagramType() {
        return m_diagramType;
    }

    public String getShortLabel() {
        return "Diagram (" + m_diagramType + ")";
    }

    public boolean isAvailable(Context context) {
        return context != null && context.getProject() != null;
    }

    /** Asks for the diagram's name (with a display) and creates it in the project's folder. */
    public boolean invoke(Context context) {
        Project project = context != null ? context.getProject() : null;
        if (project == null) {
            return false;
        }
        IModelerProjectContext pc = IDEModelerProjectContext.getContextFor(project);
        URL location = pc.getDefaultLocation();
        if (location == null) {
            return false;
        }
        String name = "Diagram1";
        if (!GraphicsEnvironment.isHeadless()) {
            name = JOptionPane.showInputDialog(null, "Diagram name:", name);
            if (name == null || name.trim().length() == 0) {
                return false;
            }
        }
        URL url = URLFactory.newURL(location, name.trim() + "." + m_diagramType);
        DiagramAddInUtil.createNewDiagramWithProgressUI(pc, url, new ElementReference[0]);
        return true;
    }
}
