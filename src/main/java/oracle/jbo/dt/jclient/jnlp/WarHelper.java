package oracle.jbo.dt.jclient.jnlp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper methods for grouping libraries into WAR files.
 * 
 */
public class WarHelper {

    public WarHelper() {
        super();
    }

    /**
     * Returns the names of the libraries used by JClient applications.
     */
    public static String[] getJClientNamedLibs() {
        // A new array is built on every call, so callers may change the returned array.
        return new String[] {
            "Oracle JDBC",
            "Connection Manager",
            "JDeveloper Runtime",
            "BC4J Generic Domains",
            "BC4J Oracle Domains",
            "BC4J Runtime",
            "BC4J VB Runtime",
            "BC4J VB Client",
            "BC4J EJB Runtime",
            "BC4J EJB Client", 
            "BC4J Oracle9iAS Client",
            "ADF Swing Runtime",
            "Oracle Intermedia ADF Swing",
            "Oracle JEWT",          
            "Oracle Intermedia",
            "SQLJ Runtime",
            "Servlet Runtime",
            "BC4J Datum"
        } ;
    }
 

    /**
     *  This helper method returns the WAR file names for the given groups:
     *  each group name with ".war" appended.
     *
     */
    public String[] getWarFileNamesFromGroup( HashMap groups) {
        // Names follow the HashMap's key iteration order, not the sorted order of the libraries.
        String[] namesArr = new String[groups.size()] ;
        int count = 0 ;
        for (Iterator iter = groups.keySet().iterator();
            iter.hasNext();
            ) {
            // group XYZ will be put into XYZ.war
            StringBuffer sb = new StringBuffer(iter.next().toString()) ;
            // For example, a group "BC4J" becomes "BC4J.war".
            namesArr[count++] = (sb.append(".war")).toString() ;
        }
        return namesArr ;
    }




    /**
     *  This helper method separates out the array of libraries in
     *  <group/member> format into groups: the map has the group name
     *  as key and the list of member names as value.
     *
     */
    public HashMap group( String[] libs) {
        // Sorts the caller's array in place. A null array throws NullPointerException, and an
        // empty one yields an empty map.
        String[] sorted = sort(libs) ;
        String groupCurrent = null ;
        // map with name of group as key and member names as values (list)
        HashMap gsaFilesGroup = new HashMap(10) ;
        ArrayList members = null ;

        for (int i = 0; i < sorted.length; i++) {
            String lib = sorted[i] ;
            // Entries without a slash are reported on standard output and skipped.
            if (lib.indexOf('/') == -1) {
                System.out.println("Error: incorrect lib : " + lib) ;
                continue ;
            }
            // Splits at the first slash, so "a/b/c" gives group "a" and member "b/c".
            int slash = lib.indexOf('/') ;
            // this is the name of the group
            String groupName = lib.substring(0, slash) ;
            String pkgNext = lib.substring(slash+1) ;
            // the array is sorted, so members of one group are adjacent
            if (groupCurrent == null) {
                members = new ArrayList(10) ;
                members.add(pkgNext) ;
                gsaFilesGroup.put(groupName, members) ;
                groupCurrent = groupName ;
            }
            else if (groupName.equals(groupCurrent)) {
                members.add(pkgNext) ;
            }
            else {
                members = new ArrayList(10) ;
                members.add(pkgNext) ;
                gsaFilesGroup.put(groupName, members) ;
                groupCurrent = groupName ;
            }
        }

        return (gsaFilesGroup) ;
    }


    /**
     * This method only sort the array.
     * @param libs the string array of libraries in  <group/member> format
     * @return the sorted String array
     */
    private String[] sort(String libs[]) {
        // now sort the array
        Arrays.sort(libs) ;
        // Returns the same array instance it was given.
        return (libs) ;
    }
}
