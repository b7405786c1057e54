/*
 * Drives the entity editor twice on one project. First, in Dept's editor, a new event that carries
 * Dname is added through an option pane, and Finish writes it to Dept.xml. Then, in Emp's editor,
 * that event is selected in the subscribe tree and added, and Finish writes the subscription to
 * Emp.xml. Both editors share the result and shower holders, so the first must close before the
 * second is shown.
 */
package oracle.jbo.dt.ui.entity;

import java.io.File;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEventSubscriber;
import oracle.jbo.dt.ui.BcProjectFixture;

/**
 * On the entity editor's Publish page Dept gets an event that delivers Dname; on Emp's
 * Subscribe page that event, picked among the events of the project's entities, is subscribed
 * to. Both are written to the entities' files.
 */
public class EOEventPagesTest extends TestCase
{
  /**
   * Built in setUp and disposed in tearDown, so each test works on its own project; its app and
   * pkgDir are read by the test.
   */
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("eoevents", true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  /**
   * Opens an editor on an existing entity and shows it through the fixture; the showing thread
   * goes into shower[0], so the caller can later wait for it to end.
   */
  private static EOWizard edit(JboEntity entity, boolean[] result, Thread[] shower) throws Exception
  {
    EOWizard wizard = new EOWizard(null, entity.getApplication(), entity);
    shower[0] = BcProjectFixture.show(wizard, result);
    return wizard;
  }

  public void testEventPublishedByDeptIsSubscribedByEmp() throws Exception
  {
    final JboEntity dept = (JboEntity)fx.app.findObjectByName("model.Dept");
    final JboEntity emp = (JboEntity)fx.app.findObjectByName("model.Emp");
    boolean[] result = { false };
    Thread[] shower = new Thread[1];
    final EOWizard deptEditor = edit(dept, result, shower);
    // The page order is not assumed: Next is pressed until the publish page is current.
    while (deptEditor.getCurrentPanel() != deptEditor.publishPanel)
      BcProjectFixture.press(deptEditor, "nextButton");
    // New opens a modal option pane, so the click is queued rather than awaited; findPane then
    // waits for that pane.
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        deptEditor.publishPanel.newButton.doClick();
      }
    });
    final JOptionPane pane = RulesPanelTest.findPane();
    // Awaited on the event thread: the first text field gets the event name, the first list
    // selects Dname, and setting the value to OK_OPTION closes the pane as if OK were pressed.
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        ((JTextField)BcProjectFixture.find(pane, JTextField.class, 0)).setText("DnameChanged");
        ((JList)BcProjectFixture.find(pane, JList.class, 0)).setSelectedValue(dept.findAttributeByName("Dname"), false);
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
      }
    });
    BcProjectFixture.idle();
    assertEquals(1, deptEditor.publishPanel.eventsModel.size());
    BcProjectFixture.press(deptEditor, "finishButton");
    // The file is read only after the showing thread has ended.
    BcProjectFixture.waitClosed(shower[0]);
    assertTrue(result[0]);
    String deptXml = BcProjectFixture.read(new File(fx.pkgDir, "Dept.xml"));
    int event = deptXml.indexOf("<Event");
    // Both names are searched after the first Event tag, so text elsewhere in the file does not
    // satisfy the check.
    assertTrue(deptXml, event > 0 && deptXml.indexOf("DnameChanged", event) > 0 && deptXml.indexOf("Dname", event) > 0);

    final EOWizard empEditor = edit(emp, result, shower);
    while (empEditor.getCurrentPanel() != empEditor.subscribePanel)
      BcProjectFixture.press(empEditor, "nextButton");
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // The event is fetched from Dept, as just saved, and becomes the tree's selection, so Add
        // subscribes Emp to it.
        empEditor.subscribePanel.eventsTree.setSelectedObject(dept.getEvent("DnameChanged"));
      }
    });
    BcProjectFixture.click(empEditor.subscribePanel.addButton);
    // Subscriptions are keyed by the publisher's full name, model.Dept.
    JboEventSubscriber sub = (JboEventSubscriber)((JboEntity)empEditor.getObject()).getSubscriptionInfo().get("model.Dept");
    assertEquals("DnameChanged", sub.getEventNames()[0]);
    BcProjectFixture.press(empEditor, "finishButton");
    BcProjectFixture.waitClosed(shower[0]);
    assertTrue(result[0]);
    String empXml = BcProjectFixture.read(new File(fx.pkgDir, "Emp.xml"));
    int subscription = empXml.indexOf("<Subscription");
    assertTrue(empXml, subscription > 0 && empXml.indexOf("PublishingEntity=\"model.Dept\"", subscription) > 0
                       && empXml.indexOf("DnameChanged", subscription) > 0);
  }
}
