/*
 * Builds the popup menu item lists for the objects in a business-components project tree, and maps
 * a chosen item's label back to the action it stands for. addContextMenus and getNewMenuItems pick
 * a builder for each object type. Builders append AWT items to the caller's list and keep the
 * edit, delete, delete-from-disk and dependents items in fields so their enabled state can be
 * changed afterwards. doAction later receives the label, compares it with labels rebuilt by the
 * same text methods with mnemonics stripped, and calls the matching wizard, dialog, delete, rename
 * or synchronize method. Both sides read invokeObject and app, so a menu must be built, or
 * doAction(app, object, text) called, before an action runs.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JMenuItem;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboComponent;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboVetoException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmMovePackagePanel;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.ui.pkg.PKDBObjectPanel;
import oracle.jbo.dt.ui.pkg.PKDataModelWizard;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.ui.view.VOClausePanel;
import oracle.jbo.dt.ui.view.VORefWizard;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.dt.validation.RulesSettings;

/**
 * DtuMenuManager manages the popup menus for the current edit project.
 */
public class DtuMenuManager
{
  /**
   * Parent window for the dialogs this class opens. The constructor stores the DtuFrame it is
   * given, but doMenuAction replaces it with the IDE frame before dispatching, and later dialogs
   * use that frame.
   */
  protected Frame frame;
  /**
   * Project the menus act on. addContextMenus, applicationPopupMenu, doAction and
   * doEditMenuAction(app, object) each reassign it, so it always reflects the most recent call.
   */
  protected JboApplication app;
  /**
   * Object the current menu was built for. doMenuAction and doFileMenuAction resolve every action
   * against it, and the edit branch of doMenuAction sets it to null once the editor has been
   * invoked.
   */
  protected Object invokeObject;

  /**
   * Items from the latest build, kept so setDeleteMenuEnabled and setEditMenuEnabled can change
   * them after creation. Each build overwrites them, and addDeleteMenu resets both delete fields
   * to null before adding anything.
   */
  protected Object deleteItem;
  protected Object dependencyItem;
  protected Object deleteFromDiskItem;
  protected Object editItem;
  protected Object xmlItem;

  /**
   * Shared default manager, filled only by the first constructor call and never replaced by later
   * ones.
   */
  protected static DtuMenuManager instance = null;

  /**
   * Static, so it is shared by every manager. It is true while doAction or doFileAction runs.
   * While it is set, the item factories and setItemEnabled force every item to disabled, and a
   * second action only beeps.
   */
  protected static boolean bInMenuAction = false;

  protected static boolean bNewJot = false;

  protected static String SQLVIEW_TEST2 = "SQL View Test";

  /**
   * Creates DtuMenuManager object.
   */
  public DtuMenuManager(DtuFrame frame, JboApplication app)
  {
    // The DtuFrame is stored as a plain AWT Frame, and it is the only frame used until
    // doMenuAction replaces it.
    this.app = app;
    this.frame = (Frame)frame;

    // Only the first manager becomes the instance, so getInstance keeps returning it after other
    // managers are built.
    if (instance == null)
      instance = this;
  }

  /**
   * Get the default menu manager instance.
   */
  public static DtuMenuManager getInstance()
  {
    // Returns null until some manager has been constructed.
    return(instance);
  }

  public static void setInMenuAction(boolean bNewInMenuAction)
  {
    // Sets the reentry guard directly. If it is left true, every later doAction and doFileAction
    // beeps and returns, and every new item is created disabled.
    bInMenuAction = bNewInMenuAction;
  }

  /**
   * Resolves the resource id to its string through Res.getString, then uses the string overload.
   */
  protected Object addCreateMenuItemRes(Object object, int resid,
                                        String icon, boolean bEnabled,
                                        int pos, ArrayList list)
  {
    return(addCreateMenuItemRes(object, Res.getString(resid),
                                icon, bEnabled, pos, list));
  }

  protected Object addCreateMenuItemRes(Object object, String item,
                                        String icon, boolean bEnabled,
                                        int pos, ArrayList list)
  {
    // pos does not decide placement. addMenuItem appends to the end of list, so item order is
    // simply the order of the calls.
    Object menuItem =
      addMenuItem(getCreateMenuText(item), pos, list);

    // Only named objects that are neither packages nor base objects also need isSaveable. For
    // example, a read-only named object with bEnabled true still gets a disabled item. A null
    // object keeps bEnabled as given.
    if (!(object instanceof JboPackage) && !(object instanceof JboBaseObject) && object instanceof JboNamedObject)
      bEnabled &= ((JboNamedObject)object).isSaveable();

    // setItemEnabled forces the item to disabled anyway while a menu action is running.
    setItemEnabled(menuItem, bEnabled);
    return(menuItem);
  }

  protected Object addMenuItemRes(int resid, int pos, ArrayList list)
  {
    return(addMenuItem(Res.getString(resid), pos, list));
  }

  public Object addSeparator(int pos, ArrayList list)
  {
    // AWT treats a MenuItem labelled "-" as a separator. With a null list the separator is only
    // returned and not added anywhere.
    MenuItem separator = new MenuItem("-");
    if (list != null)
      list.add(separator);

    return(separator);
  }

  public Object addMenuItem(String itemName, int pos, ArrayList list)
  {
    // None of the index parameters in this class affect placement. createMenuItem ignores pos and
    // list, and the item is appended here. The running idx values only matter to code that
    // overrides createMenuItem.
    Object menuItem = createMenuItem(itemName, pos, list);
    if (list != null)
      list.add(menuItem);

    return(menuItem);
  }

  public Object addSubMenuParentItem(String itemName, int pos, ArrayList list)
  {
    Object menuItem = createSubMenuParentItem(itemName);
    if (list != null)
      list.add(menuItem);

    return(menuItem);
  }

  /**
   * parentItem must be the Menu returned by addSubMenuParentItem, because anything else fails the
   * cast. The child goes straight into that submenu and not into any list.
   */
  public Object addSubMenuItem(Object parentItem, String itemName)
  {
    Object menuItem = createMenuItem(itemName);

    ((Menu)parentItem).add((MenuItem)menuItem);

    return(menuItem);
  }

  public Object createSubMenuParentItem(String itemName)
  {
    // Mnemonic markers are removed through JbuUtil.stripMnemonic. doMenuAction strips its
    // comparison texts the same way, so the displayed labels and the rebuilt labels match.
    itemName = stripMnemonic(itemName);
    Menu menuItem = new Menu(itemName);

    // Menus built during a running action stay disabled, so they cannot start a nested action.
    if (bInMenuAction)
      menuItem.setEnabled(false);

    return(menuItem);
  }

  public Object createMenuItem(String itemName)
  {
    itemName = stripMnemonic(itemName);
    MenuItem menuItem = new MenuItem(itemName);

    if (bInMenuAction)
      menuItem.setEnabled(false);

    return(menuItem);
  }

  /**
   * pos and list are ignored. This overload exists so addMenuItem has one creation hook that takes
   * the full argument set.
   */
  public Object createMenuItem(String itemName, int pos, ArrayList list)
  {
    return(createMenuItem(itemName));
  }

  /**
   * Collects the object's create items in a separate list, adds a trailing separator, and splices
   * the result into list at index 2. list must already hold at least two items, or add(2, ...)
   * throws IndexOutOfBoundsException.
   */
  public void addNewItems(Object object, ArrayList list)
  {
    ArrayList newItems = new ArrayList();
    getNewMenuItems(object, newItems);

    if (newItems.size() > 0)
    {
      // The separator lands at the end of newItems, so it closes the create block.
      addSeparator(0, newItems);
      // Each item is inserted at index 2, working backwards, so the block keeps its order. For [A,
      // B, sep] the inserts are sep, then B, then A, leaving A, B, sep at positions 2 to 4. An
      // object with no create items adds nothing at all, not even the separator.
      for (int i = newItems.size() - 1; i >= 0; i--)
        list.add(2, newItems.get(i));
    }
  }

