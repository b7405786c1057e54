package oracle.jbo.dt.jdevx.ui.config;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Structure view of a configuration file (bc4j.xcfg): the file as root, its configurations below
 * it and each configuration's properties below that. The context menus of the nodes create, edit,
 * copy, delete and test configurations; every change is saved into the file and shown in the tree.
 */
public class XcfgExplorer extends JPanel implements XcfgExplorerModelListener
{
  private JboAppModule activeAM;
  private JboConfigFile activeConfig;
  private XcfgExplorerModel model = new XcfgExplorerModel();
  private XcfgTreeModel treeModel = new XcfgTreeModel();
  private XcfgTree tree;
  private ContextMenu contextMenu = new ContextMenu(Res.getString(Res.TITLE_CONNECTION_MGR));
  private XcfgMenuManager menuManager;
  private XcfgCategoryManager categoryManager = new XcfgCategoryManager();
  private PreferencesStoreImpl preferences = new PreferencesStoreImpl();
  private XcfgAttrNodeFactory nodeFactory = new XcfgAttrNodeFactory();
  private XcfgRootNode rootNode;

  public XcfgExplorer()
  {
    super(new BorderLayout());
    tree = new XcfgTree(this);
    tree.setModel(treeModel);
    tree.setRootVisible(true);
    add(new JScrollPane(tree), BorderLayout.CENTER);

    categoryManager.setOwner(this);
    menuManager = new XcfgMenuManager(contextMenu);
    menuManager.setCategoryManager(categoryManager);
    menuManager.setPreferencesStore(preferences);
    menuManager.registerListener();
    model.addModelListener(this);
  }

  /**
   * An explorer on the configuration file of the node.
   */
  public XcfgExplorer(JdxXcfgNode node)
  {
    this();
    setNode(node);
  }

  /**
   * Shows the configuration file of the node, taken from the package of the application module
   * that owns it. A node no module owns leaves the explorer empty.
   */
  public void setNode(JdxXcfgNode node)
  {
    URL url = node.getURL();
    JboAppModule am = node.getAMForConfigFile(url);
    if (am == null)
    {
      setActive(null, null);
    }
    else
    {
      setActive(am, am.getPackage().getConfigFile());
    }
  }

  /**
   * Shows the configuration file of the module's package; changes are saved to that package's
   * bc4j.xcfg.
   */
  public void setActive(JboAppModule am, JboConfigFile config)
  {
    activeAM = am;
    activeConfig = config;
    Object project = (am != null && am.getApplication() != null)
                     ? am.getApplication().getIdeProject() : null;
    preferences.setProject((project instanceof Project) ? (Project)project : null);
    model.setConfig(config, (am != null) ? JboConfigFile.getConfigFileURL(am) : null);
  }

  /**
   * Releases the context menu; the explorer shows nothing more.
   */
  public void close()
  {
    menuManager.unregisterListener();
    model.removeModelListener(this);
  }

  public JboConfigFile getActiveConfig()
  {
    return activeConfig;
  }

  public JboAppModule getActiveAM()
  {
    return activeAM;
  }

  public XcfgExplorerModel getModel()
  {
    return model;
  }

  public ContextMenu getContextMenu()
  {
    return contextMenu;
  }

  public XcfgTree getTree()
  {
    return tree;
  }

  /**
   * The context for the menu of an element shown in the tree.
   */
  public Context getContext(Element element, MouseEvent event)
  {
    Context context = new Context(element);
    context.setSelection(new Element[] { element });
    context.setProject(preferences.getProject());
    return context;
  }

  //--- XcfgExplorerModelListener

  public void configSwitched(JboConfigFile cfg)
  {
    treeModel.removeAll();
    rootNode = null;
    if (cfg == null)
    {
      return;
    }
    URL url = model.getConfigURL();
    String label = (url != null) ? URLFileSystem.getFileName(url)
                                 : JboConfigFile.CONFIG_FILE_NAME;
    rootNode = new XcfgRootNode(label);
    rootNode.setOwner(this);
    treeModel.addRoot(rootNode);

    String[] names = cfg.getConfigurationNameList();
    for (int i = 0; i < names.length; i++)
    {
      configAdded(cfg, names[i]);
    }
    tree.expandPath(new TreePath(treeModel.findRootNode().getPath()));
  }

  public void configAdded(JboConfigFile parent, String configName)
  {
    if (rootNode == null)
    {
      return;
    }
    XcfgConfigNode configNode = new XcfgConfigNode(configName);
    configNode.setOwner(this);
    configNode.setParent(rootNode);
    configNode.setCategoryList(categoryManager.getCategories(parent, configName));
    treeModel.addConfigNode(configNode);
    addPropertyNodes(parent, configName);
  }

  public void configDeleted(JboConfigFile parent, String configName)
  {
    if (rootNode != null)
    {
      treeModel.removeConfigNode(configName);
    }
  }

  public void configPropertyAdded(JboConfigFile parent, String configName, String key, String val)
  {
    refreshConfigNode(parent, configName);
  }

  public void configPropertyEdited(JboConfigFile parent, String configName, String key, String val)
  {
    refreshConfigNode(parent, configName);
  }

  public void repaint()
  {
    super.repaint();
    if (tree != null)
    {
      tree.repaint();
    }
  }

  /**
   * Shows the properties of the configuration again, as they are now.
   */
  private void refreshConfigNode(JboConfigFile parent, String configName)
  {
    if (rootNode == null)
    {
      return;
    }
    treeModel.removeConfigNodeChildren(configName);
    addPropertyNodes(parent, configName);
  }

  /**
   * A node for each property of the configuration, sorted by property name.
   */
  private void addPropertyNodes(JboConfigFile parent, String configName)
  {
    DefaultMutableTreeNode configTreeNode = treeModel.findConfigNode(configName);
    Hashtable props = parent.getConfiguration(configName);
    if (configTreeNode == null || props == null)
    {
      return;
    }
    XcfgNodeInt configNode = (XcfgNodeInt)configTreeNode.getUserObject();
    ArrayList keys = new ArrayList();
    for (java.util.Iterator it = props.keySet().iterator(); it.hasNext(); )
    {
      keys.add(String.valueOf(it.next()));
    }
    Collections.sort(keys);
    for (int i = 0; i < keys.size(); i++)
    {
      String key = (String)keys.get(i);
      XcfgNodeBase propNode = (XcfgNodeBase)nodeFactory.createNode(key, props.get(key));
      propNode.setOwner(this);
      propNode.setParent(configNode);
      treeModel.addConfigPropertyNode(configTreeNode, propNode);
    }
  }
}
