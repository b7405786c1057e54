package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.ide.AddinManager;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

/**Pre-selection task that copies the wizard state values into the wizard
 *context and loads the UI resource bundle.
 */
public class DataSnippetPreTask implements WizardTask {
   java.util.HashMap _args;
   oracle.jbo.dt.common.wizard.BaseWizardState _state;
   java.util.ResourceBundle _resources;
    /**Constructor for the pre-task.
     *@param state the wizard state whose values are copied into the context.
     *@param args the task arguments.
     */
    public DataSnippetPreTask(oracle.jbo.dt.common.wizard.BaseWizardState state, java.util.HashMap args){
        _state = state;
        _args = args;
        }


    /**Resets the pre-task.
     */
    public void reset(){

    }
/**Initializes the pre-task with the wizard context.
     *@param oContext the WizardContext.
     *@param oNode the root Node of the wizard.
     *@param oFileName a further wizard node
     */
    public void init(WizardContext oContext, Node oNode, Node oFileName){
        // Copies every state value that is not null into the context. Keys are cast to String, so
        // a key of any other type throws.
        java.util.Set vals = _state.getKeys();
        oContext.getMetaDataOutput();
        java.util.Iterator valIt = vals.iterator();
        Object val = null;
        String strVal = null;
        while (valIt.hasNext())
        {
            strVal = (String)valIt.next();
            val = _state.getValue(strVal);
            if(val != null)
                oContext.setProperty(strVal, val);
        }
       // Null when the args lack UIResFileName or when loading fails.
       _resources = getUIRes(oContext);

    }

    /**
     * Null until init has run.
     */
    public ResourceBundle getResourceBundle(){
        return(_resources);
    }
    /**Accepts every selection; no changes are made.
     *
     *@param ctx The WizardUserSelection
     *@param returnMap a map that you can return info in.
     */
    public boolean performTask(WizardUserSelection ctx,Hashtable returnMap){
        
        return true;
    }
    protected java.util.ResourceBundle getUIRes(WizardContext oContext) {
        java.util.PropertyResourceBundle res = null;
        // The name is appended to the extension home path with no separator added.
        String resName = (String) _args.get("UIResFileName");

        if (resName != null) {
        try {
            // get the property file name from the extension home path
            java.net.URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
            String path = url.getPath();
            path += resName;

            java.io.FileInputStream stream = new java.io.FileInputStream(path);
            try {
                res = new java.util.PropertyResourceBundle(stream);
            } finally {
                stream.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        }
        return(res);
    }
}
