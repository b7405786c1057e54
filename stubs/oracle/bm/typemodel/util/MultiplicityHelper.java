// Stand-in for the modeler host's oracle.bm.typemodel.util.MultiplicityHelper: reads multiplicity
// text: ranges separated by commas, each "n", "*" (0..*), "n..m" or "n..*".
package oracle.bm.typemodel.util;

import java.util.ArrayList;
import java.util.List;

public final class MultiplicityHelper {
    private MultiplicityHelper() {
    }

    /** The ranges of the text; IllegalArgumentException when it is not a multiplicity. */
    public static MultiplicityRange[] parseMultiplicityText(String text) {
        if (text == null || text.trim().length() == 0) {
            throw new IllegalArgumentException("Empty multiplicity");
        }
        List<MultiplicityRange> ranges = new ArrayList<MultiplicityRange>();
        for (String part : text.split(",")) {
            String p = part.trim();
            int dots = p.indexOf("..");
            try {
                if (p.equals("*")) {
                    ranges.add(new MultiplicityRange(0, "*"));
                } else if (dots < 0) {
                    int n = Integer.parseInt(p);
                    check(n, n);
                    ranges.add(new MultiplicityRange(n, String.valueOf(n)));
                } else {
                    int low = Integer.parseInt(p.substring(0, dots).trim());
                    String high = p.substring(dots + 2).trim();
                    if (!high.equals("*")) {
                        check(low, Integer.parseInt(high));
                        high = String.valueOf(Integer.parseInt(high));
                    } else {
                        check(low, low);
                    }
                    ranges.add(new MultiplicityRange(low, high));
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Not a multiplicity: " + text);
            }
        }
        return ranges.toArray(new MultiplicityRange[ranges.size()]);
    }

    private static void check(int low, int high) {
        if (low < 0 || high < low) {
            throw new IllegalArgumentException("Not a multiplicity range: " + low + ".." + high);
        }
    }
}
