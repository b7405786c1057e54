package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.beans.PropertyChangeEvent;

import junit.framework.TestCase;

import oracle.jbo.dt.jclient.dacform.FormProjectFixture;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;

/**
 * The tree binding editor: a rule defined from an instance of the module while "Defines the
 * root" is checked makes that instance the root, later rules are defined from view object
 * types, and the rules keep the order the user gives them.
 */
public class TreeBindPanelTest extends TestCase
{
  private FormProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new FormProjectFixture();
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testRulesDefineTheRootAndKeepTheirOrder() throws Exception
  {
    TreeBindPanel panel = new TreeBindPanel(fx.appModule());
    assertEquals("[model.DeptView, model.EmpView]", names(panel));

    panel._isRoot.setSelected(true);
    assertEquals("[DeptView1, EmpView1]", names(panel));
    panel._views.setSelectedIndex(0);
    assertFalse("no display attribute yet", panel._addButton.isEnabled());
    panel._attributes.setSelectedIndex(1);
    assertTrue(panel._addButton.isEnabled());
    panel._addButton.doClick();

    assertEquals("DeptView1", panel.getRootName());
    assertFalse(panel._isRoot.isSelected());
    assertEquals("[model.DeptView, model.EmpView]", names(panel));
    panel._views.setSelectedIndex(1);
    panel._attributes.setSelectedIndex(1);
    panel._addButton.doClick();

    DTJTreeNodeRule[] rules = panel.getRules();
    assertEquals(2, rules.length);
    assertEquals("model.DeptView", rules[0].getVOType());
    assertEquals("Dname", rules[0].getDisplayAttribute());
    assertEquals("model.EmpView", rules[1].getVOType());
    assertEquals("Ename", rules[1].getDisplayAttribute());

    // the second rule moved up, then the first one deleted
    javax.swing.JTable table = (javax.swing.JTable)FormProjectFixture.find(panel._rules, "Rules");
    table.getSelectionModel().setSelectionInterval(1, 1);
    assertTrue(panel._modifyButton.isVisible());
    panel._rules.upAction(null);
    assertSame(rules[1], panel.getRules()[0]);
    assertSame(rules[0], panel.getRules()[1]);
    table.getSelectionModel().setSelectionInterval(0, 0);
    panel._rules.deleteAction(null);
    assertEquals(1, panel.getRules().length);
    assertSame(rules[0], panel.getRules()[0]);

    // a complete definition lets the dialog close
    panel.vetoableChange(new PropertyChangeEvent(this, "closed", Boolean.FALSE, Boolean.TRUE));
  }

  private static String names(TreeBindPanel panel)
  {
    StringBuffer text = new StringBuffer("[");
    for (int i = 0; i < panel._views.getModel().getSize(); i++)
    {
      Object item = panel._views.getModel().getElementAt(i);
      String name = (item instanceof oracle.jbo.dt.objects.JboView)
        ? ((oracle.jbo.dt.objects.JboView)item).getFullName() : item.toString();
      text.append((i == 0) ? "" : ", ").append(name);
    }
    return text.append("]").toString();
  }
}
