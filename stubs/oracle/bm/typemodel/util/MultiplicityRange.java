// Stand-in for the modeler host's oracle.bm.typemodel.util.MultiplicityRange: one range of a
// multiplicity; the high value is a number or "*" for no limit.
package oracle.bm.typemodel.util;

public final class MultiplicityRange {
    public final int lowValue;
    public final String highValue;

    public MultiplicityRange(int lowValue, String highValue) {
        this.lowValue = lowValue;
        this.highValue = highValue;
    }

    public String toString() {
        return String.valueOf(lowValue).equals(highValue) ? highValue : lowValue + ".." + highValue;
    }
}
