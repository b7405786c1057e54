// Stand-in for the business-components runtime's oracle.jbo.common.PropertyMetadata: the name
// and default value of each configuration property the add-in writes into a configuration.
package oracle.jbo.common;

public class PropertyMetadata
{
  /** The platform the application module is deployed to; "LOCAL" runs it in the client's VM. */
  public static final PropertyMetadata DEPLOY_PLATFORM =
    new PropertyMetadata("DeployPlatform", "LOCAL");

  /** The SQL flavor whose builder writes the application's SQL, for example "Oracle". */
  public static final PropertyMetadata PN_SQLBUILDERIMPL =
    new PropertyMetadata("SQLBuilder", "Oracle");

  /** The type map that maps the database's types to Java types. */
  public static final PropertyMetadata PN_SQLTYPEMAP =
    new PropertyMetadata("TypeMapName", "Oracle");

  /** The JDBC driver class used for a connection of the SQL92 flavor. */
  public static final PropertyMetadata PN_JDBC_DRIVER_CLASS =
    new PropertyMetadata("JDBCDriverClass", null);

  /** How the application enforces security; PropertyConstants.SECURITY_ENFORCE_NONE for none. */
  public static final PropertyMetadata ENV_SECURITY_ENFORCE =
    new PropertyMetadata("jbo.security.enforce", PropertyConstants.SECURITY_ENFORCE_NONE);

  /** The property's name, as used as key in a configuration. */
  public final String pName;

  private final Object mDefault;

  public PropertyMetadata(String name, Object defaultValue)
  {
    pName = name;
    mDefault = defaultValue;
  }

  public String getName()
  {
    return pName;
  }

  /** The value a configuration has when it does not set the property; may be null. */
  public Object getDefault()
  {
    return mDefault;
  }

  public String toString()
  {
    return pName;
  }
}
