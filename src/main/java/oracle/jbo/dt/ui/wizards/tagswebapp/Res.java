package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Messages are looked up by index. Each constant below must equal the position of its string in
 * contents.
 */
public final class Res extends ArrayResourceBundle {
   
   private static final ArrayResourceBundle resources;
   
   public static final int ERR_TITLE = 0;
   public static final int MISSING_RES = 1;

   public static final int BROWSE = 2;
   public static final int QUERY = 3;

  public static final int MSG_NO_BC4J_PROJECTS_FOUND = 4;

    static private Class resClass; // = class Res

   static {

       // The class is looked up by name and cached in resClass, so the second lookup below finds
       // it already set.
       Class cls = resClass;
       if (cls == null) {
           cls = classForName("oracle.jbo.dt.ui.wizards.tagswebapp.Res");
           resClass = cls;
       }

       String s = cls.getName();
       Class cls1 = resClass;

       if(cls1 == null) {
           cls1 = classForName("oracle.jbo.dt.ui.wizards.tagswebapp.Res");
           resClass = cls1;
       }

       // Loads the bundle named after this class, through this class's own loader.
       resources = (ArrayResourceBundle) BundleLoader.getBundle(s, cls1.getClassLoader());

   } // static

    /**
     * The position is the message number, so add new strings at the end with a matching constant.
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
    
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class becomes an Error, so a failure inside the static block stops this
            // class from loading.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    
}
