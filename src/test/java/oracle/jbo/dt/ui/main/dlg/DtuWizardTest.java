/*
 * Runs a three-page TestWizard modally from the event thread and drives it by clicking its buttons
 * through invokeAndWait, reading the current page on the event thread as well. TestPage records
 * each enter, leave (with its action code) and finish call, and answers leave and finish from its
 * flags; TestWizard notes when cancelAction runs. setUp builds the window on the test thread
 * before show puts it up, the showing task sets result when showDialog returns, waitForResult
 * polls for it, and tearDown disposes the window on the event thread.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * A wizard steps through its pages with Next and Back, stays on a page that does not agree to be
 * left, and closes on Finish only when every page agrees to finish.
 */
public class DtuWizardTest extends TestCase
{
  /**
   * A page that records what the wizard asked of it.
   */
  static class TestPage extends DtuWizardPanel
  {
    final String name;
    boolean canLeave = true;
    boolean canFinish = true;
    /**
     * Entries such as "enter", "leave1" and "finish", in the order the wizard made the calls.
     */
    final ArrayList calls = new ArrayList();

    TestPage(String name)
    {
      this.name = name;
    }

    public String getPanelName()
    {
      return name;
    }

    public void enter(JboNamedObject object)
    {
      // The base call is kept so the page's entered state is still set; the panel dialog test
      // checks isEntered.
      super.enter(object);
      calls.add("enter");
    }

    public boolean leave(int action)
    {
      calls.add("leave" + action);
      // The same answer is given for every action code, so a refusing page blocks Next, Back and
      // Finish alike.
      return canLeave;
    }

    public boolean onFinish(JboNamedObject object)
    {
      calls.add("finish");
      return canFinish;
    }
  }

  static class TestWizard extends DtuWizard
  {
    boolean cancelled;

    TestWizard()
    {
      // "Thing" is the name shown in the titles, as in "Create Thing - Step 1 of 3: One".
      super(null, null, "Thing", true);
    }

    public void cancelAction()
    {
      super.cancelAction();
      cancelled = true;
    }
  }

  private TestWizard wizard;
  private TestPage p1;
  private TestPage p2;
  private TestPage p3;
  /**
   * Null until showDialog returns on the event thread; volatile because the test thread polls it.
   */
  private volatile Boolean result;

  protected void setUp()
  {
    wizard = new TestWizard();
    p1 = new TestPage("One");
    p2 = new TestPage("Two");
    p3 = new TestPage("Three");
    wizard.addPanel(p1);
    wizard.addPanel(p2);
    wizard.addPanel(p3);
    // The window is made here, before the event thread shows it.
    wizard.getDialog();
  }

  protected void tearDown() throws Exception
  {
    onEdt(new Runnable() {
      public void run()
      {
        wizard.getDialog().dispose();
      }
    });
  }

