package oracle.adf.junit;

import javax.swing.SwingUtilities;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.layout.ViewId;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.jbo.dt.util.JbuUtil;

/**
 * <p>
 * Log page for JDeveloper defined to print adf unit tests results in the context
 * of JDeveloper.
 * </p>
 *
 * <font color="red"> Do not forget to review the source code of this method,
 * as some extra documentation may have been added. </font>
 *
 */
public class TestLogPage extends DefaultLogPage {
    /**
     * This name is both the ViewId name and the page id. The field is public and not final, so
     * changing it changes the id of pages created later.
     */
    public static String JUNIT_LOG_PAGE_NAME = "junitlogpage";

    /**
     * Instantiate the log page
     */
    public TestLogPage() {
        super(new ViewId(JUNIT_LOG_PAGE_NAME),
              AdfDtRes.getIcon(AdfDtRes.TEST_LOG_ICON),
              false);
        setId(JUNIT_LOG_PAGE_NAME);

        // Add the page on the event dispatch thread.
        if ( !SwingUtilities.isEventDispatchThread() ) {
            // Off the event thread, the page is added later and the constructor returns first. The
            // page may not yet be in the LogManager when the constructor returns.
            JbuUtil.invokeThreadNoWait(new Runnable() {
                    public void run() {
                    doAddPage();
                }
            });
        }
        else {
            doAddPage();
        }
    }

    /**
     * Add the page this to the Log Manager
     */
    protected void doAddPage() {
        LogManager mgr = LogManager.getLogManager();
        mgr.addPage(this);
    }


    /**
     * Get the title
     * @return Page title
     */
    public String getTitleName() {
        return "ADF Test Results";
    }

    public  String getToolTip() {
        return getTitleName();
    }

    /**
     * Get the tab name
     * @return Tab name
     */
    public  String getTabName() {
        return "ADF Unit Test Results";
    }

    /**
     * Log the text in the log, followed by a newline.
     */
    protected void logText(String text) {
        super.logText(text);
        // Every call writes the text and then a separate newline.
        super.logText("\n");
    }

    /**
     * Show the log page
     */
    public void show() {
        if ( !SwingUtilities.isEventDispatchThread() ) {
            // Off the event thread, showing is queued without waiting. The runnable calls show
            // again on the event thread, which then reaches super.show.
            JbuUtil.invokeThreadNoWait(new ShowLogPagerunnable(this));
        }
        else super.show();
    }
}
