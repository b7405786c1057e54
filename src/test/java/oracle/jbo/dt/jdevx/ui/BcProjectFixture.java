/*
 * Builds a throwaway business components project in a temporary folder for the tests and answers
 * the modal dialogs they open. The constructor installs a JdvIde when the current SysIde is
 * another kind, writes the project files under src through DeptEmpProjectFiles, and makes a
 * Project marked as a business components project named Proj. app then finds the application for
 * that project, and dispose closes the application if one is found and deletes the whole folder.
 * Answer is a daemon thread started at construction that polls visible dialogs, keeps their texts
 * and clicks a matching button on the event thread, while await waits for it.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;

/**
 * A business components project on disk for the tests: Proj.jpr with src/Proj.jpx and the
 * package "model" of the entities Dept and Emp, the association EmpDeptFkAssoc, the view
 * DeptView on Dept and the application module AppModule using DeptView. Also answers the modal
 * dialogs the design time shows.
 */
public class BcProjectFixture
{
  public final File root;
  public final File src;
  public final File pkgDir;
  public final Project project;

  public BcProjectFixture() throws Exception
  {
    // An existing JdvIde is kept, so fixtures made one after another share it.
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    // The same createTempFile, delete and mkdirs sequence as elsewhere yields a unique folder;
    // mkdirs on pkgDir creates root and src along with it.
    root = File.createTempFile("jdxproject", "");
    root.delete();
    src = new File(root, "src");
    pkgDir = new File(src, "model");
    pkgDir.mkdirs();
    DeptEmpProjectFiles.writeProject(src);
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    // Both properties are set on the project before app is called, which looks the application up
    // from this project.
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
  }

  public JboApplication app()
  {
    return JdvApplication.findApplicationInstance(project);
  }

  public URL url(String path)
  {
    return URLFactory.newFileURL(new File(src, path).getPath());
  }

  /**
   * The text of the file at that path under the source folder.
   */
  public String read(String path) throws Exception
  {
    return new String(java.nio.file.Files.readAllBytes(new File(src, path).toPath()), "UTF-8");
  }

  public void dispose()
  {
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    if (app != null)
      app.closeObject();
    delete(root);
  }

  public static void write(File f, String body) throws Exception
  {
    DeptEmpProjectFiles.write(f, body);
  }

  static void delete(File f)
  {
    DeptEmpProjectFiles.delete(f);
  }

  /**
   * Waits in the background for a modal dialog, keeps its texts and presses its first button of
   * one of the labels.
   */
  static final class Answer extends Thread
  {
    private final List buttons;
    final List texts = new ArrayList();
    /**
     * Volatile because the polling thread sets it while the test thread reads it through await.
     */
    volatile boolean answered;

    private final String typed;

    Answer(String[] buttons)
    {
      this(buttons, null);
    }

    /**
     * Types the text into the dialog's first editable text field before pressing the button.
     */
    Answer(String[] buttons, String typed)
    {
      this.buttons = java.util.Arrays.asList(buttons);
      this.typed = typed;
      // Daemon, so a dialog that never appears cannot keep the JVM alive after the tests.
      setDaemon(true);
      start();
    }

    public void run()
    {
      // Up to 800 polls of 25 ms each, about 20 seconds, matching the 20000 ms that await waits.
      for (int i = 0; i < 800 && !answered; i++)
      {
        Window[] windows = Window.getWindows();
        for (int w = 0; w < windows.length && !answered; w++)
        {
          if (windows[w] instanceof Dialog && windows[w].isShowing())
          {
            final AbstractButton target = find(windows[w]);
            final JTextComponent field = (typed != null) ? firstField(windows[w]) : null;
            // When text is to be typed, the dialog also needs an editable field; answered is set
            // before the click is queued, so the loop stops and clicks only once.
            if (target != null && (typed == null || field != null))
            {
              answered = true;
              // setText and doClick run on the event dispatch thread, as Swing requires for
              // changes to components.
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  if (field != null)
                    field.setText(typed);
                  target.doClick();
                }
              });
            }
          }
        }
        try
        {
          Thread.sleep(25);
        }
        catch (InterruptedException e)
        {
          // An interrupt ends polling without answering.
          return;
        }
      }
    }

    /**
     * Searches depth first, collecting option pane messages, label texts and text component
     * contents into texts on every pass. A matching enabled button at one level replaces an
     * earlier find, while a match inside a child container is taken only when nothing was found
     * yet.
     */
    private AbstractButton find(java.awt.Container container)
    {
      AbstractButton found = null;
      java.awt.Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
        java.awt.Component c = children[i];
        if (c instanceof JOptionPane)
          texts.add(String.valueOf(((JOptionPane)c).getMessage()));
        else if (c instanceof JLabel && ((JLabel)c).getText() != null)
          texts.add(((JLabel)c).getText());
        else if (c instanceof JTextComponent)
          texts.add(((JTextComponent)c).getText());
        if (c instanceof AbstractButton && buttons.contains(((AbstractButton)c).getText()) && c.isEnabled())
          found = (AbstractButton)c;
        if (c instanceof java.awt.Container)
        {
          AbstractButton inner = find((java.awt.Container)c);
          if (found == null)
            found = inner;
        }
      }
      return found;
    }

    /**
     * Depth first in component order; only a JTextField that is editable and showing qualifies.
     */
    private static JTextComponent firstField(java.awt.Container container)
    {
      java.awt.Component[] children = container.getComponents();
      for (int i = 0; i < children.length; i++)
      {
        if (children[i] instanceof javax.swing.JTextField && ((JTextComponent)children[i]).isEditable()
            && children[i].isShowing())
          return (JTextComponent)children[i];
        if (children[i] instanceof java.awt.Container)
        {
          JTextComponent inner = firstField((java.awt.Container)children[i]);
          if (inner != null)
            return inner;
        }
      }
      return null;
    }

    /**
     * Waits until the dialog was answered.
     */
    boolean await() throws InterruptedException
    {
      // join returns after 20 seconds even if the thread still runs, so the result is false on a
      // timeout.
      join(20000);
      return answered;
    }

    String text()
    {
      // Each collected text is followed by a newline; an empty string means nothing was collected.
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < texts.size(); i++)
        buf.append(texts.get(i)).append('\n');
      return buf.toString();
    }
  }
}
