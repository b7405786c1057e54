// Stand-in for the host IDE's oracle.javatools.data.HashStructureAdapter: base of the typed views
// of one HashStructure of settings.
package oracle.javatools.data;

public abstract class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  /**
   * The structure under the key of the storage's settings, created when missing.
   */
  protected static HashStructure findOrCreate(PropertyStorage storage, String key)
  {
    return storage.getProperties().getOrCreateHashStructure(key);
  }
}
