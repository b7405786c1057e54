/*
 * Runnable that stores the IDE context of the current editor, or of the main window's last active
 * view when no editor is open, for a caller to read through the getter after run.
 */
package oracle.adf.dt.dbpanel;

import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;

class CollectIdeContextThread implements Runnable {
    private Context _context;

    public CollectIdeContextThread() {
        super();
    }

    public Context getConttext() {
        return _context;
    }

    public void run() {
        // Collect the context of the current editor, or of the last active view
        try {
            if (EditorManager.getEditorManager().getCurrentEditor() != null) {
                _context = EditorManager.getEditorManager().getCurrentEditor().getContext();
            } else {
                _context =
                        Ide.getMainWindow().getLastActiveView().getContext();
            }
        } catch (Throwable e) {
            // On any failure the stored context keeps its earlier value, which is null before the
            // first successful run.
            LogUtil.getLogger().throwing(getClass().getName(), "run", e);
            e.printStackTrace();
        } 
    }
    
}
