package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.util.GridConstraints;

/**
 * A shuttle: items move from the available list (left) to the selected list (right) and back,
 * with the buttons between them or by double click. Items taken from the original selection are
 * collected in delSelection. Subclasses change how an item moves (moveItemForward,
 * moveItemBackward) and is found.
 */
public class DtuSelectPanel extends JPanel implements ActionListener, ListSelectionListener
{
  protected JLabel availableLabel = new JLabel();
  protected JLabel selectedLabel = new JLabel();
  protected DtuListModel availableListModel = new DtuListModel();
  protected DtuListModel selectedListModel = new DtuListModel();
  protected JList availableList = new JList(availableListModel);
  protected JList selectedList = new JList(selectedListModel);
  protected JButton addButton = new JButton(">");
  protected JButton addAllButton = new JButton(">>");
  protected JButton removeButton = new JButton("<");
  protected JButton removeAllButton = new JButton("<<");
  /**
   * Whether an item leaves its list when it moves to the other one.
   */
  protected boolean bRemoveSelections = true;
  /**
   * The items selected when the panel was filled.
   */
  protected ArrayList orgSelection = new ArrayList();
  /**
   * The items of orgSelection that were moved back out of the selected list.
   */
  protected ArrayList delSelection = new ArrayList();

  public DtuSelectPanel()
  {
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(availableLabel, availableList, Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel, selectedList, Res.getString(Res.SELECTED_));
    initButton(addButton, Res.JAWS_SHUTTLE_RIGHT);
    initButton(addAllButton, Res.JAWS_SHUTTLE_RIGHT_ALL);
    initButton(removeButton, Res.JAWS_SHUTTLE_LEFT);
    initButton(removeAllButton, Res.JAWS_SHUTTLE_LEFT_ALL);

    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
    buttons.add(addButton);
    buttons.add(addAllButton);
    buttons.add(removeButton);
    buttons.add(removeAllButton);

    availableList.addListSelectionListener(this);
    selectedList.addListSelectionListener(this);
    MouseAdapter doubleClick = new MouseAdapter() {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
        }
      }
    };
    availableList.addMouseListener(doubleClick);
    selectedList.addMouseListener(doubleClick);

    add(availableLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0,
                                            0));
    add(selectedLabel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(0, 0, 2, 0), 0,
                                           0));
    add(new JScrollPane(availableList),
        new GridConstraints(0, 1, 1, 3, 1.0, 1.0, GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    add(buttons, new GridConstraints(1, 1, 1, 3, 0.0, 0.0, GridBagConstraints.CENTER,
                                     GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    add(new JScrollPane(selectedList),
        new GridConstraints(2, 1, 1, 3, 1.0, 1.0, GridBagConstraints.CENTER,
                            GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Both lists start empty: nothing to move. (enableButtons is not called here, as subclasses
    // extend it with components they set up after this constructor.)
    addButton.setEnabled(false);
    addAllButton.setEnabled(false);
    removeButton.setEnabled(false);
    removeAllButton.setEnabled(false);
  }

  private void initButton(JButton button, int accessibleText)
  {
    button.setToolTipText(Res.getString(accessibleText));
    DtuUtil.setComponentAccessibleText(button, Res.getString(accessibleText));
    button.addActionListener(this);
  }

  /**
   * Fills the available list; with bRemoveSelections, items already selected are left out.
   */
  public void setAvailableItems(ArrayList items)
  {
    availableListModel.clear();
    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.get(i);
      if (!bRemoveSelections || !isItemSelected(item))
      {
        availableListModel.addElement(item);
      }
    }
    enableButtons();
  }

  /**
   * Fills the selected list; these items make the original selection.
   */
  public void setSelectedItems(ArrayList items)
  {
    selectedListModel.clear();
    for (int i = 0; i < items.size(); i++)
    {
      selectedListModel.addElement(items.get(i));
    }
    orgSelection = new ArrayList(items);
    delSelection = new ArrayList();
    enableButtons();
  }

  /**
   * Whether the item is in the selected list.
   */
  protected boolean isItemSelected(Object item)
  {
    return selectedListModel.indexOf(item) >= 0;
  }

  public DtuListModel getSelectedListModel()
  {
    return selectedListModel;
  }

  public JList getSelectedListBox()
  {
    return selectedList;
  }

  public JList getAvailableListBox()
  {
    return availableList;
  }

  /**
   * The buttons (and a double click, whose source is the list) move the items.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == addButton || source == availableList)
    {
      moveForward(availableList.getSelectedIndices());
    }
    else if (source == addAllButton)
    {
      moveForward(allIndices(availableListModel));
    }
    else if (source == removeButton || source == selectedList)
    {
      moveBackward(selectedList.getSelectedIndices());
    }
    else if (source == removeAllButton)
    {
      moveBackward(allIndices(selectedListModel));
    }
  }

  private static int[] allIndices(DtuListModel model)
  {
    int[] indices = new int[model.size()];
    for (int i = 0; i < indices.length; i++)
    {
      indices[i] = i;
    }
    return indices;
  }

  /**
   * Moves the available items at the indices to the end of the selected list and highlights them
   * there.
   */
  protected void moveForward(int[] indices)
  {
    Object[] moved = new Object[indices.length];
    int removed = 0;
    int count = 0;
    for (int i = 0; i < indices.length; i++)
    {
      int index = indices[i] - removed;
      Object value = availableListModel.elementAt(index);
      int sizeBefore = availableListModel.size();
      if (moveItemForward(availableList, availableListModel, selectedList, selectedListModel,
                          index, selectedListModel.size()))
      {
        moved[count++] = value;
      }
      removed += sizeBefore - availableListModel.size();
    }
    if (count > 0)
    {
      Object[] highlighted = new Object[count];
      System.arraycopy(moved, 0, highlighted, 0, count);
      selectedList.clearSelection();
      highlightItems(selectedList, selectedListModel, highlighted);
    }
    enableButtons();
  }

  /**
   * Moves the selected items at the indices back to the end of the available list.
   */
  protected void moveBackward(int[] indices)
  {
    for (int i = indices.length - 1; i >= 0; i--)
    {
      moveItemBackward(selectedList, selectedListModel, availableList, availableListModel,
                       indices[i], availableListModel.size());
    }
    enableButtons();
  }

  /**
   * Moves one item forward; returns false when it was not moved.
   */
  protected boolean moveItemForward(JList srcList, DtuListModel srcModel, JList dstList,
                                    DtuListModel dstModel, int srcIndex, int dstIndex)
  {
    Object value = srcModel.elementAt(srcIndex);
    if (dstModel.indexOf(value) < 0)
    {
      dstModel.addElementAt(value, dstIndex);
    }
    srcList.removeSelectionInterval(srcIndex, srcIndex);
    if (bRemoveSelections)
    {
      srcModel.removeElementAt(srcIndex);
    }
    delSelection.remove(value);
    return true;
  }

  /**
   * Moves one item back; an item of the original selection is added to delSelection.
   */
  protected void moveItemBackward(JList srcList, DtuListModel srcModel, JList dstList,
                                  DtuListModel dstModel, int srcIndex, int dstIndex)
  {
    Object value = srcModel.elementAt(srcIndex);
    if (bRemoveSelections)
    {
      dstModel.addElementAt(value, dstIndex);
    }
    srcModel.removeElementAt(srcIndex);
    srcList.removeSelectionInterval(srcIndex, srcIndex);
    if (orgSelection.indexOf(value) > -1)
    {
      delSelection.add(value);
    }
  }

  /**
   * Selects the items in the list and scrolls to the first.
   */
  protected void highlightItems(JList list, DtuListModel listModel, Object[] items)
  {
    int first = -1;
    for (int i = 0; i < items.length; i++)
    {
      int index = listModel.indexOf(items[i]);
      if (index >= 0)
      {
        list.addSelectionInterval(index, index);
        if (first < 0)
        {
          first = index;
        }
      }
    }
    if (first >= 0)
    {
      list.ensureIndexIsVisible(first);
    }
  }

  /**
   * The index of the selected item shown with that text, or -1.
   */
  protected int getIndexFromSelectedList(String name)
  {
    for (int i = 0; i < selectedListModel.size(); i++)
    {
      if (String.valueOf(selectedListModel.elementAt(i)).equals(name))
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Enables each button when it has something to move.
   */
  public void enableButtons()
  {
    addButton.setEnabled(!availableList.isSelectionEmpty());
    addAllButton.setEnabled(availableListModel.size() > 0);
    removeButton.setEnabled(!selectedList.isSelectionEmpty());
    removeAllButton.setEnabled(selectedListModel.size() > 0);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    enableButtons();
  }
}