  private static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  /**
   * Shows the (modal) wizard from the event thread and waits until it is on screen.
   */
  private void show() throws Exception
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        result = Boolean.valueOf(wizard.showDialog());
      }
    });
    // Waits up to 800 × 25 ms = 20 s for the modal window to appear.
    for (int i = 0; i < 800 && !wizard.getDialog().isShowing(); i++)
    {
      Thread.sleep(25);
    }
    assertTrue(wizard.getDialog().isShowing());
  }

  private Boolean waitForResult() throws InterruptedException
  {
    for (int i = 0; i < 800 && result == null; i++)
    {
      Thread.sleep(25);
    }
    return result;
  }

  private DtuWizardPanel current() throws Exception
  {
    // A one-element array carries the page out of the Runnable, which can only capture final
    // locals.
    final DtuWizardPanel[] page = new DtuWizardPanel[1];
    onEdt(new Runnable() {
      public void run()
      {
        page[0] = wizard.getCurrentPanel();
      }
    });
    return page[0];
  }

  private void click(final javax.swing.JButton button) throws Exception
  {
    onEdt(new Runnable() {
      public void run()
      {
        button.doClick();
      }
    });
  }

  public void testStepsAndRefusesToLeaveAnInvalidPage() throws Exception
  {
    p2.canLeave = false;
    show();
    assertSame(p1, current());
    assertEquals("[enter]", p1.calls.toString());
    assertFalse(wizard.backButton.isEnabled());
    assertEquals("Create Thing - Step 1 of 3: One", wizard.getDialog().getTitle());

    click(wizard.nextButton);
    assertSame(p2, current());
    assertEquals("Create Thing - Step 2 of 3: Two", wizard.getDialog().getTitle());

    // Two does not agree to be left: Next and Back keep it.
    click(wizard.nextButton);
    assertSame(p2, current());
    click(wizard.backButton);
    assertSame(p2, current());
    // Next asked leave with action 1 and Back with action 2; Two refused both times.
    assertEquals("[enter, leave1, leave2]", p2.calls.toString());

    p2.canLeave = true;
    click(wizard.nextButton);
    assertSame(p3, current());
    // On the last page Next is disabled.
    assertFalse(wizard.nextButton.isEnabled());
    click(wizard.backButton);
    assertSame(p2, current());

    click(wizard.finishButton);
    assertEquals(Boolean.TRUE, waitForResult());
    assertTrue(wizard.getApply());
    // Every page is asked to finish, the one never shown again too.
    assertTrue(p1.calls.contains("finish"));
    assertTrue(p3.calls.contains("finish"));
    // Finish was pressed on Two, so its second-to-last call is leave with ACTION_FINISH and its
    // last is finish.
    assertEquals("leave" + DtuDialog.ACTION_FINISH, p2.calls.get(p2.calls.size() - 2));
    assertFalse(wizard.getDialog().isShowing());
  }

  public void testFinishShowsThePageThatCannotFinish() throws Exception
  {
    p3.canFinish = false;
    show();
    click(wizard.finishButton);
    // When a page refuses to finish, the wizard shows that page and stays open.
    assertSame(p3, current());
    assertTrue(wizard.getDialog().isShowing());

    click(wizard.cancelButton);
    assertEquals(Boolean.FALSE, waitForResult());
    assertTrue(wizard.cancelled);
    assertFalse(wizard.getApply());
  }

  public void testWelcomePageComesFirstInNewObjectWizards() throws Exception
  {
    DtuWelcomePanel welcome = new DtuWelcomePanel(wizard, null, "Makes a thing.");
    wizard.welcomePanel = welcome;
    show();
    assertSame(welcome, current());
    // On the welcome page Finish is disabled, so Next has to be used to reach the first real page.
    assertFalse(wizard.finishButton.isEnabled());
    click(wizard.nextButton);
    assertSame(p1, current());
    click(wizard.cancelButton);
    assertEquals(Boolean.FALSE, waitForResult());
  }

  public void testDynamicPanelIsAddedAndRemovedWhileShowing() throws Exception
  {
    final TestPage extra = new TestPage("Extra");
    show();
    onEdt(new Runnable() {
      public void run()
      {
        // Added while showing, the panel becomes the fourth step, so three Nexts from One reach
        // it.
        wizard.addDynamicPanel(extra);
      }
    });
    click(wizard.nextButton);
    click(wizard.nextButton);
    click(wizard.nextButton);
    assertSame(extra, current());
    assertEquals("Create Thing - Step 4 of 4: Extra", wizard.getDialog().getTitle());

    onEdt(new Runnable() {
      public void run()
      {
        // Removing the page being shown moves the wizard to Three and brings the panel list back
        // to three.
        wizard.removeDynamicPanel(extra);
      }
    });
    assertSame(p3, current());
    assertEquals(3, wizard.getPanelList().size());
    click(wizard.cancelButton);
    assertEquals(Boolean.FALSE, waitForResult());
  }
}
