/*
 * Two inner panels append their enter and leave calls to a shared log. The name panel writes
 * ViewName into the wizard state on leaving, but only while valid. Tests add both panels to a
 * CommonWizard over one BaseWizardState and drive it with the Bali wizard's next(). They then
 * check the stored value, the call order and the selected page. Separate tests cover a null put in
 * the state and CommonFinishPanel's table of components.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import junit.framework.TestCase;

import oracle.ide.Context;

/**
 * Panels added to a CommonWizard share its state: each is entered when its page is shown, and
 * what it stores on leaving is there for the next one; a panel that refuses to leave keeps the
 * wizard on its page.
 */
public class WizardPanelFlowTest extends TestCase
{
  /**
   * An instance field, so each test method (run on its own instance under JUnit 3) starts with an
   * empty log.
   */
  private List log = new ArrayList();

  private class NamePanel extends BaseOracleWizardPanel
  {
    String name = "Dept";
    /**
     * When false, leave stores nothing and returns false, which is what holds the wizard on its
     * page.
     */
    boolean valid = true;

    public void enter()
    {
      log.add("enter name");
    }

    public boolean leave()
    {
      log.add("leave name");
      if (valid)
      {
        getWizardState().putValue("ViewName", name);
      }
      return valid;
    }
  }

  private class SummaryPanel extends BaseOracleWizardPanel
  {
    Object seen;

    public void enter()
    {
      log.add("enter summary");
      // Read on entering, so it sees what the previous panel stored on leaving.
      seen = getWizardState().getValue("ViewName");
    }
  }

  public void testStateFlowsFromPanelToPanel()
  {
    BaseWizardState state = new BaseWizardState(new Context());
    CommonWizard wizard = new CommonWizard(state);
    NamePanel first = new NamePanel();
    SummaryPanel second = new SummaryPanel();
    wizard.addNewPanel(first);
    wizard.addNewPanel(second);

    assertSame(state, second.getWizardState());
    // Right after the panels are added, the first added panel's page is the selected one.
    assertSame(first.getWizardPage(), wizard.getBaliWizard().getSelectedPage());

    assertTrue(wizard.getBaliWizard().next());
    assertEquals("Dept", state.getValue("ViewName"));
    assertEquals("Dept", second.seen);
    assertTrue(state.getKeys().contains("ViewName"));
    // Exactly three entries: the summary panel is entered only after the name panel leaves.
    assertEquals(3, log.size());
    assertEquals("enter name", log.get(0));
    assertEquals("leave name", log.get(1));
    assertEquals("enter summary", log.get(2));
  }

  public void testRefusedLeaveKeepsThePage()
  {
    BaseWizardState state = new BaseWizardState(new Context());
    CommonWizard wizard = new CommonWizard(state);
    NamePanel first = new NamePanel();
    first.valid = false;
    wizard.addNewPanel(first);
    wizard.addNewPanel(new SummaryPanel());

    assertFalse(wizard.getBaliWizard().next());
    assertSame(first.getWizardPage(), wizard.getBaliWizard().getSelectedPage());
    // The refused leave skipped the put, so the key is absent.
    assertNull(state.getValue("ViewName"));
  }

  public void testNullValueRemovesTheName()
  {
    BaseWizardState state = new BaseWizardState(new Context());
    state.putValue("IncludeGraphJars", Boolean.TRUE);
    // A null value removes the key rather than storing null, so getKeys no longer lists it.
    state.putValue("IncludeGraphJars", null);

    assertNull(state.getValue("IncludeGraphJars"));
    assertFalse(state.getKeys().contains("IncludeGraphJars"));
  }

  /**
   * Depth-first over the children; returns the first JTable found, or null if there is none.
   */
  private static JTable findTable(Container c)
  {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JTable)
      {
        return (JTable)children[i];
      }
      if (children[i] instanceof Container)
      {
        JTable t = findTable((Container)children[i]);
        if (t != null)
        {
          return t;
        }
      }
    }
    return null;
  }

  public void testFinishPanelShowsComponentsAddedSinceClear()
  {
    CommonFinishPanel panel = new CommonFinishPanel();
    panel.addComponent("OldFrame", "Frame");
    panel.showComponents();
    panel.clearComponents();
    panel.addComponent("DeptFrame", "Frame");
    panel.addComponent("JCLoginDialog", "Login dialog");

    JTable table = findTable(panel);
    // clearComponents does not refresh the table, which still shows the one row from the earlier
    // showComponents.
    assertEquals(1, table.getRowCount());

    panel.showComponents();
    // Only the two components added since the clear are shown; column 0 holds the name and column
    // 1 the description, and cells are read-only.
    assertEquals(2, table.getRowCount());
    assertEquals("DeptFrame", table.getValueAt(0, 0));
    assertEquals("Login dialog", table.getValueAt(1, 1));
    assertFalse(table.isCellEditable(0, 0));
  }
}
