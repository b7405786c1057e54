// Stand-in for the business-components runtime class oracle.jbo.server.ejb.facade.EntityFacadeCollImpl: generated code names it as a base
// class or type, and the design time loads it by name; it carries no behaviour here.
package oracle.jbo.server.ejb.facade;

public class EntityFacadeCollImpl
{
}
