package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

// This tree panel is an extension to a DtuJboTree.  The tree
// panel will display the Application Modules as well as the
// selected containers contents.
//
public class DtuModuleTree extends DtuJboTree
{
  // We must only allow Containers and Application Modules
  // as top-level nodes
  // 
  protected boolean isObjectAllowed(JboBaseObject obj)
  {
    // Any other object type, and null, fails both tests.
    return (obj instanceof JboAppModule || obj instanceof JboPackage); 
  }  
}
