package oracle.jbo.dt.jdevx.ui.config;

import javax.swing.JMenuItem;

import oracle.ide.controller.ContextMenu;

/**
 * The visible root of the explorer: the configuration file. Its menu creates a configuration
 * for the explorer's application module.
 */
class XcfgRootNode extends XcfgNodeBase
{
  private String label;
  private JMenuItem newItem;

  public XcfgRootNode(String label)
  {
    this.label = label;
    setIcon(Res.getIcon(Res.CONFIG_ROOT_GIF));
  }

  public String getShortLabel()
  {
    return label;
  }

  public String getLongLabel()
  {
    return label;
  }

  /**
   * The root has no parent, so its key is its label.
   */
  public String getUniqueKey()
  {
    return getUniqueNode(getUniqueKeyForParent(), label);
  }

  protected void doAddMenuItems(ContextMenu menu)
  {
    if (newItem == null)
    {
      NewConfigAction action = new NewConfigAction();
      action.setOwner(getOwner());
      newItem = new JMenuItem(action);
    }
    menu.add(newItem);
  }

  protected void doRemoveMenuItems(ContextMenu menu)
  {
    if (newItem != null)
    {
      menu.remove(newItem);
    }
  }
}
