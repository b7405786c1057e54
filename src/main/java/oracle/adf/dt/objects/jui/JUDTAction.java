/*
 * Design-time model of a JClient action binding. It creates a JUActionDef as its runtime
 * definition when first asked, and uses a Swing JButton as the control class when none is set.
 * When serialized, it writes the JClient namespace before the inherited content.
 */
package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.uicli.jui.JUActionDef;

public class JUDTAction extends JUDTCtrlAction
{
  protected void initFromRTDef()
  {
    super.initFromRTDef();
  }

  protected DCDefBase getRTDef()
  {
    // Created only on the first call; later calls return the same cached _RTDef.
    if (_RTDef == null)
      _RTDef = new JUActionDef();
   return _RTDef;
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

  public void writeContents(DefWriter writer) throws DefPersistenceException {
    // The namespace is written before super.writeContents, so it comes ahead of the inherited
    // output.
    writer.writeString(JUDTBaseObject.XML_NAMESPACE_TAG, getNameSpaceUrl());
    super.writeContents(writer);
  }
    
}
