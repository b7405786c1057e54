// Stand-in for the host IDE's oracle.bali.xml.metadata.MetadataRegistry: the metadata providers
// registered by namespace.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Ide;

public class MetadataRegistry
{
  private static final MetadataRegistry _sInstance = new MetadataRegistry();

  private final Map _providers = new HashMap();
  private final MetadataProvider _base = new MetadataProvider()
    {
      public MetadataProvider getParentProvider()
      {
        return null;
      }
    };

  protected MetadataRegistry()
  {
  }

  public static MetadataRegistry getInstance()
  {
    return _sInstance;
  }

  /**
   * The provider every other provider is finally layered over.
   */
  public MetadataProvider getBaseMetadataProvider()
  {
    return _base;
  }

  public synchronized void registerMetadataProvider(String namespace, MetadataProvider provider)
  {
    _providers.put(namespace, provider);
    Ide.register("xml metadata", namespace, provider);
  }

  /**
   * The provider registered for the namespace, or the base provider.
   */
  public synchronized MetadataProvider getMetadataProvider(String namespace)
  {
    MetadataProvider provider = (MetadataProvider)_providers.get(namespace);
    return provider == null ? _base : provider;
  }
}
