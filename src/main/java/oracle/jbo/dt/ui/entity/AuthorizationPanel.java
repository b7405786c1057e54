package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jdevimpl.security.SecurityProvider;

/**
 * The authorization page of an entity: a security role is granted a permission (read-only,
 * update or update while new) on the entity or one of its attributes. Each grant is kept in the
 * object's definition as the property "Permission.&lt;role&gt;" whose value is the permission. The
 * roles come from the IDE's security provider; the page is filled off the event thread
 * (AuthorizationInfoThread) each time it is shown. Without roles authorization is not available.
 */
public class AuthorizationPanel extends DtuWizardPanel implements ActionListener
{
  /** Start of the names of the properties that hold an object's permission for a role. */
  static final String PERMISSION_PREFIX = "Permission.";
  /** The permissions, in the order of their texts in the permission list. */
  static final String[] PERMISSIONS = { "read", "update", "updateWhileNew" };
  private static final int[] PERMISSION_TEXTS = { Res.ATTRIBUTE_READ_PERMISSION, Res.ATTRIBUTE_UPDATE_PERMISSION,
                                                  Res.ATTRIBUTE_UPDATE_WHILE_NEW_PERMISSION };

  protected DtuHintText hintText = new DtuHintText();
  protected JComboBox roleCombo = new JComboBox();
  protected DefaultListModel objectsModel = new DefaultListModel();
  protected JList objectsList = new JList(objectsModel);
  protected JComboBox permissionCombo = new JComboBox();
  protected JButton addButton = new JButton();
  protected JButton removeButton = new JButton();
  protected DefaultListModel grantsModel = new DefaultListModel();
  protected JList grantsList = new JList(grantsModel);

  public AuthorizationPanel(DtiDialog parentDlg)
  {
    super(parentDlg);
    for (int i = 0; i < PERMISSION_TEXTS.length; i++)
    {
      permissionCombo.addItem(Res.getString(PERMISSION_TEXTS[i]));
    }
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD_BUTTON));
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE_BUTTON));
    removeButton.setToolTipText(Res.getString(Res.DELETE_PERMISSION));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);

    JPanel choices = new JPanel(new GridLayout(0, 1, 0, 2));
    choices.add(label(Res.SELECT_ROLE, roleCombo));
    choices.add(roleCombo);
    choices.add(label(Res.AUTHORIZATION_TYPE, permissionCombo));
    choices.add(permissionCombo);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(addButton);
    buttons.add(removeButton);
    JPanel objects = new JPanel(new BorderLayout());
    objects.add(label(Res.ENTITY__, objectsList), BorderLayout.NORTH);
    objects.add(new JScrollPane(objectsList), BorderLayout.CENTER);
    objects.add(choices, BorderLayout.SOUTH);
    JPanel grants = new JPanel(new BorderLayout());
    grants.add(label(Res.DEFINED_PERMISSIONS, grantsList), BorderLayout.NORTH);
    grants.add(new JScrollPane(grantsList), BorderLayout.CENTER);
    grants.add(buttons, BorderLayout.SOUTH);
    JPanel center = new JPanel(new GridLayout(1, 2, 10, 0));
    center.add(objects);
    center.add(grants);

    setLayout(new BorderLayout(5, 5));
    hintText.initSize(2);
    add(hintText, BorderLayout.NORTH);
    add(center, BorderLayout.CENTER);
  }

  private static JLabel label(int resId, java.awt.Component target)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, target, Res.getString(resId));
    return label;
  }

  public String getPanelName()
  {
    return Res.getString(Res.AuthorizationTab);
  }

  public void enter(JboNamedObject obj)
  {
    super.enter(obj);
    new AuthorizationInfoThread(this).start();
  }

  /**
   * Reads the roles of the security provider and lists them, the entity with its attributes and
   * the permissions granted on them.
   */
  void doPopulateAuthorization()
  {
    final String[] roles = SecurityProvider.getInstance().getRoles();
    final ArrayList objects = new ArrayList();
    if (theObject instanceof JboEntity)
    {
      objects.add(theObject);
      objects.addAll(((JboEntity)theObject).getAttributesList());
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        roleCombo.removeAllItems();
        for (int i = 0; i < roles.length; i++)
        {
          roleCombo.addItem(roles[i]);
        }
        objectsModel.clear();
        for (int i = 0; i < objects.size(); i++)
        {
          objectsModel.addElement(objects.get(i));
        }
        refreshGrants();
        boolean bAvailable = roles.length > 0 && !objects.isEmpty();
        hintText.setText(bAvailable ? Res.format(Res.HINT_AUTHORIZATION_PANEL, theObject.getName())
                                    : Res.getString(Res.NO_JAAS));
        roleCombo.setEnabled(bAvailable);
        objectsList.setEnabled(bAvailable);
        permissionCombo.setEnabled(bAvailable);
        addButton.setEnabled(bAvailable);
        removeButton.setEnabled(bAvailable);
      }
    });
  }

  /**
   * Lists the grants of the objects listed, each object's by role.
   */
  private void refreshGrants()
  {
    grantsModel.clear();
    for (int i = 0; i < objectsModel.size(); i++)
    {
      JboNamedObject object = (JboNamedObject)objectsModel.get(i);
      TreeMap hints = new TreeMap(object.getUIHints());
      for (Iterator it = hints.keySet().iterator(); it.hasNext(); )
      {
        String key = (String)it.next();
        if (key.startsWith(PERMISSION_PREFIX))
        {
          grantsModel.addElement(new Grant(object, key.substring(PERMISSION_PREFIX.length())));
        }
      }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      JboNamedObject object = (JboNamedObject)objectsList.getSelectedValue();
      String role = (String)roleCombo.getSelectedItem();
      if (object == null || role == null)
      {
        hintText.setText(Res.format(Res.HINT_AUTHORIZATION_PANEL, theObject.getName()));
        return;
      }
      if (object.getUIHint(PERMISSION_PREFIX + role) != null)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SAME_PERMISSION_EXIST), null);
        return;
      }
      object.addUIHint(PERMISSION_PREFIX + role, PERMISSIONS[permissionCombo.getSelectedIndex()]);
    }
    else
    {
      Grant grant = (Grant)grantsList.getSelectedValue();
      if (grant == null)
      {
        return;
      }
      grant.object.removeUIHint(PERMISSION_PREFIX + grant.role);
    }
    refreshGrants();
  }

  /**
   * A permission granted to a role on the entity or an attribute, as the list shows it.
   */
  static class Grant
  {
    final JboNamedObject object;
    final String role;

    Grant(JboNamedObject object, String role)
    {
      this.object = object;
      this.role = role;
    }

    public String toString()
    {
      String permission = object.getUIHint(PERMISSION_PREFIX + role);
      for (int i = 0; i < PERMISSIONS.length; i++)
      {
        if (PERMISSIONS[i].equals(permission))
        {
          permission = Res.getString(PERMISSION_TEXTS[i]);
        }
      }
      return object.getName() + " - " + role + ": " + permission;
    }
  }
}
