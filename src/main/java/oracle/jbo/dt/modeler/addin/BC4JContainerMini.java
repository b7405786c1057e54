/*
 * Builds the package tree under the BC4J container for the modeler browser. One mini is made for
 * each JboPackage child of the project's application, keyed by its full dotted name. Each mini is
 * then attached to the mini named by its parent prefix, creating minis for intermediate packages
 * that have no JboPackage of their own. Only minis whose names contain no dot are returned as
 * roots.
 */
package oracle.jbo.dt.modeler.addin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.browse.LoadedMini;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

class BC4JContainerMini extends LoadedMini {
  
  public BC4JContainerMini(IModelerProjectContext projectContext, DataElement de) {
    super(projectContext, de);
  }

  /**
   * Accepts only the namespace reference walked to BC4J packages and throws
   * IllegalArgumentException for anything else. It returns an empty list when there is no
   * application or it has no children.
   */
  public List fetchReferencingElements(MetaReference reference, MetaElement me) {
    if (!MMBC4JPackage.NAMESPACE_REFERENCE.equals(reference)) throw new IllegalArgumentException("Can only walk the namespace reference");
    if (!MMBC4JPackage.ME$.equals(me)) throw new IllegalArgumentException("Can only walk to bc4j packages");
    JboApplication app = JdvApplication.findApplicationInstance(getProjectContext().getProject());
    if (app == null) return new ArrayList(0);
    JboBaseObject[] bcpkgs = app.getChildren();
    if (bcpkgs == null) return new ArrayList(0);
    HashMap allBc4jMinis = new HashMap(2*bcpkgs.length); // mapping names to BC4JPackageMini
    // The array is walked backwards and later puts replace earlier ones, so when two packages
    // share a full name, the one earliest in the array is kept.
    for (int i = bcpkgs.length - 1; i >= 0; i--) {
      JboBaseObject bcchild = bcpkgs[i];
      if (bcchild instanceof JboPackage) {
        JboPackage bcpkg = (JboPackage)bcchild;
        BC4JPackageMini minipkg = new BC4JPackageMini(getProjectContext(), bcpkg);
        allBc4jMinis.put(minipkg.getFullName(), minipkg);
      }
    }
    ArrayList roots = new ArrayList(bcpkgs.length);
    // Holds the intermediate minis created by addToParent, so each missing parent name is created
    // only once.
    HashMap parentMinis = new HashMap(bcpkgs.length); // supplemental mapping of minis created below the root level to make nested path lookup faster
    for (Iterator it = allBc4jMinis.values().iterator(); it.hasNext();) {
      BC4JPackageMini bc4jPkgMini = (BC4JPackageMini)it.next();
      addToParent(bc4jPkgMini, allBc4jMinis, parentMinis, roots);
    }
    return roots;
  }
  
  /**
   * Attaches childMini to its parent and recurses only for newly created parents. For example, if
   * only "a.b.c" exists, "a.b" and then "a" are created, "a" becomes a root, "a.b" is added under
   * "a", and "a.b.c" under "a.b". Parents already in allMinis are not recursed into here, because
   * the caller's loop attaches them on their own turn.
   */
  private void addToParent(BC4JPackageMini childMini, HashMap allMinis, HashMap parentMinis, ArrayList roots) {
    String childsFullName = childMini.getFullName();
    int dotIdx = childsFullName.lastIndexOf('.');
    if (dotIdx == -1) {
      roots.add(childMini);
    } else {
      String parentFullName = childsFullName.substring(0, dotIdx);
      BC4JPackageMini parentMini = (BC4JPackageMini)allMinis.get(parentFullName);
      if (parentMini == null) {
        parentMini = (BC4JPackageMini)parentMinis.get(parentFullName);
        if (parentMini == null) {
          parentMini = new BC4JPackageMini(getProjectContext(), parentFullName);
          parentMinis.put(parentFullName, parentMini);
          addToParent(parentMini, allMinis, parentMinis, roots);
        }
      }
      parentMini.addChild(childMini);
    }
  }
}
