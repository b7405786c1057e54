// Stand-in for the host IDE's oracle.ide.panels.Traversable: a page of a dialog that reads the data
// the pages share when it is shown (onEntry) and writes what was entered back when it is left (onExit).
package oracle.ide.panels;

public interface Traversable {
    void onEntry(TraversableContext context);

    void onExit(TraversableContext context);
}
