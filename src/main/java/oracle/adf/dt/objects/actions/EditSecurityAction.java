package oracle.adf.dt.objects.actions;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * Edits the authorization of a page definition or of one of its bindings: for each action the
 * object permits (viewing a page, reading or updating a binding, invoking an action, ...) the
 * roles granted it. The grants are kept in the project's settings, one entry per object, under
 * the object's permission name (the page definition's full name, followed for a binding by '.'
 * and the binding's id).
 */
public class EditSecurityAction extends AbstractAction
{
  /** Start of the keys of the project settings that hold the grants. */
  static final String GRANT_KEY_PREFIX = "adfm.authorization.";

  private static final String[] PAGE_ACTIONS = { "view", "customize", "edit", "grant", "personalize" };

  private static final String[] ITERATOR_ACTIONS = { "read", "update", "create", "delete" };

  private static final String[] ACTION_BINDING_ACTIONS = { "invoke" };

  private static final String[] BINDING_ACTIONS = { "read", "update" };

  private final JUDTBaseElementObject mObject;

  public EditSecurityAction(JUDTBaseElementObject object)
  {
    super(StringUtils.stripMnemonic(Res.getString(Res.AUTHORIZATON_MENU_ITEM)));
    putValue(Action.MNEMONIC_KEY,
             new Integer(StringUtils.getMnemonicKeyCode(Res.getString(Res.AUTHORIZATON_MENU_ITEM))));
    mObject = object;
  }

  private JUDTBaseBindingContainer getContainer()
  {
    if (mObject instanceof JUDTBaseBindingContainer)
    {
      return (JUDTBaseBindingContainer)mObject;
    }
    if (mObject instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)mObject).getBindingContainer();
    }
    if (mObject instanceof JUDTExecutable)
    {
      return ((JUDTExecutable)mObject).getBindingContainer();
    }
    return null;
  }

  /**
   * The project whose settings hold the grants: the page definition's, else the active one.
   */
  Project getProject()
  {
    JUDTNodeObject container = getContainer();
    Project project = container == null ? null : container.getProject();
    return project != null ? project : Ide.getActiveProject();
  }

  /**
   * The permission name of the object, for example "view.pageDefs.DeptPageDef" for a page
   * definition and "view.pageDefs.DeptPageDef.Dname" for one of its bindings.
   */
  String getPermissionName()
  {
    JUDTBaseBindingContainer container = getContainer();
    String pageName = container == null ? null : container.getPackageName() == null ?
      container.getId() : container.getPackageName() + "." + container.getId();
    if (mObject instanceof JUDTBaseBindingContainer)
    {
      return pageName;
    }
    String id = mObject.getAttribute("id");
    return pageName == null ? id : pageName + "." + id;
  }

  /**
   * The actions the object permits.
   */
  String[] getPermissionActions()
  {
    if (mObject instanceof JUDTBaseBindingContainer)
    {
      return PAGE_ACTIONS;
    }
    if (mObject instanceof JUDTExecutable)
    {
      return ITERATOR_ACTIONS;
    }
    if (mObject instanceof JUDTCtrlAction)
    {
      return ACTION_BINDING_ACTIONS;
    }
    return BINDING_ACTIONS;
  }

  /**
   * The roles granted each permitted action, in the order of the actions; an action granted to
   * none maps to an empty string. The stored entry reads "action=role,role;action=role".
   */
  Map getGrants()
  {
    Map grants = new LinkedHashMap();
    String[] actions = getPermissionActions();
    for (int i = 0; i < actions.length; i++)
    {
      grants.put(actions[i], "");
    }
    Project project = getProject();
    String stored = project == null ? null : project.getProperty(GRANT_KEY_PREFIX + getPermissionName());
    if (stored != null)
    {
      String[] entries = stored.split(";");
      for (int i = 0; i < entries.length; i++)
      {
        int eq = entries[i].indexOf('=');
        if (eq > 0 && grants.containsKey(entries[i].substring(0, eq)))
        {
          grants.put(entries[i].substring(0, eq), entries[i].substring(eq + 1));
        }
      }
    }
    return grants;
  }

  /**
   * Stores the grants; actions granted to no role are left out, and no grant at all removes the
   * entry.
   */
  void setGrants(Map grants)
  {
    StringBuffer stored = new StringBuffer();
    for (Iterator it = grants.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      String roles = normalizeRoles((String)entry.getValue());
      if (roles.length() > 0)
      {
        if (stored.length() > 0)
        {
          stored.append(';');
        }
        stored.append(entry.getKey()).append('=').append(roles);
      }
    }
    Project project = getProject();
    if (project != null)
    {
      project.setProperty(GRANT_KEY_PREFIX + getPermissionName(),
                          stored.length() == 0 ? null : stored.toString());
    }
  }

  /**
   * The roles of a comma separated list, trimmed, with empty entries left out.
   */
  static String normalizeRoles(String roles)
  {
    StringBuffer result = new StringBuffer();
    String[] names = roles == null ? new String[0] : roles.split(",");
    for (int i = 0; i < names.length; i++)
    {
      String name = names[i].trim();
      if (name.length() > 0)
      {
        if (result.length() > 0)
        {
          result.append(',');
        }
        result.append(name);
      }
    }
    return result.toString();
  }

  /**
   * The first role of the list that is no principal name (a name of letters, digits, '_', '-' and
   * '.'), or null when every role is one.
   */
  static String findInvalidRole(String roles)
  {
    String[] names = normalizeRoles(roles).split(",");
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].length() > 0 && !names[i].matches("[\\w.\\-]+"))
      {
        return names[i];
      }
    }
    return null;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Map grants = getGrants();
    final DefaultTableModel model = new DefaultTableModel(new Object[]
        { BindPanelsArb.getString(BindPanelsArb.AUTH_ACTION_COLUMN),
          BindPanelsArb.getString(BindPanelsArb.AUTH_ROLES_COLUMN) }, 0)
      {
        public boolean isCellEditable(int row, int column)
        {
          return column == 1;
        }
      };
    for (Iterator it = grants.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      model.addRow(new Object[] { entry.getKey(), entry.getValue() });
    }
    final JTable table = new JTable(model);
    JScrollPane scroll = new JScrollPane(table);
    scroll.setPreferredSize(new Dimension(400, 150));
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.AUTH_INST) + " " + getPermissionName()),
              BorderLayout.NORTH);
    panel.add(scroll, BorderLayout.CENTER);
    final JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), panel, JEWTDialog.BUTTON_DEFAULT);
    dialog.setTitle(Res.getString(Res.AUTHORIZATION_TITLE));
    dialog.addVetoableChangeListener(new VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent e)
          throws PropertyVetoException
        {
          if (!JEWTDialog.isDialogClosingEvent(e))
          {
            return;
          }
          if (table.isEditing())
          {
            table.getCellEditor().stopCellEditing();
          }
          for (int i = 0; i < model.getRowCount(); i++)
          {
            if (findInvalidRole((String)model.getValueAt(i, 1)) != null)
            {
              String message = oracle.adf.dt.objects.editors.Res.getString(
                oracle.adf.dt.objects.editors.Res.AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL);
              JOptionPane.showMessageDialog(dialog, message, dialog.getTitle(), JOptionPane.ERROR_MESSAGE);
              throw new PropertyVetoException(message, e);
            }
          }
        }
      });
    if (!dialog.runDialog())
    {
      return;
    }
    Map edited = new LinkedHashMap();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      edited.put(model.getValueAt(i, 0), model.getValueAt(i, 1));
    }
    setGrants(edited);
  }
}
