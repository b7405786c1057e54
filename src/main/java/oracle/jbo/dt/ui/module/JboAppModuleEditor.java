/*
 * Gives platform panels the current and the original application module of an editor.
 */
package oracle.jbo.dt.ui.module;

import oracle.jbo.dt.objects.JboAppModule;

public abstract interface JboAppModuleEditor
{
  public abstract JboAppModule getCurrentAppModule();

  public abstract JboAppModule getOriginalAppModule();
}
