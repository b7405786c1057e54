/*
 * Turns one chart property definition, plus the Swing widget holding its edited value, into a Java
 * statement string. getNodeSnippet drives the path: getPrefix picks the receiver expression,
 * getPropertyName supplies the setter suffix, and getPropertyValueAsString gets the literal. That
 * literal is read from the widget by getValueFromPropertyEditor and then formatted by
 * formatPropertyAsString. Every member is static and no state is kept between calls.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Generates the code snippets that set chart properties from the values
 * entered in the wizard panels.
 */

public class ChartDefsCodeGenerator  {

  private static final String OPEN = "(";
  /**
   * Every statement ends with a newline and a tab, so snippets appended one after another line up
   * as separate indented statements.
   */
  private static final String CLOSE = ");\n\t";
  private static final String QUOTE = "\"" ;

  public static String getPropertyName(ChartUIDefs cuids) {
     String propName = cuids.getPropertyName(); 
     return propName;
  }

  public static String getPropertyValueAsString(ChartUIDefs cuids) {
     String propType = cuids.getPropertyType();
     String propValue = getValueFromPropertyEditor((cuids)).toString();
     String defaultValue = cuids.getDefaultValue().toString();
     return formatPropertyAsString(propType, propValue, defaultValue);
  }

  public static String formatPropertyAsString(String propertyType, String propValue, String defaultValue) {
     // format the property as per its datatype
     String propertyValue = propValue;

     // Type names match without regard to case, and propertyType must not be null. Backslashes are
     // escaped before quotes, so typed a"b becomes "a\"b". Any type other than String, boolean or
     // int ignores the entered value and yields defaultValue.
     if (propertyType.equalsIgnoreCase("String"))
        propertyValue = QUOTE+propValue.replace("\\", "\\\\").replace("\"", "\\\"")+QUOTE;
     else if (propertyType.equalsIgnoreCase("boolean"))
        propertyValue = propValue.toLowerCase();
     else if (propertyType.equalsIgnoreCase("int"))
        propertyValue = propValue;
     else
        propertyValue = defaultValue;

     return propertyValue;
  }

  public static String getNodeSnippet(ChartUIDefs cuids, String nodeVarName) {
     String prop = getPrefix(cuids, nodeVarName);
     // Example: nodeVarName graph, with a non-renderer String property TitleString holding Sales,
     // gives graph.getChart().setTitleString("Sales"); followed by a newline and a tab.
     prop += "set"+getPropertyName(cuids)+OPEN+getPropertyValueAsString(cuids)+CLOSE;
     return prop;
  }


  protected static String getPrefix(ChartUIDefs cuids, String nodeVarName) {
     String name = "";
     if (cuids.isChartRendererProperty())
        name = nodeVarName+".";
     else
        name = nodeVarName+".getChart().";

     return name;
  }


  public static Object getValueFromPropertyEditor(ChartUIDefs cuids) {
     Object propertyValue = cuids.getEditor();
     if (propertyValue == null)
        return cuids.getDefaultValue();

     if (propertyValue instanceof JTextField)
        return ((JTextField) propertyValue).getText();
     else if (propertyValue instanceof JComboBox) {
        // enumerated values: map the selected display string to its value string
        if (cuids.getUIElementType() == ChartUIDefs.ENUMERATED) {
           // Maps by position: a selection equal to display string i returns value string i. So
           // displays {A,B,C} with values {0,1,2} and B selected give 1. A selection matching no
           // display string, including no selection, falls back to the default.
           String sValue = (String) ((JComboBox) propertyValue).getSelectedItem();
           String displayTokens[] = cuids.getEnumDisplayStrings();
           String valueTokens[] = cuids.getEnumValueStrings();
           for (int ctr=0; ctr < displayTokens.length; ctr++) {
               if (displayTokens[ctr].equals(sValue)) {
                  return valueTokens[ctr];
               }
           }
           return cuids.getDefaultValue();
         }
        else
           return ((JComboBox) propertyValue).getSelectedItem();
     }
     else if (propertyValue instanceof JList) {
         String builderString="";
         try {
         int[] leftSelIndices = ((JList)propertyValue).getSelectedIndices();
         switch (leftSelIndices.length) {
            case 0:
                return "";

            default:
                 // Joins the selected items in index order with commas and no spaces: items x, y,
                 // z with 0 and 2 selected give x,z. If an exception is raised, the partly built
                 // text is returned instead.
                 if (leftSelIndices.length>1) {
                    for (int ctr=0;ctr<(leftSelIndices.length - 1);ctr++)  {
                        builderString+=((JList)propertyValue).getModel().getElementAt(leftSelIndices[ctr]).toString()+",";
                    }
                 }
                 
                 builderString+=((JList)propertyValue).getModel().getElementAt(leftSelIndices[leftSelIndices.length - 1]).toString();
                 
                 return builderString;
          }

         }
         catch (Exception exe ) {
            exe.printStackTrace(System.out);
            exe.printStackTrace(System.err);
            return builderString;
         }
     }

     else
        return cuids.getDefaultValue();
  }

  /**
   * Returns the empty string whatever definition is passed, including null.
   */
  protected static Object getMappedValue(ChartUIDefs cuids) {
     return "";
  }

}
