package oracle.jbo.dt.ui.wizards.common.chart;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

import org.w3c.dom.Node;

/**
 * The chart wizard page that picks the columns of the chart: the data collection (a view object
 * usage of the application module selected in the state), the series type (a single series, or
 * master-detail with the accessor of the detail rows), the column of the series labels, the column
 * of the group labels (master-detail) and the data value columns. The columns offered are the
 * attributes of the view object usage named "QualifiedViewName" (in the wizard data or the state)
 * in the application module selected in the state (else that of the project's first data
 * control), and any loaded from the graph definition.
 * <p>The wizard data gets "SeriesType" (SingleSeries or MasterDetail), "SeriesLabel",
 * "DataValueAttrList" (the value columns joined by commas) and "GraphView", the view of the
 * graph's values: the data collection, or for master-detail the accessor of the detail rows,
 * with "LabelView" the data collection and "GroupLabel".
 */
public class ColumnSelectPanel extends BaseOracleWizardPanel implements DataDrivenUIElement, Constants
{
  private JComboBox collection = new JComboBox();
  private boolean filling;
  private JRadioButton singleSeries = new JRadioButton(Res.getString(Res.SERIES_PANEL_SINGLE_SERIES));
  private JRadioButton masterDetail = new JRadioButton(Res.getString(Res.SERIES_PANEL_MULTI_SERIES));
  private JTextField accessor = new JTextField();
  private JComboBox seriesLabel = new JComboBox();
  private JComboBox groupLabel = new JComboBox();
  private JList values = new JList();
  private String helpString;
  private Hashtable data;

