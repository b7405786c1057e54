package oracle.jbo.dt.jdevx.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.gallery.Gallery;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.methods.BcmMethodTest;
import oracle.jbo.dt.jdevx.ui.config.ConfigMgrPanel;
import oracle.jbo.dt.jdevx.ui.deploy.JxdDeployScriptPanel;
import oracle.jbo.dt.jdevx.ui.deploy.JxdWizard;
import oracle.jbo.dt.jdevx.ui.entity.XEONamePanel;
import oracle.jbo.dt.jdevx.ui.misc.JxmNewRuleClass;
import oracle.jbo.dt.jdevx.ui.misc.JxmSubClassesPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKJarPanel;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.jdevx.ui.view.XVOExplainPlan;
import oracle.jbo.dt.jdevx.ui.view.XVOQueryBuilder;
import oracle.jbo.dt.modeler.addin.BC4JModelAddin;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.dt.ui.entity.EOAttributeWizard;
import oracle.jbo.dt.ui.entity.EONamePanel;
import oracle.jbo.dt.ui.entity.EOKeyWizard;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.assoc.ASWizard;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.ui.module.AMSessionBeanWizard;
import oracle.jbo.dt.ui.module.AMWizard;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VOWizard;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jbo.dt.ui.viewlink.VLWizard;
import oracle.jbo.dt.util.JbuUtil;

/**
 * The menu manager of the business components design time in the IDE. It builds the context
 * menus of the business components nodes of the navigator as Swing menu items, runs the item
 * picked after the menu has closed (JdxMenuInvoker), and opens the object wizards of the
 * business components for the create and edit actions.
 */
public class JdxMenuManager extends DtuMenuManager implements ActionListener, ContextMenuListener
{
  /**
   * The command of the IDE action "New Business Components..." (APMenuItems handles it).
   */
  public static final String NEW_JBO_ITEM_ACTION = "oracle.jbo.dt.jdevx.ui.JdxMenuManager.NewJboItem";

  /**
   * The action of NEW_JBO_ITEM_ACTION, made by createNewJboItemAction.
   */
  protected static IdeAction newJboItemAction = null;

  public JdxMenuManager()
  {
    super(null, null);
  }

  /**
   * The menu manager of the design time, made on first request.
   */
  public static JdxMenuManager getInstance()
  {
    if (!(instance instanceof JdxMenuManager))
      instance = new JdxMenuManager();
    return (JdxMenuManager)instance;
  }

  /**
   * The IDE action "New Business Components...", made on first request.
   */
  public static IdeAction createNewJboItemAction()
  {
    if (newJboItemAction == null)
    {
      String label = Res.getString(Res.NEW_JBO_ITEM);
      newJboItemAction = IdeAction.get(Ide.findOrCreateCmdID(NEW_JBO_ITEM_ACTION),
                                       NEW_JBO_ITEM_ACTION, JbuUtil.stripMnemonic(label),
                                       Res.getString(Res.BC4J), mnemonicOf(label), null, 0, null, true);
    }
    return newJboItemAction;
  }

  //--- Swing menu items

  public Object addSeparator(int pos, ArrayList list)
  {
    JPopupMenu.Separator separator = new JPopupMenu.Separator();
    if (list != null)
      list.add(separator);
    return separator;
  }

  public Object createMenuItem(String itemName)
  {
    JMenuItem menuItem = new JMenuItem();
    initMenuItem(menuItem, itemName);
    return menuItem;
  }

  public Object createSubMenuParentItem(String itemName)
  {
    JMenu menu = new JMenu();
    initMenuItem(menu, itemName);
    return menu;
  }

  public Object addSubMenuItem(Object parentItem, String itemName)
  {
    Object menuItem = createMenuItem(itemName);
    ((JMenu)parentItem).add((JMenuItem)menuItem);
    return menuItem;
  }

  /**
   * A submenu added to the list; its items are added by the caller.
   */
  public JMenu addPopupMenuItem(String itemName, int pos, ArrayList list)
  {
    return (JMenu)addSubMenuParentItem(itemName, pos, list);
  }

