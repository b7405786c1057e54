// Stand-in for the business-components runtime's oracle.jbo.Version: the version of the runtime
// that files written by the add-in are marked with.
package oracle.jbo;

public class Version
{
  public static final int MAJOR = 1;
  public static final int MINOR = 0;
  public static final int REVISION = 0;
  public static final int BUILD = 0;

  /** The host that runs the add-in here is the current one, not an old 3.1 or earlier IDE. */
  private static final boolean USING_32_IDE = true;

  private Version()
  {
  }

  /** The version as dotted numbers, for example "1.0.0.0". */
  public static String getAsString()
  {
    return MAJOR + "." + MINOR + "." + REVISION + "." + BUILD;
  }

  public static boolean isUsing32IDE()
  {
    return USING_32_IDE;
  }
}
