// Stand-in for the host IDE's oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider: a
// metadata provider made of the files of a registry, layered over a parent provider.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider implements MetadataProvider
{
  private final MetadataProvider _parent;
  private final StandaloneMetadataFileRegistry _registry;

  public StandaloneMetadataProvider(MetadataProvider parent, StandaloneMetadataFileRegistry registry)
  {
    _parent = parent;
    _registry = registry;
  }

  public MetadataProvider getParentProvider()
  {
    return _parent;
  }

  public StandaloneMetadataFileRegistry getRegistry()
  {
    return _registry;
  }
}
