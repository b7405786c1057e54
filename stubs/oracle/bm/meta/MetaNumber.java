// Stand-in for the modeler host's oracle.bm.meta.MetaNumber: a property holding an Integer.
package oracle.bm.meta;

public class MetaNumber extends MetaProperty {
    public MetaNumber(String name, Integer defaultValue) {
        super(name, defaultValue);
    }
}
