/*
 * Holds the data code generation needs for one control: its variable name, control type name such
 * as "JTextArea", attribute definition, whether it gets a label, and an ADF binding string and id.
 * Constructors set only the first four fields; the two ADF fields are set only through their
 * setters.
 */
package oracle.jbo.dt.jclient.templategen;

import oracle.binding.meta.AttributeDefinition;

/**
 * This is a Object class that contains information important to the 
 * generation of Code as needed by the code gen framework.
 *
 */

  public class ControlAttributeObject {
    private String variableName;
    private String controlType;
    private AttributeDefinition attr;
    /**
     * When true, CustomControlCode emits a JLabel field named "label" plus the variable name, and
     * the statements that place and fill it.
     */
    private boolean requiresLabel;
    /**
     * CustomControlCode.bindADFStatement returns this string unchanged as the bind statement.
     */
    private String adfBinding;    
    /**
     * Placed into the generated findCtrlValueBinding(...) call whose getLabel() result becomes the
     * label text.
     */
    private String adfBindingId;

    public ControlAttributeObject() {
    }

    public ControlAttributeObject(String variableName, 
                                  String controlType, 
                                  boolean requireslabel, 
                                  AttributeDefinition Attributedef) {
        this.variableName = variableName;
        this.controlType = controlType;
        this.requiresLabel = requireslabel;
        this.attr = Attributedef;
    }
    
    /**
     * Defaults requiresLabel to true.
     */
    public ControlAttributeObject(String variableName, 
                                  String controlType, 
                                  AttributeDefinition Attributedef) {
        this(variableName, controlType, true, Attributedef);
    }

    public void setControlType(String controlType) {
      this.controlType = controlType;
    }

    public String getControlType() {
      return this.controlType;
    }

    public void setVariableName(String variableName) {
      this.variableName = variableName;
    }

    public String getVariableName() {
      return this.variableName;
    }

    public void setRequiresLabel(boolean requiresLabel) {
      this.requiresLabel = requiresLabel;
    }

    public boolean getRequiresLabel() {
      return this.requiresLabel;
    }

    public void setAttributeDefinition(AttributeDefinition attr) {
      this.attr = attr;
    }

    public AttributeDefinition getAttributeDefinition() {
      return this.attr;
    }

    public String getAdfBinding() {
      return adfBinding;
    }

    public void setAdfBinding(String adfBinding) {
      this.adfBinding = adfBinding;
    }

    public String getAdfBindingId() {
      return adfBindingId;
    }

    public void setAdfBindingId(String adfBindingId) {
      this.adfBindingId = adfBindingId;
    }

}
