// Stand-in for the host IDE's oracle.ide.panels.MDDAdapter: a listener of the pages of a multi-page
// dialog; subclasses override the steps they care about.
package oracle.ide.panels;

public class MDDAdapter {
    public MDDAdapter() {
    }

    public void traversableEntered(MDDEvent event) {
    }

    public void traversableExited(MDDEvent event) {
    }
}
