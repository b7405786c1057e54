// Stand-in for the host IDE's oracle.ide.layout.ViewId: the name of a view or dockable.
package oracle.ide.layout;

public class ViewId {
    private final String name;

    public ViewId(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object other) {
        return other instanceof ViewId && name.equals(((ViewId) other).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
