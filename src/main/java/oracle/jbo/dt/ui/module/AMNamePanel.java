/*
 * Name page of the application module wizards, built on the shared name panel. When the user
 * leaves the page and the base class accepts the move, an editable name is copied onto the edited
 * object. The type name shown switches to the EJB form inside the session bean wizard.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuAppModulePanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

public class AMNamePanel extends DtuNamePanel
{
  public AMNamePanel(DtiWizard wiz, JboPackage initPack, boolean bRemove, boolean bEntityUsage)
  {
    super(wiz, initPack, bRemove, bEntityUsage);
  }

  public AMNamePanel(DtiWizard wiz)
  {
    super(wiz);
  }

  public void jbInit2(DtiWizard wizard, JboPackage initPack) {
    super.jbInit2(wizard, initPack);
    addSpacerPanel();
  }
  /**
   * Returns false without touching theObject when the base check rejects the move; a read-only
   * name field or a null object also skips the copy but still returns true.
   */
  public boolean leave(int direction) {
    if (super.leave(direction)) {
      if ((getNameEdit().isEditable()) && (theObject != null)) {
        String name = getName();
        theObject.setName(name);
      }
      return true;
    }
    return false;
  }
  public String getObjectTypeName() {
    return ((getWizard() instanceof AMSessionBeanWizard)) ? JboAppModule.getEJBTypeName() : JboAppModule.getTypeName();
  }
  public void setExtendedObjectLabel(String s) {
    if (this.xoNameLabel != null)
      ResourceUtils.resLabel(this.xoNameLabel, this.xoNameEdit, s);
  }
  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  {
    // The parent dialog must be a DtuWizard, since its application feeds the picker of modules to
    // extend; any other parent fails the cast.
    DtuAppModulePanel ref = new DtuAppModulePanel(null, ((DtuWizard)getParentDialog()).getApplication());
    ref.setLabelText(Res.getString(Res.SELECT_EXTENDEDOBJECT));
    return ref;
  }
  public String getPanelName() {
    return Res.getString(Res.NAMEPANEL_NAME);
  }
}
