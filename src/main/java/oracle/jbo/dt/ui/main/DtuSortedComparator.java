package oracle.jbo.dt.ui.main;

import java.util.Comparator;

/**
 * Compares two Objects by their string representation
 */
class DtuSortedComparator implements Comparator {
  public int compare(Object o1, Object o2) {
    // A null argument throws NullPointerException. Equal strings compare as equal even for
    // different objects.
    return o1.toString().compareTo(o2.toString());
  }
}
