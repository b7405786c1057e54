/*
 * Orders tree nodes by their display text using the default-locale Collator. equals treats any
 * instance of the exact same class as equal.
 */
package oracle.jbo.dt.ui.main.tree;

import java.text.Collator;
import java.util.Comparator;

class DtuTreeSortedComparator implements Comparator
{
    protected final static Collator collator = Collator.getInstance();


    public final int compare(Object a, Object b)
    {
        return compareElementToElement(a, b);
    }


    public boolean equals(Object obj)
    {
        boolean objsEqual = false;

        if (getClass() == obj.getClass())
            objsEqual = true;

        return objsEqual;
    }


    protected int compareElementToElement(Object aObj, Object bObj)
    {
        int cVal = 0;

        // Both arguments must be DtuTreeNode instances; any other type throws ClassCastException.
        String aStr = ((DtuTreeNode)aObj).getDisplayText();
        String bStr = ((DtuTreeNode)bObj).getDisplayText();

        // If either display text is null, the pair compares as equal (0).
        if (( aStr != null ) && ( bStr != null ))
            cVal = collator.compare(aStr, bStr);

        return cVal;
    }
}
