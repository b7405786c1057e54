// Stand-in for the host IDE's oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo: the
// value of the node names a Java class. A value is valid when it is a well-formed qualified class
// name and, when a required supertype is given and both classes can be loaded, a subtype of it.
package oracle.bali.xml.model.metadata.refinfo.java;

import org.w3c.dom.Node;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.refinfo.RefInfo;
import oracle.bali.xml.validator.ValidationException;

public class SimpleClassJavaInfo implements RefInfo
{
  private final String _requiredSupertype;
  private final int _options;

  /**
   * @param requiredSupertype the class the value must extend or implement, or null
   * @param options not interpreted by this class; kept for subclasses
   */
  public SimpleClassJavaInfo(String requiredSupertype, int options)
  {
    _requiredSupertype = requiredSupertype;
    _options = options;
  }

  public int getOptions()
  {
    return _options;
  }

  public void validate(XmlContext context, Node node) throws ValidationException
  {
    validate(context, node, node == null ? null : node.getNodeValue());
  }

  public void validate(XmlContext context, Node node, Object value) throws ValidationException
  {
    String name = value == null ? "" : value.toString().trim();
    if (!_isClassName(name))
    {
      throw new ValidationException("\"" + name + "\" is not a Java class name");
    }
    if (_requiredSupertype != null)
    {
      Class type = _load(name);
      Class supertype = _load(_requiredSupertype);
      if (type != null && supertype != null && !supertype.isAssignableFrom(type))
      {
        throw new ValidationException(name + " is not a " + _requiredSupertype);
      }
    }
  }

  public boolean canGoToDeclaration(XmlContext context, Node node)
  {
    return node != null && _isClassName(node.getNodeValue() == null ? "" : node.getNodeValue().trim());
  }

  private static boolean _isClassName(String name)
  {
    if (name.length() == 0)
    {
      return false;
    }
    String[] parts = name.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].length() == 0 || !Character.isJavaIdentifierStart(parts[i].charAt(0)))
      {
        return false;
      }
      for (int c = 1; c < parts[i].length(); c++)
      {
        if (!Character.isJavaIdentifierPart(parts[i].charAt(c)) && parts[i].charAt(c) != '$')
        {
          return false;
        }
      }
    }
    return true;
  }

  private static Class _load(String name)
  {
    try
    {
      return Class.forName(name, false, SimpleClassJavaInfo.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }
}
