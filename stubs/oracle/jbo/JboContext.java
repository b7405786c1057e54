// Stand-in for the business-components runtime's oracle.jbo.JboContext: the names of the
// connection environment's entries; the user and password are those of JNDI.
package oracle.jbo;

public interface JboContext
{
  String SECURITY_PRINCIPAL = javax.naming.Context.SECURITY_PRINCIPAL;

  String SECURITY_CREDENTIALS = javax.naming.Context.SECURITY_CREDENTIALS;
}
