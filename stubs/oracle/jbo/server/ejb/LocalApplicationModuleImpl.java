// Stand-in for the business-components runtime class oracle.jbo.server.ejb.LocalApplicationModuleImpl: the session
// bean classes generated for an application module deployed as an EJB extend it; it carries no behaviour here.
package oracle.jbo.server.ejb;

public class LocalApplicationModuleImpl
{
}
