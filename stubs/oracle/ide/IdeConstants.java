// Stand-in for the host IDE's oracle.ide.IdeConstants: message ids the host sends to observers of
// Ide.getSystem().
package oracle.ide;

public final class IdeConstants {
    public static final int ACTIVE_PROJECT_CHANGED = 1001;
    public static final int ACTIVE_WORKSPACE_CHANGED = 1002;

    private IdeConstants() {
    }
}
