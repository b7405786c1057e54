package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.deploy.JbdJboProfile;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Wizard page of one deploy target (a profile type): the name of the Business Components
 * deployment profile to create and whether to deploy it at once. On Finish the profile is
 * created: its archive profiles, the modules' configurations and the .bcdeploy file next to the
 * project file, which is added to the project.
 */
public class JxdDeployTargetPanel extends DtuWizardPanel
{
  protected JboApplication app;
  protected JxdDeployPanel deployPanel;
  protected ProfileType type;
  protected JbdProfileNode profileNode;

  protected JLabel platformLabel = new JLabel();
  protected JLabel profileNameLabel = new JLabel();
  protected JTextField profileNameField = new JTextField();
  protected JCheckBox deployCheck = new JCheckBox();
  /** Holds the target's own settings, below the common ones. */
  protected JPanel settingsPanel = new JPanel(new GridBagLayout());

  /**
   * A page for a client/server profile.
   */
  public JxdDeployTargetPanel(JboApplication jboApp, JxdDeployPanel panel)
  {
    this(jboApp, panel, ProfileType.CS);
  }

  protected JxdDeployTargetPanel(JboApplication jboApp, JxdDeployPanel panel, ProfileType profileType)
  {
    super((panel != null) ? panel.getParentDialog() : null);
    app = jboApp;
    theApp = jboApp;
    deployPanel = panel;
    type = profileType;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    platformLabel.setText(Res.format(Res.PLATFORM_LABEL, type.getUIName()));
    ResourceUtils.resLabel(profileNameLabel, profileNameField, Res.getString(Res.DEPLOYFILENAME));
    ResourceUtils.resButton(deployCheck, Res.getString(Res.DEPLOY_CHECK));
    profileNameField.setText(getDefaultProfileName());

    add(platformLabel, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(10, 10, 10, 10), 0, 0));
    add(profileNameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, new Insets(0, 10, 5, 5),
                                              0, 0));
    add(profileNameField, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 5, 10), 0, 0));
    add(settingsPanel, new GridConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 10, 5, 10), 0, 0));
    add(deployCheck, new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE, new Insets(5, 10, 10, 10), 0,
                                         0));
  }

  public String getPanelName()
  {
    return type.getUIName();
  }

  public ProfileType getType()
  {
    return type;
  }

  public JboApplication getJboApplication()
  {
    return app;
  }

  /**
   * The node of the profile created on Finish (or edited), or null.
   */
  public JbdProfileNode getProfileNode()
  {
    return profileNode;
  }

  /**
   * &lt;application&gt;&lt;type&gt;, for example "ModelCS".
   */
  protected String getDefaultProfileName()
  {
    String base = (app != null && app.getName() != null) ? app.getName()
                                                         : Res.getString(Res.ARCHIVE_PROFILE_DEFAULT_PROFILE_NAME);
    return base + type.getName();
  }

  public String getProfileName()
  {
    return profileNameField.getText().trim();
  }

  public void setProfileName(String name)
  {
    profileNameField.setText(name);
  }

  public boolean isDeploySelected()
  {
    return deployCheck.isSelected();
  }

  /**
   * The pages the target needs after its own; a client/server target needs none.
   */
  public void addDynamicPanels(JxdWizard wizard)
  {
  }

  public void removeDynamicPanels(JxdWizard wizard)
  {
  }

  //--- checks

  /**
   * A profile name is a file name without a path: not empty, and only letters, digits, '_', '-'
   * and '.'.
   */
  static boolean isValidProfileName(String name)
  {
    if (name == null || name.length() == 0)
    {
      return false;
    }
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.')
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The page is left forward only with a valid profile name.
   */
  public boolean leave(int action)
  {
    return action == DtuDialog.ACTION_BACK || checkProfileName();
  }

  protected boolean checkProfileName()
  {
    if (isValidProfileName(getProfileName()))
    {
      return true;
    }
    SysIde.getInstance().messageBox(this, Res.getString(Res.DEPLOY_PROFILE_CREATE_TITLE),
                                    Res.getString(Res.INVALID_PROFILE_NAME),
                                    SysIde.MSG_Error, SysIde.BTN_OK);
    return false;
  }

  //--- finish

  /**
   * Creates the profile (and deploys it when asked to).
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (!checkProfileName())
    {
      return false;
    }
    createProfile();
    return true;
  }

  /**
   * The profile this target creates; subclasses give their own kind.
   */
  protected JbdJboProfile newProfile()
  {
    return new JbdJboProfile();
  }

  /**
   * The .bcdeploy file of the profile name, next to the application's project file.
   */
  protected URL getProfileURL(String name)
  {
    return URLFactory.newURL(app.getXMLFileURL(), name + "." + JbdProfileNode.DEPLOYNODE_SUFFIX);
  }

  /**
   * Creates the profile under the name. When a profile file of that name exists, the user is
   * asked whether to generate a new one; it then gets the name with the lowest free number
   * appended, otherwise nothing is created.
   */
  protected JbdProfileNode createProfile()
  {
    String name = getProfileName();
    URL url = getProfileURL(name);
    if (NodeFactory.find(url) != null || URLFileSystem.exists(url))
    {
      int answer = SysIde.getInstance().messageBox(this,
                                                   Res.getString(Res.DEPLOY_PROFILE_CREATE_TITLE),
                                                   Res.format(Res.EXISTING_DEPLOYMENT,
                                                              type.getUIName(), app.getName(),
                                                              URLFileSystem.getFileName(url)),
                                                   SysIde.MSG_Question,
                                                   SysIde.BTN_Yes | SysIde.BTN_No);
      if (answer != JboUIListener.RETURN_YES)
      {
        return null;
      }
      for (int i = 1; NodeFactory.find(url) != null || URLFileSystem.exists(url); i++)
      {
        url = getProfileURL(name + i);
      }
    }

    JbdJboProfile profile = newProfile();
    profile.createProfiles(app);
    JbdProfileNode node = (JbdProfileNode)NodeFactory.findOrCreate(JbdProfileNode.class, url);
    node.setProfile(profile);
    node.save();
    addToProject(node);
    profileNode = node;

    if (isDeploySelected())
    {
      deploy(profile);
    }
    return node;
  }

  /**
   * Adds the node to the application's project when it is not there yet.
   */
  protected void addToProject(Node node)
  {
    Object project = app.getIdeProject();
    if (project instanceof Project && !((Project)project).containsOwnedChild(node))
    {
      ((Project)project).add(node);
    }
  }

  /**
   * Makes the project, then deploys the profile; its messages go to the IDE's log.
   */
  protected void deploy(JbdJboProfile profile)
  {
    StringWriter text = new StringWriter();
    PrintWriter console = new PrintWriter(text);
    boolean ok = JxdProfileMenu.make(app) && profile.deploy(console, false, false);
    console.flush();
    StringTokenizer lines = new StringTokenizer(text.toString(), "\n");
    while (lines.hasMoreTokens())
    {
      SysIde.getInstance().addStatusLogMessage(lines.nextToken());
    }
    if (!ok)
    {
      SysIde.getInstance().messageBox(this, Res.getString(Res.DEPLOY_ERROR),
                                      Res.getString(Res.DEPLOY_NOT_DONE), SysIde.MSG_Error,
                                      SysIde.BTN_OK);
    }
  }
}
