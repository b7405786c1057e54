// Stand-in for the host IDE's oracle.ide.model.Dirtyable: an object with unsaved changes.
package oracle.ide.model;

public interface Dirtyable {
    boolean isDirty();

    void markDirty(boolean dirty);
}
