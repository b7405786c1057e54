package oracle.jbo.dt.ui.wizards.common.chart;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * The definition of one chart property that a chart wizard panel lets the user set: its label
 * and hint, the setter it is generated as (the property name), its type ("String", "int",
 * "boolean"), its default value, whether it is set on the graph itself rather than on its chart,
 * and the kind of editor it is shown in:
 * <ul>
 * <li>TEXT (0): a text field holding the value;</li>
 * <li>ENUMERATED (1): a combo box of display strings, each standing for the value string at the
 * same position;</li>
 * <li>COLUMN (2): a combo box of the data's columns;</li>
 * <li>COLUMN_LIST (5): a list of the data's columns, several selectable;</li>
 * <li>BOOLEAN (7): a combo box of true and false.</li>
 * </ul>
 */
public class ChartUIDefs
{
  public static final int TEXT = 0;
  public static final int ENUMERATED = 1;
  public static final int COLUMN = 2;
  public static final int COLUMN_LIST = 5;
  public static final int BOOLEAN = 7;

  private int uiElementType;
  private String label;
  private String hint;
  private String defaultValue;
  private String propertyName;
  private String propertyType;
  private boolean chartRendererProperty;
  private String[] enumDisplayStrings;
  private String[] enumValueStrings;
  private JComponent editor;

  public ChartUIDefs(int uiElementType, String label, String hint, String defaultValue,
                     String propertyName, String propertyType)
  {
    this(uiElementType, label, hint, defaultValue, propertyName, propertyType, false);
  }

  public ChartUIDefs(int uiElementType, String label, String hint, String defaultValue,
                     String propertyName, String propertyType, boolean chartRendererProperty)
  {
    this(uiElementType, label, hint, defaultValue, propertyName, propertyType,
         chartRendererProperty, null, null);
  }

  public ChartUIDefs(int uiElementType, String label, String hint, String defaultValue,
                     String propertyName, String propertyType, boolean chartRendererProperty,
                     String[] enumDisplayStrings, String[] enumValueStrings)
  {
    this.uiElementType = uiElementType;
    this.label = label;
    this.hint = hint;
    this.defaultValue = defaultValue;
    this.propertyName = propertyName;
    this.propertyType = propertyType;
    this.chartRendererProperty = chartRendererProperty;
    this.enumDisplayStrings = enumDisplayStrings;
    this.enumValueStrings = enumValueStrings;
  }

  public int getUIElementType()
  {
    return uiElementType;
  }

  public String getLabel()
  {
    return label;
  }

  public String getHint()
  {
    return hint;
  }

  public Object getDefaultValue()
  {
    return defaultValue;
  }

  public String getPropertyName()
  {
    return propertyName;
  }

  public String getPropertyType()
  {
    return propertyType;
  }

  public boolean isChartRendererProperty()
  {
    return chartRendererProperty;
  }

  public String[] getEnumDisplayStrings()
  {
    return enumDisplayStrings;
  }

  public String[] getEnumValueStrings()
  {
    return enumValueStrings;
  }

  /**
   * The editor made by the last createEditor, or null.
   */
  public Object getEditor()
  {
    return editor;
  }

  /**
   * Makes the editor of the property, showing the default value.
   * @param columns the data's columns, offered by the column editors
   */
  public JComponent createEditor(String[] columns)
  {
    String[] cols = (columns != null) ? columns : new String[0];
    switch (uiElementType)
    {
      case ENUMERATED:
      {
        JComboBox combo = new JComboBox(enumDisplayStrings);
        for (int i = 0; enumValueStrings != null && i < enumValueStrings.length; i++)
        {
          if (enumValueStrings[i].equals(defaultValue) && i < enumDisplayStrings.length)
          {
            combo.setSelectedIndex(i);
          }
        }
        editor = combo;
        break;
      }
      case COLUMN:
      {
        JComboBox combo = new JComboBox(cols);
        if (defaultValue != null && defaultValue.length() > 0)
        {
          combo.setSelectedItem(defaultValue);
        }
        editor = combo;
        break;
      }
      case COLUMN_LIST:
      {
        JList list = new JList(cols);
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        editor = list;
        break;
      }
      case BOOLEAN:
      {
        JComboBox combo = new JComboBox(new String[] { "true", "false" });
        combo.setSelectedItem(String.valueOf(Boolean.valueOf(defaultValue)));
        editor = combo;
        break;
      }
      default:
        editor = new JTextField(defaultValue);
    }
    editor.setName(propertyName);
    editor.setToolTipText(hint);
    return editor;
  }
}
