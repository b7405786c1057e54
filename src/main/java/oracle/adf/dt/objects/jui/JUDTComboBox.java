package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlList;

public class JUDTComboBox extends JUDTCtrlList 
{
  /**
   * The editable state is kept in the Editable attribute, not in this field.
   */
  private boolean mEditable;

  public JUDTComboBox()
  {
    setControlPrefix("combo");
    setHelpUrl("f1_modelenum_html");
  }

  
  public void setEditable(boolean editable)
  {
    setBooleanAttribute("Editable", editable);
  }
  
  public boolean isEditable()
  {
    // With no stored Editable attribute, the combo box counts as editable.
    if(!hasAttribute("Editable"))
      return true;
    else
      return getBooleanAttribute("Editable");
      
  }
  
  protected void setDefaultControlClass()
  {
    if(getControlClassName() == null)
      setControlClassName("javax.swing.JComboBox");
  } 
   
  // Begin of getXMLElementTag method
  /**
   * Returns the Element tag to be used for this attribute during
   * the generation of XML
   * @return string
   */
  public String getXMLElementTag()
  {
    return "combobox";
  }
  // End of getXMLElementTag method
  
  // Begin of getNameSpaceUrl method
  /**
   * Gets the  namespace URL of this attribute
   * @return string
   */
    
  public String getNameSpaceUrl() 
  {
    return JUDTBaseObject.JCLIENT_NAME_SPACE;
  }
 // End of getNameSpaceUrl method
   
}
