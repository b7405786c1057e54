// Stand-in for the host IDE's oracle.ide.model.Attributes: a set of bit flags kept on an element.
package oracle.ide.model;

public class Attributes {
    private int bits;

    public Attributes() {
    }

    public Attributes(int bits) {
        this.bits = bits;
    }

    public void set(int mask) {
        bits |= mask;
    }

    public void unset(int mask) {
        bits &= ~mask;
    }

    public boolean isSet(int mask) {
        return (bits & mask) == mask;
    }

    public int getBits() {
        return bits;
    }
}
