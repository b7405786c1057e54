package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The name page of the object wizards: the name of the new object, its package (which may be
 * typed) and, when shown, the object it extends, picked from a tree (the panel of
 * createExtendedObjectActionPanel).
 */
public class DtuNamePanel extends DtuBaseNamePanel implements ActionListener
{
  protected DtuHintText xoHintText;
  protected JLabel xoNameLabel;
  protected JTextField xoNameEdit;
  protected JButton xoBrowseButton;
  protected boolean bPackageEditable;
  protected boolean bShowExtends;
  protected boolean bEjbPackage;
  /**
   * The object the new object extends, or null.
   */
  protected JboBaseObject extendedObject;
  // The next free row of the layout.
  protected int nextRow;

  public DtuNamePanel()
  {
    this(null);
  }

  public DtuNamePanel(DtiWizard wizard)
  {
    this(wizard, (wizard != null) ? wizard.getContainer() : null, true, true);
  }

  public DtuNamePanel(DtiWizard wizard, JboPackage container)
  {
    this(wizard, container, true, false);
  }

  /**
   * @param bPackageEditable the package name may be typed
   * @param bShowExtends the panel asks for the object extended
   */
  public DtuNamePanel(DtiWizard wizard, JboPackage container, boolean bPackageEditable,
                     boolean bShowExtends)
  {
    super(wizard, container);
    this.bPackageEditable = bPackageEditable;
    this.bShowExtends = bShowExtends;
    if (theApp == null && wizard != null)
    {
      theApp = wizard.getApplication();
    }
    jbInit2(wizard, container);
  }

