// Stand-in for the business-components runtime interface oracle.jbo.server.rules.JbiValidator: the type the
// runtime's validation rule beans implement. The design time only checks by name that a class registered as a
// rule is of this type (the project's Registered Rules page); nothing of it calls a member, so it declares none.
package oracle.jbo.server.rules;

public interface JbiValidator
{
}
