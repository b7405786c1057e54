// Stand-in for the data-binding runtime's oracle.adf.model.adapter.AdapterDefinition: describes
// one kind of data control adapter. The adapters are found through java.util.ServiceLoader:
// each is named in a class-path file
// META-INF/services/oracle.adf.model.adapter.AdapterDefinition.
package oracle.adf.model.adapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public abstract class AdapterDefinition
{
  private static List sAdapters;

  protected AdapterDefinition()
  {
  }

  /** Loads the adapter definitions; later calls do nothing. */
  public static synchronized void initialize()
  {
    if (sAdapters != null)
      return;
    sAdapters = new ArrayList();
    for (Iterator it = ServiceLoader.load(AdapterDefinition.class).iterator(); it.hasNext();)
      sAdapters.add(it.next());
  }

  /** The adapter definitions, loading them first when that has not been done yet. */
  public static synchronized Iterator enumAdapters()
  {
    initialize();
    return new ArrayList(sAdapters).iterator();
  }

  public abstract String getName();

  /** Class-path names (Strings) of the XML schemas the adapter's definitions use. */
  public abstract Iterator enumSchemaLocations();

  /** The classes (Class objects) of the sources this adapter can make data controls from. */
  public abstract Iterator getSupportedSourceClasses();

  public abstract boolean canHandle(Object source);

  public abstract AbstractAdapter createAdapterInstance();
}
