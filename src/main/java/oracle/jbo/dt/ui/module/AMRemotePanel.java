/*
 * Edits which remote deployment platforms an application module targets, each stored as bits of
 * the module's remote type. The constructor builds one Platform row per target and gives each row
 * this panel as its editor, so the rows read the module through getCurrentAppModule. enter loads
 * the remoteable check and every row from the module's remote type, and that check enables or
 * disables the rows. onFinish ORs the bits of the checked rows into the module, then lets each row
 * store its own details.
 */
package oracle.jbo.dt.ui.module;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Remote page of the application module wizard: whether the module is remoteable and its
 * target platforms (an EJB session bean, bean or container managed, a CORBA server for
 * VisiBroker, co-located), each with its details. The page gives the module the remote type of
 * the platforms picked.
 */
public class AMRemotePanel extends DtuWizardPanel implements JboAppModuleEditor, ActionListener
{
  /** The session bean platforms: bean or container managed, as the EJB details choose. */
  private static final int EJB_TYPES = JboDeployPlatform.BEAN_MANAGED | JboDeployPlatform.CONTAINER_MANAGED;

  /**
   * Kept to reach the module copy being edited (getObject) and the module as it was before the
   * wizard (getOriginalObject).
   */
  private DtuWizard wizard;
  private JCheckBox remoteCheck = new JCheckBox();
  private PlatformUI[] platformUIs;

