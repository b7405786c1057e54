package oracle.jbo.dt.jdevx.ui.config;

import javax.swing.JMenuItem;

import oracle.ide.controller.ContextMenu;

/**
 * A named configuration in the explorer; its children are the configuration's properties. Its
 * menu edits, copies, deletes and tests the configuration.
 */
class XcfgConfigNode extends XcfgNodeBase
{
  private String configName;
  private JMenuItem[] items;

  public XcfgConfigNode(String configName)
  {
    this.configName = configName;
    setIcon(Res.getIcon(Res.CONFIG_NAME_GIF));
  }

  public String getConfigName()
  {
    return configName;
  }

  public String getShortLabel()
  {
    return configName;
  }

  public String getLongLabel()
  {
    return configName;
  }

  public String getUniqueKey()
  {
    return getUniqueNode(getUniqueKeyForParent(), configName);
  }

  /**
   * The menu items are made once, so the same ones are removed again when the menu hides.
   */
  protected void doAddMenuItems(ContextMenu menu)
  {
    if (items == null)
    {
      EditConfigAction edit = new EditConfigAction();
      edit.setConfigName(configName);
      CopyConfigAction copy = new CopyConfigAction();
      copy.setConfigName(configName);
      DeleteConfigAction delete = new DeleteConfigAction();
      delete.setConfigName(configName);
      TestConfigAction test = new TestConfigAction();
      test.setConfigName(configName);
      XcfgActionBase[] actions = { edit, copy, delete, test };
      items = new JMenuItem[actions.length];
      for (int i = 0; i < actions.length; i++)
      {
        actions[i].setOwner(getOwner());
        items[i] = new JMenuItem(actions[i]);
      }
    }
    for (int i = 0; i < items.length; i++)
    {
      menu.add(items[i]);
    }
  }

  protected void doRemoveMenuItems(ContextMenu menu)
  {
    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        menu.remove(items[i]);
      }
    }
  }
}
