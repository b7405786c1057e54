/*
 * Opens the registered dialog for the Dept entity element on the Swing event thread. The test
 * thread then polls for the wizard window, checks that it shows Dept, clicks Cancel and waits for
 * the invocation to return. Two one-element arrays share the result and a closed flag between the
 * event thread and the test thread. find() walks the component tree to spot the wizard by a
 * showing button or text field with a given text.
 */
package oracle.jbo.dt.modeler.propertydialog.entityobject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import junit.framework.TestCase;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.edit.dialoginvocation.DialogInvokerRegistry;
import oracle.jbo.dt.modeler.ModelerTestProject;
import oracle.jbo.dt.modeler.addin.BC4JPackageElementsFetcher;
import oracle.jbo.dt.modeler.metamodel.MMBC4JPackage;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;

/**
 * The editor of an entity object's element on a diagram, opened through the dialog
 * invokers the modeler add-in registers, is the entity wizard on the model's entity; cancelled,
 * it reports no change.
 */
public class EntityObjectDialogTest extends TestCase
{
  private ModelerTestProject proj;

  protected void setUp() throws Exception
  {
    proj = new ModelerTestProject("bcdialog");
  }

  protected void tearDown()
  {
    proj.close();
  }

  public void testEntityElementOpensTheEntityWizard() throws Exception
  {
    IProjectCache cache = proj.context().getCache();
    DataElement pkg = cache.findDataElementByName(MMBC4JPackage.ME$, "model", ".$");
    DataElement dept = null;
    // The fetcher loads the package's elements into the cache and returns them; Dept is then
    // picked out by name.
    List elements = new BC4JPackageElementsFetcher().getPackageElements(proj.context(), pkg);
    for (int i = 0; i < elements.size(); i++)
    {
      if ("Dept".equals(((DataElement)elements.get(i)).getProperty(MMEntityObject.NAME)))
        dept = (DataElement)elements.get(i);
    }
    final DataElement element = dept;
    // Starts as true, so an assertFalse can only pass on the value invokeDialog actually returned.
    final boolean[] result = { true };
    // Set only after invokeDialog has returned, so it tells the test thread the call is over.
    final boolean[] closed = { false };
    // The diagram invokes its dialogs on the event thread.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        result[0] = DialogInvokerRegistry.getInstance().invokeDialog(null, proj.context(), element, null, true);
        closed[0] = true;
      }
    });
    Window wizard = null;
    // Polls up to 1200 times at 25 ms, about 30 seconds, for a showing dialog that holds a Cancel
    // button.
    for (int i = 0; i < 1200 && wizard == null; i++)
    {
      Window[] windows = Window.getWindows();
      for (int w = 0; w < windows.length; w++)
      {
        if (windows[w] instanceof Dialog && windows[w].isShowing() && find(windows[w], "Cancel") != null)
          wizard = windows[w];
      }
      Thread.sleep(25);
    }
    assertNotNull("the entity wizard is shown", wizard);
    assertNotNull("the wizard edits Dept", find(wizard, "Dept"));
    final AbstractButton cancel = (AbstractButton)find(wizard, "Cancel");
    // The click is posted to the event thread, where Swing components are meant to be changed.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        cancel.doClick();
      }
    });
    // Waits up to 400 times 25 ms, about 10 seconds, for invokeDialog to return.
    for (int i = 0; i < 400 && !closed[0]; i++)
      Thread.sleep(25);
    assertTrue(closed[0]);
    // Cancelling returns false, and Dept still exists in the application.
    assertFalse(result[0]);
    assertNotNull(proj.application().findObjectByName("model.Dept"));
  }

  /**
   * The showing button or text field of the text.
   */
  private static Component find(Container container, String text)
  {
    // Depth-first: a matching showing child is returned before its own subtree or later siblings
    // are searched, and a non-matching child that is a container is searched recursively; null
    // when nothing matches.
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      Component c = children[i];
      if (c.isShowing() && ((c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
                            || (c instanceof JTextComponent && text.equals(((JTextComponent)c).getText()))))
        return c;
      if (c instanceof Container)
      {
        Component inner = find((Container)c, text);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }
}
