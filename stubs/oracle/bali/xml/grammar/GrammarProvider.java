// Stand-in for the host IDE's oracle.bali.xml.grammar.GrammarProvider: gives the grammar
// definitions of the elements and attributes of XML documents.
package oracle.bali.xml.grammar;

public interface GrammarProvider
{
  /**
   * The definition of the attribute of the element, or null when the grammar has none.
   */
  AttributeDef getAttributeDef(QualifiedName element, QualifiedName attribute);
}
