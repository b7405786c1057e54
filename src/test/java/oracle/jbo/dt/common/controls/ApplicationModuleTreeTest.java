/*
 * Checks how ApplicationModuleTree fills a tree node from a JboAppModule that is built in memory.
 * Each test makes views with the view helper, adds them to the module as named instances, and
 * calls populateTreeNodeWithModel on a node that wraps the module. The third test also hangs that
 * node under the tree model's root and signals the change before selectViewObject searches the
 * tree by instance name.
 */
package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * The data model of a module lists its view object instances, with the detail of each view link
 * instance below the link under its master; a module without any shows an empty node.
 */
public class ApplicationModuleTreeTest extends TestCase
{
  /**
   * A bare view that only has a name, enough to make a view instance of the module.
   */
  private static JboView view(String name)
  {
    JboView view = new JboView();
    view.setName(name);
    return view;
  }

  public void testDetailsAreNestedUnderTheirMaster()
  {
    JboAppModule am = new JboAppModule();
    am.setName("HrModule");
    JboViewReference dept = am.addViewReference(view("DeptView"), "DeptView1");
    JboViewReference emp = am.addViewReference(view("EmpView"), "EmpView1");
    JboViewLinkUsage link = new JboViewLinkUsage();
    link.setName("DeptEmpLink1");
    link.setSrcViewRef(dept);
    link.setDstViewRef(emp);
    // The link has DeptView1 as its source and EmpView1 as its destination; the tree shows that as
    // master and detail.
    am.addViewLink(link);

    ApplicationModuleTree tree = new ApplicationModuleTree();
    DefaultMutableTreeNode amNode = new DefaultMutableTreeNode(am);
    tree.populateTreeNodeWithModel(amNode, am);

    // Only the master is at the top level, because EmpView1 is placed under the link rather than
    // beside DeptView1.
    assertEquals(1, amNode.getChildCount());
    DefaultMutableTreeNode deptNode = (DefaultMutableTreeNode)amNode.getChildAt(0);
    assertSame(dept, deptNode.getUserObject());
    DefaultMutableTreeNode linkNode = (DefaultMutableTreeNode)deptNode.getChildAt(0);
    assertSame(link, linkNode.getUserObject());
    DefaultMutableTreeNode empNode = (DefaultMutableTreeNode)linkNode.getChildAt(0);
    assertSame(emp, empNode.getUserObject());
    // The detail ends the branch, so its node has no children.
    assertEquals(0, empNode.getChildCount());
  }

  public void testEmptyModuleShowsEmptyNode()
  {
    JboAppModule am = new JboAppModule();
    am.setName("EmptyModule");

    ApplicationModuleTree tree = new ApplicationModuleTree();
    DefaultMutableTreeNode amNode = new DefaultMutableTreeNode(am);
    tree.populateTreeNodeWithModel(amNode, am);

    // With no view instances, the module gets one placeholder node that holds the localized empty
    // text.
    assertEquals(1, amNode.getChildCount());
    assertEquals(Res.getString(Res.TEXT_EMPTY),
                 ((DefaultMutableTreeNode)amNode.getChildAt(0)).getUserObject());
  }

  public void testViewObjectsFoundByName()
  {
    JboAppModule am = new JboAppModule();
    am.setName("HrModule");
    am.addViewReference(view("DeptView"), "DeptView1");
    am.addViewReference(view("EmpView"), "EmpView1");

    ApplicationModuleTree tree = new ApplicationModuleTree();
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
    DefaultMutableTreeNode amNode = new DefaultMutableTreeNode(am);
    // The module node goes under the model's root, so a search of the tree can reach it.
    root.add(amNode);
    tree.populateTreeNodeWithModel(amNode, am);
    ((javax.swing.tree.DefaultTreeModel)tree.getModel()).nodeStructureChanged(root);

    // Finding the instance selects its node and returns true; the selection then yields the view
    // reference itself.
    assertTrue(tree.selectViewObject("EmpView1"));
    assertEquals("EmpView1", ((JboViewReference)tree.getSelectedObject()).getName());
    // No instance has this name, so nothing is found and false is returned.
    assertFalse(tree.selectViewObject("LocView1"));
  }
}
