/*
 * Builds a list of values binding from four pieces: an LOV view object instance, a target
 * instance, a table of LOV/target attribute pairs and a shuttle of displayed LOV attributes.
 * Picking an instance in either list refills the attribute combo boxes used as the table's cell
 * editors and drops pairs that no longer fit. Picking the LOV instance also refills the shuttle.
 * The getters read the current choice back, ending any cell edit first. The "closed" vetoable
 * change uses getDefinitionError to keep the dialog open until views, pairs and display attributes
 * are all given.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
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

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Defines a list of values binding: the LOV view object instance the values come from, the
 * target view object instance they are copied to, the pairs of LOV and target attributes that
 * link them, and the LOV attributes displayed. When the dialog showing the panel is closed
 * ("closed" vetoable change), an incomplete definition keeps it open.
 */
public class LovBindPanel extends JPanel implements VetoableChangeListener
{
  /**
   * May be null; then both lists are empty and findView always returns null.
   */
  protected JboAppModule _appModule;
  protected JList _lovList = new JList();
  protected JList _targetList = new JList();
  /**
   * Two columns, LOV attribute then target attribute, holding attribute names as strings; it
   * starts with no rows.
   */
  protected DefaultTableModel _tableModel =
    new DefaultTableModel(new Object[] { BindPanelsArb.getString(38), BindPanelsArb.getString(39) }, 0);
  protected JTable _table = new JTable(_tableModel);
  /**
   * Shared editors for the two table columns; initBindCandidates fills them with the attribute
   * names of the chosen instances.
   */
  protected JComboBox _lovAtts = new JComboBox();
  protected JComboBox _targetAtts = new JComboBox();
  protected JButton _addButton = new JButton(BindPanelsArb.getString(33));
  protected JButton _removeButton = new JButton(BindPanelsArb.getString(34));
  protected ShuttlePanel _shuttlePanel;
  /**
   * View row of the cell last opened by one of the two cell editors; -1 before any edit.
   */
  protected int _currentRow = -1;

