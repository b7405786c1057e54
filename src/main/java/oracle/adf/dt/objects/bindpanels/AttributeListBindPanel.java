/*
 * Keeps two lists in step: the available list holds the attribute names of the iterator's rows
 * that are not chosen yet, and the selected list holds the chosen names in the order the binding
 * will use. The buttons move names between the lists or reorder the selected one. After
 * setSelectedAttributes, removeSelected or iteratorChanged, the available list is rebuilt from
 * getAvailableAttributeNames minus the selected names, so no name appears in both lists.
 * getSelectedAttributes reads the result back in the order shown.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.share.nls.StringUtils;

/**
 * Bind panel of a range (table, list) binding: the iterator binding and the ordered list of the
 * attributes its rows show, chosen from the attributes of the iterator's rows.
 */
public class AttributeListBindPanel extends IteratorBindPanel
{
  /**
   * Holds no name that mSelectedModel holds, in the order of the iterator's attributes.
   */
  private final DefaultListModel mAvailableModel = new DefaultListModel();

  /**
   * Holds each name at most once, in the user's order, which getSelectedAttributes returns as is.
   */
  private final DefaultListModel mSelectedModel = new DefaultListModel();

  private final JList mAvailableList = new JList(mAvailableModel);

  private final JList mSelectedList = new JList(mSelectedModel);

  private final JLabel mSelectedLabel;

  public AttributeListBindPanel()
  {
    this(null);
  }

  public AttributeListBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    // Created before createShuttle runs, because the shuttle places this label, and kept so that
    // setSelectedLabel can change its text later.
    mSelectedLabel = createLabel(BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTRIBUTES), mSelectedList);
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_LIST_INST), 2);
    add(createIteratorPanel(), BorderLayout.NORTH);
    add(createShuttle(), BorderLayout.CENTER);
  }

  private JPanel createShuttle()
  {
    JPanel available = new JPanel(new BorderLayout(0, 5));
    available.add(createLabel(BindPanelsArb.getString(BindPanelsArb.AVAILABLE_ATTRIBUTES), mAvailableList),
                  BorderLayout.NORTH);
    available.add(scroll(mAvailableList), BorderLayout.CENTER);

    JPanel selected = new JPanel(new BorderLayout(0, 5));
    selected.add(mSelectedLabel, BorderLayout.NORTH);
    selected.add(scroll(mSelectedList), BorderLayout.CENTER);

    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(Box.createVerticalGlue());
    buttons.add(button(BindPanelsArb.ADD_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          addSelected();
        }
      }));
    buttons.add(button(BindPanelsArb.ADD_ALL_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Selects every row, then reuses addSelected. On an empty list the interval is (0, -1),
          // which selects nothing, so nothing moves.
          mAvailableList.setSelectionInterval(0, mAvailableModel.size() - 1);
          addSelected();
        }
      }));
    buttons.add(button(BindPanelsArb.REMOVE_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          removeSelected();
        }
      }));
    buttons.add(button(BindPanelsArb.REMOVE_ALL_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          mSelectedList.setSelectionInterval(0, mSelectedModel.size() - 1);
          removeSelected();
        }
      }));
    buttons.add(button(BindPanelsArb.MOVE_UP_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveSelected(-1);
        }
      }));
    buttons.add(button(BindPanelsArb.MOVE_DOWN_BUTTON, new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveSelected(1);
        }
      }));
    buttons.add(Box.createVerticalGlue());

    JPanel lists = new JPanel(new GridLayout(1, 2, 5, 0));
    lists.add(available);
    lists.add(selected);
    JPanel shuttle = new JPanel(new BorderLayout(5, 0));
    shuttle.add(lists, BorderLayout.CENTER);
    shuttle.add(buttons, BorderLayout.EAST);
    return shuttle;
  }

  private static JScrollPane scroll(JList list)
  {
    JScrollPane scroll = new JScrollPane(list);
    scroll.setPreferredSize(new Dimension(180, 180));
    return scroll;
  }

  private static JButton button(int textId, ActionListener listener)
  {
    String text = BindPanelsArb.getString(textId);
    JButton button = new JButton(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.addActionListener(listener);
    button.setAlignmentX(CENTER_ALIGNMENT);
    return button;
  }

  /**
   * Sets the header of the list of selected attributes.
   */
  public void setSelectedLabel(String text)
  {
    mSelectedLabel.setText(StringUtils.stripMnemonic(text));
    mSelectedLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
  }

  /**
   * The selected attribute names, in the order chosen.
   */
  public String[] getSelectedAttributes()
  {
    String[] names = new String[mSelectedModel.size()];
    mSelectedModel.copyInto(names);
    return names;
  }

  public void setSelectedAttributes(String[] attrNames)
  {
    mSelectedModel.clear();
    if (attrNames != null)
    {
      for (int i = 0; i < attrNames.length; i++)
      {
        // Null entries and repeats are skipped, so {"Dname", "Dname", null} yields the single
        // entry Dname.
        if (attrNames[i] != null && !mSelectedModel.contains(attrNames[i]))
        {
          mSelectedModel.addElement(attrNames[i]);
        }
      }
    }
    // Refilling after the selected names are set keeps those names out of the available list.
    fillAvailable();
  }

  /**
   * Another iterator keeps only the selected attributes that its rows have.
   */
  protected void iteratorChanged()
  {
    String[] available = getAvailableAttributeNames();
    // Without a definition the row structure is not known, so the selected names are kept as they
    // are.
    if (getDefinition() != null)
    {
      // Walks backwards so that a removal does not shift the indexes still to be checked.
      for (int i = mSelectedModel.size() - 1; i >= 0; i--)
      {
        if (!contains(available, mSelectedModel.get(i)))
        {
          mSelectedModel.remove(i);
        }
      }
    }
    fillAvailable();
  }

  private void fillAvailable()
  {
    String[] available = getAvailableAttributeNames();
    mAvailableModel.clear();
    for (int i = 0; i < available.length; i++)
    {
      if (!mSelectedModel.contains(available[i]))
      {
        mAvailableModel.addElement(available[i]);
      }
    }
  }

  void addSelected()
  {
    Object[] values = mAvailableList.getSelectedValues();
    for (int i = 0; i < values.length; i++)
    {
      // Chosen names go to the end of the selected list in available-list order. The available
      // list is not rebuilt here, because removing each name keeps it correct.
      mAvailableModel.removeElement(values[i]);
      mSelectedModel.addElement(values[i]);
    }
  }

  void removeSelected()
  {
    Object[] values = mSelectedList.getSelectedValues();
    for (int i = 0; i < values.length; i++)
    {
      mSelectedModel.removeElement(values[i]);
    }
    // Rebuilding puts the removed names back in the iterator's order rather than appending them.
    fillAvailable();
  }

  /**
   * Moves the selected attribute one place up (-1) or down (1).
   */
  void moveSelected(int step)
  {
    // getSelectedIndex gives the lowest selected index, so only that entry moves. For example,
    // with [A, B, C], C selected and step -1, C is taken out of index 2 and put back at index 1,
    // giving [A, C, B] with index 1 selected.
    int index = mSelectedList.getSelectedIndex();
    int target = index + step;
    // Having no selection, or a move past either end of the list, leaves the list unchanged.
    if (index < 0 || target < 0 || target >= mSelectedModel.size())
    {
      return;
    }
    Object value = mSelectedModel.remove(index);
    mSelectedModel.add(target, value);
    mSelectedList.setSelectedIndex(target);
  }
}
