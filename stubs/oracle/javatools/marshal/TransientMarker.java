// Stand-in for the host IDE's oracle.javatools.marshal.TransientMarker: thrown by a property getter
// to tell the marshaller that the property is not to be written.
package oracle.javatools.marshal;

public class TransientMarker extends RuntimeException
{
  public TransientMarker()
  {
  }
}
