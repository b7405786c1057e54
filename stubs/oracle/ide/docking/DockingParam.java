// Stand-in for the host IDE's oracle.ide.docking.DockingParam: where a dockable goes: tabbed with
// another one, or at a position.
package oracle.ide.docking;

public class DockingParam {
    private Dockable tabbedWith;
    private int position;

    public DockingParam() {
    }

    public Dockable getTabbedWith() {
        return tabbedWith;
    }

    public void setTabbedWith(Dockable dockable) {
        tabbedWith = dockable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
