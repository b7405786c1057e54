/*
 * Design-time model of a JClient boolean control with a "btn" name prefix, a Text attribute and
 * the JClient namespace. It falls back to a Swing JButton as its control class.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlBool;

public class JUDTButton extends JUDTCtrlBool
{
  public JUDTButton()
  {
    setControlPrefix("btn");
    setHelpUrl("f1_modelboolean_html");
  }
  
  public String getText()
  {
    return getAttribute("Text");
  }
  
  public void setText(String text)
  {
    setAttribute("Text", text);
  }    
  
  protected void setDefaultControlClass()
  {
    if(getControlClassName() == null)
      setControlClassName("javax.swing.JButton");
  }
  
  public String getNameSpaceUrl() 
  {
    return JUDTBaseObject.JCLIENT_NAME_SPACE;
  }
}
