/*
 * Shows Final, Optional and Mandatory while storing "1", "2" and "3", through AbstractPropEditor.
 */
package oracle.adf.dt.propeditors;

public class ParameterOptionPropEditor extends AbstractPropEditor {
  /**
   * Static, so the arrays already exist when the superclass constructor reads them.
   */
  private final static String[] displayValues = {"Final","Optional","Mandatory"};
  private final static String[] actualValues = {"1","2","3"};
  
  protected String[] getDisplayValues() { return displayValues; }
  
  protected String[] getActualValues() { return actualValues; }
}
