package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;

// ---------------------------------------------------------------------
// ---    Application Module Tree Panel
// ---------------------------------------------------------------------
public class DtuAppModuleTree extends DtuJboTree
{
    // Only display Application Modules as top-level nodes
    // (no children are displayed)
    //
    protected boolean isObjectAllowed(JboBaseObject obj)
    {
        // A null object fails the instanceof test, so it is left out as well.
        return (obj instanceof JboAppModule);
    }
}
