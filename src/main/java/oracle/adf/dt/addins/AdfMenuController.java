package oracle.adf.dt.addins;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.javatools.dialogs.MessageDialog;

/**
 * This class listens to events on ADF XML Node menu items and 
 * displays a warning dialog.
 *
**/
public class AdfMenuController implements Controller {
    /**
     * Method used to retrieve the singleton instance of this class.  Current implementation uses lazy loading.
     * @return Singleton instance of this class.
     */
    public static AdfMenuController getInstance() {
        // Listeners are registered only when the instance is first created, so repeated calls do
        // not add this controller to the actions twice.
        if (_instance == null){
           _instance = new AdfMenuController();
           _instance.registerMenuItemListeners();
        }          
        return _instance;
    }
    
    /**
     * Registers this controller with the watched menu actions.
     */    
    protected void registerMenuItemListeners(){
        // These are IDE command ids. An id with no action is skipped in registerMenuItemListener.
        registerMenuItemListener(47);
        registerMenuItemListener(21);
        registerMenuItemListener(20);
    }
    
    protected void registerMenuItemListener(int menuId){
         IdeAction action = IdeAction.find(menuId);
         if (action != null)
            action.addController(this);      
    }
    
    /**
     * Asks for confirmation when selected ADF XML nodes are about to be removed.
     * 
     * @return true if the user declined, so the event is consumed; false otherwise.
     */    
    public boolean handleEvent(IdeAction item, Context ctx) {
        // With no context the event is not consumed.
        if (ctx == null) 
            return false;
        int cmdId = item.getCommandId();
        String cmd = item.getCommand();
        //
        // Collect the labels of the selected ADF XML nodes.
        //
        StringBuffer sb = new StringBuffer();
        Element[] sel = ctx.getSelection();
        // Only BaseXmlNode selections are listed. If none are selected, no dialog is shown and the
        // event passes on.
        for (int i=0;i<sel.length;i++) {
            if (sel[i] instanceof BaseXmlNode) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(sel[i].getShortLabel());
            } 
        }
        if (sb.length()>0) {
            String msg = AdfDtRes.format(AdfDtRes.CONFIRM_REMOVE_NODES,sb.toString());
            Object help = null;
            // The count includes every selected element, not only ADF nodes. With one element,
            // that element's label is used in the title.
            String title = (sel.length > 1)?
                            AdfDtRes.getString(AdfDtRes.CONFIRM_REMOVE_NODES_TITLE):
                            AdfDtRes.format(AdfDtRes.CONFIRM_REMOVE_NODE_TITLE,sel[0].getShortLabel());
            // confirm is true when the user accepts. Negating it consumes the event only when the
            // user declines.
            return !MessageDialog.confirm(Ide.getMainWindow(),msg,title,"f1_confirm_adfnode_remove_html");      
        }
        return false;
    }
    
    /**
     * Leaves the update of the action to other controllers.
     */
    public boolean update(IdeAction item, Context ctx ) {      return false;     }
    
    /**
     * Private constructor which ensures that no one can instantiate this class.
     */
    private AdfMenuController() {   }
    private static AdfMenuController _instance;
}