  /**
   * Adds the package and extends rows below the name.
   */
  public void jbInit2(DtiWizard wizard, JboPackage container)
  {
    ResourceUtils.resLabel(containerLabel, containerEdit, Res.getString(Res.PACKAGE));
    DtuUtil.editSetEditable(containerEdit, bPackageEditable);
    nextRow = 2;
    if (bShowExtends)
    {
      xoHintText = new DtuHintText();
      xoHintText.initSize(getExtendedHintTextNumLines());
      xoNameLabel = new JLabel();
      xoNameEdit = new JTextField();
      xoNameEdit.setEditable(false);
      xoBrowseButton = new JButton();
      ResourceUtils.resButton(xoBrowseButton, Res.getString(Res.XOBROWSE_));
      xoBrowseButton.addActionListener(this);
      ResourceUtils.resLabel(xoNameLabel, xoNameEdit, Res.getString(Res.EXTENDEDOBJECT_));
      add(xoHintText, new GridConstraints(0, nextRow++, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(15, 10, 5, 10), 0, 0));
      add(xoNameLabel, new GridConstraints(0, nextRow, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0,
                                           0));
      add(xoNameEdit, new GridConstraints(1, nextRow, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 0, 5, 5), 0, 0));
      add(xoBrowseButton, new GridConstraints(2, nextRow, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                              new Insets(5, 0, 5, 10), 0, 0));
      nextRow++;
    }
  }

  /**
   * The number of lines of the hint above the extends row.
   */
  protected int getExtendedHintTextNumLines()
  {
    return 2;
  }

  /**
   * The type of the object named: "Business Component" unless a subclass names it.
   */
  public String getObjectTypeName()
  {
    return Res.getString(Res.BUSINESS_COMPONENT);
  }

  /**
   * The hint of the extends row names the type of the object, known once the wizard shows the
   * page.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (xoHintText != null)
    {
      xoHintText.setText(Res.format(Res.EXTENDED_OBJ_NAME_LABEL, getObjectTypeName()));
    }
  }

  /**
   * Adds a panel that takes the free space below the rows.
   */
  protected void addSpacerPanel()
  {
    add(new JPanel(), new GridConstraints(0, nextRow++, 3, 1, 0.0, 1.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * The panel that picks the object extended; null when there is none to pick.
   */
  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  {
    return null;
  }

  /**
   * The Browse button of the extends row opens the panel of createExtendedObjectActionPanel.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() != xoBrowseButton)
    {
      return;
    }
    DtuBaseObjectPanel panel = createExtendedObjectActionPanel();
    if (panel == null)
    {
      return;
    }
    DtuWizardPanelDialog dlg =
      new DtuWizardPanelDialog(getParentFrame(), panel, theObject, false, true);
    if (dlg.showDialog())
    {
      Object picked = panel.getTree().getObjectListSelection();
      setExtendedObject((picked instanceof JboBaseObject) ? (JboBaseObject)picked : null);
    }
  }

  private java.awt.Frame getParentFrame()
  {
    if (getParentDialog() != null)
    {
      return getParentDialog().getIdeFrame();
    }
    java.awt.Frame frame = DtuUtil.getParentFrame(this);
    return (frame != null || SysIde.getInstance() == null) ? frame : SysIde.getIdeFrame();
  }

  public JboBaseObject getExtendedObject()
  {
    return extendedObject;
  }

  public void setExtendedObject(JboBaseObject object)
  {
    extendedObject = object;
    if (xoNameEdit != null)
    {
      xoNameEdit.setText((object != null) ? object.getFullName() : "");
    }
  }

  /**
   * The package name shown (or typed) in the panel.
   */
  public String getPackageName()
  {
    return containerEdit.getText().trim();
  }

  public void setEjbPackage(boolean bEjb)
  {
    bEjbPackage = bEjb;
  }

  /**
   * The package named in the panel must be a valid package name and writable; a package that
   * does not exist yet is made (for entity facades when setEjbPackage was set) when the user
   * agrees. The name must be valid and free in the package.
   */
  public boolean leave(int action)
  {
    String packageName = getPackageName();
    if (!isValidPackageName(packageName))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ILLEGAL_PACKAGE_NAME), null);
      return false;
    }
    JboPackage pkg = container;
    if (theApp != null && (pkg == null || !packageName.equals(pkg.getPackageName())))
    {
      pkg = theApp.findPackageByName(packageName);
      if (pkg == null)
      {
        if (DtuUtil.messageBox(this, Res.getString(Res.CREATE_PKG_MSG),
                               SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
        {
          return false;
        }
        pkg = getPackageObject(theApp, packageName, false, bEjbPackage);
      }
    }
    if (pkg != null && pkg != theApp && pkg.isReadOnly())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.READONLY_PACKAGE), null);
      return false;
    }
    JboBaseObject object = (theObject instanceof JboBaseObject) ? (JboBaseObject)theObject : null;
    // An edit wizard works on a copy: the name is that of the object edited.
    if (getWizard() != null && getWizard().getOriginalObject() instanceof JboBaseObject)
      object = (JboBaseObject)getWizard().getOriginalObject();
    return isValidName(this, theApp, pkg, getObjectTypeName(), object, getName(), true);
  }

  /**
   * Dot separated Java names.
   */
  static boolean isValidPackageName(String packageName)
  {
    if (packageName == null || packageName.length() == 0 || packageName.startsWith(".")
        || packageName.endsWith(".") || packageName.indexOf("..") >= 0)
    {
      return false;
    }
    for (int i = 0; i < packageName.length(); i++)
    {
      char c = packageName.charAt(i);
      boolean ok = (c == '.') || (i == 0 || packageName.charAt(i - 1) == '.'
                                  ? Character.isJavaIdentifierStart(c)
                                  : Character.isJavaIdentifierPart(c));
      if (!ok)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The package of the application with that name; a package that does not exist yet is made and
   * added to the application.
   *
   * @param bSave save a package that is made
   * @param bEjb a package that is made holds entity facades
   */
  public static JboPackage getPackageObject(JboApplication app, String packageName,
                                            boolean bSave, boolean bEjb)
  {
    JboPackage pkg = app.findPackageByName(packageName);
    if (pkg == null)
    {
      pkg = new JboPackage();
      pkg.setName(JboUtil.getNameFromClassName(packageName));
      pkg.setPackageName(packageName);
      pkg.setEJBPackage(bEjb);
      pkg.setLoaded(true);
      app.addChild(pkg);
      if (bSave)
      {
        DtuUtil.saveObject(null, pkg, false, false, false);
      }
    }
    return pkg;
  }
}
