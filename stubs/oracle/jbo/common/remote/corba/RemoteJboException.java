// Stand-in for the business-components runtime's oracle.jbo.common.remote.corba.RemoteJboException:
// the (unchecked) exception the methods of a generated CORBA remote interface declare.
package oracle.jbo.common.remote.corba;

public class RemoteJboException extends oracle.jbo.JboException
{
}
