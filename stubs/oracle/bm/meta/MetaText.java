// Stand-in for the modeler host's oracle.bm.meta.MetaText: a property holding a string.
package oracle.bm.meta;

public class MetaText extends MetaProperty {
    public MetaText(String name, String defaultValue) {
        super(name, defaultValue);
    }
}
