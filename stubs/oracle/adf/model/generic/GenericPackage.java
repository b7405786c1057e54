// Stand-in for the data binding runtime's package oracle.adf.model.generic, which the generated
// Swing forms import on demand (import oracle.adf.model.generic.*) and whose classes none of the
// generated code names: this class only lets the compiler find the package.
package oracle.adf.model.generic;

public final class GenericPackage
{
  private GenericPackage()
  {
  }
}
