// Stand-in for the host IDE's oracle.bali.inspector.PropertyGroup: a named group of properties in a
// property inspector; toString() gives the name.
package oracle.bali.inspector;

public interface PropertyGroup
{
  String getName();
}
