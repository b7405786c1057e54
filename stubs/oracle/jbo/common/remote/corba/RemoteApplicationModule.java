// Stand-in for the business-components runtime's oracle.jbo.common.remote.corba.RemoteApplicationModule:
// the base of the remote interface generated for an application module deployed as a CORBA server.
package oracle.jbo.common.remote.corba;

public interface RemoteApplicationModule
{
}
