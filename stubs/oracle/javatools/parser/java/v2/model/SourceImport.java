// Part of the stand-in source model for the host IDE's Java parser: an import declaration, such as
// "java.util.List" or "javax.swing.*".
package oracle.javatools.parser.java.v2.model;

public class SourceImport extends SourceElement
{
  private final String _name;
  private final boolean _static;

  public SourceImport(String name, boolean isStatic)
  {
    super(SRC_IMPORT);
    _name = name;
    _static = isStatic;
  }

  /**
   * The imported name, ending in ".*" for an import on demand.
   */
  public String getName()
  {
    return _name;
  }

  public boolean isStatic()
  {
    return _static;
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append(_static ? "import static " : "import ").append(_name).append(';');
  }
}
