package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Page of the deployment wizards on which the user picks deploy targets: a label, the list panel
 * with the available and the selected targets, and a hint. By default the targets are the
 * profile types; moving one into the selected list tells addDeployTarget, moving it back
 * removeDeployTarget, so a wizard can add and drop the pages of that target.
 */
public class JxdDeployPanel extends DtuWizardPanel
{
  /** Lines of the target lists that the platform panel makes room for. */
  private static final int VISIBLE_ROWS = 5;

  protected JboApplication app;
  /** The available and selected targets. */
  protected JxdSelectPanel listPanel;
  /** Holds the label and the list panel. */
  protected JPanel platformPanel = new JPanel(new GridBagLayout());
  protected JLabel platformLabel = new JLabel();
  protected JTextArea hintText = new JTextArea();

  public JxdDeployPanel(DtiDialog parentDlg, JboApplication jboApp)
  {
    super(parentDlg);
    app = jboApp;
    theApp = jboApp;
    createListPanel();
    jbInit();
    initTargetPanels();
    initTargets();
    addTargetPanels();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    platformLabel.setText(getPanelLabelText());
    platformPanel.add(platformLabel,
                      new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0,
                                          0));
    platformPanel.add(listPanel,
                      new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    setPlatformPanelSize();

    hintText.setText(getDefaultPanelHintText());
    hintText.setEditable(false);
    hintText.setLineWrap(true);
    hintText.setWrapStyleWord(true);
    hintText.setOpaque(false);
    hintText.setFont(UIManager.getFont("Label.font"));

    add(platformPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.BOTH, new Insets(10, 10, 5, 10), 0,
                                           0));
    add(hintText, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(5, 10, 10, 10), 0,
                                      0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.DEPLOYPANEL_NAME);
  }

  protected String getPanelLabelText()
  {
    return Res.getString(Res.DEPLOY_LABEL);
  }

  protected String getDefaultPanelHintText()
  {
    return Res.getString(Res.RT_DEPLOY_HINT);
  }

  //--- hooks

  /**
   * Creates the list panel; subclasses set listPanel to their own kind.
   */
  protected void createListPanel()
  {
    listPanel = new JxdSelectPanel(this);
  }

  /**
   * Called before the targets are listed; the base panel keeps no target pages.
   */
  protected void initTargetPanels()
  {
  }

  /**
   * Called after the targets are listed.
   */
  protected void addTargetPanels()
  {
  }

  /**
   * Lists the profile types as the available targets.
   */
  protected void initTargets()
  {
    listPanel.setAvailableItems(new ArrayList(Arrays.asList(ProfileType.getAllProfileTypes())));
  }

  /**
   * The target of that type was selected.
   */
  protected void addDeployTarget(ProfileType type)
  {
  }

  /**
   * The target of that type was taken out of the selection.
   */
  protected void removeDeployTarget(ProfileType type)
  {
  }

  /**
   * Lists the targets again for the application, as it is now.
   */
  public void defaultInit(JboApplication jboApp)
  {
    app = jboApp;
    theApp = jboApp;
    initTargets();
  }

  //--- selections

  /**
   * The selected targets, in the order they were selected.
   */
  public ArrayList getSelectedTargets()
  {
    DtuListModel model = listPanel.getSelectedListModel();
    ArrayList targets = new ArrayList();
    for (int i = 0; i < model.size(); i++)
    {
      targets.add(model.elementAt(i));
    }
    return targets;
  }

  /**
   * Whether the deploy platform (a remote type) is among the selected targets.
   */
  protected boolean isPlatformSelected(int platform)
  {
    String text = platformToText(platform);
    DtuListModel model = listPanel.getSelectedListModel();
    for (int i = 0; i < model.size(); i++)
    {
      if (text.equals(String.valueOf(model.elementAt(i))))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The text a deploy platform (a remote type) is listed under.
   */
  protected String platformToText(int platform)
  {
    return JboDeployPlatform.getPlatformName(platform);
  }

  /**
   * Finishing needs at least one selected target; without one the user is told so.
   */
  protected boolean isValidFinishSelections()
  {
    if (listPanel.getSelectedListModel().size() > 0)
    {
      return true;
    }
    SysIde.getInstance().messageBox(this, Res.getString(Res.DEPLOY_WIZARD_NAME),
                                    Res.getString(Res.MAKE_SELECTION), SysIde.MSG_Error,
                                    SysIde.BTN_OK);
    return false;
  }

  public boolean onFinish(JboNamedObject object)
  {
    return isValidFinishSelections();
  }

  /**
   * Makes the platform panel tall enough for the label and the visible rows of both lists.
   */
  protected void setPlatformPanelSize()
  {
    int lineHeight = 16;
    if (platformPanel.getFont() != null)
    {
      FontMetrics fm = platformPanel.getFontMetrics(platformPanel.getFont());
      if (fm != null)
      {
        lineHeight = fm.getHeight();
      }
    }
    platformPanel.setPreferredSize(new Dimension(400, lineHeight * (2 * VISIBLE_ROWS + 6)));
  }
}
