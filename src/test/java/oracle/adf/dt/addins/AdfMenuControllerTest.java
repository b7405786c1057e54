/*
 * Starts the host on a temporary folder holding only a DataBindings.cpx and finds the project's
 * CpxNode. It then runs the host's Delete action on that node from the event thread, while the
 * test thread answers the confirmation with No. A controller added to the action records whether
 * it handled the event, so the final check tells whether the deletion went ahead.
 */
package oracle.adf.dt.addins;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import host.Launcher;

import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;

/**
 * The host starts the add-ins on a project with a data binding file: deleting the file's node
 * from the navigator first asks the user, and a No stops the deletion.
 */
public class AdfMenuControllerTest extends TestCase
{
  /** The host's Delete on the .cpx node shows the confirmation naming the node. */
  public void testDeletingAnAdfNodeAsksForConfirmation() throws Exception
  {
    File folder = File.createTempFile("adfmenu", "");
    folder.delete();
    folder.mkdirs();
    FileWriter out = new FileWriter(new File(folder, "DataBindings.cpx"));
    out.write("<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\"/>");
    out.close();
    Launcher launcher = Launcher.start(new String[] { "--list", folder.getPath() });
    CpxNode cpx = null;
    for (Iterator it = launcher.getProject().getChildren(); it.hasNext();)
    {
      Object child = it.next();
      if (child instanceof CpxNode)
        cpx = (CpxNode)child;
    }
    assertNotNull(cpx);

    final Context context = launcher.createContext();
    context.setSelection(new Element[] { cpx });
    final IdeAction delete = IdeAction.find(20);
    final boolean[] deleted = { false };
    // The recording controller sets deleted only if the action reaches its handleEvent.
    delete.addController(new Controller()
      {
        public boolean handleEvent(IdeAction action, Context ctx)
        {
          deleted[0] = true;
          return true;
        }

        public boolean update(IdeAction action, Context ctx)
        {
          return false;
        }
      });
    // performAction is queued on the event thread, so this thread stays free to answer the
    // confirmation through answerMessage, which returns the message shown.
    SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          delete.performAction(context);
        }
      });
    String message = DialogDriver.answerMessage(JOptionPane.NO_OPTION);
    assertTrue(message, message.indexOf(cpx.getShortLabel()) >= 0);
    // The empty task runs only after the work queued before it on the event thread, so deleted is
    // read after performAction has returned.
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
        }
      });
    assertFalse("deleted although the user said No", deleted[0]);
  }
}
