// Stand-in for the host IDE's oracle.bali.xml.metadata.grammar.GrammarMetadataProvider: a metadata
// provider that adds what a grammar says about a document to its parent's metadata.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.metadata.MetadataProvider;

public class GrammarMetadataProvider implements MetadataProvider
{
  private final MetadataProvider _parent;
  private final Object _grammarResolver;

  public GrammarMetadataProvider(MetadataProvider parent, Object grammarResolver)
  {
    _parent = parent;
    _grammarResolver = grammarResolver;
  }

  public MetadataProvider getParentProvider()
  {
    return _parent;
  }

  /**
   * The grammar (a GrammarProvider) or the object that finds it.
   */
  public Object getGrammarResolver()
  {
    return _grammarResolver;
  }
}
