package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboViewLink;

// This tree panel is an extension to a DtuJboTree.  The tree
// panel will display the selected ViewLinks as well as the
// selected containers contents.

public class DtuViewLinkTree extends DtuJboTree
{
  // We must only allow ViewLinks      
  // as top-level nodes
  // 
  protected boolean isObjectAllowed(JboBaseObject obj)
  {
    // Containers, any other object type and null are all excluded.
    return (obj instanceof JboViewLink);
  }
}