  public LovBindPanel(JboAppModule appModule)
  {
    super(new BorderLayout(0, 5));
    _appModule = appModule;
    // Both lists show the same view references, so nothing here stops one instance being chosen as
    // both LOV and target.
    Object[] views = (appModule != null) ? appModule.getViewReferenceList().toArray() : new Object[0];
    _lovList.setListData(views);
    _targetList.setListData(views);
    _lovList.setName("LovViews");
    _targetList.setName("TargetViews");
    _table.setName("LinkColumns");
    _lovList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _targetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Listeners are installed before the layout is built, and column 0 and 1 exist already because
    // the table takes its columns from the two-column model.
    installListeners();

    JPanel viewsPanel = new JPanel(new GridLayout(1, 2, 5, 0));
    viewsPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(35)));
    viewsPanel.add(titled(new JScrollPane(_lovList), 36));
    viewsPanel.add(titled(new JScrollPane(_targetList), 37));
    JPanel linkPanel = new JPanel(new BorderLayout());
    linkPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(40)));
    linkPanel.add(new JScrollPane(_table), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_addButton);
    buttons.add(_removeButton);
    linkPanel.add(buttons, BorderLayout.SOUTH);
    JPanel center = new JPanel(new GridLayout(2, 1, 0, 5));
    center.add(viewsPanel);
    center.add(linkPanel);
    add(center, BorderLayout.CENTER);
    add(createDisplayPanel(), BorderLayout.SOUTH);
    // Runs once nothing is selected, so both buttons start disabled.
    enableButtons(this);
  }

  private static JComponent titled(JComponent component, int key)
  {
    component.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(key)));
    return component;
  }

  /**
   * Hooks the listeners of the lists, the table and the buttons up.
   */
  protected void installListeners()
  {
    _addButton.addActionListener(new AddLinkColumnListener(this));
    _removeButton.addActionListener(new RemoveLinkColumnListener(this));
    // Columns are addressed by view index here, matching the model because no columns are moved in
    // this code.
    _table.getColumnModel().getColumn(0).setCellEditor(new LovAttributeCellEditor(this, _lovAtts));
    _table.getColumnModel().getColumn(1).setCellEditor(new TargetAttributeCellEditor(this, _targetAtts));
    _table.getSelectionModel().addListSelectionListener(new LinkSelectionListener(this));
    _targetList.addListSelectionListener(new TargetViewSelectionListener(this));
    _lovList.addListSelectionListener(new LovViewSelectionListener(this));
  }

  /**
   * The part that chooses the LOV attributes displayed.
   */
  protected JComponent createDisplayPanel()
  {
    // Starts empty; the LOV list listener refills it when an LOV instance is picked.
    _shuttlePanel = new ShuttlePanel(new ShuttleValue(new Object[0], new Object[0]),
                                     BindPanelsArb.getString(42), BindPanelsArb.getString(3),
                                     BindPanelsArb.getString(43));
    return _shuttlePanel;
  }

  private static final class AddLinkColumnListener implements ActionListener
  {
    final LovBindPanel panel;

    /**
     * The new pair starts with the first attribute of each chosen instance; the add button is only
     * enabled once both instances are selected.
     */
    public void actionPerformed(ActionEvent e)
    {
      ((DefaultTableModel)panel._table.getModel()).addRow(new Object[] {
        panel._lovAtts.getItemAt(0), panel._targetAtts.getItemAt(0)
      });
    }

    public AddLinkColumnListener(LovBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class RemoveLinkColumnListener implements ActionListener
  {
    final LovBindPanel panel;

    public void actionPerformed(ActionEvent e)
    {
      // With no row selected the click does nothing; the remove button is disabled then anyway.
      if (panel._table.getSelectedRow() != -1)
        ((DefaultTableModel)panel._table.getModel()).removeRow(panel._table.getSelectedRow());
    }

    public RemoveLinkColumnListener(LovBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class LovAttributeCellEditor extends DefaultCellEditor
  {
    final LovBindPanel panel;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      // Stored before delegating, so the row is known as soon as the combo is shown.
      panel._currentRow = row;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public LovAttributeCellEditor(LovBindPanel panel, JComboBox comboBox)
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
    final LovBindPanel panel;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      // row is the table's view row. It is stored before delegating, so it is already set when the
      // combo opens.
      panel._currentRow = row;
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public TargetAttributeCellEditor(LovBindPanel panel, JComboBox comboBox)
    {
      super(comboBox);
      this.panel = panel;
    }
  }

  private static final class LinkSelectionListener implements ListSelectionListener
  {
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // Keeps the remove button in step with the table selection.
      enableButtons(panel);
    }

    public LinkSelectionListener(LovBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class TargetViewSelectionListener implements ListSelectionListener
  {
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // Refilling the candidates can drop pairs whose target attribute the new target instance
      // lacks.
      initBindCandidates(panel);
      enableButtons(panel);
      panel._targetList.getSelectedValue();
    }

    public TargetViewSelectionListener(LovBindPanel panel)
    {
      this.panel = panel;
    }
  }

  private static final class LovViewSelectionListener implements ListSelectionListener
  {
    final LovBindPanel panel;

    public void valueChanged(ListSelectionEvent e)
    {
      // Candidates are refilled first so pairs no longer valid for the new LOV instance go before
      // the shuttle is reset.
      initBindCandidates(panel);
      enableButtons(panel);
      // Expects a JboViewReference to be selected. A cleared list gives null here, and the
      // shuttle is then left as it is.
      Object selected = panel._lovList.getSelectedValue();
      if (selected == null)
        return;
      JboViewAttr attributes[] = ((JboViewReference)selected).getView().getAttributes();
      // Both shuttle sides receive the full attribute array of the LOV instance.
      panel._shuttlePanel.setValue(new ShuttleValue(attributes, attributes));
    }

    public LovViewSelectionListener(LovBindPanel panel)
    {
      this.panel = panel;
    }
  }

  /**
   * Link columns can be added once both view object instances are chosen, and removed while one
   * is selected.
   */
  static void enableButtons(LovBindPanel panel)
  {
    // Add needs both instances chosen; remove needs a selected table row.
    panel._addButton.setEnabled(panel._lovList.getSelectedValue() != null
                                && panel._targetList.getSelectedValue() != null);
    panel._removeButton.setEnabled(panel._table.getSelectedRow() != -1);
  }

  /**
   * The attributes of the chosen view object instances are the candidates of the link columns;
   * link columns that are none of them are dropped.
   */
  static void initBindCandidates(LovBindPanel panel)
  {
    // A list with no selection gives an empty name array, which empties that combo and drops every
    // pair.
    String[] lov = attributeNames((JboViewReference)panel._lovList.getSelectedValue());
    String[] target = attributeNames((JboViewReference)panel._targetList.getSelectedValue());
    panel._lovAtts.removeAllItems();
    for (int i = 0; i < lov.length; i++)
    {
      panel._lovAtts.addItem(lov[i]);
    }
    panel._targetAtts.removeAllItems();
    for (int i = 0; i < target.length; i++)
    {
      panel._targetAtts.addItem(target[i]);
    }
    java.util.List lovNames = java.util.Arrays.asList(lov);
    java.util.List targetNames = java.util.Arrays.asList(target);
    // Walks rows from the end so removing a row never shifts a row not yet checked; with rows 0 to
    // 2 where 0 and 2 are stale, row 2 goes first, then row 0.
    for (int row = panel._tableModel.getRowCount() - 1; row >= 0; row--)
    {
      // A pair survives only if its LOV name is an LOV attribute and its target name a target
      // attribute.
      if (!lovNames.contains(panel._tableModel.getValueAt(row, 0))
          || !targetNames.contains(panel._tableModel.getValueAt(row, 1)))
      {
        panel._tableModel.removeRow(row);
      }
    }
  }

  /**
   * Attribute names in the view's order; empty for a null view.
   */
  static String[] attributeNames(JboViewReference view)
  {
    if (view == null)
    {
      return new String[0];
    }
    JboViewAttr[] attrs = view.getView().getAttributes();
    String[] names = new String[attrs.length];
    for (int i = 0; i < attrs.length; i++)
    {
      names[i] = attrs[i].getName();
    }
    return names;
  }

  public JboViewReference getLovView()
  {
    return (JboViewReference)_lovList.getSelectedValue();
  }

  public JboViewReference getTargetView()
  {
    return (JboViewReference)_targetList.getSelectedValue();
  }

  /**
   * The LOV attributes of the link columns, in their order.
   */
  public String[] getLovAttributes()
  {
    return column(0);
  }

  /**
   * The target attributes of the link columns, in their order.
   */
  public String[] getTargetAttributes()
  {
    return column(1);
  }

  private String[] column(int index)
  {
    // Ends an edit in progress so the value in the open combo is written to the model before the
    // column is read; otherwise a cell being edited would return its old value.
    if (_table.isEditing())
    {
      _table.getCellEditor().stopCellEditing();
    }
    String[] values = new String[_tableModel.getRowCount()];
    for (int row = 0; row < values.length; row++)
    {
      // Values are read from the model in model row order.
      values[row] = (String)_tableModel.getValueAt(row, index);
    }
    return values;
  }

  /**
   * The names of the LOV attributes displayed.
   */
  public String[] getDisplayAttributes()
  {
    Object[] selected = _shuttlePanel.getValue().getSelected();
    String[] names = new String[selected.length];
    for (int i = 0; i < selected.length; i++)
    {
      // Entries that are not JboViewAttr are named by their toString.
      names[i] = (selected[i] instanceof JboViewAttr) ? ((JboViewAttr)selected[i]).getName()
                                                      : selected[i].toString();
    }
    return names;
  }

  /**
   * Shows a definition: the view object instances of those names and the link columns.
   */
  public void setDefinition(String lovView, String targetView, String[] lovAttributes,
                            String[] targetAttributes)
  {
    // Selecting the lists fires their listeners, which rebuild the candidates and drop table rows;
    // the rows are cleared and added afterwards so that drop cannot remove them.
    _lovList.setSelectedValue(findView(lovView), true);
    _targetList.setSelectedValue(findView(targetView), true);
    _tableModel.setRowCount(0);
    // Pairs are taken by index, so targetAttributes must hold at least as many entries as
    // lovAttributes; a null lovAttributes leaves the table empty.
    for (int i = 0; lovAttributes != null && i < lovAttributes.length; i++)
    {
      _tableModel.addRow(new Object[] { lovAttributes[i], targetAttributes[i] });
    }
  }

  private JboViewReference findView(String name)
  {
    // Null for a null name or module; selecting null in a list does not select any row.
    return (_appModule != null && name != null) ? _appModule.findViewReference(name) : null;
  }

  /**
   * The message of what the definition lacks, or null when it is complete.
   */
  protected String getDefinitionError()
  {
    // Checks run in order, so only the first missing piece is reported: views, then link pairs,
    // then display attributes.
    if (getLovView() == null || getTargetView() == null)
    {
      return BindPanelsArb.getString(48);
    }
    // getLovAttributes also ends any cell edit, so a pair still being edited counts.
    if (getLovAttributes().length == 0)
    {
      return BindPanelsArb.getString(49);
    }
    if (getDisplayAttributes().length == 0)
    {
      return BindPanelsArb.getString(50);
    }
    return null;
  }

  public void vetoableChange(PropertyChangeEvent pvce) throws PropertyVetoException
  {
    // Only a "closed" change whose new value is TRUE is checked; the new value must be a Boolean.
    if ("closed".equals(pvce.getPropertyName()) && ((Boolean)pvce.getNewValue()).booleanValue())
    {
      String error = getDefinitionError();
      if (error != null)
      {
        DtuUtil.errorMessageDialog(this, error, null);
        // The veto keeps the dialog open after the message has been shown.
        throw new PropertyVetoException(error, pvce);
      }
    }
  }
}
