/*
 * Static holder for the resource bundle collection used to look up wizard strings. getString
 * returns the key itself when the lookup gives null. setResourceBundleCollection must be called
 * first, because getString dereferences res.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;

public class CustomRes {

    public static ResourceBundleCollection res = null;
    
    public static void setResourceBundleCollection(ResourceBundleCollection bc) {
        res = bc;
    }
    
    public static ResourceBundleCollection getResourceBundleCollection(){
        return res;
    }

    public static String getString(String tag){
        String s = res.getString(tag);
        return (s == null) ? tag : s;
    }
    
}
