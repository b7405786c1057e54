// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbUtils: EJB version numbers.
package oracle.jdeveloper.ejb;

public class EjbUtils
{
    private EjbUtils()
    {
    }

    /** The version as a number of tenths, such as 21 for "2.1"; 0 for a null or bad version. */
    public static int getEjbVersion(String versionId)
    {
        if (versionId == null)
        {
            return 0;
        }
        String[] parts = versionId.trim().split("\\.");
        try
        {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major * 10 + minor;
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public static boolean isEjb30(int version)
    {
        return version >= 30;
    }
}
