/*
 * Shows the data controls tree in the data binding panel and keeps it in step with the IDE. The
 * constructor wires the tree as a drop target through DataPanelDropListener. It also observes IDE
 * messages, listens to DataControlManager, listens for configuration node and project path
 * changes, and handles its own mouse, key and selection events. Workspace and project changes and
 * data-control-set notifications all end in internalPopulateFromActiveWorkSpace. Selection is
 * cached in _selectedNode for getSelectedNode. Ctrl+C and the right-click Refresh menu both go
 * through the DataBindingDockeableWindow looked up by its unique view id.
 */
package oracle.adf.dt.dbpanel;

import java.awt.dnd.DropTarget;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.dt.DataControlListener;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;
import oracle.ide.IdeConstants;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.keyboard.KeyUtil;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 *     the tree component of the binding panel
 */
final class DataBindingPanelTree
  extends DataControlsTree
  implements KeyListener,
  			 TreeSelectionListener,
  			 MouseListener,
  			 DataControlListener,
  			 Observer
  {
    private java.awt.dnd.DropTarget        _dropTarget;
    /**
     * Number of projects in the active workspace at the last repopulation, compared in update to
     * notice projects being added or removed.
     */
    private int                            _previousChildren;
    private DataBindingPanelNodeListener   _NodeListener;
    private DataBindingProjectListener	   _ProjectListener;
    /**
     * Last selected node if it was a DataControlTreeNode, else null; stays unchanged when the
     * selection is cleared, because valueChanged acts only on a non-null lead path.
     */
    private DataControlTreeNode            _selectedNode;
    /**
     * Reentrancy guard for dataControlSetChanged, so a notification raised while the tree
     * repopulates does not start a nested repopulation.
     */
    private boolean						   _inDataControlSetChanged;
    
    /**
     * Creates the node and project listeners; the constructor calls it first so both exist before
     * being registered.
     */
    void initialize()
    {
        _NodeListener    = new DataBindingPanelNodeListener();
        _ProjectListener = new DataBindingProjectListener();
    }    

    public DataBindingPanelTree()
    {
        initialize();
        _dropTarget = new java.awt.dnd.DropTarget();
        final String methodName = "DataBindingPanelTree";

        try
        { 
            _dropTarget.addDropTargetListener(new DataPanelDropListener(this));
            this.setDropTarget(_dropTarget); 
                    
            // Registers this tree as an observer of IDE messages, which arrive in update.
            Ide.getSystem().attach(this);
            DataControlManager.getInstance().addListener(this);           
            // Any change to a DataControlConfigurationNode in a project reaches _NodeListener.
            Project.addNodeListenerForType(DataControlConfigurationNode.class,
                                           _NodeListener);
            // Changes to the project's Java content set reach _ProjectListener, which fires a
            // data-control-set notification that ends in dataControlSetChanged here.
            Project.addProjectChangeListener(PathsConfiguration.JAVA_CONTENT_SET_KEY, _ProjectListener);
            addMouseListener(this);
            addKeyListener(this);
            addTreeSelectionListener(this);
            // Removes the tree's focused Ctrl+C binding so the key event reaches keyPressed, which
            // copies through the panel instead.
            KeyUtil.removeKeyStrokesFromInputMap( this, 
                                                  new KeyStroke[] 
                                                     {KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK)},
                                                  JComponent.WHEN_FOCUSED);				
        }
        catch (Exception e)
        {
          // Any failure is logged, and the registrations after the failing step are skipped,
          // leaving the tree partly wired.
          LogUtil.getLogger().throwing(getClass().getName(), methodName, e); 
          e.printStackTrace();     
        }                        
    }

    /**
     * Reacts only to ACTIVE_PROJECT_CHANGED, and repopulates only when the workspace differs or
     * its project count changed. For example, with 3 projects recorded and a 4th added, numPrjs is
     * 4, which is not 3, so the tree reloads and 4 is stored.
     */
    public void update(Object msgSrc, UpdateMessage msg)
    {
      final int msgID = msg.getMessageID();
      
      if (msgID == IdeConstants.ACTIVE_PROJECT_CHANGED)
      {
        Workspace w       = (Workspace) Ide.getActiveWorkspace();
        Project   p       = Ide.getActiveProject();
        int       numPrjs = 0;
        
        if (w != null)
        {
          numPrjs = w.getListOfChildren().size();
        }
        
        if ((_workspace == null) || (_workspace != Ide.getActiveWorkspace()) ||
            (numPrjs != _previousChildren) )
        {
          _workspace        = Ide.getActiveWorkspace();
          _previousChildren = (_workspace != null) ? _workspace.getListOfChildren().size() : 0;
          internalPopulateFromActiveWorkSpace();          
        }
      }
    }

    // Overridden so that a double click does nothing.
    protected void fireDefaultAction(InputEvent e)
    {
    }

    /**
     * Ignores events already consumed; on a double click over a row it calls fireDefaultAction,
     * which this class leaves empty; more than two clicks are consumed so later listeners skip
     * them.
     */
    private void dblClicked(MouseEvent e)
    {
      if (e.isConsumed())
      {
        /* Some widget already consumed the event -- probably for good reason
           (such as completing Cancel or Apply on a Dialog).
           In that case we ignore this event; it was intended for someone else. */
        return;
      }

      int click = e.getClickCount();

      if (click == 2)
      {
        JTree t=(JTree) this;
        TreePath pathForLocation = t.getPathForLocation(e.getX(), e.getY());
        if (pathForLocation!=null)
        {
          fireDefaultAction(e);
        }
      }
      else
        if (click > 2)
        {
          e.consume();
        }
    }

    /**
       Three scenarios that this may be invoked from:
       * Right mouse button pressed
       * Right mouse button released
       * ContextMenu pressed (on NT)
       */
    protected void tryPopup(MouseEvent e)
    {
        // isPopupTrigger is platform dependent, which is why both mousePressed and mouseReleased
        // call this method.
        if (e.isPopupTrigger())
        {
            try
            {
                JPopupMenu menu = new JPopupMenu();                
                // A new menu is built on every trigger; the refresh action gets the window's
                // controller so DataBindingWindowController.handleEvent handles it.
                IdeAction refreshAction = IdeAction.find(DataBindingWindowController.REFRESH_ACTION_ID);
                DataBindingDockeableWindow dw = (DataBindingDockeableWindow)DockStation.getDockStation().getDockable(new ViewId(DataBindingDockeableWindow.UNIQUE_NAME));
                refreshAction.addController(dw.getController());
                refreshAction.setEnabled(true);
                menu.add(refreshAction);
                menu.show(e.getComponent(), e.getPoint().x, e.getPoint().y);
            }
            catch (Exception ex)
            {
                // A failed lookup or cast is logged, and no menu is shown.
                LogUtil.getLogger().throwing(getClass().getName(), "tryPopup", ex);
                ex.printStackTrace();
            }
        }
    }

    public void mouseClicked(MouseEvent e)
    {
        // Do nothing.
    }

    public void mousePressed(MouseEvent e)
    {
        tryPopup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        // A double-click release is sent to dblClicked; any other release may open the popup.
        if (e.getClickCount() == 2)
            dblClicked(e);
        else
            tryPopup(e);
    }

    public void mouseEntered(MouseEvent e)
    {
        // Do nothing.
    }

    public void mouseExited(MouseEvent e)
    {
        // Do nothing.
    }

    public void valueChanged(TreeSelectionEvent event)
    {
       // A null new lead path means the selection was cleared; in that case _selectedNode keeps
       // its previous value.
       if (event.getNewLeadSelectionPath() != null)
       {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.getLastSelectedPathComponent();
         // Reset first, so selecting a node that is not a DataControlTreeNode yields null from
         // getSelectedNode.
         _selectedNode = null;
         if (node == null)
         {
           return;
         }
         if (node instanceof DataControlTreeNode)
         {
           _selectedNode = (DataControlTreeNode)node;
         }
       }
    }
    
    public DataControlTreeNode getSelectedNode()
    {
      return _selectedNode;
    }
    
    /**
     * Called by DataControlManager when the data control set changes; the finally block clears the
     * guard even if repopulating throws, so later notifications are not blocked.
     */
    public void dataControlSetChanged()
    {
      if (!_inDataControlSetChanged)
      {
        _inDataControlSetChanged = true;
        try
        {
          internalPopulateFromActiveWorkSpace();
        }
        finally
        {
          _inDataControlSetChanged = false;
        }
      }
    }
    public void keyTyped(KeyEvent e)
    {
        // Do nothing.
    }

    public void keyPressed(KeyEvent e)
    {
      // Only Ctrl+C is handled; the copy goes through the panel owned by the dockable window found
      // by its unique name.
      if (e.getKeyCode() == java.awt.event.KeyEvent.VK_C && e.isControlDown())
      {
        DataBindingDockeableWindow dw = (DataBindingDockeableWindow)DockStation.getDockStation().getDockable(new ViewId(DataBindingDockeableWindow.UNIQUE_NAME));
        dw.getDbPanel().copyToClipboard();
      }
    }

    public void keyReleased(KeyEvent e)
    {
        // Do nothing.
    }
}
