/*
 * Owns the single lazily created DataBindingDockeableWindow. It builds the cached show-window
 * action used by the View menu item and the key stroke context, and docks the window tabbed with
 * the component palette when that exists. Showing the window starts observing a workspace and
 * hiding it stops. While observing, structural workspace changes and project switches fire a
 * data-control-set notification. The constructor records itself as the instance that getInstance
 * returns, so that method returns null until one is constructed.
 */
package oracle.adf.dt.dbpanel;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adf.dt.DataControlManager;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeConstants;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockUtil;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockingParam;
import oracle.ide.docking.Site;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.util.GraphicsUtils;
import oracle.javatools.util.PlatformUtils;

/**
 * This class represents the binding panel docking window.
 * This is the controller for the binding panel that is invoked
 * via the IDE menu.
 */
public final class DataSourceDockableFactory
  implements Controller,
             Observer,
             DockableFactory
{
  /**
   * Called from the constructor to give the site and dock station their starting values and clear
   * the workspace state.
   */
  void initialize()
  {
    _site    = new Site();  
    _ds      = DockStation.getDockStation();
        
    _observing  = false;
    _panelItem  = null;
    _currentWorkSpace = null;
  }    

  private static ArrayList _bindingListeners =  new ArrayList();
  private DataBindingDockeableWindow _dockWindow;
  private Workspace                  _currentWorkSpace;
  /**
   * Command id for showing the window, created once per class load and matched in handleEvent.
   */
  public static final int BC4J_SHOW_ID = Ide.findOrCreateCmdID("ShowDataBindingWindow");
  public IdeAction showBindingWindowAction;
  private JMenuItem _panelItem;
  private Site _site;
  private boolean    _observing;
  DockStation _ds;
  /**
   * Last constructed factory; getInstance returns it.
   */
  static private DataSourceDockableFactory _instance = null;

  public DataSourceDockableFactory()
  {
      initialize();
      _instance = this;
  }
  
  public  static DataSourceDockableFactory getInstance()
  {
    return _instance;
  }

  /**
   * Creates the action on first use and reuses it, so the menu item and the key stroke context
   * share one action, with this class as its controller.
   */
  private IdeAction getShowBindingAction()
  {
    if(showBindingWindowAction != null)
      return showBindingWindowAction;

    String key = "oracle.adf.dt.dbpanel.ShowBindingWindowCommand";
    String label = Res.getString(Res.DBPANEL_MENUITEM);
    // The label's mnemonic marker is stripped to form the display name, and its key code becomes
    // the action's mnemonic.
    String name = StringUtils.stripMnemonic(label);
    int tag = StringUtils.getMnemonicKeyCode(label);
    label = PlatformUtils.isMac() ? name : label;
    showBindingWindowAction = IdeAction.get(BC4J_SHOW_ID,
                                  key,
                                  name,
                                  IdeMainWindow.ACTION_CATEGORY_VIEW,
                                  new Integer(tag),
                                  Res.getInstance(),
                                  12,
                                  this,
                                  true);
    showBindingWindowAction.addController(this);

    return showBindingWindowAction;
  }

  /**
   * @return - true if the DataBindingPanel Window is showing.
   */
  public boolean isDataBindingPanelVisible()
  {
    // Creates the window if needed, so asking about visibility never sees a null dockable.
    return _ds.isDockableVisible(getDockWindow());
  }

  // Return dbwindow object. Create a new one if not yet created.
  private DataBindingDockeableWindow getDockWindow()
  {
    if (_dockWindow==null)
    {
      _dockWindow = new DataBindingDockeableWindow(this);
    }
    return _dockWindow;
  }

  protected DataBindingPanel getDbPanel()
  {
    return getDockWindow().getDbPanel();
  }

  protected Image loadFromResource(String filename)
  {
    return GraphicsUtils.loadFromResource(filename, this.getClass());
  }
  
  /**
  * Creates and installs the KeyStrokeContext used by the Databinding panel
  */
  public void installKeyStrokeContext()
  {
      IdeAction action = getShowBindingAction();
      DataBindingKeyStrokeContext dbksc = new DataBindingKeyStrokeContext(action);
      Ide.getKeyStrokeContextRegistry().addContext(dbksc);

  }

  public void installToMenu()
  {
    final JMenu viewMenu = MenuManager.getJMenu("View");    

    IdeAction action = getShowBindingAction();
    // The menu item comes from the shared action, so selecting it reaches handleEvent through
    // BC4J_SHOW_ID.
    JMenuItem menuItem = Ide.getMenubar().createMenuItem(action, MenuConstants.WEIGHT_VIEW_DATA_CONTROL_PALETTE);
    Ide.getMenubar().add(menuItem, viewMenu, MenuConstants.SECTION_VIEW_SUPPORTING);
  }
  
  private void installBindingWindow()
  {
    // Tabs the window with the component palette when that dockable exists; otherwise it docks at
    // a fixed position.
    Dockable codeWindow = _ds.getDockable(new ViewId("ComponentPalette"));
    DataBindingDockeableWindow dockComp = getDockWindow();
    DockingParam dockParam = new DockingParam();
    if (codeWindow != null)
      dockParam.setTabbedWith(codeWindow);
    else
    {
      dockParam.setPosition(1);
    }
    _ds.dock(dockComp, dockParam);  
  }

  /**
   * Observation follows visibility, so workspace updates trigger refreshes only while the window
   * can be seen.
   */
  protected void setBindingWindowVisible(boolean visible)
  {
    if(visible)
      DockUtil.showDockableWindow(getDockWindow());
    else
      DockUtil.hideDockableWindow(getDockWindow());

    if (visible)
    {
      startListeningToWorkspaceChanges();
    }
    else
    {
      stopListeningToWorkspaceChanges();
    }
  }

    private void refreshBindingWindow()
    {
        DataControlManager.getInstance().notifyDataControlSetChanged();
    }

  public void menuItemSelected()
  {
    // An already visible window is re-shown and activated to bring it forward. A hidden one is
    // shown and refreshed through a data-control-set notification.
    if(_ds.isDockableVisible(getDockWindow()))
    {
      setBindingWindowVisible(true);
      DockStation.getDockStation().activateDockable(getDockWindow());
    }
    else
    {
      setBindingWindowVisible(true);
      refreshBindingWindow();
    }
  }

  /**
   * Every view id maps to the same window instance.
   */
  public Dockable getDockable(ViewId id)
  {
    // The same window is returned for every id.
    return getDockWindow();
  }

  public void install()
  {
    installBindingWindow();
  }
  
  /**
   * Detaches from any earlier workspace first so this object is not attached twice. It prefers the
   * current editor's workspace over the IDE's active one, and attaches nothing when both are null.
   */
  protected void startListeningToWorkspaceChanges()
  {
    stopListeningToWorkspaceChanges();
    Workspace ws = Ide.getActiveWorkspace();
    
    if (EditorManager.getEditorManager().getCurrentEditor() != null)
    {
      ws =                EditorManager.getEditorManager().getCurrentEditor().getContext().getWorkspace();
    }
    
    _currentWorkSpace  = ws;
    
    if (_currentWorkSpace != null)
        _currentWorkSpace.attach(this);
  }
  
  
  protected void stopListeningToWorkspaceChanges()
  {
    if (_currentWorkSpace == null)
    {
      return;
    }
    _currentWorkSpace.detach(this);
  }
  
  
  /**
   * Child added or removed, structure changes, renames and active project changes all fire a
   * data-control-set notification. Other messages are ignored.
   */
  public void update(Object obj, UpdateMessage msg) 
  {
     int messageID = msg.getMessageID();
     if ((messageID == UpdateMessage.CHILD_REMOVED) ||
         (messageID == UpdateMessage.CHILD_ADDED)   ||
         (messageID == UpdateMessage.STRUCTURE_CHANGED) ||  
         (messageID == UpdateMessage.OBJECT_RENAMED)||
         (messageID == IdeConstants.ACTIVE_PROJECT_CHANGED) )
     {      
        DataControlManager.getInstance().notifyDataControlSetChanged();
     }
  }  
  
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    boolean returnVal = false;

    // Only the show command is claimed; any other action returns false.
    if (ideAction.getCommandId() == BC4J_SHOW_ID)
    {
      menuItemSelected();
      returnVal = true;
    }

    return returnVal;
  }

  /**
   * Returns false for every action, so it never claims or changes the show action's enabled state.
   */
  public boolean update(IdeAction ideAction, Context context)
  {
    return false;
  }
  
}
