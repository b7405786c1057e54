/*
 * Reuses the ejb-jar picker panel for choosing an application: jbInit3, run after the parent
 * constructor, hides the EJB button and swaps in the application list label and hint from Res, and
 * getPanelName returns the Applications title.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;

class XeoEjbAppPickerPanel
  extends XeoEjbJarPickerPanel
{
  public XeoEjbAppPickerPanel(XEONamePanel jdwCreator)
  {
    super(jdwCreator);
    jbInit3();
  }
  
  protected void jbInit3()
  {
    ejbButton.setVisible(false);
    ResourceUtils.resLabel(ejbListLabel, ejbList, Res.getString(Res.APP_LIST_LABEL));
    
    hintText.setText(Res.getString(Res.APP_PICKER_HINT));
  }
  
  protected void initList()
  {
    if (!bListInit) {
      populateAppList();
    }
  }
  
  protected void setDBObjectType(JboEntity entity, String dbSelectType) {}
  
  private void populateAppList() {}
  
  public String getDBObjectName()
  {
    return "";
  }
  
  public String getPanelName()
  {
    return Res.getString(Res.APP_PICKER_NAME);
  }
}
