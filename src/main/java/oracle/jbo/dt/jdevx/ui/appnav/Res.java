package oracle.jbo.dt.jdevx.ui.appnav;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Provides a centralized storage location for resources like
 * message strings.
 * <p>
 * Each message has a unique numeric key that identifies it within a category
 * which is defined by the name of this class.  Use the {@link #getString(int)}
 * method to get a message String value for that key.
 * <p>
 * For example, to retrieve a translated <code>String</code> appropriate for
 * the user's locale, use:
 * <blockquote><code>
 * String foo = Res.getString(Res.FOO_MESSAGE); </code>
 * </blockquote>
 **/
public final class Res extends ArrayResourceBundle{

    /**
     * The bundle is found by this class's name and class loader, so the loader can pick a
     * locale-specific subclass such as Res_ja. Both ternaries share the cache: the first one loads
     * the class and the second reuses it.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(
            Res.class.getName(),
             Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    public static String getString(int id) {
            return resources.getStringImpl(id);
    }

    public static char getChar(int id)
        {
            return resources.getCharImpl(id);
        }

    public static Integer getInteger(int id)
            {
                return resources.getIntegerImpl(id);
            }

    protected Object[] getContents()
    {
        return contents;
    }

    public static String format(int i, Object aobj[])
    {
        return resources.formatImpl(i,aobj);
    }

    public static String format(int i, Object obj)
    {
        return resources.formatImpl(i, obj);
    }

    public static String format(int i, Object obj, Object obj1)
    {
        return resources.formatImpl(i, obj, obj1);
    }

    public static String format(int i, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(i, obj, obj1, obj2);
    }

    public static final int OWNED_BY_OBJECT         = 0;
    public static final int OWNED_BY_OBJECT2        = 1;
    public static final int NO_XCFG_DELETE        = 2;
    public static final int READONLY_OBJECT        = 3;
    public static final int NO_SESSIONBEAN_DELETE        = 4;
    public static final int NO_ENTITYBEAN_DELETE        = 5;
    public static final int DEPLOY_DELETE        = 6;

    /**
     * Strings with {0} take one argument through format, and the rest are read with getString.
     * Translations must keep the same order and placeholders.
     */
    private static final Object[] contents = {
        /*0*/   "This file is part of  the following Business Component.  Do you want to perform the selected operation on the Business Component?\n\n{0}",
        /*1*/   "This file is owned by a Business Component.  To complete this operation, you need to select the Business Component and select the desired operation.",
        /*2*/   "Cannot delete the configuration file, without deleting the package.",
        /*3*/   "Unable to operate on the following object.  One or more of its constituent parts is read-only.\n\n{0}",
        /*4*/   "Unable to delete this session bean, since it is being used by the following Application Module.\n\n{0}",
        /*5*/   "Unable to delete this entity bean, since it is being used by the following EJB Entity Facade(s).\n\n{0}",
        /*6*/   "Delete the Business Component Deployment Profile from this project?"
    };
}
