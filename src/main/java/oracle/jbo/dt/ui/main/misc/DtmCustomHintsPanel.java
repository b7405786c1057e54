/*
 * Edits the custom hint names of four object types, read on the first visit from the business
 * components properties into names, one comma-separated property per type. The type combo picks
 * which list the JList shows. Add and Delete change that list in place, and Finish writes every
 * list back joined with commas. Each property key is KEY_PREFIX followed by the type's entry in
 * TYPE_IDS, for example oracle.jbo.CustomHints.Entity.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The names of the custom properties offered for each type of object, kept in the business
 * components properties as a comma separated list per type.
 */
public class DtmCustomHintsPanel extends DtuWizardPanel implements ActionListener
{
  static final String KEY_PREFIX = "oracle.jbo.CustomHints.";
  /**
   * Must stay in the order of the typeCombo entries, because the combo's selected index picks both
   * the id and its list in names.
   */
  static final String[] TYPE_IDS = { "Entity", "ViewObject", "AppModule", "Attribute" };

  protected JComboBox typeCombo;
  protected JTextField nameEdit = new JTextField();
  protected JButton addButton = new JButton();
  protected JButton removeButton = new JButton();
  protected DefaultListModel namesModel = new DefaultListModel();
  protected JList namesList = new JList(namesModel);
  // The names of each type, in the order of TYPE_IDS.
  protected ArrayList[] names = new ArrayList[TYPE_IDS.length];

  public DtmCustomHintsPanel()
  {
    typeCombo = new JComboBox(new Object[] { JboEntity.getTypeName(), JboView.getTypeName(),
                                             JboAppModule.getTypeName(),
                                             Res.getString(Res.ATTRIBUTE) });
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    JLabel typeLabel = new JLabel();
    JLabel nameLabel = new JLabel();
    ResourceUtils.resLabel(typeLabel, typeCombo, Res.getString(Res.UI_HINT_TYPE));
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.UI_HINT_NAME));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(removeButton, Res.getString(Res.DELETE));
    typeCombo.addActionListener(this);
    addButton.addActionListener(this);
    removeButton.addActionListener(this);

    // The hint text spans all three columns of the top row.
    add(new DtuHintText(Res.getString(Res.CUSTOM_HINTS_HINT)),
        new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(typeLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(typeCombo, new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0,
                                       0));
    add(nameLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(nameEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0,
                                      0));
    add(addButton, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0,
                                       0));
    // The list spans columns 0 and 1 and takes all extra space; the remove button sits beside it
    // in column 2, anchored to the top.
    add(new JScrollPane(namesList), new GridConstraints(0, 3, 2, 1, 1.0, 1.0,
                                                        GridBagConstraints.CENTER,
                                                        GridBagConstraints.BOTH,
                                                        new Insets(5, 10, 10, 5), 0, 0));
    add(removeButton, new GridConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 0, 5, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.UIHINTSTAB);
  }

  /**
   * Reads the names of every type on the first visit.
   */
  public void enter(JboNamedObject object)
  {
    boolean firstEnter = !isEntered();
    super.enter(object);
    if (firstEnter)
    {
      for (int i = 0; i < TYPE_IDS.length; i++)
      {
        names[i] = new ArrayList();
        // A missing property leaves the type's list empty; tokens are not trimmed and empty tokens
        // are skipped, so "A, B" gives "A" and " B", and "A,,B" gives "A" and "B".
        String value = JboUtil.getJboProperties().getProperty(KEY_PREFIX + TYPE_IDS[i]);
        if (value != null)
        {
          StringTokenizer st = new StringTokenizer(value, ",");
          while (st.hasMoreTokens())
          {
            names[i].add(st.nextToken());
          }
        }
      }
      showNames();
    }
  }

  private void showNames()
  {
    namesModel.clear();
    ArrayList list = names[typeCombo.getSelectedIndex()];
    for (int i = 0; i < list.size(); i++)
    {
      namesModel.addElement(list.get(i));
    }
  }

  /**
   * typeCombo shares this handler; for it neither button branch runs, so only the shown list is
   * rebuilt.
   */
  public void actionPerformed(ActionEvent e)
  {
    // The lists exist only after the first enter, so events before it are ignored.
    if (names[0] == null)
    {
      return;
    }
    // The list of the type shown, changed in place so that an edit survives switching types.
    ArrayList list = names[typeCombo.getSelectedIndex()];
    if (e.getSource() == addButton)
    {
      String name = nameEdit.getText().trim();
      // A comma would split the name when the list is stored, so it is refused like an empty name.
      if (name.length() == 0 || name.indexOf(',') >= 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_HINT_ERROR), null);
        return;
      }
      // A name already in the list is not added twice, and the field is cleared either way.
      if (!list.contains(name))
      {
        list.add(name);
      }
      nameEdit.setText("");
    }
    else if (e.getSource() == removeButton)
    {
      // Selected entries are removed from the type's list by equality; with no selection nothing
      // changes.
      Object[] selected = namesList.getSelectedValues();
      for (int i = 0; i < selected.length; i++)
      {
        list.remove(selected[i]);
      }
    }
    showNames();
  }

  /**
   * Stores the names of every type.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // Without a first enter there are no lists to store.
    if (!isEntered())
    {
      return true;
    }
    for (int i = 0; i < TYPE_IDS.length; i++)
    {
      StringBuffer value = new StringBuffer();
      for (int n = 0; n < names[i].size(); n++)
      {
        if (n > 0)
        {
          value.append(',');
        }
        value.append(names[i].get(n));
      }
      // Every type is written, even an unchanged one; for example the list "A", "B" writes "A,B",
      // and an empty list writes "".
      JboUtil.setJboProperty(KEY_PREFIX + TYPE_IDS[i], value.toString(), "");
    }
    return true;
  }
}