  /**
   * The command of an item is its text without its (first) mnemonic marker, as doMenuAction
   * compares it; the text shown has no marker left (a create item's text holds two, that of
   * "Create" and that of the component's label).
   */
  protected void initMenuItem(JMenuItem menuItem, String itemName)
  {
    String command = stripMnemonic(itemName);
    String text = command;
    for (String shorter = stripMnemonic(text); !shorter.equals(text); shorter = stripMnemonic(text))
      text = shorter;
    menuItem.setText(text);
    menuItem.setActionCommand(command);
    Integer mnemonic = mnemonicOf(itemName);
    if (mnemonic != null)
      menuItem.setMnemonic(mnemonic.intValue());
    if (bInMenuAction)
      menuItem.setEnabled(false);
  }

  /**
   * The key code of the letter after the '&' marker, or null.
   */
  protected static Integer mnemonicOf(String itemName)
  {
    int idx = (itemName != null) ? itemName.indexOf('&') : -1;
    if (idx < 0 || idx + 1 >= itemName.length())
      return null;
    return Integer.valueOf(Character.toUpperCase(itemName.charAt(idx + 1)));
  }

  /**
   * File items open their file through JdxFileMenuHandler; their command is the text
   * doFileMenuAction compares.
   */
  protected Object addFileMenuItem(SysStructureNode node, int idx, ArrayList list, boolean bSpaces)
  {
    Object menuItem = super.addFileMenuItem(node, idx, list, bSpaces);
    if (menuItem instanceof JMenuItem)
    {
      ((JMenuItem)menuItem).setActionCommand(stripMnemonic(getFileMenuItemText(node, true)));
      ((JMenuItem)menuItem).addActionListener(JdxFileMenuHandler.getInstance());
    }
    return menuItem;
  }

  //--- the items of the design time in the IDE

  /**
   * Application modules also offer their configurations and the web service class.
   */
  protected void appModulePopupMenu2(JboAppModule object, int idx, ArrayList list)
  {
    super.appModulePopupMenu2(object, idx++, list);
    addMenuItem(Res.getString(Res.CONFIGMENU), idx++, list);
    addMenuItem(Res.getString(Res.CREATEWEBSERVICECLASS), idx++, list);
  }

  /**
   * The project also offers its deployment profiles.
   */
  protected void applicationPopupMenu(JboApplication object, int idx, ArrayList list, boolean bOn,
                                      boolean bHandleEdit)
  {
    super.applicationPopupMenu(object, idx, list, bOn, bHandleEdit);
    if (bOn)
    {
      addSeparator(idx++, list);
      addMenuItem(Res.getString(Res.BC_DEPLOYMENU), idx++, list);
      addMenuItem(Res.getString(Res.MAKEFILEMENU), idx++, list);
    }
  }

  public void addContextMenus(JboApplication app, Object invokeObject, ArrayList list, boolean bOn)
  {
    super.addContextMenus(app, invokeObject, list, bOn);
    if (invokeObject instanceof JboBaseObject)
      BcmMethodTest.addMethodsMenus(list.size(), list);
  }

  protected void doMenuAction(String actionText)
  {
    if (actionText.equals(stripMnemonic(Res.getString(Res.CONFIGMENU))))
    {
      if (invokeObject instanceof JboAppModule)
      {
        JboAppModule am = (JboAppModule)invokeObject;
        editConfiguration(am.getContainer(), am.getName());
      }
      return;
    }
    else if (actionText.equals(stripMnemonic(Res.getString(Res.CREATEWEBSERVICECLASS))))
    {
      if (invokeObject instanceof JboAppModule)
        invokeCreateWebServiceClass((JboAppModule)invokeObject);
      return;
    }
    else if (actionText.equals(stripMnemonic(Res.getString(Res.BC_DEPLOYMENU))))
    {
      if (app != null)
        invokeDeployMenu(app);
      return;
    }
    else if (actionText.equals(stripMnemonic(Res.getString(Res.MAKEFILEMENU))))
    {
      if (app != null)
        invokeMakefileMenu(app);
      return;
    }
    super.doMenuAction(actionText);
  }

  //--- context menus of the navigator

