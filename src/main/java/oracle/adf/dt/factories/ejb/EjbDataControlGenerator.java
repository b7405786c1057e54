/*
 * Holds no state or behaviour beyond a no-argument constructor.
 */
package oracle.adf.dt.factories.ejb;

public class EjbDataControlGenerator
{
  public EjbDataControlGenerator()
  {
  }
}
