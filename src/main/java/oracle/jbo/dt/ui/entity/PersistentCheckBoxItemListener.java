/*
 * Forwards every item state change to the settings panel's persistentCB_itemStateChanged; the
 * panel reference is fixed at construction.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final public class PersistentCheckBoxItemListener
  implements ItemListener
{
  public void itemStateChanged(ItemEvent e)
  {
    m_panel.persistentCB_itemStateChanged(e);
  }

  public PersistentCheckBoxItemListener(final AttributeSettingsPanel adaptee)
  {
    m_panel = adaptee;
  }

  final AttributeSettingsPanel m_panel;
}
