// Stand-in for the host IDE's oracle.ide.panels.Navigable: a page of a settings or properties dialog:
// a label, the panel class that shows it, and child pages.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

public class Navigable {
    private final String label;
    private final Class traversableClass;
    private final List children = new ArrayList();

    public Navigable(String label, Class traversableClass) {
        this.label = label;
        this.traversableClass = traversableClass;
    }

    public String getLabel() {
        return label;
    }

    public Class getTraversableClass() {
        return traversableClass;
    }

    public void addChildNavigable(Navigable child) {
        children.add(child);
    }

    public Navigable[] getChildNavigables() {
        return (Navigable[]) children.toArray(new Navigable[children.size()]);
    }

    public String toString() {
        return label;
    }
}
