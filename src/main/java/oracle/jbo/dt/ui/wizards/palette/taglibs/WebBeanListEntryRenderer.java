package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ide.model.Node;

/**
 * Shows an entry of a web bean list: the short label of the bean's source node with the web bean
 * icon. Subclasses show other beans by another icon (getNodeIcon).
 */
public class WebBeanListEntryRenderer extends DefaultListCellRenderer
{
  protected Icon wbIcon = Res.getIcon(Res.WEBBEAN_IMAGE);
  protected Icon dwbIcon = Res.getIcon(Res.DATA_WEBBEAN_IMAGE);

  public WebBeanListEntryRenderer()
  {
    super();
  }

  /**
   * The icon of every entry.
   */
  protected Icon getNodeIcon()
  {
    return wbIcon;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    String text = (value instanceof Node) ? ((Node)value).getShortLabel() : String.valueOf(value);
    JLabel label = (JLabel)super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    label.setIcon(getNodeIcon());
    return label;
  }
}
