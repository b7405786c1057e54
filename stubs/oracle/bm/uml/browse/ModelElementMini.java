// Stand-in for the modeler host's oracle.bm.uml.browse.ModelElementMini: the base of browser
// entries of one project.
package oracle.bm.uml.browse;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.cache.IProjectCache;

public abstract class ModelElementMini implements MiniDataElement {
    private final IModelerProjectContext m_context;

    public ModelElementMini(IModelerProjectContext context) {
        m_context = context;
    }

    public IModelerProjectContext getProjectContext() {
        return m_context;
    }

    public IProjectCache getCache() {
        return m_context.getCache();
    }

    public String toString() {
        return getDisplayName();
    }
}
