// Stand-in for the modeler host's oracle.bm.common.BaseCmnAppContext: the application context of
// diagrams of one type (named by the diagram files' extension). The diagram host sets the project
// context, the current diagram and the window to parent dialogs on.
package oracle.bm.common;

import java.awt.Frame;

import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.unresolvable.DefaultUnresolvedElementManager;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.diagrammer.Diagram;

public class BaseCmnAppContext implements CmnAppContext {
    private final String m_diagramType;
    private final IUnresolvedElementManager m_unresolved = new DefaultUnresolvedElementManager();
    private IModelerProjectContext m_projectContext;
    private Diagram m_currentDiagram;
    private Frame m_parentFrame;

    public BaseCmnAppContext(String diagramType) {
        m_diagramType = diagramType;
    }

    public String getDiagramType() {
        return m_diagramType;
    }

    public void setModelerProjectContext(IModelerProjectContext context) {
        m_projectContext = context;
    }

    public IModelerProjectContext getModelerProjectContext() {
        return m_projectContext;
    }

    public IProjectCache getModelerCache() {
        return m_projectContext != null ? m_projectContext.getCache() : null;
    }

    public IUnresolvedElementManager getUnresolvedElementManager() {
        return m_unresolved;
    }

    public void setCurrentDiagram(Diagram diagram) {
        m_currentDiagram = diagram;
    }

    public Diagram getCurrentDiagram() {
        return m_currentDiagram;
    }

    public void setParentFrame(Frame frame) {
        m_parentFrame = frame;
    }

    public Frame getParentFrame() {
        return m_parentFrame;
    }
}
