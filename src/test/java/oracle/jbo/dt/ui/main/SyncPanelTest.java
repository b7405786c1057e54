package oracle.jbo.dt.ui.main;

import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboSyncObject;

/**
 * Synchronizing performs the actions marked as needed, the entries of a group before the group's
 * own action, and takes the entries performed (and the groups they leave empty) out of the list.
 */
public class SyncPanelTest extends TestCase
{
  static class Action extends JboSyncObject
  {
    final ArrayList log;

    Action(String description, ArrayList log)
    {
      super(description, true);
      this.log = log;
    }

    public String syncAction()
    {
      log.add(description);
      return "did " + description;
    }
  }

  public void testOnlyTheActionsPickedArePerformed()
  {
    ArrayList log = new ArrayList();
    JboSyncObject root = new JboSyncObject("Synchronization Actions");
    Action entity = new Action("Entity Emp", log);
    Action addColumn = new Action("add column", log);
    Action changeType = new Action("change type", log);
    entity.add(addColumn);
    entity.add(changeType);
    root.add(entity);
    JboSyncObject domains = new JboSyncObject("Domains");
    Action domain = new Action("domain type", log);
    domains.add(domain);
    root.add(domains);

    root.setSyncNeeded(false);
    changeType.setSyncNeeded(true);
    root.reCalcSyncNeeded();
    ArrayList done = new ArrayList();
    SyncPanel.perform(root, done);

    assertEquals("[change type, Entity Emp]", log.toString());
    assertEquals("[did change type, did Entity Emp]", done.toString());
    // The entity keeps the entry not performed; the domain group was not touched.
    assertEquals(1, entity.getChildren().size());
    assertSame(addColumn, entity.getChildren().get(0));
    assertEquals(2, root.getChildren().size());

    root.setSyncNeeded(true);
    done.clear();
    SyncPanel.perform(root, done);
    assertEquals("[did add column, did Entity Emp, did domain type]", done.toString());
    assertEquals(0, root.getChildren().size());
  }
}
