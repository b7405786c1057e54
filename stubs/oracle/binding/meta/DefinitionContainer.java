// Stand-in for the data-binding API's oracle.binding.meta.DefinitionContainer: the definitions
// one definition holds (for example a structure's attributes), in order and by name.
package oracle.binding.meta;

import java.util.Iterator;

public interface DefinitionContainer
{
  Iterator iterator();

  boolean isEmpty();

  /** The definition of that name, or null. */
  Definition find(String name);
}