  /**
   * Fills the context menu of a business components node with the items of its object; a project
   * gets "New Business Components...".
   */
  public void menuWillShow(ContextMenu menu)
  {
    Context context = menu.getContext();
    Element element = (context != null) ? context.getElement() : null;
    if (element instanceof Project)
    {
      if (JdxBaseAddin.isProjectAvailable(context))
        menu.add(new JMenuItem(createNewJboItemAction()));
      return;
    }

    JboBaseObject object = getContextObject(element);
    if (object == null && element instanceof oracle.ide.model.RelativeDirectoryContextFolder && context.getProject() != null)
    {
      // A package's folder in the navigator: the package of that path in the project's application.
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      if (app != null)
        object = app.findPackageByName(((oracle.ide.model.RelativeDirectoryContextFolder)element).getRelativePath().replace('/', '.'));
    }
    if (object == null)
      return;
    JboApplication objectApp = object.getApplication();
    if (objectApp == null && context.getProject() != null)
      objectApp = JdvApplication.findApplicationInstance(context.getProject());

    ArrayList list = new ArrayList();
    // An attribute or key selected in the component's structure has its own items.
    Object selected = (context.getView() instanceof JdxExplorer) ? ((JdxExplorer)context.getView()).getSelectedObject() : null;
    addContextMenus(objectApp, (selected != null) ? selected : object, list, true);
    for (int i = 0; i < list.size(); i++)
    {
      Object item = list.get(i);
      if (item instanceof JMenuItem)
        listenTo((JMenuItem)item);
      if (item instanceof JComponent)
        menu.add((JComponent)item);
    }
  }

  public void menuWillHide(ContextMenu menu)
  {
  }

  /**
   * A double click on the node of a component (not of a package) edits the component, as its
   * menu's edit item does.
   */
  public boolean handleDefaultAction(Context context)
  {
    JboBaseObject object = getContextObject(context != null ? context.getElement() : null);
    if (object == null || object instanceof JboPackage)
      return false;
    doAction(object.getApplication(), object, stripMnemonic(getEditMenuText(object)));
    return true;
  }

  /**
   * The object of a business components node, or null. The node of the project file is opened
   * first, which finds its application.
   */
  protected static JboBaseObject getContextObject(Element element)
  {
    if (element instanceof JdxXcfgNode)
      return null;
    if (element instanceof JdvJpxNode)
      ((JdvJpxNode)element).ensureOpen();
    if (element instanceof JdvBaseNode)
      return ((JdvBaseNode)element).getJboObject();
    if (element instanceof JdvXmlNode)
      return ((JdvXmlNode)element).getJboObject();
    return null;
  }

  /**
   * Items without a listener of their own (submenu items too) report to this manager.
   */
  protected void listenTo(JMenuItem item)
  {
    if (item instanceof JMenu)
    {
      JMenu subMenu = (JMenu)item;
      for (int i = 0; i < subMenu.getItemCount(); i++)
      {
        if (subMenu.getItem(i) != null)
          listenTo(subMenu.getItem(i));
      }
    }
    else if (item.getActionListeners().length == 0)
    {
      item.addActionListener(this);
    }
  }

