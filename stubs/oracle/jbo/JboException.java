// Stand-in for the business-components runtime class oracle.jbo.JboException: generated code names it as a base
// class or type, and the design time loads it by name; it carries no behaviour here.
package oracle.jbo;

public class JboException extends RuntimeException
{
}
