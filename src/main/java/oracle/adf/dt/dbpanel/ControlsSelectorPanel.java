package oracle.adf.dt.dbpanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;

/**
 * The panel of the dialog that picks the controls of a form: a row for each attribute of the
 * selected palette nodes, with the attribute (column 0), the control to make for it from the
 * helper's list for the node (column 1) and whether it gets a label (column 2). The helper
 * fills the rows, checks the choice when the dialog closes with OK and then carries it out.
 */
public class ControlsSelectorPanel extends JPanel implements VetoableChangeListener
{
  private static final int NODE_COLUMN = 0;

  private static final int CONTROL_COLUMN = 1;

  private static final int LABEL_COLUMN = 2;

  private final AbstractControlSelectorHelperImpl _helper;

  private final DefaultTableModel _model;

  private final JTable _table;

  private String _helpUrl;

  public ControlsSelectorPanel(AbstractControlSelectorHelperImpl helper)
  {
    super(new BorderLayout());
    _helper = helper;
    _model = helper.getTableModel();
    _table = new JTable(_model);
    _table.setRowHeight(Math.max(_table.getRowHeight(), new DataBindingComponentList().getPreferredSize().height));
    if (_model.getColumnCount() > LABEL_COLUMN)
    {
      TableColumn controls = _table.getColumnModel().getColumn(CONTROL_COLUMN);
      ControlCell cell = new ControlCell();
      controls.setCellRenderer(cell);
      controls.setCellEditor(cell);
      TableColumn labels = _table.getColumnModel().getColumn(LABEL_COLUMN);
      labels.setCellRenderer(_table.getDefaultRenderer(Boolean.class));
      labels.setCellEditor(_table.getDefaultEditor(Boolean.class));
    }
    add(new JScrollPane(_table), BorderLayout.CENTER);
    if (helper.hasAdditonalPanel() && helper.getAdditionalComponent() != null)
    {
      add(helper.getAdditionalComponent(), BorderLayout.SOUTH);
    }
    helper.setTableDataForPanel(this);
  }

  public JTable getTable()
  {
    return _table;
  }

  public void setHelpUrl(String helpUrl)
  {
    _helpUrl = helpUrl;
  }

  public String getHelpUrl()
  {
    return _helpUrl;
  }

  /**
   * The attribute nodes under the helper's selected nodes that have no row yet, in tree order.
   */
  public ArrayList getAvaialableAttributes()
  {
    ArrayList available = new ArrayList();
    ArrayList selected = _helper.getSelectedNodes();
    for (int i = 0; selected != null && i < selected.size(); i++)
    {
      DataControlTreeNode node = (DataControlTreeNode)selected.get(i);
      for (int j = 0; j < node.getChildCount(); j++)
      {
        Object child = node.getChildAt(j);
        if (child instanceof DataControlTreeNode &&
            ((DataControlTreeNode)child).getNodeType() == DataControlTreeNode.NODE_ATTRIBUTE &&
            !available.contains(child) && findRow((DataControlTreeNode)child) < 0)
        {
          available.add(child);
        }
      }
    }
    return available;
  }

  /**
   * Adds the row of the node: the first control of the helper's list for it, labelled.
   */
  public void addTableRow(DataControlTreeNode node)
  {
    DataBindingComponentList controls = new DataBindingComponentList();
    Vector list = _helper.getControlListForNode(node);
    for (int i = 0; list != null && i < list.size(); i++)
    {
      controls.addItem(list.get(i));
    }
    Vector row = new Vector(3);
    row.add(node);
    row.add(controls);
    row.add(Boolean.TRUE);
    _model.addRow(row);
  }

  private int findRow(DataControlTreeNode node)
  {
    for (int i = 0; i < _model.getRowCount(); i++)
    {
      if (_model.getValueAt(i, NODE_COLUMN) == node)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * Shows the panel in a modal dialog; on OK the helper carries out the choice. True when the
   * dialog was closed with OK.
   */
  public boolean showPanelInDialog(Component parent, String title)
  {
    JEWTDialog dialog = new JEWTDialog(parent, this, JEWTDialog.BUTTON_DEFAULT | JEWTDialog.BUTTON_HELP);
    dialog.setTitle(title);
    if (_helpUrl != null)
    {
      HelpSystem.getHelpSystem().registerTopic(this, _helpUrl);
    }
    boolean accepted = dialog.runDialog();
    dialog.dispose();
    if (accepted)
    {
      _helper.execute();
    }
    _helper.detachFromPanel(this);
    return accepted;
  }

  /**
   * Before the dialog closes with OK: ends the edit of a cell, lets the helper take the values
   * of its own components and check the choice (a veto keeps the dialog open).
   */
  public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
  {
    if (!JEWTDialog.isDialogClosingEvent(event))
    {
      return;
    }
    if (_table.isEditing())
    {
      _table.getCellEditor().stopCellEditing();
    }
    _helper.setDataForAdditonalComponent();
    _helper.validateData();
  }

  /**
   * Shows and edits the control list of a row in place.
   */
  private static class ControlCell extends AbstractCellEditor implements TableCellRenderer, TableCellEditor
  {
    private DataBindingComponentList _current;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column)
    {
      return (Component)value;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int column)
    {
      _current = (DataBindingComponentList)value;
      return _current;
    }

    public Object getCellEditorValue()
    {
      return _current;
    }

    public boolean isCellEditable(EventObject event)
    {
      return true;
    }
  }
}
