package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Two lists side by side with buttons between them: the items that can still be chosen on the
 * left, the chosen items on the right. Items move to the right in the order of the left list and
 * are appended to the chosen ones; an item moved back takes its place in the left list again. A
 * double click moves the clicked item to the other list.
 */
public class ShuttlePanel extends JPanel
{
  private JList _fromList = new JList(new DefaultListModel());
  private JList _toList = new JList(new DefaultListModel());
  private JButton _addButton = new JButton(">");
  private JButton _addAllButton = new JButton(">>");
  private JButton _removeButton = new JButton("<");
  private JButton _removeAllButton = new JButton("<<");
  private Object[] _available = new Object[0];

  /**
   * @param value the items shown
   * @param title the title of the border around the panel, or null for none
   * @param fromLabel the label of the list of items that can be chosen
   * @param toLabel the label of the list of chosen items
   */
  public ShuttlePanel(ShuttleValue value, String title, String fromLabel, String toLabel)
  {
    super(new GridBagLayout());
    if (title != null)
    {
      setBorder(BorderFactory.createTitledBorder(title));
    }

    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
    buttons.add(_addButton);
    buttons.add(_addAllButton);
    buttons.add(_removeButton);
    buttons.add(_removeAllButton);

    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 2, 2, 2);
    c.gridy = 0;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    c.gridx = 0;
    add(createListPanel(_fromList, fromLabel), c);
    c.gridx = 2;
    add(createListPanel(_toList, toLabel), c);
    c.gridx = 1;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    add(buttons, c);

    _fromList.setName("FromList");
    _toList.setName("ToList");
    _fromList.addFocusListener(new FromListFocusListener(this));
    _toList.addFocusListener(new ToListFocusListener(this));

    _addButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveSelectedToRight();
        }
      });
    _addAllButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveAllToRight();
        }
      });
    _removeButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveSelectedToLeft();
        }
      });
    _removeAllButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          moveAllToLeft();
        }
      });

    _fromList.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2)
          {
            moveSelectedToRight();
          }
        }
      });
    _toList.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2)
          {
            moveSelectedToLeft();
          }
        }
      });

    ListSelectionListener enabler = new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          enableButtons();
        }
      };
    _fromList.addListSelectionListener(enabler);
    _toList.addListSelectionListener(enabler);

    setValue(value);
  }

  private JPanel createListPanel(JList list, String label)
  {
    JPanel panel = new JPanel(new BorderLayout(0, 2));
    if (label != null)
    {
      JLabel listLabel = new JLabel(label);
      listLabel.setLabelFor(list);
      panel.add(listLabel, BorderLayout.NORTH);
    }
    panel.add(new JScrollPane(list), BorderLayout.CENTER);
    return panel;
  }

  /**
   * Shows the given items; a chosen item that is not among the available ones is shown as chosen
   * all the same. A null value empties both lists.
   */
  public void setValue(ShuttleValue value)
  {
    _available = (value != null) ? value.getAvailable() : new Object[0];

    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    toModel.removeAllElements();
    if (value != null)
    {
      Object[] selected = value.getSelected();
      for (int i = 0; i < selected.length; i++)
      {
        if (!toModel.contains(selected[i]))
        {
          toModel.addElement(selected[i]);
        }
      }
    }
    refillFromList();
  }

  /**
   * The available items as given, and the chosen items in the order of the right list.
   */
  public ShuttleValue getValue()
  {
    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    Object[] selected = new Object[toModel.size()];
    toModel.copyInto(selected);
    return new ShuttleValue(_available, selected);
  }

  void moveSelectedToRight()
  {
    Object[] items = _fromList.getSelectedValues();
    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    for (int i = 0; i < items.length; i++)
    {
      toModel.addElement(items[i]);
    }
    refillFromList();
  }

  void moveAllToRight()
  {
    DefaultListModel fromModel = (DefaultListModel)_fromList.getModel();
    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    for (int i = 0; i < fromModel.size(); i++)
    {
      toModel.addElement(fromModel.elementAt(i));
    }
    refillFromList();
  }

  void moveSelectedToLeft()
  {
    Object[] items = _toList.getSelectedValues();
    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    for (int i = 0; i < items.length; i++)
    {
      toModel.removeElement(items[i]);
    }
    refillFromList();
  }

  void moveAllToLeft()
  {
    ((DefaultListModel)_toList.getModel()).removeAllElements();
    refillFromList();
  }

  /**
   * Lists the available items that are not chosen, in their given order.
   */
  private void refillFromList()
  {
    DefaultListModel fromModel = (DefaultListModel)_fromList.getModel();
    DefaultListModel toModel = (DefaultListModel)_toList.getModel();
    fromModel.removeAllElements();
    for (int i = 0; i < _available.length; i++)
    {
      if (!toModel.contains(_available[i]))
      {
        fromModel.addElement(_available[i]);
      }
    }
    enableButtons();
  }

  private void enableButtons()
  {
    _addButton.setEnabled(_fromList.getSelectedIndex() >= 0);
    _addAllButton.setEnabled(_fromList.getModel().getSize() > 0);
    _removeButton.setEnabled(_toList.getSelectedIndex() >= 0);
    _removeAllButton.setEnabled(_toList.getModel().getSize() > 0);
  }

  private static final class FromListFocusListener extends FocusAdapter
  {
    public void focusGained(FocusEvent e)
    {
      // When the source list gains focus with items but no selection, its first item is
      // selected.
      if (shuttlePanel._fromList.getModel().getSize() > 0 && shuttlePanel._fromList.getSelectedIndex() < 0)
        shuttlePanel._fromList.setSelectedIndex(0);
    }

    final ShuttlePanel shuttlePanel;

    public FromListFocusListener(ShuttlePanel panel)
    {
      super();
      this.shuttlePanel = panel;
    }
  }

  private static final class ToListFocusListener extends FocusAdapter
  {
    public void focusGained(FocusEvent e)
    {
      // When the target list gains focus with items but no selection, its first item is
      // selected.
      if (shuttlePanel._toList.getModel().getSize() > 0 && shuttlePanel._toList.getSelectedIndex() < 0)
        shuttlePanel._toList.setSelectedIndex(0);
    }

    final ShuttlePanel shuttlePanel;

    public ToListFocusListener(ShuttlePanel panel)
    {
      super();
      this.shuttlePanel = panel;
    }
  }
}
