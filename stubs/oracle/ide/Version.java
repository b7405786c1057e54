// Stand-in for the host IDE's oracle.ide.Version: facts about the running host build. DEBUG_BUILD is 1
// in a debug build and 0 otherwise; the stand-in host is a debug build only when the system property
// ide.debug.build is true.
package oracle.ide;

public final class Version {
    public static final int DEBUG_BUILD = Boolean.getBoolean("ide.debug.build") ? 1 : 0;

    private Version() {
    }
}
