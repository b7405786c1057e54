// Stand-in for the business-components runtime's oracle.jbo.client.JboCMUtils: takes the host
// and the port out of a connection URL, such as "jdbc:oracle:thin:@dbhost:1521:ORCL",
// "jdbc:oracle:thin:@//dbhost:1521/service", "http://apphost:8888/app" or "apphost:23791".
package oracle.jbo.client;

public class JboCMUtils
{
  private JboCMUtils()
  {
  }

  /** The host, or null when the URL names none. */
  public static String getHostNameFromUrl(String url)
  {
    String address = getAddress(url);
    if (address == null)
      return null;
    int end = endOfHost(address);
    return (end == 0) ? null : address.substring(0, end);
  }

  /** The port, or -1 when the URL names none. */
  public static int getPortFromUrl(String url)
  {
    String address = getAddress(url);
    if (address == null)
      return -1;
    int colon = endOfHost(address);
    if (colon >= address.length() || address.charAt(colon) != ':')
      return -1;
    int end = colon + 1;
    while (end < address.length() && Character.isDigit(address.charAt(end)))
      end++;
    if (end == colon + 1)
      return -1;
    return Integer.parseInt(address.substring(colon + 1, end));
  }

  /** The URL from the host on: what follows "@", else "//", else the whole URL. */
  private static String getAddress(String url)
  {
    if (url == null)
      return null;
    String address = url.trim();
    int at = address.indexOf('@');
    if (at >= 0)
      address = address.substring(at + 1);
    int slashes = address.indexOf("//");
    if (slashes >= 0)
      address = address.substring(slashes + 2);
    return address;
  }

  /** Index of the first ':' or '/' after the host; for an IPv6 host in brackets, after ']'. */
  private static int endOfHost(String address)
  {
    int start = 0;
    if (address.startsWith("["))
    {
      int close = address.indexOf(']');
      if (close > 0)
        start = close + 1;
    }
    int end = start;
    while (end < address.length() && address.charAt(end) != ':' && address.charAt(end) != '/')
      end++;
    return end;
  }
}
