package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.jbo.dt.objects.JboAppModule;

/**
 * A list of values binding that displays one LOV attribute, chosen in a list, in place of the
 * list of displayed attributes of LovBindPanel.
 */
public class LovSingleBindPanel extends LovBindPanel
{
  JList _attributeDisplayList;

  public LovSingleBindPanel(JboAppModule appModule)
  {
    super(appModule);
  }

  protected void installListeners()
  {
    _addButton.addActionListener(new LovSingleBindPanel$1(this));
    _removeButton.addActionListener(new LovSingleBindPanel$2(this));
    _table.getColumnModel().getColumn(0).setCellEditor(new LovSingleBindPanel$3(this, _lovAtts));
    _table.getColumnModel().getColumn(1).setCellEditor(new LovSingleBindPanel$4(this, _targetAtts));
    _table.getSelectionModel().addListSelectionListener(new LovSingleBindPanel$5(this));
    _targetList.addListSelectionListener(new LovSingleBindPanel$6(this));
    _lovList.addListSelectionListener(new LovSingleBindPanel$7(this));
  }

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
    Object selected = _attributeDisplayList.getSelectedValue();
    return (selected != null) ? new String[] { selected.toString() } : new String[0];
  }
}
