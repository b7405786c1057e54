/*
 * Validation exception that carries the failing named object and a name, passed to JboException
 * with a null cause; throwValidateException builds one and throws it.
 */
package oracle.jbo.dt.objects;

public class JboValidateObjectException extends JboException
{
  public JboValidateObjectException(JboNamedObject obj, String aName)
  {
    super(aName, obj, null);
  }

  public final static void throwValidateException(JboNamedObject obj, String name) throws JboValidateObjectException
  {
    throw new JboValidateObjectException(obj, name);
  }
}
