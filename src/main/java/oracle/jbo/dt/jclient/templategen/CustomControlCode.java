package oracle.jbo.dt.jclient.templategen;

import java.util.ArrayList;

import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AttributeDefinition;

/**
 * This class generates the code required for the CustomControl wrapper
 * The default behavior is to return the same code as 'singles'
 *
 */
public class CustomControlCode extends SingleCols {

  public CustomControlCode() {
  } 

  /**
   * For a variable "Dname", the result is labelDname (if a label is required), Dname, and
   * scrollerDname for JTextArea or JList. A null control type throws NullPointerException.
   */
  public FieldDeclaration [] fieldDefinitions(ControlAttributeObject controlObject) {
      ArrayList validatedControlAttributeObjectentation = new ArrayList(3);
      String controlVariableName = controlObject.getVariableName();

      if (controlObject.getRequiresLabel()) {
        validatedControlAttributeObjectentation.add
          (new FieldDeclaration("JLabel", 
                                "label" + controlVariableName,  null));
      }

      String controlType = controlObject.getControlType();
      validatedControlAttributeObjectentation.add
        (new FieldDeclaration(controlType, controlVariableName, null));

      
      // Assume if Control Type is Multiline, then it will always have a scroll pane
      if (controlType.equals("JTextArea")) {
        validatedControlAttributeObjectentation.add
        (new FieldDeclaration("JScrollPane", "scroller"
                                  + controlVariableName, null));
      }
      
      // if its a jList we will need a scroller pane
      if (controlType.equals("JList")) {
        validatedControlAttributeObjectentation.add
          (new FieldDeclaration("JScrollPane", "scroller" +            
                                controlVariableName, null));
      }

      // copy the list to an array of correct dimensions
      FieldDeclaration[] fieldDeclarationArray = new
                             FieldDeclaration[validatedControlAttributeObjectentation.size()];
      validatedControlAttributeObjectentation.toArray(fieldDeclarationArray);
      return fieldDeclarationArray;
  }
  
  
  /**
   * Returns the statements that add the control (and its label) to the
   * panel and apply the ADF UI hints.
   */
  public String [] fieldADFStatements(ControlAttributeObject controlObject) {
      ArrayList v = new ArrayList(6);
      String controlVariableName = controlObject.getVariableName();

      // Each control consumes constraint 0 and then constraint 1, whether or not it has a label,
      // so the constraint sequence for the following controls stays aligned.
      if (controlObject.getRequiresLabel()) {
        v.add(new String("add(label" + 
                                controlVariableName + 
                                ", " + 
                                _getConstraint(0) +
                                ")"));
        v.add(new String("label" + controlVariableName +
                                ".setLabelFor(" + controlVariableName + ")"));
      } else {
        // Unpleasant side-effect, but this will keep the column number updated
        _getConstraint(0);
      }
      
      // For JTextArea and JList, the scroller is added to the panel and the control goes into its
      // viewport.
      v.add(new String("add(" + variable(controlObject) + ", " + 
                              _getConstraint(1) + ")"));
      String controlType = controlObject.getControlType();
      //If control is a multi-line edit box, it needs a scrollbar
      if (controlType.equals("JTextArea") || controlType.equals("JList")) 
         v.add(variable(controlObject) + ".getViewport().add(" +controlVariableName+ ")");            

      //this section set some UI hints for the control
      if ( ( controlType.equals("JTextField")) || 
           (controlType.equals("JTextArea")) ||
           (controlType.equals("JFormattedTextField")) ||
           (controlType.equals("JPasswordField")) )
        addADFHints(v, controlObject.getAttributeDefinition(), controlVariableName, controlType);
            
      // The label text comes from the ADF binding found by adfBindingId. It is emitted after the
      // hints, as the last statement.
      if (controlObject.getRequiresLabel()) {
        StringBuffer sb = new StringBuffer();
        sb.append("label"); 
        sb.append(controlVariableName);            
        sb.append(".setText(panelBinding.findCtrlValueBinding(\"");
        sb.append(controlObject.getAdfBindingId());            
        sb.append("\").getLabel())");
        v.add(sb.toString());
      }
      String[] strArray = new String[v.size()];
      v.toArray(strArray);
      return strArray;
  }

