/*
 * Edits the project's list of object substitutions. enter gathers the names of every entity, view
 * object, application module and domain, sorts them into both combo boxes, and parses the stored
 * property into the list. Add checks the pair, asks before accepting a substitute that does not
 * extend the original, and replaces any earlier pair for the same original. Remove drops the
 * selected pairs. onFinish joins the list back into the property, but only after enter has seen a
 * project.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Object substitutions of a project: a business component picked in the Available list is
 * replaced at run time by the one picked as its substitute. A substitute that does not extend the
 * object is taken only after a warning. The definitions are kept in the project's settings as
 * "original=substitute" pairs separated by commas.
 */
public class PKSubsPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * The object kinds whose names are offered; for each one, the key set of getAllTypedObjectsMap
   * is merged into a single list.
   */
  private static final String[] TYPES = { "Entity", "ViewObject", "AppModule", "Domain" };

  private DtuHintText hintText = new DtuHintText();
  private JComboBox availableCombo = new JComboBox();
  private JComboBox substituteCombo = new JComboBox();
  private DefaultListModel subsModel = new DefaultListModel();
  private JList subsList = new JList(subsModel);
  private JButton addButton = new JButton();
  private JButton removeButton = new JButton();

  public PKSubsPanel(DtiDialog parentDlg)
  {
    super(parentDlg);
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.SUBS_HINT));
    JLabel availableLabel = new JLabel();
    JLabel substituteLabel = new JLabel();
    JLabel subsLabel = new JLabel();
    ResourceUtils.resLabel(availableLabel, availableCombo, Res.getString(Res.AVAIL_SUBS_LABEL));
    ResourceUtils.resLabel(substituteLabel, substituteCombo, Res.getString(Res.SUB_LABEL));
    ResourceUtils.resLabel(subsLabel, subsList, Res.getString(Res.SUBS_LABEL));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(removeButton, Res.getString(Res.DELETE));
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(availableCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    add(addButton, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0, 0));
    add(substituteLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(substituteCombo, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    add(subsLabel, new GridConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 2, 10), 0, 0));
    add(new JScrollPane(subsList), new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                       GridBagConstraints.BOTH, new Insets(0, 10, 10, 5), 0, 0));
    add(removeButton, new GridConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.NONE, new Insets(0, 0, 10, 10), 0, 0));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
  }

  public static String getLabel()
  {
    return Res.getString(Res.SUBS_TAB);
  }

  public String getPanelName()
  {
    return getLabel();
  }

  /**
   * Lists the business components of the project and its substitutions.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (!(object instanceof JboApplication))
    {
      return;
    }
    theApp = (JboApplication)object;
    // Lists are merged without removing duplicates, so a name used by two kinds appears twice in
    // each combo box.
    ArrayList names = new ArrayList();
    for (int i = 0; i < TYPES.length; i++)
    {
      names.addAll(theApp.getAllTypedObjectsMap(TYPES[i]).keySet());
    }
    // Both combo boxes get the same sorted order, in which the names are compared as strings.
    Collections.sort(names);
    availableCombo.removeAllItems();
    substituteCombo.removeAllItems();
    for (int i = 0; i < names.size(); i++)
    {
      availableCombo.addItem(names.get(i));
      substituteCombo.addItem(names.get(i));
    }
    subsModel.clear();
    String value = SysIde.getInstance().getProjectProperty(theApp.getIdeProject(), JboApplication.SUBSTITUTES_PROPERTY);
    // A missing property is read as an empty string, so the list ends up empty.
    StringTokenizer pairs = new StringTokenizer((value != null) ? value : "", ",");
    while (pairs.hasMoreTokens())
    {
      String pair = pairs.nextToken().trim();
      // Each token is trimmed, and only tokens with an '=' after at least one character are kept.
      // "A=B, C=D" gives A=B and C=D, while "=B" or a bare "A" is dropped.
      if (pair.indexOf('=') > 0)
      {
        subsModel.addElement(pair);
      }
    }
  }

  /**
   * Whether the substitute extends the original.
   */
  private boolean extendsObject(Object substitute, Object original)
  {
    // The walk follows getExtends from the substitute and compares each step by identity with the
    // original. A name that findObjectByName did not resolve fails the instanceof test, so the
    // walk returns false.
    for (Object obj = substitute; obj instanceof JboBaseObject; obj = ((JboBaseObject)obj).getExtends())
    {
      if (obj == original)
      {
        return true;
      }
    }
    return false;
  }

  private void addSubstitution()
  {
    String original = (String)availableCombo.getSelectedItem();
    String substitute = (String)substituteCombo.getSelectedItem();
    // Either combo box may be empty, and a component cannot stand in for itself, so all three
    // cases stop with the same error.
    if (original == null || substitute == null || original.equals(substitute))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ILLEGAL_SUB_SELECTIONS), null);
      return;
    }
    // The warning appears only when the substitute does not extend the original, because of
    // short-circuit evaluation; OK goes on and Cancel abandons the add.
    if (!extendsObject(theApp.findObjectByName(substitute), theApp.findObjectByName(original))
        && DtuUtil.messageBox(this, Res.getString(Res.WARNING_SUB_SELECTIONS),
                              SysIde.BTN_OK | SysIde.BTN_Cancel, SysIde.MSG_Question) == SysIde.BTN_Cancel)
    {
      return;
    }
    for (int i = 0; i < subsModel.size(); i++)
    {
      String pair = (String)subsModel.get(i);
      // Matching on original plus "=" keeps "Dept" from matching a pair such as "DeptView=X".
      if (pair.startsWith(original + "="))
      {
        if (DtuUtil.messageBox(this, Res.format(Res.SUBS_OVERRIDE, original, pair),
                               SysIde.BTN_OK | SysIde.BTN_Cancel, SysIde.MSG_Question) == SysIde.BTN_Cancel)
        {
          return;
        }
        // Each original has at most one pair, so after the confirmed replacement the old pair is
        // removed and the loop stops; the new pair is then appended at the end.
        subsModel.remove(i);
        break;
      }
    }
    subsModel.addElement(original + "=" + substitute);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      addSubstitution();
    }
    else if (e.getSource() == removeButton)
    {
      // Every selected pair is removed, so several can be dropped at once.
      Object[] selected = subsList.getSelectedValues();
      for (int i = 0; i < selected.length; i++)
      {
        subsModel.removeElement(selected[i]);
      }
    }
  }

  /**
   * Keeps the substitutions in the project's settings.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // Without a project, or when the page was never shown, the stored property is left untouched
    // and Finish is still allowed.
    if (theApp == null || !isEntered())
    {
      return true;
    }
    // The pairs are joined in list order, so ["A=B","C=D"] is stored as "A=B,C=D". An empty list
    // stores an empty string, which clears every substitution.
    StringBuffer value = new StringBuffer();
    for (int i = 0; i < subsModel.size(); i++)
    {
      if (i > 0)
      {
        value.append(',');
      }
      value.append(subsModel.get(i));
    }
    SysIde.getInstance().setProjectProperty(theApp.getIdeProject(), JboApplication.SUBSTITUTES_PROPERTY,
                                            value.toString());
    return true;
  }
}
