package oracle.jbo.dt.jdevx;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.HierarchyEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A business components project over a folder for the tests, joined the way the program joins
 * one: the program's IDE bridge JdvIde is installed, and a host project whose file lies in the
 * folder, whose source path is the folder and which is marked as a business components project
 * of the given application name; its application is the one JdvApplication opens from
 * &lt;folder&gt;/&lt;name&gt;.jpx.
 * While the folder is in use (until dispose), the message boxes JdvIde shows are counted and
 * closed without a choice (JdvIde then answers BTN_None).
 */
public class JdvProjectFolder
{
  private static int shownMessages;
  private static String lastMessage;
  private static boolean bWatching;
  // The folders made and not disposed yet; message boxes are answered only while there are some.
  private static int activeFolders;

  public final File sourceRoot;
  public final Project project;
  public final JdvIde ide;
  private int baseCount;
  private boolean bDisposed;

  public JdvProjectFolder(File sourceRoot, String appName)
  {
    this(new Project(URLFactory.newFileURL(new File(sourceRoot, appName + ".jpr").getPath())), appName,
         sourceRoot);
  }

  /**
   * The project given, with the source path it has (by default "src" beside its file).
   */
  public JdvProjectFolder(Project project, String appName)
  {
    this(project, appName, null);
  }

  private JdvProjectFolder(Project project, String appName, File sourceRoot)
  {
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    ide = (JdvIde)SysIde.getInstance();
    watchMessageBoxes();
    synchronized (JdvProjectFolder.class)
    {
      activeFolders++;
    }
    this.project = project;
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, appName);
    if (sourceRoot != null)
      PathsConfiguration.getInstance(project).setProjectSourcePath(new URLPath(URLFactory.newDirURL(sourceRoot)));
    else
      sourceRoot = URLFileSystem.toFile(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry());
    this.sourceRoot = sourceRoot;
    resetMessageCount();
  }

  /**
   * The project's application, opened (read from its .jpx file when there is one) on first use.
   */
  public JboApplication app()
  {
    return JdvApplication.findApplicationInstance(project);
  }

  /**
   * The message boxes shown since this folder was made (or the count was reset).
   */
  public int getMessageCount()
  {
    synchronized (JdvProjectFolder.class)
    {
      return shownMessages - baseCount;
    }
  }

  /**
   * The text of the last message box shown, or null.
   */
  public static synchronized String getLastMessage()
  {
    return lastMessage;
  }

  public void resetMessageCount()
  {
    synchronized (JdvProjectFolder.class)
    {
      baseCount = shownMessages;
    }
  }

  /**
   * Closes the project's application and forgets it; app() then reads it afresh.
   */
  public void closeApp()
  {
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    if (app != null)
    {
      app.closeObject();
      app.removeApplicationInstance();
    }
  }

  /**
   * Closes the project's application; the message boxes shown from now on are left to others
   * unless another folder is in use.
   */
  public void dispose()
  {
    closeApp();
    synchronized (JdvProjectFolder.class)
    {
      if (!bDisposed)
        activeFolders--;
      bDisposed = true;
    }
  }

  /**
   * Counts each message box of JdvIde as it is shown (on the thread that shows it, before the
   * box waits for an answer) and closes it.
   */
  private static synchronized void watchMessageBoxes()
  {
    if (bWatching)
      return;
    bWatching = true;
    Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
    {
      public void eventDispatched(AWTEvent event)
      {
        HierarchyEvent e = (HierarchyEvent)event;
        if (e.getID() != HierarchyEvent.HIERARCHY_CHANGED
            || (e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == 0
            || e.getComponent() != e.getChanged() || !(e.getChanged() instanceof JDialog)
            || !e.getChanged().isShowing() || !fromJdvIde())
          return;
        synchronized (JdvProjectFolder.class)
        {
          if (activeFolders == 0)
            return;
        }
        JDialog dialog = (JDialog)e.getChanged();
        Component content = (dialog.getContentPane().getComponentCount() > 0)
                            ? dialog.getContentPane().getComponent(0) : null;
        if (!(content instanceof JOptionPane))
          return;
        synchronized (JdvProjectFolder.class)
        {
          shownMessages++;
          lastMessage = String.valueOf(((JOptionPane)content).getMessage());
        }
        final JOptionPane pane = (JOptionPane)content;
        final JDialog box = dialog;
        // Shown from another thread than the event thread: closed once that thread waits for the
        // box, as a close before would not end its wait. A box still up a moment after is hidden,
        // which ends its wait as well.
        final Thread shower = SwingUtilities.isEventDispatchThread() ? null : Thread.currentThread();
        Thread closer = new Thread()
        {
          public void run()
          {
            try
            {
              while (shower != null && shower.isAlive() && shower.getState() != Thread.State.WAITING
                     && shower.getState() != Thread.State.TIMED_WAITING)
                Thread.sleep(5);
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  pane.setValue(Integer.valueOf(JOptionPane.CLOSED_OPTION));
                }
              });
              for (int i = 0; i < 500 && box.isShowing(); i++)
              {
                Thread.sleep(20);
                if (i % 25 == 24)
                  SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      box.setVisible(false);
                    }
                  });
              }
            }
            catch (InterruptedException ex)
            {
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  box.setVisible(false);
                }
              });
            }
          }
        };
        closer.setDaemon(true);
        closer.start();
      }
    }, AWTEvent.HIERARCHY_EVENT_MASK);
  }

  private static boolean fromJdvIde()
  {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    for (int i = 0; i < stack.length; i++)
    {
      if (JdvIde.class.getName().equals(stack[i].getClassName()) && "messageBox".equals(stack[i].getMethodName()))
        return true;
    }
    return false;
  }
}
