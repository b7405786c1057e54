// Stand-in for the business-components runtime's oracle.jbo.common.PropertyConstants: values of
// configuration properties that generated login dialogs compare with.
package oracle.jbo.common;

public interface PropertyConstants
{
  /** The security enforcement that asks no user for a login. */
  String SECURITY_ENFORCE_NONE = "None";
}
