// Stand-in for the host IDE's oracle.javatools.util.PlatformUtils: tells the operating system from
// the JDK's os.name property.
package oracle.javatools.util;

import java.util.Locale;

public final class PlatformUtils
{
  private PlatformUtils()
  {
  }

  public static boolean isMac()
  {
    return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
  }
}
