/*
 * Orders named objects by their full names using the default locale's Collator. A null full name
 * on either side makes the pair compare equal, and equals treats any comparator of exactly the
 * same class as equal.
 */
package oracle.jbo.dt.objects;

import java.text.Collator;
import java.util.Comparator;

class JboObjectComparator implements Comparator {
    protected final static Collator collator = Collator.getInstance(); 

    public final int compare(Object o1, Object o2){
        return compareElementToElement(o1, o2);
    }

    public boolean equals (Object c1){
        return this.getClass() == c1.getClass();  
    }

    protected int compareElementToElement (Object o1, Object o2) {
        String objectFullName1, objectFullName2;
        // Both arguments must be JboNamedObject instances, or the cast throws ClassCastException.
        objectFullName1 = ((JboNamedObject)o1).getFullName();
        objectFullName2 = ((JboNamedObject)o2).getFullName();

        if (objectFullName1 == null || objectFullName2 == null) return 0;
      
        return collator.compare(objectFullName1, objectFullName2);
    }

};
