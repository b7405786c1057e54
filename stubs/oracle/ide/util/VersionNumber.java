// Stand-in for the host IDE's oracle.ide.util.VersionNumber: a dotted version number ("1.4.2_05") that
// compares part by part.
package oracle.ide.util;

import java.util.ArrayList;
import java.util.List;

public class VersionNumber implements Comparable {
    private final String text;
    private final int[] parts;

    public VersionNumber(String text) {
        this.text = text;
        List numbers = new ArrayList();
        String[] pieces = text.trim().split("[._-]");
        for (int i = 0; i < pieces.length; i++) {
            String digits = pieces[i].replaceAll("[^0-9].*$", "");
            numbers.add(Integer.valueOf(digits.length() == 0 ? 0 : Integer.parseInt(digits)));
        }
        parts = new int[numbers.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = ((Integer) numbers.get(i)).intValue();
        }
    }

    public int compareTo(Object other) {
        int[] theirs = ((VersionNumber) other).parts;
        for (int i = 0; i < Math.max(parts.length, theirs.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int their = i < theirs.length ? theirs[i] : 0;
            if (mine != their) {
                return mine < their ? -1 : 1;
            }
        }
        return 0;
    }

    public boolean equals(Object other) {
        return other instanceof VersionNumber && compareTo(other) == 0;
    }

    public int hashCode() {
        int hash = 0;
        int last = parts.length;
        while (last > 0 && parts[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            hash = hash * 31 + parts[i];
        }
        return hash;
    }

    public String toString() {
        return text;
    }
}
