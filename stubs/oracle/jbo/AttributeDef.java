// Stand-in for the business-components runtime's oracle.jbo.AttributeDef: the definition of an
// attribute. The design-time attribute interface extends it; nothing is called through it here.
package oracle.jbo;

public interface AttributeDef
{
}
