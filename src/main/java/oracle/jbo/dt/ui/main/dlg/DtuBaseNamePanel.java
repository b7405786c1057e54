package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboInvalidNameException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/**
 * A panel that asks for the name of a business component, in a package. On leave the name must
 * be a valid Java name not yet used by another object of the package. In rename mode the object
 * being renamed may keep its name.
 */
public class DtuBaseNamePanel extends DtuWizardPanel
{
  protected JLabel nameLabel = new JLabel();
  protected JTextField nameEdit = new JTextField();
  protected JLabel containerLabel = new JLabel();
  protected JTextField containerEdit = new JTextField();

  protected JboPackage container;
  /**
   * The object renamed, or null when a new object is named.
   */
  protected JboBaseObject renamedObject;
  protected boolean bRename;
  protected boolean bEntity;

  public DtuBaseNamePanel(DtiWizard wizard, JboPackage container)
  {
    this(wizard, container, false);
  }

  /**
   * @param bEntity the name is the one of an entity
   */
  public DtuBaseNamePanel(DtiWizard wizard, JboPackage container, boolean bEntity)
  {
    super(wizard);
    this.container = container;
    this.bEntity = bEntity;
    if (container != null)
    {
      theApp = container.getApplication();
    }
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.NAME));
    containerLabel.setText(JboPackage.getTypeName() + ":");
    containerLabel.setLabelFor(containerEdit);
    containerEdit.setEditable(false);
    if (container != null)
    {
      containerEdit.setText(container.getPackageName());
    }
    add(nameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(10, 10, 5, 5), 0, 0));
    add(nameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 10), 0,
                                      0));
    add(containerLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0,
                                            0));
    add(containerEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 0, 5, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.NAMETAB);
  }

  /**
   * The name typed in the panel.
   */
  public String getName()
  {
    // Component's constructor may ask for the name before the edit exists.
    return (nameEdit != null) ? nameEdit.getText().trim() : super.getName();
  }

  public void setName(String name)
  {
    if (nameEdit != null)
    {
      nameEdit.setText(name);
    }
    else
    {
      super.setName(name);
    }
  }

  public JTextField getNameEdit()
  {
    return nameEdit;
  }

  public void setEditable(boolean bEdit)
  {
    DtuUtil.editSetEditable(nameEdit, bEdit);
  }

  /**
   * Sets the object that is renamed.
   */
  public void setObject(JboBaseObject object)
  {
    renamedObject = object;
    if (object != null && theApp == null)
    {
      theApp = object.getApplication();
    }
  }

  public void setRename(boolean bRename)
  {
    this.bRename = bRename;
  }

  public void setContainerVisible(boolean bVisible)
  {
    containerLabel.setVisible(bVisible);
    containerEdit.setVisible(bVisible);
  }

  public JboPackage getContainer()
  {
    return container;
  }

  /**
   * The name must be valid and free in the package.
   */
  public boolean leave(int action)
  {
    JboBaseObject object = bRename ? renamedObject
                                   : (theObject instanceof JboBaseObject ? (JboBaseObject)theObject
                                                                         : null);
    return isValidName(this, theApp, container, getObjectTypeName(), object, getName(), true);
  }

  /**
   * The type of the object named, for the messages.
   */
  public String getObjectTypeName()
  {
    return (renamedObject != null) ? renamedObject.getObjectTypeName() : null;
  }

  /**
   * Checks a name for an object of the package: not empty, a valid Java name, and not used by
   * another object of the package.
   *
   * @param typeName the type of the object named, for the messages; may be null
   * @param object the object that is (re)named; it may keep its own name
   * @param bShowError show a message when the name is refused
   */
  public static boolean isValidName(Component comp, JboApplication app, JboPackage pkg,
                                    String typeName, JboBaseObject object, String name,
                                    boolean bShowError)
  {
    String error = null;
    if (name == null || name.length() == 0)
    {
      error = Res.getString(Res.EMPTYNAME_ERROR);
    }
    else
    {
      try
      {
        JboNamedObject.checkName(name);
        if (pkg != null)
        {
          JboBaseObject other = pkg.findObject(name);
          if (other != null && other != object)
          {
            error = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.DUPLICATENAMEERROR)
                    + "\n\n   " + name;
          }
        }
      }
      catch (JboInvalidNameException e)
      {
        error = oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.NAMEERROR)
                + "\n\n   " + name;
      }
    }
    if (error != null && bShowError)
    {
      if (typeName != null)
      {
        error = typeName + ": " + error;
      }
      DtuUtil.errorMessageDialog(comp, error, null);
    }
    return error == null;
  }

  /**
   * Renames the object on a thread behind a wait dialog.
   */
  public static void renameObject(Component comp, JboBaseObject object, String newName)
  {
    DtuRenameThread thread = new DtuRenameThread(comp, object, newName);
    thread.runWithWaitDialog(comp, Res.getString(Res.RENAMEWAITTITLE),
                             Res.format(Res.RENAMEWAIT, object.getName(), newName), true, false);
  }
}
