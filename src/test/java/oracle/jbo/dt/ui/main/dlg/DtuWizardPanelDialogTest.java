/*
 * Shows a DtuWizardPanelDialog around a single DtuWizardTest.TestPage from the event thread,
 * clicks OK or Cancel there with invokeAndWait, and polls the result that the showing task sets
 * once showDialog returns. The page's calls list shows when it was asked to leave and to finish.
 */
package oracle.jbo.dt.ui.main.dlg;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * A panel dialog closes on OK only when its panel agrees to be left and to finish; Cancel closes
 * it with false.
 */
public class DtuWizardPanelDialogTest extends TestCase
{
  /**
   * Stays null until the modal showDialog returns; it is volatile because the event thread writes
   * it and the test thread polls it.
   */
  private volatile Boolean result;

  private void show(final DtuWizardPanelDialog dlg) throws Exception
  {
    // Builds the window on the test thread before the event thread shows it; the loop then waits
    // up to 800 × 25 ms = 20 s for it to appear.
    dlg.getDialog();
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        result = Boolean.valueOf(dlg.showDialog());
      }
    });
    for (int i = 0; i < 800 && !dlg.getDialog().isShowing(); i++)
    {
      Thread.sleep(25);
    }
    assertTrue(dlg.getDialog().isShowing());
  }

  private void click(final javax.swing.JButton button) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        button.doClick();
      }
    });
  }

  private Boolean waitForResult() throws InterruptedException
  {
    for (int i = 0; i < 800 && result == null; i++)
    {
      Thread.sleep(25);
    }
    return result;
  }

  public void testOkNeedsAValidPanel() throws Exception
  {
    DtuWizardTest.TestPage page = new DtuWizardTest.TestPage("Name");
    page.canLeave = false;
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(null, page, null, true, false);
    assertSame(dlg, page.getParentDialog());
    show(dlg);
    assertEquals("Name", dlg.getDialog().getTitle());
    assertTrue(page.isEntered());

    // With canLeave false, OK keeps the dialog open and showDialog has not returned, so result is
    // still null.
    click(dlg.okButton);
    assertTrue(dlg.getDialog().isShowing());
    assertNull(result);

    page.canLeave = true;
    click(dlg.okButton);
    assertEquals(Boolean.TRUE, waitForResult());
    // Each OK click asks leave with action 3, while finish is asked only after the second,
    // accepted leave.
    assertEquals("[enter, leave3, leave3, finish]", page.calls.toString());
  }

  public void testCancel() throws Exception
  {
    DtuWizardTest.TestPage page = new DtuWizardTest.TestPage("Name");
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(null, page, null, true, false);
    show(dlg);
    click(dlg.cancelButton);
    assertEquals(Boolean.FALSE, waitForResult());
    assertFalse(page.calls.contains("finish"));
  }
}
