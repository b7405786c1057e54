package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.ide.Ide;

/**
 * A property editor that returns refresh options
 * of ADF Data Binding
 */
public class RefreshOptionPickerEditor extends PropertyEditorSupport
{
  
    private static final String[] GENERIC_REFRESH_OPTIONS = new String[]{"ifNeeded", "always", "never", "prepareModel", "prepareModelIfNeeded",  "renderModel", "renderModelIfNeeded", "deferred"};
    private static final String[] JCLIENT_REFRESH_OPTIONS = new String[]{"ifNeeded", "always", "never","deferred"};
    public RefreshOptionPickerEditor()
    {
    }
    
    /**
     * The "JClient" client type gets the shorter list. Any other client type, or no application
     * definition, gets the full list. The returned arrays are shared static instances, so a caller
     * that changes one affects every later call.
     */
    public String[] getTags()
    {
        JUDTApplication adfApp = 
           ApplicationManager.getDTApplicationIfExists(Ide.getActiveProject());
        // for Swing client , we will not have some refresh options   
        if (adfApp != null && "JClient".equals(adfApp.getClientType()))
          return JCLIENT_REFRESH_OPTIONS;
    
        return GENERIC_REFRESH_OPTIONS;
    }
}
