/*
 * Contract for a platform option page in the wizard: it supplies a detail panel, tracks whether it
 * is selected, receives the wizard and the module editor, and reports an int remote type.
 */
package oracle.jbo.dt.ui.module;

import javax.swing.JPanel;

import oracle.jbo.dt.ui.main.dlg.DtiPanel;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;

public abstract interface PlatformUI
  extends DtiPanel
{
  public abstract JPanel getDetailPanel();

  public abstract void setSelected(boolean paramBoolean);

  public abstract void setWizard(DtiWizard paramDtiWizard);

  public abstract void setAppModuleEditor(JboAppModuleEditor paramJboAppModuleEditor);

  public abstract int getRemoteType();
}
