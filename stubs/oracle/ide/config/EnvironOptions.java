// Stand-in for the host IDE's environment options (what Ide.getEnvironOptions returns): whether files
// are saved before a build or run.
package oracle.ide.config;

public class EnvironOptions {
    private boolean saveBeforeCompile = true;

    public boolean getSaveBeforeCompile() {
        return saveBeforeCompile;
    }

    public void setSaveBeforeCompile(boolean saveBeforeCompile) {
        this.saveBeforeCompile = saveBeforeCompile;
    }
}
