package oracle.adf.junit;

/**
 * ShowLogPagerunnable
 */
class ShowLogPagerunnable implements Runnable {
    private TestLogPage _page;


    /**
     * Instantiate
     * @param page
     */
    public ShowLogPagerunnable(TestLogPage page) {
        this._page = page;
    }


    /**
     * Execute the UI code in an event thread.
     */
    public void  run() {
        // Calls show on the event thread, where TestLogPage.show goes straight to the superclass.
        _page.show();
    }
}
