// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceTypeReference: a type as
// written in the source, resolved to a qualified name through the imports of its file.
package oracle.javatools.parser.java.v2.model;

import java.util.Iterator;

public class SourceTypeReference extends SourceElement implements JavaType
{
  private static final String PRIMITIVES = " boolean byte char short int long float double void ";

  private final String _typeText;

  public SourceTypeReference(String typeText)
  {
    super(SRC_TYPE_REFERENCE);
    _typeText = typeText.trim();
  }

  /**
   * The type as written, such as "List" or "java.util.Map[]".
   */
  public String getTypeText()
  {
    return _typeText;
  }

  /**
   * The written name without its qualifier.
   */
  public String getName()
  {
    String base = _baseName();
    return base.substring(base.lastIndexOf('.') + 1) + _arraySuffix();
  }

  /**
   * The qualified name: a name written with a dot stays as it is; a simple name is looked up among
   * the classes of its file, its single-type imports, java.lang and its on-demand imports.
   */
  public String getQualifiedName()
  {
    String base = _baseName();
    if (base.indexOf('.') >= 0 || PRIMITIVES.indexOf(" " + base + " ") >= 0)
    {
      return base + _arraySuffix();
    }
    SourceFile file = getOwningSourceFile();
    if (file != null)
    {
      return file.resolveTypeName(base) + _arraySuffix();
    }
    return base + _arraySuffix();
  }

  /**
   * The class this reference names: a class of the same file, or a compiled class.
   */
  public JavaClass getResolvedClass()
  {
    SourceFile file = getOwningSourceFile();
    if (file != null)
    {
      for (Iterator it = file.getSourceClasses().iterator(); it.hasNext();)
      {
        SourceClass sourceClass = (SourceClass)it.next();
        if (sourceClass.getName().equals(_baseName()))
        {
          return sourceClass;
        }
      }
    }
    return NamedJavaClass.forName(getQualifiedName());
  }

  protected void printElement(StringBuffer out, String indent)
  {
    out.append(_typeText);
  }

  private String _baseName()
  {
    String base = _typeText;
    int generic = base.indexOf('<');
    if (generic >= 0)
    {
      base = base.substring(0, generic);
    }
    int array = base.indexOf('[');
    if (array >= 0)
    {
      base = base.substring(0, array);
    }
    return base.trim();
  }

  private String _arraySuffix()
  {
    StringBuffer suffix = new StringBuffer();
    for (int i = _typeText.indexOf('['); i >= 0; i = _typeText.indexOf('[', i + 1))
    {
      suffix.append("[]");
    }
    return suffix.toString();
  }
}