  public void getNewMenuItems(Object invokeObject, ArrayList list)
  {
    // Chooses the create builder by comparing type-name strings, not by instanceof. Types with no
    // matching name add nothing. The application branch passes bHandleEdit false.
    int idx = 0;
    {
      if (invokeObject instanceof JboBaseObject)
      {
        // A null type name would throw NullPointerException at the equals calls below.
        String type = ((JboBaseObject)invokeObject).getObjectTypeName();
        if (type.equals(JboApplication.getTypeName()))
          applicationNewPopupMenu((JboApplication)invokeObject, idx++,
                                  list, false);
        else if (type.equals(JboPackage.getTypeName()))
          packageNewPopupMenu((JboPackage)invokeObject, idx++, list);
        else if (type.equals(JboEntity.getTypeName()))
        {
          entityNewPopupMenu((JboEntity)invokeObject, idx++, list);
        }
        else if (type.equals(JboView.getTypeName()))
          viewNewPopupMenu((JboView)invokeObject, idx++, list);
        else if (type.equals(JboAssociation.getTypeName()))
          assocNewPopupMenu((JboAssociation)invokeObject, idx++, list);
        else if (type.equals(JboViewLink.getTypeName()))
          viewLinkNewPopupMenu((JboViewLink)invokeObject, idx++, list);
        else if (type.equals(JboAppModule.getTypeName()))
          appModuleNewPopupMenu((JboAppModule)invokeObject, idx++, list);
      }
    }
  }

  /**
   * Records the object and project, then builds the full popup. Base objects start with an edit
   * item followed by a type-specific section. For associations and view links, bOn controls the
   * create and delete items, while the refactor submenu is always added. Other objects get fixed
   * short menus.
   */
  public void addContextMenus(JboApplication app, Object invokeObject, ArrayList list, boolean bOn)
  {
    int idx = 0;
    this.invokeObject = invokeObject;
    this.app = app;

    if (invokeObject instanceof JboBaseObject)
    {
      // Every base-object menu begins with the edit item, including the component type, which
      // disables it straight away below.
      idx = addEditMenu(invokeObject, list, idx);

      String type = ((JboBaseObject)invokeObject).getObjectTypeName();

      if (type.equals(JboApplication.getTypeName()))
        // everything
        applicationPopupMenu((JboApplication)invokeObject, idx++, list, bOn, false);
      else if (type.equals(JboPackage.getTypeName()))
        // everything business services
        packagePopupMenu((JboPackage)invokeObject, idx++, list, bOn, false);
      else if (type.equals(JboEntity.getTypeName()))
      {
        // creates associations, business views, key
        entityPopupMenu((JboEntity)invokeObject, idx++, list, bOn);
      }
      else if (type.equals(JboView.getTypeName()))
        viewPopupMenu((JboView)invokeObject, idx++, list, bOn);
      else if (type.equals(JboAssociation.getTypeName()))
      {
        // Associations offer view-link creation only when bOn is set.
        if (bOn)
        {
          addSeparator(idx++, list);
          // new view link
          idx = assocNewPopupMenu((JboAssociation)invokeObject, idx, list);
        }
        // rename delete, dependents
        idx = addRenameMenus(invokeObject, list, idx);
        if (bOn)
        {
          idx = addDeleteMenu(invokeObject, list, idx);
          // addDeleteMenu leaves both delete items disabled, so this second call is what enables
          // them, subject to the saveable and dynamic-package checks. Without it the items stay
          // disabled.
          setDeleteMenuEnabled(invokeObject, true);
        }
      }
      else if (type.equals(JboViewLink.getTypeName()))
      {
        // rename, delete, dependents
        idx = addRenameMenus(invokeObject, list, idx);
        if (bOn)
        {
          idx = addDeleteMenu(invokeObject, list, idx);
          setDeleteMenuEnabled(invokeObject, true);
        }
      }
      else if (type.equals(JboAppModule.getTypeName()))
      {
        appModulePopupMenu((JboAppModule)invokeObject, idx++, list, bOn);
      }
      else if (type.equals(JboDomain.getTypeName()))
      {
        domainPopupMenu((JboDomain)invokeObject, idx++, list, bOn);
      }
      else if (type.equals(JboComponent.getTypeName()))
      {
        // Component nodes keep their edit item but show it disabled.
        setItemEnabled(editItem, false);
      }
    }
    else if (invokeObject instanceof JboAttribute)
    {
      // Attributes get an edit item and a dependents item but no delete item.
      editItem = addMenuItem(getEditMenuText(invokeObject), idx++, list);
      addSeparator(idx++, list);
      // dependenies
      idx = addDependencyMenu(invokeObject, list, idx++);
    }
    else if (invokeObject instanceof JboKey)
    {
      // Keys get edit and delete but no delete-from-disk item.
      editItem = addMenuItem(getEditMenuText(invokeObject), idx++, list);
      // Clearing the field leaves setDeleteMenuEnabled a null item, which setItemEnabled ignores.
      // Only the key's delete item is then enabled, and only if the key passes the isSaveable
      // check for named objects.
      deleteFromDiskItem = null;
      deleteItem = addMenuItem(getDeleteMenuText(invokeObject), idx++, list);
      setDeleteMenuEnabled(invokeObject, true);
    }
    else if (invokeObject instanceof JboValidator)
    {
      // Validators get no items, and clearing editItem makes a later setEditMenuEnabled do
      // nothing.
      editItem = null;
    }
    else if (invokeObject instanceof JboViewReference)
    {
      // View references get only an edit item. doEditMenuAction opens it in VORefWizard.
      viewRefPopupMenu((JboViewReference)invokeObject, idx++, list);
    }
    else if (invokeObject instanceof JboObjectReference)
    {
      // Other references are labelled by the object they resolve to through app.
      editItem = addMenuItem(getEditMenuText(invokeObject) ,idx++, list);
    }
    else if (invokeObject instanceof URL)
    {
      // URLs are labelled by their short file name. Choosing the item reaches doEditMenuAction
      // with a null object, which then opens the URL as a source file.
      editItem = addMenuItem(getEditMenuText(invokeObject, false), idx++, list);
    }
    else if (invokeObject == null) // get the menu for the application node 
    {
      // A null object is treated as the application node. Its edit label has an empty name, and
      // its delete label has the CONTAINER text. addDeleteMenu leaves those delete items disabled,
      // and nothing below re-enables them.
      idx = addEditMenu(invokeObject, list, idx);
      // everything
      if (bOn)
        idx = addDeleteMenu(invokeObject, list, idx);

      // Uses the app field. applicationPopupMenu then points invokeObject at the application, so
      // later actions work on the project.
      applicationPopupMenu(app, idx++, list, bOn, false);
    }
  }

  public String getDeleteMenuText(Object object)
  {
    return(getDeleteMenuText(object, false));
  }

  /**
   * The second argument is the project file name for packages, the package name for other base
   * objects, the owning entity for keys and CONTAINER otherwise. Packages are tested first
   * because they are also base objects.
   */
  public String getDeleteMenuText(Object object, boolean bSpaces)
  {
    Object[] args = { getEditMenuObjectName(object, bSpaces),
                      "" };

    if (object instanceof JboPackage)
    {
      // Packages name the project file. The file name comes from the project URL plus '.' plus the
      // URL suffix, so a project named Demo with suffix prj gives Demo.prj.
      URL urlProject = ((SysApplication)((JboBaseObject)object).getApplication().getSysObject()).getIdeProjectURL();
      args[1] = JboUtil.getObjectNameFromFileURL(null, urlProject) + '.' + SysIde.getInstance().getURLSuffix(urlProject);
    }
    else if (object instanceof JboBaseObject)
    {
      args[1] = ((JboBaseObject)object).getPackageName();
    }
    else if (object instanceof JboKey)
    {
      args[1] = ((JboKey)object).getOwningEntity();
    }
    else
    {
      args[1] = Res.getString(Res.CONTAINER);
    }
    // DELETEMENU is filled with two values: the object name and the container text chosen above.
    return(Res.format(Res.DELETEMENU, args));
  }

  /**
   * Takes only the object name. doMenuAction also builds a bSpaces true form of this label when
   * the object is a package.
   */
  public String getDeleteFromDiskMenuText(Object object, boolean bSpaces)
  {
    Object[] args = { getEditMenuObjectName(object, bSpaces) };

    return(Res.format(Res.DELETEFROMDISKMENU, args));
  }

  public String getEditMenuText(Object object)
  {
    return(getEditMenuText(object, false));
  }

  /**
   * The mnemonic is kept in the result. getCreateMenuDisplayText strips it for the comparisons in
   * doMenuAction.
   */
  public String getCreateMenuText(String line)
  {
    Object[] args = { line };
    return(Res.format(Res.CREATEITEMMENU, args));
  }

  /**
   * Every create branch in doMenuAction compares against this stripped form, so it must produce
   * the same text as the item built by addCreateMenuItemRes.
   */
  public String getCreateMenuDisplayText(int resid)
  {
    return(stripMnemonic(getCreateMenuText(Res.getString(resid))));
  }

  protected String stripMnemonic(String line)
  {
    return(JbuUtil.stripMnemonic(line));
  }