  // CustomControl needs to return a different variable because 
  // I don't want Multiline Components to be put into 
  // the variable in fieldStatements
  public String variable(ControlAttributeObject controlObject) {
    // Returns the name of the component that is actually added to the panel.
    String controlType = controlObject.getControlType();
    if (controlType.equals("JTextArea") || controlType.equals("JList")) {
      return "scroller" +  controlObject.getVariableName();
    } else {
      return controlObject.getVariableName();
    }
  }

  // Override bind Statement
  public String bindADFStatement(ControlAttributeObject controlObject) {
      // Returns the stored binding text verbatim, which is null if it was never set.
      return controlObject.getAdfBinding();
  }

  public void addADFHints(ArrayList v, 
                          AttributeDefinition attr, 
                          String controlVariableName,
                          String controlType) {

     int typeHint;

     typeHint = JSR227Util.getControlTypeProperty(attr);
     int displayWidth = JSR227Util.getDisplayWidthProperty(attr);
     // A display width of zero is replaced by 15. The display height gets no such default, so a
     // zero height emits setRows(0).
     if (displayWidth==0) {
       displayWidth = 15;
     }
     int displayHeight = JSR227Util.getDisplayHeightProperty(attr);
    
     // control type hint of the attribute
     switch (typeHint) {
          // Text-field types use the display width. A JTextArea is fixed at 30 columns and 2 rows,
          // ignoring the hints.
          case JSR227Util.CONTROLTYPE_DEFAULT :
            if (controlType.equals("JTextField") || 
                controlType.equals("JFormattedTextField") ||
                controlType.equals("JPasswordField")) {

              v.add(new String(controlVariableName + ".setColumns(" +
                                      displayWidth + ")"));
            } else {
              v.add(new String(controlVariableName + ".setColumns(30)"));
              v.add(new String(controlVariableName + ".setRows(2)"));
            }
            break;
          case 103 :
            v.add(new String(controlVariableName + ".setColumns(" +
                                    displayWidth + ")"));
            break;
          // Text-field types get only columns. A JTextArea also gets the display height as rows.
          case 101 :
            if (controlType.equals("JTextField") || 
                controlType.equals("JFormattedTextField") ||
                controlType.equals("JPasswordField")) {
              v.add(new String(controlVariableName + ".setColumns(" +
                                      displayWidth + ")"));
            }
            else {
              v.add(new String(controlVariableName + ".setColumns(" +
                                      displayWidth + ")"));
              v.add(new String(controlVariableName + ".setRows(" +
                                      displayHeight + ")"));
            }
            break;
          default :
            v.add(new String(controlVariableName + ".setColumns(" +
                                    displayWidth + ")"));
            break;    
        }
  }


  // Dynamically set the initialized Columns,
  
  /* 
     Add a special Layout Constructor for the CustomControl UI
  */
  public String getLayoutInitParameters(int numControls ) {
      // Example: with 2 columns and 5 controls, the column spec is
      // "3dlu,r:d:g,5dlu,d:g,5dlu,r:d:g,5dlu,d:g,5dlu" and the row spec is
      // "3dlu,d,3dlu,d,3dlu,d,3dlu". A column count of zero throws ArithmeticException when the
      // rows are computed.
      int minorColumns = getNumberOfColumns();
      StringBuffer layoutColStr = new StringBuffer();
      StringBuffer layoutRowStr = new StringBuffer();

      layoutColStr.append("3dlu" + ",");
      for (int i = 0; i < (minorColumns *2); i++) {
        if (i % 2 == 0) { layoutColStr.append("r:d:g" + ","); } else {layoutColStr.append("d:g" + ",");};
        layoutColStr.append("5dlu" + ",");
      }

      int commaIdx;
      // Removes only the trailing comma. The leading "3dlu," ensures a comma is always found.
      commaIdx = layoutColStr.lastIndexOf(",");
      layoutColStr.replace(commaIdx, commaIdx+1,"");

      //let the number of controls determine the number of rows to specify
      int rows = numControls / minorColumns;
      // Rounds up, so a partly filled last row still gets its own row.
      if ((numControls % minorColumns) != 0)
        rows = rows + 1;

      layoutRowStr.append("3dlu" + ",");
      for (int i=0; i < rows; i++) {
        layoutRowStr.append("d" + ",");
        layoutRowStr.append("3dlu" + ",");
      }

      commaIdx = layoutRowStr.lastIndexOf(",");
      layoutRowStr.replace(commaIdx, commaIdx+1,"");
      
      return "\"" + layoutColStr.toString() + "\" , \"" +
             layoutRowStr.toString() + "\"";
  }
}