  public AMRemotePanel(DtuWizard wizard)
  {
    super(wizard);
    this.wizard = wizard;
    JboAppModule am = (JboAppModule)wizard.getObject();
    // The session bean row carries the mask of both EJB bits so that either transaction type marks
    // it picked, while its EjbUI detail reports which single bit applies; the VisiBroker and
    // co-located rows have no details and report their own bit.
    platformUIs = new PlatformUI[] {
      new Platform(EJB_TYPES, Res.getString(Res.SESSION_BEAN), new EjbUI(am, EJB_TYPES)),
      new Platform(JboDeployPlatform.VB, Res.getString(Res.VISIGENICS), null),
      new Platform(JboDeployPlatform.COLO, oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.COLO_NAME), null)
    };
    setLayout(new GridBagLayout());
    ResourceUtils.resButton(remoteCheck, Res.getString(Res.REMOTABLE));
    remoteCheck.addActionListener(this);
    add(remoteCheck, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    JPanel platforms = new JPanel(new GridBagLayout());
    platforms.setBorder(createComponentBorder(Res.getString(Res.SELECT_TARGET)));
    // Each row gets this panel as its editor before any enter call, since Platform.enter and
    // Platform.onFinish read the module through it; the rows are stacked one per grid row inside
    // the bordered group.
    for (int i = 0; i < platformUIs.length; i++)
    {
      platformUIs[i].setWizard(wizard);
      platformUIs[i].setAppModuleEditor(this);
      platforms.add((Platform)platformUIs[i], new GridConstraints(0, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                                  GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
    }
    add(platforms, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    // An empty filler with the only vertical weight takes the spare height, keeping the check and
    // the group at the top of the page.
    add(new JPanel(), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.REMOTEPANEL_NAME);
  }

  public JboAppModule getCurrentAppModule()
  {
    return (JboAppModule)wizard.getObject();
  }

  public JboAppModule getOriginalAppModule()
  {
    return (JboAppModule)wizard.getOriginalObject();
  }

  /**
   * Shows the module's platforms.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    // Any nonzero remote type counts as remoteable; the rows then pick their own bits from the
    // same value.
    remoteCheck.setSelected(getCurrentAppModule().getRemoteType() != 0);
    for (int i = 0; i < platformUIs.length; i++)
    {
      platformUIs[i].enter(object);
    }
    // Run after the rows are loaded so their enabled state matches the check just set.
    updateEnabled();
  }

  /**
   * Enables or disables each row's panel and check box together with the remoteable check; the
   * detail controls are not disabled here.
   */
  private void updateEnabled()
  {
    for (int i = 0; i < platformUIs.length; i++)
    {
      ((Platform)platformUIs[i]).setEnabled(remoteCheck.isSelected());
    }
  }

  /**
   * Only the remoteable check reaches this listener, since each row listens to its own check box.
   */
  public void actionPerformed(ActionEvent e)
  {
    updateEnabled();
  }

  /**
   * The module gets the platforms picked (none when it is not remoteable), then their details.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // A page that was never shown leaves the module's remote type and platform details as they
    // are.
    if (!isEntered())
    {
      return true;
    }
    int type = 0;
    // Testing the remoteable check in the loop condition yields 0 when it is cleared, whatever
    // rows stay checked. Example: the session bean with container managed chosen, plus co-located,
    // gives CONTAINER_MANAGED | COLO.
    for (int i = 0; remoteCheck.isSelected() && i < platformUIs.length; i++)
    {
      if (((Platform)platformUIs[i]).check.isSelected())
      {
        type |= platformUIs[i].getRemoteType();
      }
    }
    // The setter is called only on a real change, so an unchanged page does not set the type
    // again.
    if (type != getCurrentAppModule().getRemoteType())
    {
      getCurrentAppModule().setRemoteType(type);
    }
    // Rows finish even when the type is 0, each looking up the module's platform for its own
    // remote type.
    for (int i = 0; i < platformUIs.length; i++)
    {
      platformUIs[i].onFinish(object);
    }
    return true;
  }

  /**
   * A target platform: its check box, then its details (shown while it is picked).
   */
  private static class Platform extends JPanel implements PlatformUI, ActionListener
  {
    /**
     * A mask of both EJB bits for the session bean row; otherwise the single bit of the platform.
     */
    private int type;
    private JCheckBox check = new JCheckBox();
    /**
     * Null for rows without details; otherwise visible only while the row is picked.
     */
    private JPanel detail;
    /**
     * Set by setAppModuleEditor before enter or onFinish, which read the module through it.
     */
    private JboAppModuleEditor editor;

    Platform(int type, String label, JPanel detail)
    {
      super(new BorderLayout());
      this.type = type;
      this.detail = detail;
      check.setText(label);
      check.addActionListener(this);
      JPanel row = new JPanel(new BorderLayout());
      row.add(new AMSmallLabel(), BorderLayout.WEST);
      row.add(check, BorderLayout.CENTER);
      add(row, BorderLayout.NORTH);
      if (detail != null)
      {
        detail.setBorder(BorderFactory.createEmptyBorder(2, 25, 2, 5));
        add(detail, BorderLayout.CENTER);
      }
    }

    public JPanel getDetailPanel()
    {
      return detail;
    }

    /**
     * Keeps the details' visibility in step with the check, whether it is set by the user or by
     * enter.
     */
    public void setSelected(boolean bSelected)
    {
      check.setSelected(bSelected);
      if (detail != null)
      {
        detail.setVisible(bSelected);
      }
    }

    public void setWizard(DtiWizard wizard)
    {
    }

    public void setAppModuleEditor(JboAppModuleEditor editor)
    {
      this.editor = editor;
    }

    /**
     * The platform's type; for the session bean, that of the transaction type chosen.
     */
    public int getRemoteType()
    {
      return (detail instanceof EjbBaseUI) ? ((EjbBaseUI)detail).getRemoteType() : type;
    }

    public void setEnabled(boolean bEnabled)
    {
      super.setEnabled(bEnabled);
      check.setEnabled(bEnabled);
    }

    public void actionPerformed(ActionEvent e)
    {
      setSelected(check.isSelected());
    }

    public void enter(JboNamedObject object)
    {
      JboAppModule am = editor.getCurrentAppModule();
      // Any shared bit picks the row, so for the session bean either bean managed or container
      // managed selects it.
      setSelected((am.getRemoteType() & type) != 0);
      // The transaction type is loaded before getRemoteType is asked below, so the platform looked
      // up matches the module's own EJB type.
      if (detail instanceof EjbBaseUI)
      {
        ((EjbBaseUI)detail).setRemoteType(am.getRemoteType());
      }
      JboDeployPlatform platform = am.getPlatform(getRemoteType());
      // The local interfaces flag is loaded only when the module already has an EJB platform of
      // that type; otherwise the check box keeps its state.
      if (detail instanceof EjbBaseUI && platform instanceof JboEjbPlatform)
      {
        ((EjbBaseUI)detail).localCB.setSelected(((JboEjbPlatform)platform).isLocalEjb());
      }
    }

    public boolean leave(int action)
    {
      return true;
    }

    /**
     * An EJB platform takes whether its interfaces are local.
     */
    public boolean onFinish(JboNamedObject object)
    {
      // Runs after the outer onFinish has set the remote type; a row with no EJB detail, or whose
      // platform the module lacks, stores nothing.
      JboDeployPlatform platform = editor.getCurrentAppModule().getPlatform(getRemoteType());
      if (detail instanceof EjbBaseUI && platform instanceof JboEjbPlatform)
      {
        ((JboEjbPlatform)platform).setLocalEjb(((EjbBaseUI)detail).localCB.isSelected());
      }
      return true;
    }
  }
}
