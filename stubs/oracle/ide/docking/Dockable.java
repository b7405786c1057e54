// Stand-in for the host IDE's oracle.ide.docking.Dockable: a window part that the DockStation can dock,
// show and hide.
package oracle.ide.docking;

public interface Dockable {
}
