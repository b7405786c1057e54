package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Tree of the associations of an application, under their packages.
 */
public class DtuAssociationTree extends DtuJboTree
{
  /**
   * Only associations and packages are admitted into this tree.
   */
  protected boolean isObjectAllowed(JboBaseObject obj)
  {
    return (obj instanceof JboAssociation || obj instanceof JboPackage);
  }
}