  public ColumnSelectPanel()
  {
    setLayout(new BorderLayout(0, 10));
    ButtonGroup group = new ButtonGroup();
    group.add(singleSeries);
    group.add(masterDetail);
    singleSeries.setSelected(true);
    singleSeries.setName("SingleSeries");
    masterDetail.setName("MasterDetail");
    accessor.setName("GraphView");
    seriesLabel.setName("SeriesLabel");
    groupLabel.setName("GroupLabel");
    values.setName("DataValues");
    collection.setName("DataCollection");
    collection.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          if (e.getStateChange() == ItemEvent.SELECTED && !filling)
          {
            collectionChosen();
          }
        }
      });
    values.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    JPanel top = new JPanel(new GridLayout(0, 2, 5, 5));
    top.add(label(Res.SERIES_PANEL_VIEWS, collection));
    top.add(collection);
    top.add(singleSeries);
    top.add(masterDetail);
    top.add(label(Res.ACCESSOR_LABEL_TEXT, accessor));
    top.add(accessor);
    top.add(label(Res.GENERIC_PANEL_SERIES_COLUMN, seriesLabel));
    top.add(seriesLabel);
    top.add(label(Res.GENERIC_PANEL_GROUP_LABEL, groupLabel));
    top.add(groupLabel);
    add(top, BorderLayout.NORTH);

    JPanel center = new JPanel(new BorderLayout(0, 5));
    center.add(label(Res.COLUMN_PANEL_DESCRIPTION, values), BorderLayout.NORTH);
    center.add(new JScrollPane(values), BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);
  }

  private static JLabel label(int res, java.awt.Component component)
  {
    JLabel label = new JLabel(Res.getString(res));
    label.setLabelFor(component);
    return label;
  }

  /**
   * Offers the columns: the attributes of the view object usage, then any other loaded from the
   * graph definition.
   */
  public void setColumns(String[] columns)
  {
    seriesLabel.removeAllItems();
    groupLabel.removeAllItems();
    for (int i = 0; i < columns.length; i++)
    {
      seriesLabel.addItem(columns[i]);
      groupLabel.addItem(columns[i]);
    }
    values.setListData(columns);
  }

  /**
   * The attributes of the view object usage of that name in the state's application module.
   */
  String[] findColumns(String usageName)
  {
    JboAppModule am = getAppModule();
    JboViewReference ref = (am != null && usageName != null) ? am.findViewReference(usageName) : null;
    ArrayList names = new ArrayList();
    if (ref != null && ref.getView() != null)
    {
      ArrayList attrs = ref.getView().getAttributesList();
      for (int i = 0; i < attrs.size(); i++)
      {
        names.add(((JboAttribute)attrs.get(i)).getName());
      }
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  /**
   * The application module chosen on an earlier page, else that of the first data control of the
   * project's client data model, the one the chart tasks bind the graph to.
   */
  private JboAppModule getAppModule()
  {
    BaseWizardState state = getWizardState();
    if (state == null || state.getSelectedAppModule() != null)
    {
      return (state != null) ? state.getSelectedAppModule() : null;
    }
    JUDTApplication app = ApplicationManager.getDTApplicationIfExists(state.getActiveProject());
    ArrayList controls = (app != null) ? app.getDataControls() : null;
    return (controls != null && !controls.isEmpty() && controls.get(0) instanceof JUDTBC4JDataControl)
      ? ((JUDTBC4JDataControl)controls.get(0)).getApplicationModule() : null;
  }

  /**
   * Lists the view object usages of the state's application module, chosen on an earlier page,
   * as the data collections and selects the one of the wizard data or the state, else the first;
   * offers the columns again when none were found before.
   */
  public void enter()
  {
    BaseWizardState state = getWizardState();
    JboAppModule am = getAppModule();
    Object usage = (data != null) ? data.get(QUALIFIED_VIEW_NAME) : null;
    if (usage == null && state != null)
    {
      usage = state.getValue(QUALIFIED_VIEW_NAME);
    }
    filling = true;
    collection.removeAllItems();
    ArrayList refs = (am != null) ? am.getViewReferenceList() : null;
    for (int i = 0; refs != null && i < refs.size(); i++)
    {
      collection.addItem(((JboViewReference)refs.get(i)).getName());
    }
    if (usage != null)
    {
      collection.setSelectedItem(usage);
    }
    filling = false;
    if (collection.getSelectedItem() != null && state != null)
    {
      state.putValue(QUALIFIED_VIEW_NAME, collection.getSelectedItem());
    }
    if (values.getModel().getSize() == 0)
    {
      readFromState(null, (data != null) ? data : new Hashtable());
    }
  }

  /**
   * The data collection chosen: the state names it, and its columns are offered.
   */
  private void collectionChosen()
  {
    BaseWizardState state = getWizardState();
    if (state != null)
    {
      state.putValue(QUALIFIED_VIEW_NAME, collection.getSelectedItem());
    }
    if (data != null)
    {
      data.remove(QUALIFIED_VIEW_NAME);
    }
    readFromState(null, (data != null) ? data : new Hashtable());
  }

  /**
   * Refuses to go on without a data value column, or for master-detail without the accessor.
   */
  public boolean leave()
  {
    String message = null;
    if (values.getSelectedIndices().length == 0)
    {
      message = Res.getString(Res.ERR_COLUMN_ABSENT);
    }
    else if (masterDetail.isSelected() && accessor.getText().trim().length() == 0)
    {
      message = Res.getString(Res.ACCESSOR_LABEL_TEXT);
    }
    if (message != null)
    {
      JOptionPane.showMessageDialog(this, message, Res.getString(Res.WIZARD_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  public String getTitle()
  {
    return Res.getString(Res.COLUMN_PANEL_DESCRIPTION);
  }

  public String getHelpString()
  {
    return helpString;
  }

  public void setWizardContext(WizardContext ctx, Node node, Object collObj)
  {
  }

  public void init()
  {
  }

  public void reset()
  {
    singleSeries.setSelected(true);
    accessor.setText("");
    values.clearSelection();
  }

  /**
   * Offers the columns and shows the choices of the wizard data (as loaded from a graph
   * definition).
   */
  public void readFromState(WizardContext ctx, Hashtable h)
  {
    data = h;
    BaseWizardState state = getWizardState();
    Object usage = h.get(QUALIFIED_VIEW_NAME);
    if (usage == null && state != null)
    {
      usage = state.getValue(QUALIFIED_VIEW_NAME);
    }
    ArrayList columns = new ArrayList();
    String[] found = findColumns((String)usage);
    for (int i = 0; i < found.length; i++)
    {
      columns.add(found[i]);
    }
    String[] loaded = (String[])(MASTER_DETAIL_SERIES_TYPE.equals(h.get(SERIES_TYPE))
                                 ? h.get("AttributeList") : h.get("ColumnLabels"));
    for (int i = 0; loaded != null && i < loaded.length; i++)
    {
      if (!columns.contains(loaded[i]))
      {
        columns.add(loaded[i]);
      }
    }
    setColumns((String[])columns.toArray(new String[columns.size()]));

    masterDetail.setSelected(MASTER_DETAIL_SERIES_TYPE.equals(h.get(SERIES_TYPE)));
    singleSeries.setSelected(!masterDetail.isSelected());
    if (masterDetail.isSelected() && h.get(GRAPH_VIEW) != null)
    {
      accessor.setText(h.get(GRAPH_VIEW).toString());
    }
    if (h.get(SERIES_LABEL) != null)
    {
      seriesLabel.setSelectedItem(h.get(SERIES_LABEL));
    }
    if (h.get(GROUP_LABEL) != null)
    {
      groupLabel.setSelectedItem(h.get(GROUP_LABEL));
    }
    if (loaded != null)
    {
      ArrayList indices = new ArrayList();
      for (int i = 0; i < loaded.length; i++)
      {
        indices.add(new Integer(columns.indexOf(loaded[i])));
      }
      int[] selected = new int[indices.size()];
      for (int i = 0; i < selected.length; i++)
      {
        selected[i] = ((Integer)indices.get(i)).intValue();
      }
      values.setSelectedIndices(selected);
    }
  }

  public void saveToXML(WizardContext ctx, Hashtable h)
  {
    Object[] selected = values.getSelectedValues();
    StringBuffer list = new StringBuffer();
    for (int i = 0; i < selected.length; i++)
    {
      if (i > 0)
      {
        list.append(',');
      }
      list.append(selected[i]);
    }
    h.put(DATA_VALUE_ATTRIBUTES, list.toString());
    if (collection.getSelectedItem() != null)
    {
      h.put(QUALIFIED_VIEW_NAME, collection.getSelectedItem().toString());
    }
    if (seriesLabel.getSelectedItem() != null)
    {
      h.put(SERIES_LABEL, seriesLabel.getSelectedItem().toString());
    }
    if (masterDetail.isSelected())
    {
      h.put(SERIES_TYPE, MASTER_DETAIL_SERIES_TYPE);
      h.put(GRAPH_VIEW, accessor.getText().trim());
      if (collection.getSelectedItem() != null)
      {
        h.put(LABEL_VIEW, collection.getSelectedItem().toString());
      }
      if (groupLabel.getSelectedItem() != null)
      {
        h.put(GROUP_LABEL, groupLabel.getSelectedItem().toString());
      }
    }
    else
    {
      h.put(SERIES_TYPE, SINGLE_SERIES_TYPE);
      if (collection.getSelectedItem() != null)
      {
        h.put(GRAPH_VIEW, collection.getSelectedItem().toString());
      }
    }
  }
}
