// Stand-in for the host IDE's oracle.bali.xml.metadata.grammar.GrammarUtils: looks up grammar
// definitions for metadata keys.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.metadata.XmlKey;

public final class GrammarUtils
{
  private GrammarUtils()
  {
  }

  /**
   * The definition of the attribute the key names, or null when the key names an element or the
   * grammar does not define it.
   */
  public static AttributeDef getAttributeDef(Object grammarProvider, XmlKey key)
  {
    if (!(grammarProvider instanceof GrammarProvider) || key == null || key.getAttributeName() == null)
    {
      return null;
    }
    return ((GrammarProvider)grammarProvider).getAttributeDef(key.getElementName(),
                                                              key.getAttributeName());
  }
}
