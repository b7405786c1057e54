// Stand-in for the host IDE's oracle.javatools.datatransfer.FetchMode: how far a TransferDataInfo
// may go to produce its data.
package oracle.javatools.datatransfer;

public final class FetchMode
{
  /** Produce the data, creating it if needed. */
  public static final FetchMode STANDARD = new FetchMode("STANDARD");
  /** Produce the data only if that changes nothing (for example while a drag is in progress). */
  public static final FetchMode NO_SIDE_EFFECTS = new FetchMode("NO_SIDE_EFFECTS");

  private final String _name;

  private FetchMode(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }
}