  protected String getMenuDisplayText(int resid)
  {
    return(stripMnemonic(Res.getString(resid)));
  }

  /**
   * doMenuAction tests this label, with bSpaces false, before any other branch.
   */
  protected String getRenameMenuText(Object object, boolean bSpaces)
  {
    Object[] args = { getEditMenuObjectName(object, bSpaces) };
    return(Res.format(Res.RENAMEMENU, args));
  }

  protected String getMovePackageMenuText(Object object, boolean bSpaces)
  {
    Object[] args = { getEditMenuObjectName(object, bSpaces) };
    return(Res.format(Res.MOVE_PKG_MENU, args));
  }

  protected String getEditMenuText(Object object, boolean bSpaces)
  {
    return(getEditMenuText(object, getEditMenuObjectName(object, bSpaces)));
  }

  /**
   * This overload takes a ready-made name. applicationPopupMenu and doMenuAction use it to put
   * JBO_PROJECT in place of the object's own name.
   */
  protected String getEditMenuText(Object object, String names)
  {
    Object[] args = { names };

    return(Res.format(getEditMenuResId(object), args));
  }

  protected int getEditMenuResId(Object object)
  {
    // Null, URLs and objects that are not JboNamedObject always use 55. Named objects switch to 56
    // only when isSaveable returns false.
    int res = 55;
    if (object instanceof JboNamedObject)
    {
      // read-only objects get the open text instead of the edit text
      if (!((JboNamedObject)object).isSaveable())
        res = 56;
    }

    return(res);
  }

  /**
   * Tries the cases in a fixed order. Packages other than applications use their package name and
   * fall back to getName when that is null or empty. References resolve through the app field,
   * view link usages use their view link's name, URLs use the short file name, and anything else
   * gets "".
   */
  protected String getEditMenuObjectName(Object object, boolean bSpaces)
  {
    String names = "";

    // Applications are excluded here, so they are named by the later JboNamedObject branch.
    if (object instanceof JboPackage && !(object instanceof JboApplication))
    {
      names = ((JboPackage)object).getPackageName();
      if (names == null || names.length() == 0)
        names = ((JboNamedObject)object).getName();
    }
    else if (object instanceof JboObjectReference)
      names = ((JboObjectReference)object)
        .getReferencedObject(app).getName();
    else if (object instanceof JboViewLinkUsage)
      names = ((JboViewLinkUsage)object).getViewLink().getName();
    else if (object instanceof JboNamedObject)
      names = ((JboNamedObject)object).getName();
    else if (object instanceof URL)
      names = JboFileUtil.getShortFileNameFromURL((URL)object);

    // The bSpaces form for packages turns "a.b.c" into "a b c". This second form lets doMenuAction
    // accept either package label.
    if (bSpaces && object instanceof JboPackage)
    {
      names = names.replace('.', ' ');
    }

    // A null name from any branch becomes "", so the label formatting never receives null.
    return(names != null ? names : "");
  }

  /**
   * Builds the source-view label for the object's XML file, with dots turned into spaces when
   * bSpaces is set.
   */
  protected String getXmlMenuText(JboBaseObject object, boolean bSpaces)
  {
    String fileName = JboFileUtil.getShortFileNameFromURL(object.getXMLFileURL());
    if (bSpaces)
      fileName = fileName.replace('.', ' ');

    return(Res.format(Res.VIEW_SOURCE, new Object[] {
                        fileName }));
  }

  /**
   * Stores the item in editItem and returns the index advanced by one.
   */
  protected int addEditMenu(Object object, ArrayList list, int idx)
  {
    editItem = addMenuItem(getEditMenuText(object), idx++, list);
    return(idx);
  }

  /**
   * Adds a separator, the delete item, the delete-from-disk item and a dependents item. In the BC
   * editor, applications get none of these. Both delete items start disabled, and callers enable
   * them with setDeleteMenuEnabled(object, true).
   */
  protected int addDeleteMenu(Object object, ArrayList list, int idx)
  {
    deleteItem = null;
    deleteFromDiskItem = null;

    if (!DtuUtil.isBCEditor() || !(object instanceof JboApplication))
    {
      addSeparator(idx++, list);

      JboPackage container = null;
      if (object instanceof JboBaseObject)
      {
        // A package is its own container. Any other base object uses its owning package. Non-base
        // objects leave container null.
        container = ((JboBaseObject)object).getObjectTypeName().equals(JboPackage.getTypeName())
          ? (JboPackage)object
          : ((JboBaseObject)object).getPackage();
      }
      // Objects inside a dynamic package get only delete-from-disk. A null container still gets
      // both delete items.
      if (container == null || !container.isDynamicPackage())
        deleteItem = addMenuItem(getDeleteMenuText(object), idx++, list);

      deleteFromDiskItem = addMenuItem(getDeleteFromDiskMenuText(object, false), idx++, list);

      setDeleteMenuEnabled(object, false);
      // The dependents item follows the delete items, and dependencyItem is overwritten here.
      idx = addDependencyMenu(object, list, idx++);
    }

    return(idx);
  }

  /**
   * The label comes from Res.DEPENDENTS. doMenuAction dispatches dependents by a prefix match on
   * resource 57.
   */
  protected int addDependencyMenu(Object object, ArrayList list, int idx)
  {
    dependencyItem = null;
    dependencyItem =
      addMenuItem(Res.getString(Res.DEPENDENTS), idx++, list);
      
    return(idx);
  }

  /**
   * Builds a temporary structure node, lets the object add its file nodes to it, and adds a source
   * item for each node marked for menus. It does so only when more than one file node exists. For
   * example, nodes for an xml file and two others give a separator and two items, because xml
   * nodes produce no text.
   */
  protected int addFileMenus(Object object, ArrayList list, int idx)
  {
    if (object != null && object instanceof JboBaseObject)
    {
      SysStructureNode topNode = new SysStructureNode(((JboBaseObject)object).getName());
      ((JboBaseObject)object).addStructurePaneFileNodes(topNode);
      ArrayList fileNodes = topNode.getChildList();
      // A single file node adds nothing, not even the separator.
      if (fileNodes != null && fileNodes.size() > 1)
      {
        addSeparator(idx++, list);

        for (int i = 0; i < fileNodes.size(); i++)
        {
          SysStructureNode node = (SysStructureNode)fileNodes.get(i);
          if (node.isShowInMenu())
            addFileMenuItem(node, idx++, list, false);
        }
      }
    }

    return(idx);
  }

  /**
   * Returns null, and adds nothing, when getFileMenuItemText gives no label.
   */
  protected Object addFileMenuItem(SysStructureNode node, int idx, ArrayList list, boolean bSpaces)
  {
    Object menuItem = null;

    String text = getFileMenuItemText(node, bSpaces);
    if (text != null)
      menuItem = addMenuItem(text, idx, list);
    
    return(menuItem);
  }

  /**
   * The label uses the node's hint, or the short file name when the hint is empty. The result is
   * null when the node has no URL or its suffix is xml, compared case-insensitively.
   * doFileMenuAction rebuilds these labels to find which file was chosen.
   */
  protected String getFileMenuItemText(SysStructureNode node, boolean bSpaces)
  {
    URL url = node.getFileURL();

    // xml files get no menu item of their own
    if (url != null && !SysIde.getInstance().getURLSuffix(url).equalsIgnoreCase("xml"))
    {
      String name = node.getHint();
      if (name == null || name.length() == 0)
        name = JboFileUtil.getShortFileNameFromURL(url);

      if (bSpaces)
        name = name.replace('.', ' ');

      return(Res.format(Res.VIEW_SOURCE, new Object[] {
                          name }));
    }

    return(null);
  }

  /**
   * Uses the same guard as doAction. A running action makes this beep and return. Any Throwable is
   * reported as MENU_ACTION_ERROR plus the action text, and the flag is cleared in finally even on
   * error.
   */
  public void doFileAction(String actionText)
  {
    if (bInMenuAction)
    {
      SysIde.getIdeFrame().getToolkit().beep();
      return;
    }

    try
    {
      bInMenuAction = true;
      doFileMenuAction(actionText);
    }
    catch (Throwable t)
    {
      DtuUtil.errorMessageDialog(frame
                                 , Res.getString(Res.MENU_ACTION_ERROR)
                                   + actionText
                                 , t);
    }
    finally
    {
      bInMenuAction = false;
    }
  }

