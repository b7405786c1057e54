/*
 * Builds a tree of an application module, its view references and the attributes of each
 * referenced view, and reports which attribute or reference the user picked. populateObject is the
 * hook that starts the walk. It passes only application modules on to addViewRefs, which adds the
 * module node, one child per view reference and, through addViewRefAttrs, one grandchild per view
 * attribute. The selection getters read the user object of the selected node, or of its parent.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public class DtuViewRefTree extends DtuJboTree 
{

  protected void populateObject(MutableTreeNode node, JboBaseObject object) 
  {

    if (object instanceof JboAppModule)
    {
      addViewRefs(node, (JboAppModule)object);
    }

  }

  /**
   * Adds the attributes of the view behind the reference in index order 0 to size-1; a view with
   * zero attributes leaves the reference node a leaf.
   */
  protected void addViewRefAttrs (MutableTreeNode parent, JboViewReference viewRef)
  {
    JboView view = viewRef.getView();
    int size = view.getViewAttrSize();

    for (int i = 0; i < size; i++)
    {
      JboViewAttr viewAttr = view.getViewAttr(i);
      addChild(parent, viewAttr);
    }
  }

  protected void addViewRefs(MutableTreeNode parent, JboAppModule appModule)
  {
    MutableTreeNode node = addChild(parent, appModule);

    JboNamedObject refs[] = appModule.getViewReferences();

    for (int i = 0; i < refs.length; i++)
    {
      MutableTreeNode node2 = addChild(node, refs[i]);
      // The cast requires every entry returned by getViewReferences to be a JboViewReference.
      addViewRefAttrs(node2, (JboViewReference)refs[i]); 
    }
  }
   
  public JboViewAttr getSelectedViewAttr ()
  {
    MutableTreeNode node = this.getSelection();
    if (node == null) return null;
 
    Object object = ((DefaultMutableTreeNode)node).getUserObject();
    if (object instanceof JboViewAttr) return (JboViewAttr) object;

    return null;
  }
 
  /**
   * Reads the parent's user object, so it finds the reference when an attribute under it is
   * selected; selecting the reference node itself yields the module above it, and so null.
   */
  public JboViewReference getSelectedViewRef ()
  {
    MutableTreeNode node = this.getSelection();
    if (node == null) return null;

    Object object = ((DefaultMutableTreeNode)node.getParent()).getUserObject();
    if (object instanceof JboViewReference) return (JboViewReference) object;

    return null;
  }

  /**
   * Only view references are passed to the base tree; any other object is ignored here.
   */
  public void setSelectedObject(Object object)
  {
    if (object instanceof JboViewReference)
      super.setSelectedObject(object);
  }

}
