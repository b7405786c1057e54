// Stand-in for the host IDE's oracle.jdeveloper.ejb.EjbAddin: the names of the EJB support's
// settings.
package oracle.jdeveloper.ejb;

public class EjbAddin
{
    /** The persistence manager of the embedded application server. */
    public static final String ORION_PM_KEY = "embedded-server";

    private EjbAddin()
    {
    }
}
