/*
 * Wizard name panel that relabels the base panel's name field with Res.NAME_LABEL and reports
 * Res.EXTENDEDOBJECT_ as its extends-object label text.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;

class XeoHandlerNamePanel
  extends DtuBaseNamePanel
{
  public XeoHandlerNamePanel(DtiWizard storeWiz, JboPackage pkg, boolean isEntity, boolean createDefault)
  {
    super(storeWiz, pkg, isEntity);
    ResourceUtils.resLabel(nameLabel, getNameEdit(), Res.getString(Res.NAME_LABEL));
  }
  
  public String getExtendedObjectLabel()
  {
    return Res.getString(Res.EXTENDEDOBJECT_);
  }
}
