/*
 * Callback interface notified when a wizard panel selection changes.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.util.EventObject;

public interface WizPanelSelectionListener
{
  public void selectionChanged(EventObject evt);
}
