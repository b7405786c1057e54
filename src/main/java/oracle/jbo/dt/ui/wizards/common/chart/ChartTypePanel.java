package oracle.jbo.dt.ui.wizards.common.chart;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.dss.graph.Graph;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.templatew.intr.DataDrivenUIElement;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

import org.w3c.dom.Node;

/**
 * The chart wizard page that picks the chart type: a list of chart families and the types of the
 * family chosen (the names of GraphConstantsHelper). For a client panel it also takes the class
 * name of the panel and whether it gets a main method.
 * <p>The chosen type is kept in the wizard state as the Integer "ChartType"; the wizard data gets
 * "ChartTypeAsString" (the type's code, also set on its "Graph") and, for a client panel,
 * "PanelClassName", "GenerateMain" and "JBODefFileName", the panel's page definition.
 */
public class ChartTypePanel extends BaseOracleWizardPanel implements DataDrivenUIElement, Constants
{
  /** The families, by their resource, with the code ranges of their types. */
  static final int[][] FAMILIES = {
    { Res.CHART_TYPE_PIE_CHART, 55, 60, 93, 94 },
    { Res.CHART_TYPE_THREED_CHART, 0, 14 },
    { Res.CHART_TYPE_AREA_CHART, 31, 40 },
    { Res.CHART_TYPE_BAR_CHART, 17, 30 },
    { Res.CHART_TYPE_HILO_CHART, 70, 84 },
    { Res.CHART_TYPE_LINE_CHART, 41, 54 },
    { Res.CHART_TYPE_SCATTER_CHART, 61, 69 },
    { Res.CHART_TYPE_SPECIAL_CHART, 85, 92 } };

  static final String DEFAULT_PANEL_CLASS_NAME = "GraphPanel1";

  private boolean clientPanel;
  private JList families = new JList();
  private JList types = new JList();
  private JTextField classNameField = new JTextField(DEFAULT_PANEL_CLASS_NAME);
  private JCheckBox generateMain = new JCheckBox(Res.getString(Res.GENERATE_MAIN_CHECKBOX));
  private String helpString;

  /**
   * The page of a client panel's chart, as the Swing client graph wizard shows it.
   */
  public ChartTypePanel()
  {
    this(true);
  }

  /**
   * @param clientPanel whether the chart goes into a client panel, whose class name and main
   *        method the page asks for
   */
  public ChartTypePanel(boolean clientPanel)
  {
    this.clientPanel = clientPanel;
    setLayout(new BorderLayout(0, 10));

    JLabel label = new JLabel(Res.getString(Res.CHART_TYPE_LABEL));
    label.setLabelFor(families);
    add(label, BorderLayout.NORTH);

    Object[] familyItems = new Object[FAMILIES.length];
    for (int i = 0; i < FAMILIES.length; i++)
    {
      familyItems[i] = new Object[] { Res.getString(FAMILIES[i][0]), null };
    }
    families.setListData(familyItems);
    families.setName("ChartFamilies");
    families.setCellRenderer(new ChartTypeListCellRenderer());
    families.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    families.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (!e.getValueIsAdjusting())
          {
            showTypes(families.getSelectedIndex());
          }
        }
      });
    types.setName("ChartTypes");
    types.setCellRenderer(new ChartSubTypeListCellRenderer());
    types.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
    lists.add(new JScrollPane(families));
    lists.add(new JScrollPane(types));
    add(lists, BorderLayout.CENTER);

    if (clientPanel)
    {
      JPanel options = new JPanel(new BorderLayout(5, 5));
      JLabel nameLabel = new JLabel(Res.getString(Res.FILE_NAME));
      nameLabel.setLabelFor(classNameField);
      classNameField.setName("PanelClassName");
      classNameField.setToolTipText(Res.getString(Res.FILE_NAME_TOOLTIP));
      options.add(nameLabel, BorderLayout.WEST);
      options.add(classNameField, BorderLayout.CENTER);
      options.add(generateMain, BorderLayout.SOUTH);
      add(options, BorderLayout.SOUTH);
    }
  }

  /**
   * Lists the types of the family at the index, in the order of their codes.
   */
  void showTypes(int family)
  {
    ArrayList names = new ArrayList();
    if (family >= 0)
    {
      int[] ranges = FAMILIES[family];
      for (int r = 1; r + 1 < ranges.length; r += 2)
      {
        for (int code = ranges[r]; code <= ranges[r + 1]; code++)
        {
          String name = GraphConstantsHelper.i2s(code);
          if (GraphConstantsHelper.s2i(name) == code)
          {
            names.add(name);
          }
        }
      }
    }
    types.setListData(names.toArray());
  }

  /**
   * Selects the type of the code, with its family; false when no family has the code.
   */
  public boolean selectChartType(int code)
  {
    for (int f = 0; f < FAMILIES.length; f++)
    {
      for (int r = 1; r + 1 < FAMILIES[f].length; r += 2)
      {
        if (code >= FAMILIES[f][r] && code <= FAMILIES[f][r + 1])
        {
          families.setSelectedIndex(f);
          showTypes(f);
          types.setSelectedValue(GraphConstantsHelper.i2s(code), true);
          return types.getSelectedIndex() >= 0;
        }
      }
    }
    return false;
  }

  /**
   * The code of the chosen type, or -1.
   */
  public int getChartType()
  {
    Object name = types.getSelectedValue();
    return (name == null) ? -1 : GraphConstantsHelper.s2i(name.toString());
  }

  /**
   * Shows the type kept in the state (the type of the graph tag, for example) while none is
   * chosen.
   */
  public void enter()
  {
    if (getChartType() < 0)
    {
      readFromState(null, null);
    }
  }

  /**
   * Refuses to go on without a chart type; else keeps it in the state.
   */
  public boolean leave()
  {
    int code = getChartType();
    if (code < 0)
    {
      JOptionPane.showMessageDialog(this, Res.getString(Res.CHART_INVALID_CHART_TYPE),
                                    Res.getString(Res.WIZARD_TITLE), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    BaseWizardState state = getWizardState();
    if (state != null)
    {
      state.putValue(CHART_TYPE_AS_INT, new Integer(code));
    }
    return true;
  }

  public String getTitle()
  {
    return Res.getString(Res.CHART_TYPE_LABEL);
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

  /**
   * Clears the choice.
   */
  public void reset()
  {
    families.clearSelection();
    showTypes(-1);
    classNameField.setText(DEFAULT_PANEL_CLASS_NAME);
    generateMain.setSelected(false);
  }

  /**
   * Shows the type kept in the state, if any.
   */
  public void readFromState(WizardContext ctx, Hashtable taskInputParams)
  {
    BaseWizardState state = getWizardState();
    Object code = (state != null) ? state.getValue(CHART_TYPE_AS_INT) : null;
    if (code instanceof Integer)
    {
      selectChartType(((Integer)code).intValue());
    }
  }

  public void saveToXML(WizardContext ctx, Hashtable h)
  {
    int code = getChartType();
    if (code >= 0)
    {
      h.put("ChartTypeAsString", String.valueOf(code));
      if (h.get("Graph") instanceof Graph)
      {
        ((Graph)h.get("Graph")).setGraphType(code);
      }
    }
    if (clientPanel)
    {
      h.put("PanelClassName", classNameField.getText().trim());
      h.put("JBODefFileName", classNameField.getText().trim() + PageDefinitionManager.PAGE_DEF_SUFFIX);
      h.put("GenerateMain", Boolean.valueOf(generateMain.isSelected()));
    }
  }
}
