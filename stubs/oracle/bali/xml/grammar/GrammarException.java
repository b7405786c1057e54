// Stand-in for the host IDE's oracle.bali.xml.grammar.GrammarException: a grammar (schema) cannot be
// loaded.
package oracle.bali.xml.grammar;

public class GrammarException extends RuntimeException
{
  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
