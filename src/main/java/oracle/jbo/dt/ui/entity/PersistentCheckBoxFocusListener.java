/*
 * Forwards focus-lost events to the settings panel's persistentCB_focusLost, so the handling stays
 * in that panel.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final public class PersistentCheckBoxFocusListener
  extends FocusAdapter
{
  public void focusLost(FocusEvent e)
  {
    m_panel.persistentCB_focusLost(e);
  }

  public PersistentCheckBoxFocusListener(final AttributeSettingsPanel adaptee)
  {
    m_panel = adaptee;
  }

  final AttributeSettingsPanel m_panel;
}
