/*
 * Single log page, made on first request, that adds itself to the IDE log manager in its
 * constructor, shows one fixed title on its tab and tooltip, and ends each logged text with a
 * newline.
 */
package oracle.adf.dt.dbpanel;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.layout.ViewId;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;

public class DataBindingLogPage extends DefaultLogPage {
    private static DataBindingLogPage _instance = null;

    public static DataBindingLogPage getInstance() {
        if ( null == _instance ) {
            _instance = new DataBindingLogPage();            
        }
        return _instance;
    }
    
    private DataBindingLogPage() {
        super(new ViewId("adfdtlogpage"), AdfDtRes.getIcon(AdfDtRes.LOG_PAGE_ICON), false);  
        setId("adfdtlogpage"); // this needs to be unique
        LogManager.getLogManager().addPage(this);
    }
    
    public String getTitleName() {
        return "ADF Diagnostics";
    }

    public String getToolTip(){
        return getTitleName();
    }
    
    public String getTabName() {
        return "ADF Diagnostics";
    }
    
    /**
     * The text and the newline are written separately, so consecutive calls appear on separate
     * lines.
     */
    public void logText(String text){
        super.logText(text);
        super.logText("\n");
    }

}
