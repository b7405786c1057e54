/*
 * Draws each list entry as the default Swing list cell label, plus one fixed icon from
 * DtuImageLoader that is the same for every entry.
 */
package oracle.jbo.dt.common.controls;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * Renders the entries of an attribute list as their text beside the attribute icon.
 */
public class AttrListEntryRenderer extends DefaultListCellRenderer
{
  public AttrListEntryRenderer()
  {
    super();
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    Icon icon = DtuImageLoader.getImageIcon(DtuImageLoader.VOANODE);
    // When the loader yields no icon, the label keeps whatever icon the superclass call just chose
    // for the value.
    if (icon != null)
    {
      setIcon(icon);
    }
    return this;
  }
}
