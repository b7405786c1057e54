// Stand-in for the host IDE's oracle.javatools.parser.java.v2.model.SourceClass: a class or
// interface declared in a source file. Its children are the superclass reference, the interface
// references and the body.
package oracle.javatools.parser.java.v2.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SourceClass extends SourceMember implements JavaClass
{
  private String _name;
  private final boolean _interface;
  private SourceTypeReference _superclass;
  private final List _interfaces = new ArrayList();
  private final SourceClassBody _body = new SourceClassBody();

  public SourceClass(String name, boolean isInterface)
  {
    super(SRC_CLASS);
    _name = name;
    _interface = isInterface;
    getChildren().add(_body);
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getPackageName()
  {
    SourceFile file = getOwningSourceFile();
    return file == null ? null : file.getPackageName();
  }

  public String getQualifiedName()
  {
    SourceClass outer = getOwningClass();
    if (outer != null)
    {
      return outer.getQualifiedName() + "." + _name;
    }
    String packageName = getPackageName();
    return packageName == null || packageName.length() == 0 ? _name : packageName + "." + _name;
  }

  public boolean isInterface()
  {
    return _interface;
  }

  public SourceTypeReference getSourceSuperclass()
  {
    return _superclass;
  }

  public void setSourceSuperclass(SourceTypeReference superclass)
  {
    if (_superclass != null)
    {
      _superclass.removeSelf();
    }
    _superclass = superclass;
    if (superclass != null)
    {
      getChildren().add(0, superclass);
    }
  }

  /**
   * The interfaces named after "implements" (or "extends" for an interface), as a live list.
   */
  public List getSourceInterfaces()
  {
    return new InterfaceList();
  }

  /**
   * The superclass: java.lang.Object when none is written; null for an interface.
   */
  public JavaClass getSuperclass()
  {
    if (_interface)
    {
      return null;
    }
    if (_superclass == null)
    {
      return NamedJavaClass.forName("java.lang.Object");
    }
    return _superclass.getResolvedClass();
  }

  /**
   * The superclass and the interfaces.
   */
  public List getSupertypes()
  {
    List supertypes = new ArrayList();
    JavaClass superclass = getSuperclass();
    if (superclass != null)
    {
      supertypes.add(superclass);
    }
    for (Iterator it = _interfaces.iterator(); it.hasNext();)
    {
      supertypes.add(((SourceTypeReference)it.next()).getResolvedClass());
    }
    return supertypes;
  }

  public boolean isAssignableFrom(JavaClass subject)
  {
    if (subject == null)
    {
      return false;
    }
    if (getQualifiedName().equals(subject.getQualifiedName()))
    {
      return true;
    }
    if (subject instanceof SourceClass)
    {
      List supertypes = ((SourceClass)subject).getSupertypes();
      for (int i = 0; i < supertypes.size(); i++)
      {
        if (isAssignableFrom((JavaClass)supertypes.get(i)))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The body, whose children are the members.
   */
  public SourceClassBody getSourceBody()
  {
    return _body;
  }

  /**
   * The fields of all field declarations, as a live list of SourceField objects; removing a field
   * removes its declaration once that declares nothing else.
   */
  public List getFields()
  {
    return new FieldList();
  }

  public JavaField getDeclaredField(String name)
  {
    for (Iterator it = getFields().iterator(); it.hasNext();)
    {
      SourceField field = (SourceField)it.next();
      if (field.getName().equals(name))
      {
        return field;
      }
    }
    return null;
  }

  /**
   * The field of this class or, failing that, of its superclasses.
   */
  public JavaField getField(String name)
  {
    JavaField field = getDeclaredField(name);
    JavaClass superclass = getSuperclass();
    if (field == null && superclass != null && !superclass.equals(this))
    {
      field = superclass.getDeclaredField(name);
    }
    return field;
  }

  /**
   * The methods (constructors excluded), as a live list: what is added to it is appended to the
   * body after the last method.
   */
  public List getSourceMethods()
  {
    return new ChildView(_body, SourceMethod.class, null)
      {
        public Object get(int index)
        {
          return _methods(false).get(index);
        }

        public int size()
        {
          return _methods(false).size();
        }

        public Object remove(int index)
        {
          Object method = get(index);
          ((SourceMethod)method).removeSelf();
          return method;
        }
      };
  }

  public List getSourceMethods(String name)
  {
    List result = new ArrayList();
    for (Iterator it = _methods(false).iterator(); it.hasNext();)
    {
      SourceMethod method = (SourceMethod)it.next();
      if (method.getName().equals(name))
      {
        result.add(method);
      }
    }
    return result;
  }

  /**
   * The method of that name and those parameter types; null types match any parameters.
   */
  public SourceMethod getSourceMethod(String name, JavaType[] parameterTypes)
  {
    for (Iterator it = getSourceMethods(name).iterator(); it.hasNext();)
    {
      SourceMethod method = (SourceMethod)it.next();
      if (parameterTypes == null || SourceMethod.sameTypes(method.getParameterTypes(), parameterTypes))
      {
        return method;
      }
    }
    return null;
  }

  public JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes)
  {
    return getSourceMethod(name, parameterTypes);
  }

  /**
   * The method of this class or, failing that, of its superclasses.
   */
  public JavaMethod getMethod(String name, JavaType[] parameterTypes)
  {
    JavaMethod method = getDeclaredMethod(name, parameterTypes);
    JavaClass superclass = getSuperclass();
    if (method == null && superclass != null && !superclass.equals(this))
    {
      method = superclass instanceof SourceClass
        ? ((SourceClass)superclass).getMethod(name, parameterTypes)
        : superclass.getDeclaredMethod(name, parameterTypes);
    }
    return method;
  }

  public List getSourceConstructors()
  {
    return _methods(true);
  }

  public SourceMethod getSourceConstructor(JavaType[] parameterTypes)
  {
    for (Iterator it = _methods(true).iterator(); it.hasNext();)
    {
      SourceMethod constructor = (SourceMethod)it.next();
      if (SourceMethod.sameTypes(constructor.getParameterTypes(), parameterTypes))
      {
        return constructor;
      }
    }
    return null;
  }

  public boolean equals(Object other)
  {
    return this == other ||
      (other instanceof NamedJavaClass && getQualifiedName().equals(((JavaType)other).getQualifiedName()));
  }

  public int hashCode()
  {
    return _name.hashCode();
  }

  protected void printElement(StringBuffer out, String indent)
  {
    printModifiers(out, indent);
    out.append(_interface ? "interface " : "class ").append(_name);
    if (_superclass != null)
    {
      out.append(" extends ");
      _superclass.printText(out, indent);
    }
    if (!_interfaces.isEmpty())
    {
      out.append(_interface ? " extends " : " implements ");
      for (Iterator it = _interfaces.iterator(); it.hasNext();)
      {
        ((SourceElement)it.next()).printText(out, indent);
        if (it.hasNext())
        {
          out.append(", ");
        }
      }
    }
    out.append('\n').append(indent);
    _body.printText(out, indent);
  }

  private List _methods(boolean constructors)
  {
    List result = new ArrayList();
    for (Iterator it = _body.getChildren().iterator(); it.hasNext();)
    {
      Object member = it.next();
      if (member instanceof SourceMethod && ((SourceMethod)member).isConstructor() == constructors)
      {
        result.add(member);
      }
    }
    return result;
  }

  /**
   * Live list of the interface references, kept among the children before the body.
   */
  private final class InterfaceList extends AbstractList
  {
    public Object get(int index)
    {
      return _interfaces.get(index);
    }

    public int size()
    {
      return _interfaces.size();
    }

    public void add(int index, Object element)
    {
      SourceTypeReference reference = (SourceTypeReference)element;
      _interfaces.add(index, reference);
      getChildren().add(getChildren().indexOf(_body), reference);
    }

    public Object remove(int index)
    {
      SourceTypeReference reference = (SourceTypeReference)_interfaces.remove(index);
      reference.removeSelf();
      return reference;
    }
  }

  /**
   * Live list of the fields of all field declarations of the body.
   */
  private final class FieldList extends AbstractList
  {
    private List _fields()
    {
      List fields = new ArrayList();
      for (Iterator it = _body.getChildren().iterator(); it.hasNext();)
      {
        Object member = it.next();
        if (member instanceof SourceFieldDeclaration)
        {
          fields.addAll(((SourceFieldDeclaration)member).getSourceVariables());
        }
      }
      return fields;
    }

    public Object get(int index)
    {
      return _fields().get(index);
    }

    public int size()
    {
      return _fields().size();
    }

    public Object remove(int index)
    {
      SourceField field = (SourceField)get(index);
      SourceElement declaration = field.getParent();
      field.removeSelf();
      if (declaration instanceof SourceFieldDeclaration &&
          ((SourceFieldDeclaration)declaration).getSourceVariables().isEmpty())
      {
        declaration.removeSelf();
      }
      return field;
    }
  }
}
