// Stand-in for the business-components runtime's oracle.jbo.domain.TypeFactory: converts a value
// to an instance of a given Java type.
package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class TypeFactory
{
  private TypeFactory()
  {
  }

  /**
   * The value as an instance of type: null stays null, an instance of the type is returned as it
   * is, numbers convert among the number classes, and anything else is converted from its string
   * form (through a constructor that takes a String, or a static valueOf(String)).
   * @throws IllegalArgumentException when the value cannot be converted
   */
  public static Object getInstance(Class type, Object value)
  {
    if (value == null || type.isInstance(value))
      return value;
    if (type.isPrimitive())
      type = wrapperOf(type);
    if (value instanceof Number && Number.class.isAssignableFrom(type))
    {
      Object number = fromNumber(type, (Number) value);
      if (number != null)
        return number;
    }
    String text = value.toString().trim();
    if (type == String.class)
      return value.toString();
    if (type == Boolean.class)
      return Boolean.valueOf(text);
    if (type == Character.class && text.length() == 1)
      return Character.valueOf(text.charAt(0));
    try
    {
      Constructor ctor = type.getConstructor(new Class[] { String.class });
      return ctor.newInstance(new Object[] { text });
    }
    catch (NoSuchMethodException e)
    {
      // No String constructor: try valueOf below.
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalArgumentException("Cannot convert \"" + text + "\" to " + type.getName(),
                                         e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("Cannot convert \"" + text + "\" to " + type.getName(), e);
    }
    try
    {
      return type.getMethod("valueOf", new Class[] { String.class }).invoke(null, new Object[] { text });
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalArgumentException("Cannot convert \"" + text + "\" to " + type.getName(),
                                         e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalArgumentException("Cannot convert \"" + text + "\" to " + type.getName(), e);
    }
  }

  private static Object fromNumber(Class type, Number n)
  {
    if (type == BigDecimal.class)
      return (n instanceof BigInteger) ? new BigDecimal((BigInteger) n) : new BigDecimal(n.toString());
    if (type == BigInteger.class)
      return new BigDecimal(n.toString()).toBigInteger();
    if (type == Integer.class)
      return Integer.valueOf(n.intValue());
    if (type == Long.class)
      return Long.valueOf(n.longValue());
    if (type == Short.class)
      return Short.valueOf(n.shortValue());
    if (type == Byte.class)
      return Byte.valueOf(n.byteValue());
    if (type == Double.class)
      return Double.valueOf(n.doubleValue());
    if (type == Float.class)
      return Float.valueOf(n.floatValue());
    return null;
  }

  private static Class wrapperOf(Class primitive)
  {
    if (primitive == Integer.TYPE) return Integer.class;
    if (primitive == Long.TYPE) return Long.class;
    if (primitive == Short.TYPE) return Short.class;
    if (primitive == Byte.TYPE) return Byte.class;
    if (primitive == Double.TYPE) return Double.class;
    if (primitive == Float.TYPE) return Float.class;
    if (primitive == Boolean.TYPE) return Boolean.class;
    if (primitive == Character.TYPE) return Character.class;
    return primitive;
  }
}
