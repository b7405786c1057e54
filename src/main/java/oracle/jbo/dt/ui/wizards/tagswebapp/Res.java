/*
 * Resource bundle for the wizard's messages, indexed by the integer constants declared here. The
 * static block loads the bundle for this class's name through BundleLoader. The static getters
 * read from that loaded instance, while getContents supplies the default strings in array order.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
   
   /**
    * Set once when the class loads; every static getter reads from it.
    */
   private static final ArrayResourceBundle resources;
   
   public static final int ERR_TITLE = 0;
   public static final int MISSING_RES = 1;

   public static final int BROWSE = 2;
   public static final int QUERY = 3;

  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 4;

   static {

       String s = Res.class.getName();

       resources = (ArrayResourceBundle) BundleLoader.getBundle(s, Res.class.getClassLoader());

   } // static

    /**
     * Each string's position must match its constant: MSG_NO_BC4J_PROJECTS_FOUND is 4 and reads
     * the fifth entry. A new message is appended here and gets the next index as its constant.
     */
    private static final Object contents[] = {

      /* 0 */ "Application Information",
      /* 1 */ "Missing resource file. Cannot launch wizard",

      /* 2 */ "Browse",
      /* 3 */ "Query",

      /* 4 */ "Could not find any BC4J projects in the current Workspace. Please run this wizard after you have created a BC4J project.",
    };

    public static final ArrayResourceBundle getInstance() { return resources; }
    
    public static String getString(int messageNumber) { return resources.getStringImpl( messageNumber ); }
    public static char getChar(int messageNumber) { return resources.getCharImpl( messageNumber ); }
    public static Integer getInteger(int messageNumber) { return resources.getIntegerImpl( messageNumber ); }

    protected Object[] getContents() { return contents; }

    
}