  protected void doFileMenuAction(String actionText)
  {
    // Only base objects have file nodes, so any other invokeObject ends the action quietly.
    if (invokeObject == null || !(invokeObject instanceof JboBaseObject))
      return;

    SysStructureNode topNode = new SysStructureNode(((JboBaseObject)invokeObject).getName());
    ((JboBaseObject)invokeObject).addStructurePaneFileNodes(topNode);
    ArrayList fileNodes = topNode.getChildList();
    // Rebuilds the same nodes as addFileMenus and formats each label with bSpaces true. Every node
    // whose stripped label equals actionText is opened, since the loop never stops early.
    for (int i = 0; i < fileNodes.size(); i++)
    {
      SysStructureNode node = (SysStructureNode)fileNodes.get(i);
      String text = getFileMenuItemText(node, true);
      if (text != null && stripMnemonic(text).equals(actionText))
        editSourceFile(node.getFileURL());
    }
  }

  protected int addRenameMenus(Object object, ArrayList list, int idx)
  {
    return(addRenameMenusNoSeparator(object, true, list, idx));
  }

  /**
   * Despite its name, this adds a leading separator. It then adds a REFACTOR submenu holding a
   * rename item and, when bPackageToo is set, a move-package item. object must be a JboBaseObject,
   * or the cast below fails.
   */
  protected int addRenameMenusNoSeparator(Object object, boolean bPackageToo
                                          , ArrayList list, int idx)
  {
    addSeparator(idx++, list);

    Object subMenu = addSubMenuParentItem(Res.getString(Res.REFACTOR)
                                          , idx++, list);

    Object renameItem = addSubMenuItem(subMenu,
                                       getRenameMenuText(object, false));
    Object packageItem = null;

    if (bPackageToo)
      packageItem = addSubMenuItem(subMenu,
                                   getMovePackageMenuText(object, false));

    JboPackage container = ((JboBaseObject)object).getContainer();

    // Both items are enabled only when the object is saveable and its container, if it has one, is
    // saveable too. A null container counts as allowed.
    boolean bEnabled = ((JboBaseObject)object).isSaveable()
      && (container != null ? container.isSaveable() : true);

    setItemEnabled(renameItem, bEnabled);
    if (packageItem != null)
      setItemEnabled(packageItem, bEnabled);

    return(idx);
  }

  /**
   * Accepts both AWT and Swing items. Null or any other object is ignored without error.
   */
  public void setItemEnabled(Object item, boolean bEnabled)
  {
    // During a running action this always disables the item, whatever the caller asked for.
    if (bInMenuAction)
      bEnabled = false;

    if (item instanceof MenuItem)
      ((MenuItem)item).setEnabled(bEnabled);
    else if (item instanceof javax.swing.JMenuItem)
      ((javax.swing.JMenuItem)item).setEnabled(bEnabled);
  }

  public void setDeleteMenuEnabled(Object object, boolean bEnabled)
  {
    // The delete item is also disabled in dynamic-path projects, checked through app's IDE
    // project. app must be set whenever deleteItem exists. The delete-from-disk item skips this
    // project check.
    if (deleteItem != null)
      setDeleteMenuEnabled(deleteItem, object, bEnabled
                           && !SysIde.getInstance().isDynamicPathProject(app.getIdeProject()));
    setDeleteMenuEnabled(deleteFromDiskItem, object, bEnabled);
  }

  protected void setDeleteMenuEnabled(Object item, Object object, boolean bEnabled)
  {
    // Packages skip every check, so only bEnabled decides for them. Base objects must have a
    // non-null container, or getApplication throws.
    if (!(object instanceof JboPackage))
    {
      if (object instanceof JboBaseObject)
      {
        JboPackage container = ((JboBaseObject)object).getContainer();
        // When the project copies package XML files, deletion also requires a saveable container.
        if (container.getApplication().isCopyPackageXMLFiles())
          bEnabled &= ((JboBaseObject)object).getContainer().isSaveable();
        // Inside a dynamic package the object itself must be saveable. For example, a read-only
        // view in a dynamic package gets disabled delete items.
        if (container.isDynamicPackage())
          bEnabled &= ((JboBaseObject)object).isSaveable();
      }
      else if (object instanceof JboNamedObject)
      {
        bEnabled &=
          ((JboNamedObject)object).isSaveable();
      }
    }

    setItemEnabled(item, bEnabled);
  }

  protected void setEditMenuEnabled(boolean bEnabled)
  {
    setItemEnabled(editItem, bEnabled);
  }

  /**
   * Builds the sections in this order: refactor, then delete when bOn, then a separator, the item
   * from resource 73 that doMenuAction sends to invokeTester, and finally the file items.
   */
  protected void appModulePopupMenu(JboAppModule object, int idx
                                    , ArrayList list, boolean bOn)
  {
    // rename, delete, tester

    idx = addRenameMenus(object, list, idx);
    if (bOn)
    {
      idx = addDeleteMenu(object, list, idx);
      setDeleteMenuEnabled(object, true);
    }

    addSeparator(idx++, list);

    // The index this returns is dropped, which cannot change placement, because items are always
    // appended.
    appModulePopupMenu2(object, idx, list);
    idx = addFileMenus(object, list, idx);
  }

  protected void appModulePopupMenu2(JboAppModule object, int idx
                                    , ArrayList list)
  {
    addMenuItemRes(73, idx++, list);
  }

  /**
   * Domains get delete and file items but no refactor submenu. invokeRename refuses domains
   * anyway.
   */
  protected void domainPopupMenu(JboDomain object, int idx
                                 , ArrayList list, boolean bOn)
  {
    // delete, file menus

    if (bOn)
    {
      idx = addDeleteMenu(object, list, idx);
      setDeleteMenuEnabled(object, true);
    }

    idx = addFileMenus(object, list, idx);
  }

  /**
   * Builds create items when bOn, then refactor, then delete when bOn, then a separator and the
   * item from resource 67, then the file items. doMenuAction sends the resource 67 item to
   * invokeSynchronize by prefix match.
   */
  protected void entityPopupMenu(JboEntity object, int idx
                                 , ArrayList list, boolean bOn)
  {
    // create view, association, key, rename, delete, dependents, synchronize

    if (bOn)
    {
      addSeparator(idx++, list);
      idx = entityNewPopupMenu(object, idx, list);
    }

    idx = addRenameMenus(object, list, idx);
    if (bOn)
    {
      idx = addDeleteMenu(object, list, idx);
      setDeleteMenuEnabled(object, true);
    }

    addSeparator(idx++, list);
    addMenuItemRes(67, idx++, list);
    idx = addFileMenus(object, list, idx);
  }
          
  /**
   * Validates the entity first. A validation failure goes to the IDE status bar and disables only
   * the view-creation items, not the association or key items.
   */
  protected int entityNewPopupMenu(JboEntity object, int idx, ArrayList list)
  {
    boolean bValid = false;

    try {
      object.validateObject();
      bValid = true;
    } catch (JboValidateObjectException e) {
      SysIde.getInstance().setStatusMessage(e.getMessage(), "");
    }

    // Non-EJB entities get three create items. EJB entities get only the finder item from resource
    // 53. Both the 52 and 53 labels lead to invokeDefaultViewCreate.
    if (!object.isEJB())
    {
      // create new view
      addCreateMenuItemRes(object, 52,
                           "viewObject.png", bValid, idx++, list);
      // create new association
      addCreateMenuItemRes(object, 77,
                           "bc4jassociation.png", true, idx++, list);
      // create new key
      addCreateMenuItemRes(object, 79,
                           "key.png", true, idx++, list);
    }
    else  // ejb entity
    {              
      // create view finder
      addCreateMenuItemRes(object
                           , 53,
                           "viewObject.png", bValid, idx++, list);
    }

    return(idx);
  }

  protected void addEntityExtraMenuForTesting(JboEntity object, int idx, ArrayList list)
  {
    addSeparator(idx++, list);

    addMenuItemRes(64, idx++, list);
    addMenuItemRes(63, idx++, list);
    addMenuItemRes(62, idx++, list);
    addSeparator(idx++, list);
    addMenuItemRes(51, idx++, list);
  }

  protected void viewPopupMenu(JboView object, int idx
                               , ArrayList list, boolean bOn)
  {
    // create view link, rename, delete, dependents

    if (bOn)
    {
      addSeparator(idx++, list);
      idx = viewNewPopupMenu(object, idx, list);
    }

    idx = addRenameMenus(object, list, idx);
    if (bOn)
    {
      idx = addDeleteMenu(object, list, idx);
      setDeleteMenuEnabled(object, true);
    }

    idx = addFileMenus(object, list, idx);
  }

