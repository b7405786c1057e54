// Stand-in for the host IDE's oracle.ide.docking.DockableFactory: makes the dockables of a name and
// docks them when the host lays out its windows.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public interface DockableFactory {
    Dockable getDockable(ViewId id);

    void install();
}
