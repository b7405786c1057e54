// Stand-in for the host IDE's oracle.bali.xml.metadata.MetadataProvider: supplies the editing
// metadata of a kind of XML document; providers are layered, each over its parent.
package oracle.bali.xml.metadata;

public interface MetadataProvider
{
  /**
   * The provider this one is layered over, or null.
   */
  MetadataProvider getParentProvider();
}