  /**
   * The item picked runs once the menu has closed.
   */
  public void actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new JdxMenuInvoker(e));
  }

  /**
   * Runs the item of the last menu built whose command is actionText: the method test items
   * first, then the items of the object.
   */
  public void doMenuItemAction(String actionText)
  {
    if (!BcmMethodTest.menuActionPerformed(actionText, invokeObject))
      doAction(app, invokeObject, actionText);
  }

  //--- the wizards

  protected JboApplication getApplication(JboPackage pack)
  {
    if (pack != null && pack.getApplication() != null)
      return pack.getApplication();
    return app;
  }

  protected Frame getFrame()
  {
    if (frame == null)
      frame = SysIde.getIdeFrame();
    return frame;
  }

  /**
   * Shows the wizard; a new object goes to pack. The structure of the object made or edited is
   * shown again.
   *
   * @return the object made or edited, or null when the wizard was cancelled
   */
  protected Object runWizard(DtuWizard wizard, JboPackage pack)
  {
    if (!wizard.isEditWizard() && pack != null)
      wizard.setContainer(pack);
    if (!wizard.showDialog())
      return null;
    Object object = wizard.isEditWizard() ? wizard.getOriginalObject() : wizard.getObject();
    if (object instanceof JboBaseObject)
      ((JboBaseObject)object).refreshIdeStructurePane();
    return object;
  }

  public JboEntity invokeEntityWizard(JboPackage pack, JboEntity entity)
  {
    return (JboEntity)runWizard(new EOWizard(getFrame(), getApplication(pack), entity), pack);
  }

  /**
   * The entity wizard of an EJB entity facade: its name page offers the entity beans of the
   * project.
   */
  public JboEntity invokeEjbEntityWizard(JboPackage pack, JboEntity entity)
  {
    EOWizard wizard = new EOWizard(getFrame(), getApplication(pack), entity) {
      protected EONamePanel createNamePanel(JboPackage pkg)
      {
        return new XEONamePanel(this, pkg);
      }
    };
    return (JboEntity)runWizard(wizard, pack);
  }

  /**
   * The view wizard; with finder a new view is an EJB finder view.
   */
  public JboView invokeViewWizard(JboPackage pack, JboView view, boolean finder)
  {
    VOWizard wizard = new VOWizard(getFrame(), getApplication(pack), view);
    if (finder && view == null)
      ((JboView)wizard.getObject()).setEjbFinderView(true);
    return (JboView)runWizard(wizard, pack);
  }

  /**
   * The view link wizard; with finder it links EJB finder views.
   */
  public JboViewLink invokeViewLinkWizard(JboPackage pack, JboViewLink link, boolean finder)
  {
    VLWizard wizard = new VLWizard(getFrame(), getApplication(pack), link);
    wizard.setEjbFinderLink(finder);
    return (JboViewLink)runWizard(wizard, pack);
  }

  public JboAssociation invokeAssociationWizard(JboPackage pack, JboAssociation assoc)
  {
    return (JboAssociation)runWizard(new ASWizard(getFrame(), getApplication(pack), assoc), pack);
  }

  public JboAppModule invokeAppModuleWizard(JboPackage pack, JboAppModule module)
  {
    return (JboAppModule)runWizard(new AMWizard(getFrame(), getApplication(pack), module), pack);
  }

  public JboAppModule invokeEjbSessionBeanWizard(JboPackage pack, JboAppModule module)
  {
    return (JboAppModule)runWizard(new AMSessionBeanWizard(getFrame(), getApplication(pack), module), pack);
  }

  /**
   * A new rule class, written to the project and handed back to be registered.
   */
  public oracle.jbo.dt.objects.JboValidatorType invokeNewRuleClassDialog(JboApplication app, java.util.HashMap classIds)
  {
    return JxmNewRuleClass.invoke(getFrame(), app, classIds);
  }

  /**
   * A new key of the entity (key null) or the key given, in the entity constraint wizard.
   */
  public void invokeKeyWizard(JboEntity entity, JboKey key)
  {
    if (entity != null)
      new EOKeyWizard(getFrame(), entity.getApplication(), entity, key).showDialog();
  }

  public void invokeAttributeDialog(JboAttribute attribute)
  {
    if (attribute.getOwner() instanceof JboBaseObject)
      app = ((JboBaseObject)attribute.getOwner()).getApplication();
    DtuWizard wizard = null;
    if (attribute instanceof JboEntityAttr)
      wizard = new EOAttributeWizard(getFrame(), app, (JboEntityAttr)attribute);
    else if (attribute instanceof JboViewAttr)
      wizard = new VOAttributeWizard(getFrame(), app, (JboViewAttr)attribute);
    if (wizard != null)
      wizard.showDialog();
    else
      getFrame().getToolkit().beep();
  }

  public JboPackage invokePackageWizard(JboPackage container, JboPackage pack)
  {
    return runPackageWizard(container, pack, false);
  }

  public JboPackage invokeBeansPackageWizard(JboPackage container, JboPackage pack)
  {
    return runPackageWizard(container, pack, true);
  }

  /**
   * Shows the package page in a dialog. A package the dialog adds to the application becomes its
   * default business package (an EJB package for the beans wizard) and the project's default
   * package, and the project file lists it.
   */
  protected JboPackage runPackageWizard(JboPackage container, JboPackage pack, boolean ejb)
  {
    JboApplication pkgApp = (pack != null) ? pack.getApplication() : getApplication(container);
    if (pkgApp == null)
      return null;
    ArrayList before = new ArrayList(pkgApp.getObjectsList());

    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(getFrame(), null, pack, true, false);
    XPKNamePanel panel = new XPKNamePanel(null, pkgApp, pack);
    panel.setEditPanel(pack != null);
    dlg.setWizardPanel(panel);
    if (!dlg.showDialog())
      return null;
    if (pack != null)
      return pack;

    ArrayList after = pkgApp.getObjectsList();
    for (int i = 0; i < after.size(); i++)
    {
      if (!before.contains(after.get(i)) && after.get(i) instanceof JboPackage)
      {
        JboPackage created = (JboPackage)after.get(i);
        if (ejb && !created.isEJBPackage())
          created.setEJBPackage(true);
        ((JdvApplication)pkgApp.getSysObject()).setDefaultPackage(created);
        DtuUtil.saveObject(getFrame(), pkgApp, false, false, false);
        return created;
      }
    }
    return null;
  }

  public String editConfiguration(JboPackage pack, String name)
  {
    if (pack == null)
      return null;
    return ConfigMgrPanel.showConfigurationManager(pack, name, null, getFrame());
  }

  public boolean invokeQueryBuilder(JboApplication app, JboView view, String startingPage)
  {
    return XVOQueryBuilder.invokeQueryBuilder(app, view, startingPage);
  }

  public boolean invokeWhereClauseEdit(VOClausePanel vpnl, JboView view)
  {
    return XVOQueryBuilder.invokeWhereClauseEdit(vpnl, view);
  }

  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel vpnl, JboViewLink link)
  {
    return XVOQueryBuilder.invokeViewLinkWhereClauseEdit(vpnl, link);
  }

  public java.sql.Connection testConnection(JboApplication app, String connectName)
  {
    return oracle.jbo.dt.jdevx.ui.pkg.XPKLoginPanel.testConnection(getFrame(), app, connectName, "JDBC");
  }

  public void invokeExplainPlanDialog(oracle.jbo.dt.ui.main.dlg.DtuWizardPanel pnl, JboApplication app, String sqlText)
  {
    XVOExplainPlan.invokeExplainPlanDialog(pnl, app, sqlText);
  }

  protected void invokeTester()
  {
    if (app != null)
      JdxTester.invokeTester(app, (invokeObject instanceof JboBaseObject) ? (JboBaseObject)invokeObject : null);
  }

  /**
   * Asks for the diagram's name and makes a business components diagram in the package that shows
   * the package's components; from the project's node, the components of its packages in a
   * diagram of the default package.
   */
  protected void invokePKDiagram(Object invokeObject, boolean bStateful)
  {
    if (app == null || !(app.getIdeProject() instanceof Project))
    {
      getFrame().getToolkit().beep();
      return;
    }
    JboPackage pkg = (invokeObject instanceof JboPackage) ? (JboPackage)invokeObject : app;
    ArrayList objects = new ArrayList();
    if (pkg instanceof JboApplication)
    {
      ArrayList packages = pkg.getObjectsList();
      for (int i = 0; i < packages.size(); i++)
      {
        if (packages.get(i) instanceof JboPackage)
          objects.addAll(((JboPackage)packages.get(i)).getObjectsList());
      }
      pkg = app.getDefaultBusinessPackage();
    }
    else
      objects.addAll(pkg.getObjectsList());
    if (pkg == null)
    {
      getFrame().getToolkit().beep();
      return;
    }
    String name = (String)JOptionPane.showInputDialog(getFrame(),
                    oracle.jbo.dt.jdevx.ui.pkg.Res.getString(oracle.jbo.dt.jdevx.ui.pkg.Res.DIAGCREATE),
                    oracle.jbo.dt.jdevx.ui.pkg.Res.getString(oracle.jbo.dt.jdevx.ui.pkg.Res.DIAGRAMPANEL_NAME),
                    JOptionPane.QUESTION_MESSAGE, null, null,
                    oracle.jbo.dt.jdevx.ui.pkg.Res.getString(oracle.jbo.dt.jdevx.ui.pkg.Res.DEFAULT_DIAGRAM_NAME));
    if (name == null || name.trim().length() == 0)
      return;
    BC4JModelAddin.createNewDiagram((Project)app.getIdeProject(), name.trim(), pkg.getFullName(),
                                    (JboBaseObject[])objects.toArray(new JboBaseObject[objects.size()]));
  }

  /**
   * The import uses the page of the design time in the IDE.
   */
  public boolean importPackage(JboApplication app)
  {
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(getFrame(), null, app, true, false);
    dlg.setWizardPanel(new XPKJarPanel(dlg, app));
    return dlg.showDialog();
  }

  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object invokeObject, String classId,
                                                  String superClassId, boolean bBusiness)
  {
    return new JxmSubClassesPanel(app, invokeObject, new String[] { classId }, superClassId, bBusiness);
  }

  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object invokeObject, String[] classIds,
                                                  String superClassId, boolean bBusiness)
  {
    return new JxmSubClassesPanel(app, invokeObject, classIds, superClassId, bBusiness);
  }

  /**
   * Opens the deployment profile wizard of the application.
   */
  public void invokeDeployMenu(JboApplication app)
  {
    new JxdWizard(getFrame(), app).showDialog();
  }

  /**
   * Opens the deployment makefile page of the application; OK writes the makefile of the targets
   * picked.
   */
  public boolean invokeMakefileMenu(JboApplication app)
  {
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(getFrame(), null, app, false, false);
    dlg.setWizardPanel(new JxdDeployScriptPanel(dlg, app));
    return dlg.showDialog();
  }

  /**
   * Generates the web service class of the application module: the module gets the web service
   * platform (named after the default service name), its classes are generated and the service
   * node is added to the project. An existing server class is overwritten only when the user
   * agrees.
   *
   * @return true when the class was generated
   */
  public boolean invokeCreateWebServiceClass(JboAppModule am)
  {
    try
    {
      JboWebServicePlatform platform = (JboWebServicePlatform)am.getPlatform(JboDeployPlatform.WEB_SERVICE);
      if (platform == null)
      {
        am.setRemoteType(am.getRemoteType() | JboDeployPlatform.WEB_SERVICE);
        platform = (JboWebServicePlatform)am.getPlatform(JboDeployPlatform.WEB_SERVICE);
      }
      SysWebServicePlatform sys = (SysWebServicePlatform)platform.getSysObject();

      java.net.URL serverURL = platform.getServerFileURL();
      if (serverURL != null && SysIde.getInstance().fileExists(serverURL))
      {
        String fileName = JboFileUtil.getShortFileNameFromURL(serverURL);
        if (DtuUtil.messageBox(getFrame(), Res.format(Res.MSG_OVERWRITE_EXISTING_FILE, fileName),
                               SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Question) != SysIde.BTN_Yes)
          return false;
      }
      if (platform.getWebServiceName() == null)
        platform.setWebServiceName(sys.getDefaultWebServiceName());
      JboDeployPlatform.createRemoteClass(am);
      sys.addProjectWebServiceNode();
      return DtuUtil.saveObject(getFrame(), am, false, false, false);
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(getFrame(), Res.getString(Res.CREATEWEBSERVICECLASS_ERROR), e);
      return false;
    }
  }

  //--- the statics the gallery items call

  public static JboEntity invokeEOWizard(JboApplication app, JboPackage pkg, JboEntity entity, boolean ejb)
  {
    JdxMenuManager manager = getInstance();
    manager.app = app;
    return ejb ? manager.invokeEjbEntityWizard(pkg, entity) : manager.invokeEntityWizard(pkg, entity);
  }

  /**
   * The EJB application module wizard for the package, or for the application's default
   * business package when given the application.
   */
  public static Object invokeSessionBeanWizard(Frame frame, Object pkgOrApp, JboAppModule module)
  {
    JdxMenuManager manager = getInstance();
    if (frame != null)
      manager.frame = frame;
    JboPackage pkg;
    if (pkgOrApp instanceof JboApplication)
    {
      manager.app = (JboApplication)pkgOrApp;
      pkg = manager.app.getDefaultBusinessPackage();
    }
    else
    {
      pkg = (JboPackage)pkgOrApp;
      manager.app = (pkg != null) ? pkg.getApplication() : null;
    }
    return manager.invokeEjbSessionBeanWizard(pkg, module);
  }

  public static void invokeVLWizard(Frame frame, JboPackage pkg, JboViewLink link, boolean ejb)
  {
    JdxMenuManager manager = getInstance();
    if (frame != null)
      manager.frame = frame;
    if (pkg != null)
      manager.app = pkg.getApplication();
    manager.invokeViewLinkWizard(pkg, link, ejb);
  }
}
