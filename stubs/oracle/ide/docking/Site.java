// Stand-in for the host IDE's oracle.ide.docking.Site: a place in the main window where a dockable
// sits.
package oracle.ide.docking;

public class Site {
    private Dockable dockable;

    public Site() {
    }

    public Dockable getDockable() {
        return dockable;
    }

    public void setDockable(Dockable dockable) {
        this.dockable = dockable;
    }
}
