// Part of the stand-in source model for the host IDE's Java parser: a class known by its qualified
// name, with the facts about it read from the compiled class when it can be loaded.
package oracle.javatools.parser.java.v2.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class NamedJavaClass implements JavaClass
{
  private final String _qualifiedName;
  private final Class _class;

  protected NamedJavaClass(String qualifiedName, Class loadedClass)
  {
    _qualifiedName = qualifiedName;
    _class = loadedClass;
  }

  /**
   * The class of that name; when no class of that name can be loaded, the result knows only its
   * name.
   */
  public static NamedJavaClass forName(String qualifiedName)
  {
    Class loaded = null;
    try
    {
      loaded = Class.forName(qualifiedName, false, NamedJavaClass.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      loaded = null;
    }
    catch (LinkageError e)
    {
      loaded = null;
    }
    return new NamedJavaClass(qualifiedName, loaded);
  }

  public static NamedJavaClass forClass(Class loadedClass)
  {
    return new NamedJavaClass(loadedClass.getName(), loadedClass);
  }

  /**
   * The compiled class, or null when it could not be loaded.
   */
  public Class getLoadedClass()
  {
    return _class;
  }

  public String getName()
  {
    return _qualifiedName.substring(_qualifiedName.lastIndexOf('.') + 1);
  }

  public String getQualifiedName()
  {
    return _qualifiedName;
  }

  public boolean isInterface()
  {
    return _class != null && _class.isInterface();
  }

  public boolean isPublic()
  {
    return _class != null && Modifier.isPublic(_class.getModifiers());
  }

  public JavaClass getSuperclass()
  {
    if (_class == null || _class.getSuperclass() == null)
    {
      return null;
    }
    return forClass(_class.getSuperclass());
  }

  /**
   * Compares by name along the superclass chain and the interfaces of the subject.
   */
  public boolean isAssignableFrom(JavaClass subject)
  {
    if (subject == null)
    {
      return false;
    }
    if (_qualifiedName.equals(subject.getQualifiedName()))
    {
      return true;
    }
    if (subject instanceof NamedJavaClass && _class != null &&
        ((NamedJavaClass)subject)._class != null)
    {
      return _class.isAssignableFrom(((NamedJavaClass)subject)._class);
    }
    if (subject instanceof SourceClass)
    {
      List supers = ((SourceClass)subject).getSupertypes();
      for (int i = 0; i < supers.size(); i++)
      {
        if (isAssignableFrom((JavaClass)supers.get(i)))
        {
          return true;
        }
      }
    }
    return false;
  }

  public JavaField getDeclaredField(String name)
  {
    if (_class == null)
    {
      return null;
    }
    try
    {
      return new CompiledField(_class.getDeclaredField(name));
    }
    catch (NoSuchFieldException e)
    {
      return null;
    }
  }

  public JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes)
  {
    if (_class == null)
    {
      return null;
    }
    Method[] methods = _class.getDeclaredMethods();
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals(name))
      {
        CompiledMethod method = new CompiledMethod(methods[i]);
        if (parameterTypes == null || SourceMethod.sameTypes(method.getParameterTypes(), parameterTypes))
        {
          return method;
        }
      }
    }
    return null;
  }

  public boolean equals(Object other)
  {
    return other instanceof JavaType &&
      _qualifiedName.equals(((JavaType)other).getQualifiedName());
  }

  public int hashCode()
  {
    return _qualifiedName.hashCode();
  }

  public String toString()
  {
    return _qualifiedName;
  }

  private static String _typeName(Class type)
  {
    return type.isArray() ? _typeName(type.getComponentType()) + "[]" : type.getName();
  }

  private static final class CompiledField implements JavaField
  {
    private final Field _field;

    CompiledField(Field field)
    {
      _field = field;
    }

    public String getName()
    {
      return _field.getName();
    }

    public int getModifiers()
    {
      return _field.getModifiers();
    }

    public JavaType getResolvedType()
    {
      return new NamedJavaClass(_typeName(_field.getType()), _field.getType());
    }
  }

  private static final class CompiledMethod implements JavaMethod
  {
    private final Method _method;

    CompiledMethod(Method method)
    {
      _method = method;
    }

    public String getName()
    {
      return _method.getName();
    }

    public int getModifiers()
    {
      return _method.getModifiers();
    }

    public JavaType getReturnType()
    {
      return new NamedJavaClass(_typeName(_method.getReturnType()), _method.getReturnType());
    }

    public JavaType[] getParameterTypes()
    {
      Class[] types = _method.getParameterTypes();
      JavaType[] result = new JavaType[types.length];
      for (int i = 0; i < types.length; i++)
      {
        result[i] = new NamedJavaClass(_typeName(types[i]), types[i]);
      }
      return result;
    }

    public List getParameters()
    {
      final JavaType[] types = getParameterTypes();
      List parameters = new ArrayList();
      for (int i = 0; i < types.length; i++)
      {
        final int index = i;
        parameters.add(new JavaVariable()
          {
            public String getName()
            {
              return "arg" + index;
            }

            public JavaType getResolvedType()
            {
              return types[index];
            }
          });
      }
      return parameters;
    }
  }
}
