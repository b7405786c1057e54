// Stand-in for the business-components runtime interface oracle.jbo.rules.JboValidatorInterface: the type a
// validation rule class implements. The design time only checks by name that a class registered as a rule is of
// this type (the project's Registered Rules page); nothing of it calls a member, so it declares none.
package oracle.jbo.rules;

public interface JboValidatorInterface
{
}
