// Stand-in for the business-components runtime's oracle.jbo.Row: one row of a row set. The
// add-in only names it in the signatures of binding methods it overrides.
package oracle.jbo;

public interface Row
{
}
