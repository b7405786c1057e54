package oracle.adf.dt.dbpanel.jclient;

import java.util.Vector;

import junit.framework.TestCase;

import oracle.adf.dt.controls.DataControlTreeNode;

/**
 * The Swing controls a palette node can be dropped as come from the control definitions of its
 * kind: an attribute as a text field first, an operation as a button; a data control as none.
 */
public class JClientBindingManagerTest extends TestCase
{
  public void testControlListsFollowTheKindOfNode()
  {
    JClientBindingManager manager = JClientBindingManager.getInstance();

    Vector attribute = manager.getControlListFortheNode(DataControlTreeNode.NODE_ATTRIBUTE);
    PaletteItemDefinition first = (PaletteItemDefinition)attribute.get(0);
    assertEquals("DCTextField", first.getBindingTypeName());
    assertEquals("javax.swing.JTextField", first.getClassName());
    assertFalse(first.requiresControlSelectionDialog());

    Vector operation = manager.getControlListFortheNode(DataControlTreeNode.NODE_OPERATION);
    assertEquals(1, operation.size());
    assertEquals("DCAction", ((PaletteItemDefinition)operation.get(0)).getBindingTypeName());

    Vector method = manager.getControlListFortheNode(DataControlTreeNode.NODE_METHOD);
    assertTrue(((PaletteItemDefinition)method.get(0)).isMethodControl());

    assertTrue(manager.getControlListFortheNode(DataControlTreeNode.NODE_DATA_CONTROL).isEmpty());
  }
}
