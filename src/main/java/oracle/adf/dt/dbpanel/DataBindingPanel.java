/*
 * Swing panel hosting the scrollable data controls tree, and registering itself as the tree's drag
 * gesture listener, as a help topic and as a data control listener. Binding creation calls mostly
 * read the tree's selected node and pass it, with the binding container, to the panel's
 * DataBindingManager or to IteratorManager. Dragging and copying build a transferable augmented
 * with transfer info that captures the selection when it is created. initializeFields must run
 * before jbInit and the drag setup, since both use the tree and scroll pane it makes.
 */
package oracle.adf.dt.dbpanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.InputEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import oracle.adf.dt.DataControlListener;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.help.Helpable;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.dnd.DndUtils;

public final class DataBindingPanel extends JPanel implements
                                                          DataControlListener,
                                                          DragGestureListener,
                                                          Helpable {

    /**
     * Tree whose selected node feeds most of the binding, drag and copy calls below.
     */
    private DataBindingPanelTree _dataControlsTree;
    private GridBagLayout _gridBagLayout1;
    private JScrollPane _treePane;
    private HelpInfo _info;

    // for drag-and-drop
    private DragSource _treeDragSource;
    /**
     * Created once together with the drag source; later setups only reset it.
     */
    private DragGestureRecognizer _treeDragRecognizer;

    /**
     * Builds control and action bindings; getBindingManager returns this same instance.
     */
    private oracle.adf.dt.dbpanel.DataBindingManager _mgr;

    public static final String HELP_ID = "f1_adfdatabindingdialog_html";

    public static final String LAYOUT_SHOW_DCPALETTE="Layout.ShowDataBindingPalette";

    /**
     * Runs first in the constructor because jbInit and the drag recognizer use the tree and scroll
     * pane created here.
     */
    void initializeFields() {
        _dataControlsTree=new DataBindingPanelTree();
        _gridBagLayout1=new GridBagLayout();
        _treePane=new JScrollPane(_dataControlsTree);
        _info=new HelpInfo();
        _mgr=new DataBindingManager();
    }

    public DataBindingPanel() {
        super();
        initializeFields();
        // Any exception here is only printed and the panel is still constructed, so later steps
        // may be skipped; for example a failure in help registration leaves the panel unregistered
        // as a data control listener.
        try {
            jbInit();
            createDefaultDragGestureRecognizer(_dataControlsTree);
            HelpSystem.getHelpSystem().registerTopic(this, HELP_ID);
            DataControlManager.getInstance().addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public oracle.adf.dt.dbpanel.DataBindingManager getBindingManager() {
        return _mgr;
    }

    public void populateTreeIfNecessary() {
        // One row or none is taken as an empty tree, so the data control manager is asked to
        // announce that the data control set changed.
        if (getDataControlsTree().getRowCount() <= 1) {
            DataControlManager.getInstance().notifyDataControlSetChanged();
        }
    }

    private final void createDefaultDragGestureRecognizer(DataBindingPanelTree dataControlTree) {
        // no need to create a new source for each new model; simply reuse existing.
        if (_treeDragSource == null) {
            _treeDragSource = new DragSource();
            _treeDragRecognizer =
                    _treeDragSource.createDefaultDragGestureRecognizer(_dataControlsTree,
                                                                       DnDConstants.ACTION_COPY,
                                                                       this);
        } else {
            _treeDragRecognizer.resetRecognizer();
        }

    }

    private Project getEditorProject(){
        // get the project
        Project project = null;
        // Stays null when no editor is open, and getDTApplication then passes null to
        // ApplicationManager.
        if (EditorManager.getEditorManager().getCurrentEditor() != null) {
            project = EditorManager.getEditorManager().getCurrentEditor().getContext().getProject();
        }
        return project;
    }

    //return project level DTApplication instance
    public final JUDTApplication getDTApplication() {
        return ApplicationManager.getDTApplication(getEditorProject());
    }

    public final void setContext(Context con) {
        // The context is set on the tree, while getContext reads DataBindingManager's static
        // context, so the two are separate values.
        _dataControlsTree.setContext(con);
    };

    public final Context getContext() {
        return DataBindingManager.getContext();
    }

    public final DataControlsTree getDataControlsTree() {
        return _dataControlsTree;
    }


    private void jbInit() throws Exception {
        this.setLayout(_gridBagLayout1);
        _treePane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Tree pane sits at grid cell (0,2), spans two columns, fills both directions with full
        // weight and has 3-pixel left and right insets.
        add(_treePane,
            new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 3, 0, 3), 0, 0));
    }

    /**
    * Returns the help topic for this panel.
    *
    */
    public HelpInfo getHelpInfo() {
        // The single HelpInfo is refreshed with the current context on every call.
        _info.setContext(getContext());
        _info.setHelpTopicID(HELP_ID);
        return _info;
    }

    //enables or disables the panel together with its data controls tree
    public void setEnabled(boolean enabled) {                
        super.setEnabled(enabled);      
        getDataControlsTree().setEnabled(enabled);
    }

    /**
     * @param type One of the 'binding_type_names'
     * @returns constructed control binding
     **/
    public JUDTControlBinding createControlBinding(JUDTBaseBindingContainer zRoot, String type , final boolean readOnly,final String transientName, ArrayList transientValues) {
        // The selected node may be null; it reaches the manager unchanged.
        DataControlTreeNode node = getDataControlsTree().getSelectedNode();
        return _mgr.createControlBinding(zRoot, 
                                              type,
                                              readOnly,
                                              transientName, transientValues,
                                              node);
    }


    public JUDTControlBinding createControlBinding(JUDTBaseBindingContainer zRoot, String type) {
        DataControlTreeNode node = getDataControlsTree().getSelectedNode();
        
        // If we have a DCAction which is slected through the Actions Category and we the selected node is 
        // not an ActionNode then we want to create a DCMethodAction
        
        if (type.equals("DCAction") && !(node instanceof ActionNode))
            type = "DCMethodAction";
        
        return _mgr.createControlBinding(zRoot, 
                                         type,
                                         node);
    }
    
    /**
     * Takes the node explicitly instead of the tree selection and applies no DCAction to
     * DCMethodAction swap.
     */
    public JUDTControlBinding createControlBinding(JUDTBaseBindingContainer zRoot, String type, DataControlTreeNode node) {
        return _mgr.createControlBinding(zRoot, 
                                         type,
                                         node);
    }
    

    public void createActionBindings(JUDTBaseBindingContainer zRoot, 
                                     ArrayList actions, JUDTControlBinding parent) {
        DataControlTreeNode selectedNode =
            getDataControlsTree().getSelectedNode();
        _mgr.createActionBindingsForNode(zRoot, 
                                         selectedNode,
                                         parent, actions);
    }
    

    public JUDTIteratorBinding createIteratorBinding(JUDTBaseBindingContainer zRoot) {
        // Requires a selected node, because its iterator source node is read directly before being
        // handed to IteratorManager with zRoot.
        DataControlTreeNode node = getDataControlsTree().getSelectedNode();
        getContext().getProject();
        return IteratorManager.findOrCreateIterator(node.getIteratorSourceNode(), zRoot);
                
    }

    //listener method to notify data control set changed
    public void dataControlSetChanged() {};

    
    // begin drag and drop implementation
    public final void dragGestureRecognized(DragGestureEvent evt) {
        // No drag starts without a selection or when the selected node has no definition.
        if (getDataControlsTree().getSelectedNode() == null)
            return;
        
        if (getDataControlsTree().getSelectedNode() instanceof DataControlTreeNode && 
            getDataControlsTree().getSelectedNode().getDefinition() == null)
            return;

        // The called method checks the selection again and also requires the node to be ready for
        // binding.
        startDragUsingPanelFlavors(evt);
    }


    public void copyToClipboard() {
        // Copy uses the same transferable as a drag, but with no trigger event.
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable trans = createTransferable(null);
        clipboard.setContents(trans, null);
    }

    /**
     * The trigger event is attached only when given, and the transfer info records the tree's
     * selected node at this moment, not at drop time.
     */
    public Transferable createTransferable(java.awt.event.InputEvent inputEvent) {
        // create the transferable
        AugmentableTransferable transferable = TransferUtils.createTransferable();

        // add a trigger event if specified
        if (inputEvent != null) {
            DndUtils.addTriggerEvent(transferable, inputEvent);
        }

        // provide additional info
        transferable.augment(new DataBindingPanelTransferInfo(this));
        return transferable;
    }   
    
    /*
     * Starts dragging the selected data control node.
     */
    protected void startDragUsingPanelFlavors(DragGestureEvent evt) {
        // only drag a node that is set and ready for binding
        DataControlTreeNode selectedNode = getDataControlsTree().getSelectedNode();
        if (selectedNode == null || !selectedNode.isReadyForBinding())
            return;
            
        InputEvent triggerEvent = evt.getTriggerEvent();
        // No drag image is given; a new dragSourceListener bound to this panel receives the drag
        // source events.
        evt.getDragSource().startDrag(evt, 
                                      null,
                                      createTransferable(triggerEvent), 
                                      new dragSourceListener(this));
    } 

    // end drag and drop implementation

}
