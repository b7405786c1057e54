package oracle.jbo.dt.util;

/**
 * The sixteen hexadecimal digits as ASCII bytes, indexed by their value (0 to 15).
 */
class Hex
{
  static final byte[] bytes = {
    (byte)'0', (byte)'1', (byte)'2', (byte)'3', (byte)'4', (byte)'5', (byte)'6', (byte)'7',
    (byte)'8', (byte)'9', (byte)'a', (byte)'b', (byte)'c', (byte)'d', (byte)'e', (byte)'f'
  };

  private Hex()
  {
  }
}
