/*
 * Holds the package, object, connection and host names that the tests share as static strings.
 */
package oracle.jbo.dt.util.junit;

/**
 * JboTestDefs is the common test definitions class 
 *
 */
public class JboTestDefs {

    public static String EO_PKG_NAME = "test.eo";
    public static String VO_PKG_NAME = "test.vo";
    public static String AM_PKG_NAME = "test.am";
    public static String EJB_EO_PKG_NAME = "test.ejb.eo";
    public static String EJB_AM_PKG_NAME = "test.ejb.am";
    public static String EJB_BEAN_PKG_NAME = "test.ejb.bean";

    public static String DEFAULT_APPMOD_NAME = "AppModule";
    /**
     * Built once when the class loads, so "test.am" + "." + "AppModule" gives "test.am.AppModule";
     * the fields are not final, and reassigning a package name later leaves the full names
     * unchanged.
     */
    public static String DEFAULT_APPMOD_FULL_NAME = AM_PKG_NAME + "." + DEFAULT_APPMOD_NAME;

    public static String DEPTEMP_ASSOC_NAME = "EmpForeignKeyAssoc";
    public static String DEPTEMP_VIEWLINK_NAME = "EmpForeignKeyLink";

    /**
     * Association full names use the entity package, while view link full names use the view
     * package.
     */
    public static String DEPTEMP_ASSOC_FULL_NAME = EO_PKG_NAME + "." + DEPTEMP_ASSOC_NAME;
    public static String DEPTEMP_VIEWLINK_FULL_NAME = VO_PKG_NAME + "." + DEPTEMP_VIEWLINK_NAME;

    public static String EMPSELF_ASSOC_NAME = "EmpSelfKeyAssoc";
    public static String EMPSELF_VIEWLINK_NAME = "EmpSelfKeyLink";

    public static String EMPSELF_ASSOC_FULL_NAME = EO_PKG_NAME + "." + EMPSELF_ASSOC_NAME;
    public static String EMPSELF_VIEWLINK_FULL_NAME = VO_PKG_NAME + "." + EMPSELF_VIEWLINK_NAME;

    public static String STAGING_WORKSPACE = "JboStagingWS";

    public static String SCOTT_CONNECTION = "junit-scott";
    public static String SYSTEM_CONNECTION = "junit-system";
    public static String SCOTT_CONNECTION_JTNT = "junit-scott-jtntxxx";
    public static String OE_CONNECTION = "junit-oe";
    public static String HR_CONNECTION = "junit-hr";
    
    public static String TEST_CONNECTION_HOST = "dbhost1.example";
    public static String TEST_CONNECTION_HOST2 = "dbhost2.example";
    
}
