package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.deploy.JbdEJBProfile;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileChildNode;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

/**
 * The context menu of a Business Components deployment profile node (.bcdeploy): Deploy, with
 * Deploy to JAR file (the archives of its profiles) and Deploy to EAR file (the EJB server
 * archives also packed into their enterprise archives), and Settings..., which opens the EJB
 * deployment wizard on the profile. The archive profiles it is made of (.deploy) deploy alone.
 */
public class JxdProfileMenu implements ContextMenuListener, ActionListener
{
  private JbdProfileNode node;
  /** The archive profile node of the menu (a .deploy file) and the application it deploys. */
  private JbdProfileChildNode childNode;
  private JboApplication childApp;

  public void menuWillShow(ContextMenu menu)
  {
    Context context = menu.getContext();
    Element element = (context != null) ? context.getElement() : null;
    node = null;
    childNode = null;
    if (element instanceof JbdProfileChildNode)
    {
      addArchiveItems(menu, (JbdProfileChildNode)element, context);
      return;
    }
    if (!(element instanceof JbdProfileNode))
    {
      return;
    }
    node = (JbdProfileNode)element;
    JbdJboProfile profile = node.getProfile();
    if (profile == null)
    {
      return;
    }
    if (profile.getApplication() == null && context.getProject() != null)
    {
      profile.setApplication(JdvApplication.findApplicationInstance(context.getProject()));
    }
    if (profile.getApplication() == null)
    {
      return;
    }

    JMenu deploy = new JMenu();
    ResourceUtils.resButton(deploy, Res.getString(Res.DEPLOYMENU));
    deploy.add(item(Res.DEPLOYTOJARMENU));
    deploy.add(item(Res.DEPLOYTOEARMENU));
    menu.add(deploy);
    if (profile instanceof JbdEJBProfile)
    {
      menu.add(item(Res.EDITMENU));
    }
  }

  /**
   * An archive profile of a deployment profile offers Deploy to JAR file, and Deploy to EAR file
   * when it is an EJB profile.
   */
  private void addArchiveItems(ContextMenu menu, JbdProfileChildNode element, Context context)
  {
    JboApplication app = (context.getProject() != null)
                         ? JdvApplication.findApplicationInstance(context.getProject()) : null;
    if (app == null || !(element.getData() instanceof ArchiveProfile))
    {
      return;
    }
    childNode = element;
    childApp = app;
    JMenu deploy = new JMenu();
    ResourceUtils.resButton(deploy, Res.getString(Res.DEPLOYMENU));
    deploy.add(item(Res.DEPLOYTOJARMENU));
    if (element.getData() instanceof EjbProfile)
    {
      deploy.add(item(Res.DEPLOYTOEARMENU));
    }
    menu.add(deploy);
  }

  public void menuWillHide(ContextMenu menu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }

  private JMenuItem item(int res)
  {
    JMenuItem item = new JMenuItem();
    ResourceUtils.resButton(item, Res.getString(res));
    item.setActionCommand(String.valueOf(res));
    item.addActionListener(this);
    return item;
  }

  /**
   * Runs the item after the menu has closed.
   */
  public void actionPerformed(ActionEvent e)
  {
    final JbdProfileNode target = node;
    final JbdProfileChildNode archive = childNode;
    final JboApplication app = childApp;
    final int res = Integer.parseInt(e.getActionCommand());
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (archive != null)
        {
          deployArchive(app, archive, res == Res.DEPLOYTOJARMENU);
        }
        else if (res == Res.EDITMENU)
        {
          new JxdEjbWizard(Ide.getMainWindow(), target).showDialog();
        }
        else
        {
          deploy(target.getProfile(), res == Res.DEPLOYTOJARMENU);
        }
      }
    });
  }

  /**
   * Makes the project, then writes the archives of the profile again; the messages go to the
   * IDE's log.
   */
  static boolean deploy(JbdJboProfile profile, boolean jarOnly)
  {
    StringWriter text = new StringWriter();
    PrintWriter console = new PrintWriter(text);
    return report(text, make(profile.getApplication()) && profile.deploy(console, jarOnly, true));
  }

  /**
   * Makes the project, then writes the archive of one archive profile again (an EJB profile's
   * enterprise archive too, unless jarOnly); the messages go to the IDE's log.
   */
  static boolean deployArchive(JboApplication app, JbdProfileChildNode archive, boolean jarOnly)
  {
    StringWriter text = new StringWriter();
    PrintWriter console = new PrintWriter(text);
    ArchiveProfile p = (ArchiveProfile)archive.getData();
    String name = JboUtil.getObjectNameFromFileURL(null, archive.getURL());
    boolean ok = make(app) && ((p instanceof EjbProfile)
                 ? JbdEJBProfile.deployEJBProfile(app, null, archive.getURL(), (EjbProfile)p, name, console,
                                                  jarOnly, true)
                 : JbdJboProfile.deployArchive(app, p, p.getArchiveURL(), name, console, true));
    return report(text, ok);
  }

  /**
   * Makes the application's project as Test... does, the make's messages between those of its
   * begin and end in the IDE's log; false on compilation errors, when nothing is to be deployed.
   */
  static boolean make(JboApplication app)
  {
    Project project = (Project)app.getIdeProject();
    SysIde.getInstance().addStatusLogMessage(
      oracle.jbo.dt.jdevx.deploy.Res.format(oracle.jbo.dt.jdevx.deploy.Res.BEGIN_PROJECT_BUILD, project.getShortLabel()));
    boolean ok = JdvIde.compileNode(project);
    SysIde.getInstance().addStatusLogMessage(ok
      ? oracle.jbo.dt.jdevx.deploy.Res.format(oracle.jbo.dt.jdevx.deploy.Res.END_PROJECT_BUILD, project.getShortLabel())
      : oracle.jbo.dt.jdevx.deploy.Res.getString(oracle.jbo.dt.jdevx.deploy.Res.PROJECT_BUILD_ERRORS));
    return ok;
  }

  private static boolean report(StringWriter text, boolean ok)
  {
    StringTokenizer lines = new StringTokenizer(text.toString(), "\n");
    while (lines.hasMoreTokens())
    {
      SysIde.getInstance().addStatusLogMessage(lines.nextToken());
    }
    if (!ok)
    {
      SysIde.getInstance().messageBox(Ide.getMainWindow(), Res.getString(Res.DEPLOY_ERROR),
                                      Res.getString(Res.DEPLOY_NOT_DONE), SysIde.MSG_Error,
                                      SysIde.BTN_OK);
    }
    return ok;
  }
}
