/*
 * Specializes LovBindPanel so the user picks a single LOV attribute to display, from a list filled
 * from the selected LOV view, rather than a set of displayed attributes. installListeners attaches
 * static nested listeners and cell editors to the inherited buttons, link table and view lists,
 * each holding a reference to this panel. Selecting a view reruns initBindCandidates and
 * enableButtons. Selecting an LOV view also refills the display list, whose selection
 * getDisplayAttributes returns.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * A list of values binding that displays one LOV attribute, chosen in a list, in place of the
 * list of displayed attributes of LovBindPanel.
 */
public class LovSingleBindPanel extends LovBindPanel
{
  /**
   * Created by createDisplayPanel. The LOV view listener refills it and getDisplayAttributes reads
   * it, so both depend on that call having run first.
   */
  JList _attributeDisplayList;

  public LovSingleBindPanel(JboAppModule appModule)
  {
    super(appModule);
  }

  /**
   * Every listener gets this panel, so the handlers read and change the panel's inherited
   * components directly.
   */
  protected void installListeners()
  {
    _addButton.addActionListener(new AddLinkColumnListener(this));
    _removeButton.addActionListener(new RemoveLinkColumnListener(this));
    // Column 0 edits the LOV attribute and column 1 the target attribute of a link. Each uses its
    // own combo, and both editors record the edited row in _currentRow.
    _table.getColumnModel().getColumn(0).setCellEditor(new LovAttributeCellEditor(this, _lovAtts));
    _table.getColumnModel().getColumn(1).setCellEditor(new TargetAttributeCellEditor(this, _targetAtts));
    _table.getSelectionModel().addListSelectionListener(new LinkSelectionListener(this));
    _targetList.addListSelectionListener(new TargetViewSelectionListener(this));
    _lovList.addListSelectionListener(new LovViewSelectionListener(this));
  }

  private static final class AddLinkColumnListener implements ActionListener
  {
    final LovSingleBindPanel panel;

    /**
     * The new row starts with the first entry of each combo. An empty combo yields null from
     * getItemAt, so that cell starts empty.
     */
    public void actionPerformed(ActionEvent e)
    {
      ((DefaultTableModel)panel._table.getModel()).addRow(new Object[] {
        panel._lovAtts.getItemAt(0), panel._targetAtts.getItemAt(0)
      });
    }

    public AddLinkColumnListener(LovSingleBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class RemoveLinkColumnListener implements ActionListener
  {
    final LovSingleBindPanel panel;

    public void actionPerformed(ActionEvent e)
    {
      // getSelectedRow gives -1 when no row is selected, and removeRow(-1) would throw, so the
      // button does nothing then.
      if (panel._table.getSelectedRow() != -1)
        ((DefaultTableModel)panel._table.getModel()).removeRow(panel._table.getSelectedRow());
    }

    public RemoveLinkColumnListener(LovSingleBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class LovAttributeCellEditor extends DefaultCellEditor
  {
    final LovSingleBindPanel panel;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      // Records the row the same way as the target column's editor below, so _currentRow follows
      // whichever link cell is being edited.
      panel._currentRow = row;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public LovAttributeCellEditor(LovSingleBindPanel panel, JComboBox comboBox)
    {
      super(comboBox);
      this.panel = panel;
    }
  }

  /**
   * Cell editor that records the row being edited in the panel
   *
   */
  private static final class TargetAttributeCellEditor extends DefaultCellEditor
  {
    final LovSingleBindPanel panel;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      // row is the table's view row. It is stored before delegating, so it is already set when the
      // combo opens.
      panel._currentRow = row;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public TargetAttributeCellEditor(LovSingleBindPanel panel, JComboBox comboBox)
    {
      super(comboBox);
      this.panel = panel;
    }
  }

  private static final class LinkSelectionListener implements ListSelectionListener
  {
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // A change of link row selection only refreshes which buttons are enabled.
      enableButtons(panel);
    }

    public LinkSelectionListener(LovSingleBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class TargetViewSelectionListener implements ListSelectionListener
  {
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // The candidates are rebuilt before the buttons are refreshed, so enableButtons sees the
      // attributes of the newly selected view.
      initBindCandidates(panel);
      enableButtons(panel);
      panel._targetList.getSelectedValue();
    }

    public TargetViewSelectionListener(LovSingleBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class LovViewSelectionListener implements ListSelectionListener
  {
    final LovSingleBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // Same steps as for the target view; the LOV view listener then also refills the display
      // attribute list.
      initBindCandidates(panel);
      enableButtons(panel);
      // Expects a JboViewReference to be selected. A cleared list gives null here, which
      // empties the display list.
      Object selected = panel._lovList.getSelectedValue();
      if (selected == null)
      {
        panel._attributeDisplayList.setListData(new String[0]);
        return;
      }
      // One name per attribute, in the view's order, taken from toString. For example, a view with
      // three attributes gives a three-entry list.
      JboViewAttr attributes[] = ((JboViewReference)selected).getView().getAttributes();
      String names[] = new String[attributes.length];
      for (int i = 0; i < attributes.length; i++)
        names[i] = attributes[i].toString();

      // setListData installs a new model and clears the selection, so getDisplayAttributes returns
      // an empty array until the user picks again.
      panel._attributeDisplayList.setListData(names);
    }

    public LovViewSelectionListener(LovSingleBindPanel panel)
    {
      this.panel = panel;
    }
  }

  /**
   * Single selection mode is what limits getDisplayAttributes to at most one attribute.
   */
  protected JComponent createDisplayPanel()
  {
    _attributeDisplayList = new JList();
    _attributeDisplayList.setName("DisplayAttribute");
    _attributeDisplayList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(43)));
    panel.add(new JScrollPane(_attributeDisplayList), BorderLayout.CENTER);
    return panel;
  }

  /**
   * The LOV attribute displayed, alone, or none.
   */
  public String[] getDisplayAttributes()
  {
    // With an attribute selected, the result is a one-element array of its name. With none, it is
    // an empty array, never null.
    Object selected = _attributeDisplayList.getSelectedValue();
    return (selected != null) ? new String[] { selected.toString() } : new String[0];
  }
}
