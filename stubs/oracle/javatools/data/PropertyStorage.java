// Stand-in for the host IDE's oracle.javatools.data.PropertyStorage: an object (such as a project)
// that keeps settings in a HashStructure.
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