  /**
   * Finder views offer item 88, which doMenuAction opens as the view-link wizard with finder true.
   * Other views offer item 78, which opens it with finder false.
   */
  protected int viewNewPopupMenu(JboView object, int idx, ArrayList list)
  {
    // view links
    if ( object.isEjbFinderView())
      addCreateMenuItemRes(object, 88,
                           "viewlink.png", true, idx++, list);
    else
      addCreateMenuItemRes(object, 78,
                             "viewlink.png", true, idx++, list);

    return(idx);
  }

  protected int viewRefPopupMenu(JboViewReference object, int idx, ArrayList list)
  {
    editItem = addMenuItem(getEditMenuText(object), idx++, list);
    return(idx);
  }

  /**
   * Adds nothing and returns idx unchanged, so addNewItems adds no block for application modules.
   */
  protected int appModuleNewPopupMenu(JboAppModule object, int idx, ArrayList list)
  {
    return(idx);
  }

  protected int viewLinkNewPopupMenu(JboViewLink object, int idx, ArrayList list)
  {
    return(idx);
  }

  /**
   * Associations offer only the view-link create item from resource 78.
   */
  protected int assocNewPopupMenu(JboAssociation object, int idx, ArrayList list)
  {
    // view links
    addCreateMenuItemRes(object, 78,
                         "viewlink.png", true, idx++, list);

    return(idx);
  }

  /**
   * invokeObject and app are pointed at the application, so later actions use it even when the
   * menu was built for a null node. bHandleEdit swaps the leading separator for an edit item built
   * from JBO_PROJECT and drops the load and rename items.
   */
  protected void applicationPopupMenu(JboApplication object, int idx
                                      , ArrayList list, boolean bOn, boolean bHandleEdit)
  {
    // The application becomes the action target, and applicationNewPopupMenu reads app for its
    // enabled state.
    this.invokeObject = object;
    app = object;

    if (!bHandleEdit)
      addSeparator(idx++, list);

    if (bOn)
      idx = applicationNewPopupMenu((JboApplication)invokeObject, idx, list, bHandleEdit);

    if (bHandleEdit)
      addMenuItem(getEditMenuText(object, Res.getString(Res.JBO_PROJECT)), idx++, list);

    // Item 71, which doMenuAction sends to importPackage, is enabled only for a saveable project.
    setItemEnabled(addMenuItemRes(71, idx++, list)
                   , app.isSaveable());

    if (!bHandleEdit)
    {
      // Item 103 leads doMenuAction to app.loadAllObjects.
      addMenuItemRes(103, idx++, list);

      // Applications get rename without the move-package entry.
      idx = addRenameMenusNoSeparator(object, false, list, idx);

      addSeparator(idx++, list);
    }
    // Projects where isDacProject is true also get the package section for the application itself.
    // bFrame is false there, so a delete section follows when bOn.
    if (object.isDacProject())
    {
      packagePopupMenu(object, idx, list, bOn, false);
    }
  }

  protected int applicationNewPopupMenu(JboApplication object, int idx, ArrayList list, boolean bHandleEdit)
  {
    // The null object skips the per-object isSaveable check in addCreateMenuItemRes, so
    // app.isSaveable alone gates these items. app is the field, not the parameter, so it must
    // already be set, as applicationPopupMenu does.
    if (!bHandleEdit)
    {
      addCreateMenuItemRes(null, 81,
                           "package.png", app.isSaveable(), idx++, list);

      addCreateMenuItemRes(null, 108, null, app.isSaveable(), idx++, list);
      addCreateMenuItemRes(null, 109, null, app.isSaveable(), idx++, list);
      addCreateMenuItemRes(null, 110, null, app.isSaveable(), idx++, list);
    }
    else
    {
      addCreateMenuItemRes(null, 107,
                           "NodeJPX.gif", app.isSaveable(), idx++, list);
    }

    return(idx);
  }

  /**
   * Adds create items when bOn, then a separator, then the three items 108 to 110, the DB-objects
   * item 66 and the synchronize item 67. A delete section follows only when bOn is set and bFrame
   * is not.
   */
  protected void packagePopupMenu(JboPackage object, int idx, ArrayList list, boolean bOn, boolean bFrame)
  {
    if (bOn)
    {
      addSeparator(idx++, list);
      idx = packageNewPopupMenu(object, idx, list);
    }

    // Only a non-null package with no container counts as top level, and its delete items are then
    // disabled.
    boolean bTopLevel = (object != null ? object.getContainer() == null : false);

    addSeparator(idx++, list);

    boolean bEnabled = true;
    // This block is skipped only for a non-null EJB package that already holds objects.
    if (object == null || !object.isEJBPackage() || !(object.getObjectsList().size() > 0))
    {
      addCreateMenuItemRes(null, 108, null, bEnabled, idx++, list);
      addCreateMenuItemRes(null, 109, null, bEnabled, idx++, list);
      addCreateMenuItemRes(null, 110, null, bEnabled, idx++, list);
      addSeparator(idx++, list);
      Object dbObjects = addMenuItemRes(66,
                                        idx++, list);
      Object sync = addMenuItemRes(67, idx++, list);
      // Without a package, the DB-objects and synchronize items appear but are disabled.
      if (object == null)
      {
        setItemEnabled(dbObjects, false);
        setItemEnabled(sync, false);
      }
    }
    
    // The index returned by addDeleteMenu is discarded, so nothing can follow the delete section
    // here.
    if (!bFrame && bOn)
    {
      addDeleteMenu(object, list, idx);
      setDeleteMenuEnabled(object, !bTopLevel);
    }
  }

  /**
   * EJB packages get four create items. Every other package, including a null one, gets six.
   */
  protected int packageNewPopupMenu(JboPackage object, int idx, ArrayList list)
  {
    if (object != null && object.isEJBPackage())
    {
      addCreateMenuItemRes(object, 83,
                           "entityObject.png", true, idx++, list);
      addCreateMenuItemRes(object, 87,
                           "viewObject.png", true, idx++, list);
      addCreateMenuItemRes(object, 88,
                           "viewlink.png", true, idx++, list);
      addCreateMenuItemRes(object, 84,
                           "applicationModule.png", true, idx++, list);
    }
    else
    {
      // entity
      addCreateMenuItemRes(object, 82,
                           "entityObject.png", true, idx++, list);
      // domain
      addCreateMenuItemRes(object, 85,
                           "domain.png", true, idx++, list);
      // association
      addCreateMenuItemRes(object, 77,
                           "bc4jassociation.png", true, idx++, list);
      // view
      addCreateMenuItemRes(object, 86,
                           "viewObject.png", true, idx++, list);
      // view link
      addCreateMenuItemRes(object, 78,
                           "viewlink.png", true, idx++, list);
      // application module
      addCreateMenuItemRes(object, 80,
                           "applicationModule.png", true, idx++, list);
    }

    return(idx);
  }

  /**
   * Copies only the label and the enabled state. A Menu source yields a plain item without its
   * children.
   */
  public static JMenuItem awtToJMenuItem(MenuItem awtItem)
  {
    javax.swing.JMenuItem jItem = new javax.swing.JMenuItem();
    jItem.setText(awtItem.getLabel());
    jItem.setEnabled(awtItem.isEnabled());

    return(jItem);
  }

  /**
   * Selects the object only in a frame that is a DtuFrame. Other frames, or a missing application,
   * are ignored.
   */
  public static void setBomSelectedObject(JboBaseObject object)
  {
    JboApplication app = object.getApplication();
    if (app != null)
    {
      java.awt.Frame frame = app.getFrame();
      if (frame != null && frame instanceof DtuFrame)
      {
        ((DtuFrame)app.getFrame()).setSelectedObject(object);
      }
    }
  }

  /**
   * Reads the frame from the app field, so app must be non-null.
   */
  protected void setAppCursor(int cursorType)
  {
    java.awt.Frame frame = app.getFrame();
    if (frame != null && frame instanceof DtuFrame)
      ((DtuFrame)frame).setAppCursor(cursorType);
  }

  /**
   * Sets the project and target, then runs the action, so callers can act without building a menu
   * first.
   */
  public void doAction(JboApplication app, Object invokeObject, String actionText)
  {
    this.app = app;
    this.invokeObject = invokeObject;

    doAction(actionText);
  }

  /**
   * One action runs at a time. A nested call only beeps. Any Throwable is shown as
   * MENU_ACTION_ERROR plus the action text, and the flag is reset in finally.
   */
  protected void doAction(String actionText)
  {
    if (bInMenuAction)
    {
      SysIde.getIdeFrame().getToolkit().beep();
      return;
    }

    try
    {
      bInMenuAction = true;
      doMenuAction(actionText);
    }
    catch (Throwable t)
    {
      DtuUtil.errorMessageDialog(frame
                                 , Res.getString(Res.MENU_ACTION_ERROR)
                                   + actionText
                                 , t);
    }
    finally
    {
      bInMenuAction = false;
    }
  }

