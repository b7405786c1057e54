// Stand-in for the host IDE's oracle.ide.model.TechId: the id of a technology, with its label, its
// description and the technology it belongs under.
package oracle.ide.model;

public class TechId {
    private final String key;
    private final String label;
    private final String description;
    private final TechId parent;

    public TechId(String key, String label, String description, TechId parent) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.parent = parent;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public TechId getParent() {
        return parent;
    }

    public String toString() {
        return key;
    }
}
