/*
 * Keeps the ordered rules of a tree binding in a list and mirrors them into a read-only two-column
 * table: the rule itself and, for a discriminator rule, its attribute=value text. Each change to
 * the list goes through showRules, which rebuilds the table so that row i always shows rule i,
 * restores a selection when asked and recomputes the delete, up and down buttons. Table model and
 * selection listeners can be registered from outside, so the owner, such as TreeBindPanel, sees
 * these changes too.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeDiscriminatorRule;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeNodeRule;

/**
 * The rules of a tree binding, one row per rule, in their order; the selected rules can be
 * deleted and moved up and down.
 */
public class TreeRulesPanel extends JPanel
{
  private ArrayList _rules = new ArrayList();
  private DefaultTableModel _model =
    new DefaultTableModel(new Object[] { BindPanelsArb.getString(BindPanelsArb.VO_RULE), BindPanelsArb.getString(BindPanelsArb.DS_RULE) }, 0)
      {
        // Cells are never edited in place; rules change only through the list and showRules.
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      };
  private JTable _table = new JTable(_model);
  private JButton _deleteButton = new JButton(BindPanelsArb.getString(BindPanelsArb.DELETE_TT));
  private JButton _upButton = new JButton(BindPanelsArb.getString(BindPanelsArb.MOVEUP_TT));
  private JButton _downButton = new JButton(BindPanelsArb.getString(BindPanelsArb.MOVEDOWN_TT));

  public TreeRulesPanel()
  {
    super(new BorderLayout(5, 0));
    setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.RULES_HEADER)));
    _table.setName("Rules");
    _deleteButton.setName("DeleteRule");
    _upButton.setName("RuleUp");
    _downButton.setName("RuleDown");
    _deleteButton.addActionListener(new DeleteActionListener(this));
    _upButton.addActionListener(new UpActionListener(this));
    _downButton.addActionListener(new DownActionListener(this));
    // Button state follows each change of the table selection, including the changes showRules
    // makes.
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          enableButtons();
        }
      });
    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.Y_AXIS));
    buttons.add(_upButton);
    buttons.add(_downButton);
    buttons.add(Box.createVerticalStrut(5));
    buttons.add(_deleteButton);
    add(new JScrollPane(_table), BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
    enableButtons();
  }

  private void enableButtons()
  {
    int[] rows = _table.getSelectedRows();
    _deleteButton.setEnabled(rows.length > 0);
    // Moving needs exactly one selected row; up is off on the first row and down on the last, so
    // with three rules, row 2 can only go up.
    _upButton.setEnabled(rows.length == 1 && rows[0] > 0);
    _downButton.setEnabled(rows.length == 1 && rows[0] < _rules.size() - 1);
  }

  private void showRules(int selected)
  {
    // Clearing the model drops every row and with it the selection; listeners added through
    // addTableModelListener see this and each row added after it.
    _model.setRowCount(0);
    for (int i = 0; i < _rules.size(); i++)
    {
      DTJTreeNodeRule rule = (DTJTreeNodeRule)_rules.get(i);
      String polymorphic = "";
      if (rule instanceof DTJTreeNodeDiscriminatorRule)
      {
        DTJTreeNodeDiscriminatorRule d = (DTJTreeNodeDiscriminatorRule)rule;
        polymorphic = d.getDiscriminatorAttribute() + "=" + d.getDiscriminatorValue();
      }
      // The cell holds the rule object itself, so the table shows its toString.
      _model.addRow(new Object[] { rule, polymorphic });
    }
    // A negative or out-of-range index leaves nothing selected.
    if (selected >= 0 && selected < _rules.size())
    {
      _table.getSelectionModel().setSelectionInterval(selected, selected);
    }
    enableButtons();
  }

  public DTJTreeNodeRule[] getRules()
  {
    // A new array is returned on each call, so reordering it does not reorder the panel's rules.
    return (DTJTreeNodeRule[])_rules.toArray(new DTJTreeNodeRule[_rules.size()]);
  }

  public void setRules(DTJTreeNodeRule[] rules)
  {
    _rules.clear();
    // A null array clears the rules.
    for (int i = 0; rules != null && i < rules.length; i++)
    {
      _rules.add(rules[i]);
    }
    showRules(-1);
  }

  public void addRule(DTJTreeNodeRule rule)
  {
    _rules.add(rule);
    showRules(-1);
  }

  /**
   * Replaces the selected rule.
   */
  public void modifyRule(DTJTreeNodeRule rule)
  {
    // With several rows selected, getSelectedRow gives the lowest one, and only that rule is
    // replaced.
    int row = _table.getSelectedRow();
    if (row >= 0)
    {
      _rules.set(row, rule);
      // The row is selected again after the rebuild, so a further modify goes to the same rule.
      showRules(row);
    }
  }

  public int getSelectedRowCount()
  {
    return _table.getSelectedRowCount();
  }

  public DTJTreeNodeRule getSelectedRule()
  {
    int row = _table.getSelectedRow();
    return (row >= 0) ? (DTJTreeNodeRule)_rules.get(row) : null;
  }

  public void addTableModelListener(TableModelListener listener)
  {
    _model.addTableModelListener(listener);
  }

  public void addListSelectionListener(ListSelectionListener listener)
  {
    _table.getSelectionModel().addListSelectionListener(listener);
  }

  public void deleteAction(ActionEvent e)
  {
    int[] rows = _table.getSelectedRows();
    // Rows are removed from the highest index down so the lower indexes stay valid; for selected
    // rows {1, 3}, rule 3 goes first, then rule 1.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      _rules.remove(rows[i]);
    }
    showRules(-1);
  }

  public void upAction(ActionEvent e)
  {
    int row = _table.getSelectedRow();
    if (row > 0)
    {
      // The rule is taken out and put back one place earlier; from row 2 it lands at 1, and the
      // selection follows it.
      _rules.add(row - 1, _rules.remove(row));
      showRules(row - 1);
    }
  }

  public void downAction(ActionEvent e)
  {
    int row = _table.getSelectedRow();
    if (row >= 0 && row < _rules.size() - 1)
    {
      // Mirrors upAction; with three rules, row 0 moves to 1 and stays selected, while row 2 fails
      // the bound check and nothing happens.
      _rules.add(row + 1, _rules.remove(row));
      showRules(row + 1);
    }
  }
}