  protected void doMenuAction(String actionText)
  {
    // Rename and move are tested before any other branch, against labels built for invokeObject.
    // The JboBaseObject cast happens only after the label has matched.
    if (actionText.equals(stripMnemonic(getRenameMenuText(invokeObject, false))))
    {
      invokeRename((JboBaseObject)invokeObject);
      return;
    }
    else if (actionText.equals(stripMnemonic(getMovePackageMenuText(invokeObject, false))))
    {
      invokeMovePackage((JboBaseObject)invokeObject);
      return;
    }

    // Create wizards always receive the project's default business package, not invokeObject.
    // doEditMenuAction updates that package on each edit.
    JboPackage pack = (app != null)
      ? app.getDefaultBusinessPackage()
      : null;

    // The IDE frame replaces the stored frame for this and every later dialog.
    frame = SysIde.getIdeFrame();

    // A package target is made to load its contents before any branch can read them.
    if (invokeObject != null && invokeObject instanceof JboPackage)
      ((JboPackage)invokeObject).checkForLoad();

    // Branches are tried in order and the first match wins. Most branches need an exact label,
    // while the 108, 109, 110, 73, 71, 67 and 57 branches accept any text that starts with the
    // label.
    if (actionText.equals(getCreateMenuDisplayText(86)))
    {
      invokeViewWizard(pack, null, false);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(87)))
    {
      invokeViewWizard(pack, null, true);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(78)))
    {
      invokeViewLinkWizard(pack, null, false);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(88)))
    {
      invokeViewLinkWizard(pack, null, true);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(77)))
    {
      invokeAssociationWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(82)))
    {
      invokeEntityWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(83)))
    {
      invokeEjbEntityWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(84)))
    {
      invokeEjbSessionBeanWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(79)))
    {
      // The key wizard assumes invokeObject is an entity, as it is when the key item comes from
      // entityNewPopupMenu.
      invokeKeyWizard((JboEntity)invokeObject, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(85)))
    {
      DtuUtil.invokeDomainWizard(frame, app, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(80)))
    {
      invokeAppModuleWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(81)))
    {
      invokePackageWizard(pack, null);
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(107)))
    {
      invokePKEntityTest(pack, false);
      return;
    }
    else if (actionText.indexOf(getCreateMenuDisplayText(108)) == 0)
    {
      // The branches for 108 to 110 pass invokeObject, but invokePKEntityTest and invokePKViewTest
      // ignore it and use frame and app.
      invokePKEntityTest(invokeObject, false);
      return;
    }
    else if (actionText.indexOf(getCreateMenuDisplayText(109)) == 0)
    {
      invokePKViewTest(invokeObject, false);
      return;
    }
    else if (actionText.indexOf(getCreateMenuDisplayText(110)) == 0)
    {
      invokePKDiagram(invokeObject, false);
      return;
    }
    else if (actionText.equals(getMenuDisplayText(66)))
    {
      // Opens the database-object panel only for packages. The dialog's result triggers nothing
      // further here.
      if (invokeObject instanceof JboPackage)
      {
        PKDBObjectPanel dbPnl = new PKDBObjectPanel();
        DtuWizardPanelDialog dlg =
          new DtuWizardPanelDialog(frame, dbPnl, (JboPackage)invokeObject, true,
                                   false);
        if (dlg.showDialog())
        {
        }
      }
      return;
    }
    else if (actionText.equals(getCreateMenuDisplayText(52))
             || actionText.equals(getCreateMenuDisplayText(53)))
    {
      // Both the view item and the view finder item create a default view, and only when the
      // target is an entity.
      if (invokeObject instanceof JboEntity)
      {
        invokeDefaultViewCreate((JboEntity)invokeObject);
      }
      return;
    }
    else if (actionText.indexOf(getMenuDisplayText(73)) == 0)
    {
      // Label 73 is matched by prefix and sent to invokeTester.
      invokeTester();
      return;
    }
    else if (actionText.equals(stripMnemonic(getEditMenuText(invokeObject))) 
             || (invokeObject instanceof JboPackage
                 && actionText.equals(stripMnemonic(getEditMenuText(invokeObject, true))))
             || (invokeObject instanceof JboApplication
                 && actionText.equals(stripMnemonic(getEditMenuText(invokeObject, Res.getString(Res.JBO_PROJECT)))))
             )
    {
      // Three texts select edit: the plain label, the package label with dots turned into spaces,
      // and the application label built from JBO_PROJECT that applicationPopupMenu adds when
      // bHandleEdit is set. References are resolved through app, and view link usages are edited
      // as their view link. invokeObject is cleared afterwards.
      JboNamedObject object =
        (invokeObject instanceof JboNamedObject)
        ? ((JboNamedObject)invokeObject) : null;

      // References are edited as the object they resolve to through app.
      if (invokeObject instanceof JboObjectReference)
        object =
          (JboBaseObject)((JboObjectReference)invokeObject)
            .getReferencedObject(app);

      // A view link usage opens its view link's editor.
      if (object instanceof JboViewLinkUsage)
        object = ((JboViewLinkUsage)object).getViewLink();

      doEditMenuAction(object);
   
      // Clearing invokeObject means another action needs a new menu build or doAction(app, object,
      // text) first.
      invokeObject = null;
      return;
    }
    else if (actionText.equals(stripMnemonic(getDeleteMenuText(invokeObject)))
             || (invokeObject instanceof JboPackage
                 && actionText.equals(stripMnemonic(getDeleteMenuText(invokeObject, true))))
             )
    {
      // Base objects and keys both take this route. deleteObject picks the flow for each. The
      // package label with dots turned into spaces is accepted too.
      deleteObject((JboNamedObject)invokeObject, false);
      return;
    }
    else if (actionText.equals(stripMnemonic(getDeleteFromDiskMenuText(invokeObject, false)))
             || (invokeObject instanceof JboPackage
                 && actionText.equals(stripMnemonic(getDeleteFromDiskMenuText(invokeObject, true))))
             )
    {
      // Delete-from-disk casts to JboBaseObject and passes true, so the confirmation names the
      // disk removal.
      deleteObject((JboBaseObject)invokeObject, true);
      return;
    }
    else if (actionText.equals(getMenuDisplayText(103)))
    {
      // Without a project, the load-all item does nothing.
      if (app != null)
        app.loadAllObjects();

      return;
    }
    else if (actionText.indexOf(getMenuDisplayText(71)) == 0)
    {
      // Import runs only when the target is an application. Any other target is ignored.
      if (invokeObject instanceof JboApplication)
        importPackage((JboApplication)invokeObject);
      return;
    }
    else if (actionText.indexOf(getMenuDisplayText(67)) == 0)
    {
      // Synchronize casts invokeObject to JboBaseObject. invokeSynchronize then ignores anything
      // that is not an entity or package.
      invokeSynchronize((JboBaseObject)invokeObject);
      return;
    }
    else if (actionText.indexOf(getMenuDisplayText(57)) == 0)
    {
      // The last branch. Text that matches no branch runs no action.
      invokeDependents((JboNamedObject)invokeObject);
    }
  }

  /**
   * Sets the project first, because the reference and wizard paths below read app.
   */
  public void doEditMenuAction(JboApplication app, JboNamedObject object)
  {
    this.app = app;
    doEditMenuAction(object);
  }

  public void doEditMenuAction(JboNamedObject object)
  {
    // Base objects announce the edit as a change event before any editor opens, so a veto can
    // cancel it.
    if (object instanceof JboBaseObject)
    {
      try
      {
        ((JboBaseObject)object)
          .setChangeEventId(((JboBaseObject)object).getChangeEventId()
                            | JboChangeEvent.EVENT_OBJECT_INVOKE_EDIT);
        ((JboBaseObject)object).processJboChangeEvent();
      }
      catch (JboVetoException ve)
      {
        // A veto opens no editor and leaves the default business package as it was.
        return;
      }
      ((JboBaseObject)object).getApplication()
        .setDefaultBusinessPackage(((JboBaseObject)object).getPackage());
    }

    // Each type opens its own editor in the object's container, and the instanceof tests are tried
    // in this order. EJB entities and EJB view links open their EJB variants.
    if (object instanceof JboView)
    {
      invokeViewWizard(((JboBaseObject)object).getContainer(),
                       (JboView)object, false);
    }
    else if (object instanceof JboViewLink)
    {
      invokeViewLinkWizard(((JboBaseObject)object).getContainer(),
                           (JboViewLink)object,
                           ((JboViewLink)object).isEJBViewLink());
    }
    else if (object instanceof JboEntity)
    {
      if (((JboEntity)object).isEJB())
        invokeEjbEntityWizard(((JboBaseObject)object).getContainer(),
                              (JboEntity)object);
      else
        invokeEntityWizard(((JboBaseObject)object).getContainer(),
                           (JboEntity)object);
    }
    else if (object instanceof JboAssociation)
    {
      invokeAssociationWizard(((JboBaseObject)object).getContainer(), (JboAssociation)object);
    }
    else if (object instanceof JboAppModule)
    {
      invokeAppModuleWizard(((JboBaseObject)object).getContainer(),
                            (JboAppModule)object);
    }
    else if (object instanceof JboAppModuleReference)
    {
      // A module reference edits the referenced module inside its own container.
      JboAppModuleReference smRef = (JboAppModuleReference)object;
      invokeAppModuleWizard(smRef.getAppModule().getContainer(),
                            smRef.getAppModule());
    }
    else if (object instanceof JboViewReference)
    {
      JboViewReference vo = (JboViewReference)object;
      invokeViewRefWizard(vo);
    }
    else if (object instanceof JboDomain)
    {
      DtuUtil.invokeDomainWizard(frame, ((JboBaseObject)object).getApplication(),
                              (JboDomain)object);
    }
    else if (object instanceof JboPackage)
    {
      invokePackageWizard(((JboBaseObject)object).getContainer(), (JboPackage)object);
    }
    else if (object instanceof JboAttribute)
    {
      invokeAttributeDialog((JboAttribute)object);
    }
    else if (object instanceof JboKey)
    {
      JboKey key = (JboKey)object;
      invokeKeyWizard(key.getOwningEntity(), key);
    }
    else if (object == null && invokeObject instanceof URL)
    {
      // A null object with a URL target comes from the URL edit item, because doMenuAction passes
      // null for anything that is not a JboNamedObject.
      editSourceFile((URL)invokeObject);
    }
    else
    {
      // Any other object only beeps, which needs frame to be set.
      frame.getToolkit().beep();
    }
  }

  protected void editSourceFile(URL file)
  {
    SysIde.getInstance().editSourceFile(file);
  }

  public boolean importPackage(JboApplication app)
  {
    DtuWizardPanelDialog dlg =
      new DtuWizardPanelDialog(frame, null, app, true,
                               false);
    // The dialog is created without a panel first, because PKJarPanel needs the dialog. The panel
    // is attached before showDialog, whose result is returned.
    PKJarPanel panel = new PKJarPanel(dlg, app);
    dlg.setWizardPanel(panel);

    return(dlg.showDialog());
  }

  /**
   * Both the target object and bStateful are ignored. The dialog runs against app in frame.
   */
  protected void invokePKEntityTest(Object invokeObject, boolean bStateful)
  {
    PKDataModelWizard.invokePKEntityDialog(frame, app);
  }

  protected void invokePKViewTest(Object invokeObject, boolean bStateful)
  {
    PKDataModelWizard.invokePKViewDialog(frame, app);
  }

  protected void invokePKDiagram(Object invokeObject, boolean bStateful)
  {

  }

  protected void invokePKFacadeTest(Object invokeObject, boolean bStateful)
  {

  }

  protected void invokeTester()
  {
    
  }

  public String editConfiguration(JboPackage pack, String name)
  {
    DtuUtil.toBeImplemented(null, "Configuration");
    return(null);
  }

  public JboEntity invokeEntityWizard(JboPackage pack, JboEntity entity)
  {
    DtuUtil.toBeImplemented(null, "Entity");
    return(null);
  }

  public JboAppModule invokeEjbSessionBeanWizard(JboPackage pack, JboAppModule entity)
  {
    DtuUtil.toBeImplemented(null, "EjbSessionBean");
    return(null);
  }

  public JboEntity invokeEjbEntityWizard(JboPackage pack, JboEntity entity)
  {
    DtuUtil.toBeImplemented(null, "EjbEntity");
    return(null);
  }

  public JboView invokeViewWizard(JboPackage pack, JboView view, boolean finder)
  {
    DtuUtil.toBeImplemented(null, "View");
    return(null);
  }

  public JboViewLink invokeViewLinkWizard(JboPackage pack, JboViewLink link, boolean finder)
  {
    DtuUtil.toBeImplemented(null, "ViewLink");
    return(null);
  }

  public JboAssociation invokeAssociationWizard(JboPackage pack, JboAssociation assoc)
  {
    DtuUtil.toBeImplemented(null, "Association");
    return(null);
  }

  public JboAppModule invokeAppModuleWizard(JboPackage pack, JboAppModule entity)
  {
    DtuUtil.toBeImplemented(null, "AppModule");
    return(null);
  }

  public void invokeKeyWizard(JboEntity entity, JboKey entity2)
  {
    DtuUtil.toBeImplemented(null, "Key");
  }

  public void invokeAttributeDialog(JboAttribute attribute)
  {
    DtuUtil.toBeImplemented(null, "Attribute");
  }


  public JboPackage invokePackageWizard(JboPackage container, JboPackage pack)
  {
    DtuUtil.toBeImplemented(null, "Package");
    return(null);
  }

  public JboPackage invokeBeansPackageWizard(JboPackage container, JboPackage pack)
  {
    DtuUtil.toBeImplemented(null, "Beans Package");
    return(null);
  }

  public JboValidatorType invokeNewRuleClassDialog(JboApplication app, HashMap classIds)
  {
    DtuUtil.toBeImplemented(null, "Rule");
    return(null);
  }

  public JboValidatorType invokeNewRuleClassDialog(RulesSettings source, HashMap classIds)
  {
    DtuUtil.toBeImplemented(null, "Rule");
    return(null);
  }

  public String invokeNewMessageBundleClassDialog(JboApplication app)
  {
    DtuUtil.toBeImplemented(null, "MessageBundle");
    return(null);
  }

  public void invokeViewRefWizard(JboViewReference viewRef)
  {
    // The project comes from the referenced view, not from the app field. The dialog's result
    // triggers nothing further.
    VORefWizard dlg = new VORefWizard(frame, viewRef.getView().getApplication(), viewRef);
    if (dlg.showDialog())
    {
    }
  }

  public boolean invokeQueryBuilder(JboApplication app, JboView view, String startingPage)
  {
    DtuUtil.toBeImplemented(null, "QueryBuilder");
    return(true);
  }

  public void invokeExplainPlanDialog(DtuWizardPanel pnl, JboApplication app, String sqlText)
  {
    DtuUtil.toBeImplemented(null, "ExplainPlanDialog");
  }

  /**
   * Delegates to the panel and returns its result. The view argument is not used.
   */
  public boolean invokeOrderClauseEdit(VOClausePanel vpnl, JboView view)
  {
    return(vpnl.invokeOrderClauseEdit());
  }

  public boolean invokeWhereClauseEdit(VOClausePanel vpnl, JboView view)
  {
    DtuUtil.toBeImplemented(null, "WhereClauseDialog");
    return(false);
  }

  public boolean invokeViewLinkWhereClauseEdit(VLClausePanel vpnl, JboViewLink link)
  {
    DtuUtil.toBeImplemented(null, "ViewLinkWhereClauseDialog");
    return(false);
  }

  public boolean hasPackageBrowser()
  {
    return(false);
  }

  public String invokePackageBrowser(Component comp, JboApplication app, String packageName)
  {
    DtuUtil.toBeImplemented(null, "InvokePackageBrowser");
    return(null);
  }

  /**
   * Proposes a unique name in the entity's package and, after OK, generates the view on a
   * background thread behind a wait dialog.
   */
  public void invokeDefaultViewCreate(JboEntity entity)
  {
    JboPackage pack = entity.getPackage();
    DtuNamePanel pnl = new DtuNamePanel(null, pack);
    pnl.setEjbPackage(entity.isEntityFacade());
    // For an entity named Emp the proposal is EmpView, unless the package already has that name,
    // in which case getUniqueChildName chooses another.
    pnl.setName(pack.getUniqueChildName(entity.getName() + "View"));
    pnl.setEditable(true);
    pnl.setHelpUrl(DtuDialog.getClassHelpUrl("DefaultView"));

    DtuWizardPanelDialog dlg =
      new DtuWizardPanelDialog(frame, pnl, null, true, false);
    dlg.setAutoSize(true);
    dlg.setTitle(Res.getString(Res.NEWDEFAULTVIEW_DIALOG));
    if (dlg.showDialog())
    {
      String viewName = pnl.getName();
      String packageName = pnl.getPackageName();

      // The package is looked up again from the name typed in the panel, so the view can go to a
      // package other than the entity's.
      pack = DtuNamePanel.getPackageObject(pack.getApplication(), packageName, false, entity.isEntityFacade());

      DtuDefaultViewThread viewThread =
        new DtuDefaultViewThread(frame
                                 , pack
                                 , entity
                                 , viewName);

      Object[] args = new Object[1];
      args[0] = entity.getName();
      // The wait message names the entity, using resource 36 for value objects and 35 otherwise.
      viewThread.runWithWaitDialog(frame
                                   , Res.getString(Res.JAVAGENERATIONWAIT)
                                   , Res.format(entity.isValueObject()
                                                ? 36
                                                : 35
                                                , args)
                                   , true
                                   , false);
    }
  }

  public Connection testConnection(JboApplication app, String connectName)
  {
    return(null);
  }

  /**
   * Both short overloads pass a null invokeObject to the full overloads, which return null.
   */
  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, String classId
                                                  , String superClassId, boolean bBusiness)
  {
    return(createSubClassesPanel(app, null, classId, superClassId, bBusiness));
  }

  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object invokeObject
                                                  , String classId
                                                  , String superClassId, boolean bBusiness)
  {
    return(null);
  }

  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, String[] classIds
                                                  , String superClassId, boolean bBusiness)
  {
    return(createSubClassesPanel(app, null, classIds, superClassId, bBusiness));
  }

  public DtmSubClassesPanel createSubClassesPanel(JboApplication app, Object invokeObject, String[] classIds
                                                  , String superClassId, boolean bBusiness)
  {
    return(null);
  }

  public void deleteObject(JboNamedObject object, boolean bFromDisk)
  {
    // Base objects use the shared static flow with frame as parent. Keys get their own
    // confirmation, and any other object is ignored.
    if (object instanceof JboBaseObject)
    {
      deleteObject(frame, (JboBaseObject)object, bFromDisk);
    }
    else if (object instanceof JboKey)
    {
      JboKey key = (JboKey)object;
      JboEntity entity = key.getOwningEntity();
      // A key without an owning entity is silently left alone.
      if (entity != null)
      {
        Object[] args = new Object[1];
        args[0] = key.getFullName();
        // Only Yes deletes. The prompt names the key by its full name.
        if (DtuUtil.messageBox(frame
                               , Res.format(Res.DELETEKEYMESSAGE, args)
                               , SysIde.BTN_Yes | SysIde.BTN_No
                               , SysIde.MSG_Question) == SysIde.BTN_Yes)
        {
          // Associations made invalid by the key are removed before the key itself. The entity is
          // then marked dirty and saved. A save failure is reported with DELETEERROR followed by
          // the key name.
          entity.removeInvalidAssociations(key);
          entity.removeKey(key);
          entity.setDirty(true);
          try {
            entity.saveObject(false, true);
            entity.expandJboNode();
          } catch(Exception ex) {
            DtuUtil.errorMessageDialog(frame, Res.getString(Res.DELETEERROR)+object.getName(), ex);
          }
        }
      }
    }
  }

  /**
   * Delete the specified object. 
   *
   *@return true if the object was deleted.
   */
  public static boolean deleteObject(Component parentFrame
                                     , JboBaseObject object, boolean bFromDisk)
  {
    boolean deleted = false;
    // A null object, or one already being deleted, returns false with no prompt, so a repeated
    // request during deletion does nothing.
    if (object == null || object.isDeleting())
      return(false);

    try {
      // Asks whether removal is allowed before prompting. A veto shows its message and returns
      // false without asking.
      object.removeObjectQuery();
    } catch (VetoException ex) {
      // The veto message names the vetoing base object when the exception carries one, and the
      // object being deleted otherwise.
      if (ex.getEventObject() != null
          && ex.getEventObject() instanceof JboBaseObject)
        object = (JboBaseObject)ex.getEventObject();

      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage()
                                         , object
                                         , null);
      return(false);
    }

    // The question wording depends on bFromDisk, matching the two delete items.
    int result = DtuUtil.messageBox(parentFrame
                                    , bFromDisk
                                      ? JboUtil.getDeleteObjectFromDiskMessage(object)
                                      : JboUtil.getDeleteObjectMessage(object)
                                    , SysIde.BTN_Yes | SysIde.BTN_No
                                    , SysIde.MSG_Question);
    // Only Yes removes the object. A removal failure is reported and false is returned.
    if (result == SysIde.BTN_Yes)
    {
      try {
        object.removeObject(bFromDisk);
        deleted = true;
      } catch(Exception ex) {
        DtuUtil.errorMessageDialog(parentFrame, Res.getString(Res.DELETEERROR)+object
                                   .getName(), ex); 
      }
    }
    return(deleted);
  }

  /**
   * Base objects and attributes use their own dependents dialog. Other objects are ignored.
   */
  public void invokeDependents(JboNamedObject object)
  {
    if (object instanceof JboBaseObject)
      DtuUtil.dependentObjectsDialog((JboBaseObject)object);
    else if (object instanceof JboAttribute)
      DtuUtil.dependentObjectsDialog((JboAttribute)object);
  }

  public boolean invokeRename(JboBaseObject object)
  {
    // Domains cannot be renamed; RENAME_DOMAIN_ERROR is shown instead.
    if (object instanceof JboDomain)
    {
      DtuUtil.errorMessageDialog(frame, Res.getString(Res.RENAME_DOMAIN_ERROR), null);
      return(false);
    }

    DtuWizardPanelDialog dlg =
      new DtuWizardPanelDialog(frame, null, app, true, false);
    // The name panel runs in rename mode with the container hidden, starting from the current
    // name.
    DtuBaseNamePanel pnl = new DtuBaseNamePanel(null, object.getContainer());
    String oldName = object.getName() ;
    pnl.setObject(object);
    pnl.setName(oldName);
    pnl.setRename(true);
    pnl.setEditable(true);
    pnl.setContainerVisible(false);
    dlg.setWizardPanel(pnl);
    // The dialog is told not to save the object. The rename happens only through renameObject
    // after OK, and Cancel changes nothing.
    dlg.doNotSaveObject();
    dlg.setAutoSize(true);

    Object[] args = new Object[1];
    args[0] = object.getObjectTypeName();
    // The title names the object's type, for example its view or entity type name.
    dlg.getDialog().setTitle(Res.format(Res.RENAME_DLG_TITLE, args));

    if (dlg.showDialog())
    {
      DtuBaseNamePanel.renameObject(null, object, pnl.getName());
      return(true);
    }

    return(false);
  }

  public boolean invokeMovePackage(JboBaseObject object)
  {
    // Domains are refused with the same rename-domain message as invokeRename.
    if (object instanceof JboDomain)
    {
      DtuUtil.errorMessageDialog(frame
                                 , Res.getString(Res.RENAME_DOMAIN_ERROR)
                                 , null);
      return(false);
    }
    
    DtuWizardPanelDialog dlg =
      new DtuWizardPanelDialog(frame, null, app, true, false);
    // The move itself is done by DtmMovePackagePanel. This method only returns whether the dialog
    // was confirmed.
    DtmMovePackagePanel pnl = new DtmMovePackagePanel(dlg, object.getApplication(), object);
    dlg.doNotSaveObject();
    dlg.setWizardPanel(pnl);

    return(dlg.showDialog());
  }

  public boolean invokeSynchronize(JboBaseObject object)
  {
    // Only entities and packages are synchronized, and only with a live connection. The entity, or
    // the package's changed objects, are saved. This returns true only when the panel reports
    // changes.
    if (object instanceof JboEntity || object instanceof JboPackage)
    {
      // The connection comes from the app field and is connected first. A failure is reported
      // under the synchronize label and returns false.
      JboConnection ow = app.getConnection();
      try { ow.connect(); } catch(Exception ex) {
        DtuUtil.errorMessageDialog(frame, Res.getString(Res.MENU_ACTION_ERROR) + getMenuDisplayText(67), ex);
        return(false);
      }

      // Synchronization proceeds only when an actual JDBC connection exists after connecting.
      if (ow != null && ow.getConnection() != null)
      {
        // Nothing is saved when the dialog returns no panel or reports no changes. Otherwise the
        // object is saved and its structure pane refreshed.
        SyncPanel panel = SyncPanel.showDialog(object, null, frame);
        if (panel != null && panel.isJboObjectDirty())
        {
          DtuUtil.saveObject(null, object, false, false, false);
          object.refreshIdeStructurePane();
          return(true);
        }
      }
    }

    return(false);
  }
}
