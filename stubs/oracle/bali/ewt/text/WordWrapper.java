// Stand-in for the host IDE's oracle.bali.ewt.text.WordWrapper: the text wrapper that makes a
// MultiLineLabel break its lines at word boundaries.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper _sTextWrapper = new WordWrapper();

  protected WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return _sTextWrapper;
  }
}
