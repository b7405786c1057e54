/*
 * Tests build an application with two loaded packages, model holding two entities and services
 * holding a view and a module, without reading any files. Each tree subclass is filled from it and
 * then checked as a string rendering of its nodes. The trees differ in which objects they admit
 * and whether package nodes appear. Selecting, finding, removing and refilling are all done on the
 * same tree object.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

/**
 * The business component trees show the objects each admits: under their package node, or at
 * the top level when packages are not admitted; a package left without objects is not shown.
 * Children are sorted by name, and an object is found and selected by its node.
 */
public class DtuJboTreeTest extends TestCase
{
  private JboApplication app;
  private JboPackage model;
  private JboPackage services;
  private JboEntity emp;
  private JboEntity dept;
  private JboView deptView;
  private JboAppModule am;

  protected void setUp()
  {
    app = new JboApplication();
    app.setName("Proj");
    app.setLoaded(true);
    model = newPackage("model");
    services = newPackage("services");
    emp = new JboEntity();
    emp.setName("Emp");
    model.addChild(emp);
    dept = new JboEntity();
    dept.setName("Dept");
    model.addChild(dept);
    deptView = new JboView();
    deptView.setName("DeptView");
    services.addChild(deptView);
    am = new JboAppModule();
    am.setName("AppModule");
    services.addChild(am);
  }

  /**
   * Sets both the display name and the package name and attaches the package to the application,
   * so every tree built from app sees it.
   */
  private JboPackage newPackage(String name)
  {
    JboPackage pkg = new JboPackage();
    pkg.setName(name);
    pkg.setPackageName(name);
    pkg.setLoaded(true);
    app.addChild(pkg);
    return pkg;
  }

  /**
   * Renders a node's children as a bracketed, comma-separated list and nests a child's own
   * children right after its name. For example, model holding Dept and Emp gives "[model[Dept,
   * Emp]]". A node with no children gives "[]". Every child is assumed to be a DtuTreeNode.
   */
  private static String names(MutableTreeNode node)
  {
    StringBuffer b = new StringBuffer("[");
    for (int i = 0; i < node.getChildCount(); i++)
    {
      DtuTreeNode child = (DtuTreeNode)node.getChildAt(i);
      if (i > 0)
        b.append(", ");
      b.append(child.getDisplayText());
      if (child.getChildCount() > 0)
        b.append(names(child));
    }
    return b.append("]").toString();
  }

  public void testEntityTreeShowsEntitiesSortedUnderTheirPackage()
  {
    DtuEntityTree tree = new DtuEntityTree();
    tree.initTree(app);
    // Dept comes before Emp although Emp was added first, so the children are sorted by name;
    // services is absent because it holds no entity.
    assertEquals("[model[Dept, Emp]]", names(tree.getRoot()));

    tree.setSelectedObject(emp);
    assertSame(emp, tree.getObjectListSelection());
    // The parent reported for the selection is the package object, not a tree node.
    assertSame(model, tree.getSelectedObjectParent());

    // Selecting a null node clears the object selection.
    tree.setSelectedNode(null);
    assertNull(tree.getObjectListSelection());
  }

  public void testObjectsAtTopLevelWhenPackagesAreNotAdmitted()
  {
    DtuAppModuleTree tree = new DtuAppModuleTree();
    tree.initTree(app);
    // The module tree admits no packages, so the module sits at the top level.
    assertEquals("[AppModule]", names(tree.getRoot()));

    DtuModuleTree moduleTree = new DtuModuleTree();
    moduleTree.initTree(app);
    // This tree keeps package nodes and omits model, which holds no module.
    assertEquals("[services[AppModule]]", names(moduleTree.getRoot()));

    DtuContainerTree containers = new DtuContainerTree();
    containers.initTree(app);
    // Only packages are shown here, each as a leaf.
    assertEquals("[model, services]", names(containers.getRoot()));
  }

  public void testNodesAreRemovedAndTheTreeRefilled()
  {
    DtuViewTree tree = new DtuViewTree();
    tree.initTree(app);
    assertEquals("[services[DeptView]]", names(tree.getRoot()));
    // Removing the view leaves the now-empty package node in place, and find no longer locates the
    // view.
    tree.removeObjectFromTree(deptView);
    assertEquals("[services]", names(tree.getRoot()));
    assertNull(tree.find(deptView));

    tree.removeAll();
    assertEquals("[]", names(tree.getRoot()));
    // Refills from the same application without calling initTree again.
    tree.populateTree();
    assertEquals("[services[DeptView]]", names(tree.getRoot()));
    MutableTreeNode node = tree.find(deptView);
    // Found nodes carry the business object as their user object.
    assertSame(deptView, ((DefaultMutableTreeNode)node).getUserObject());
  }
}
