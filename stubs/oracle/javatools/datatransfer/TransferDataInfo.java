// Stand-in for the host IDE's oracle.javatools.datatransfer.TransferDataInfo: one piece of data
// offered by a transfer (drag and drop, clipboard), in one flavor, with a rank among the others and
// metadata that describe it.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public abstract class TransferDataInfo
{
  public static final String METADATA_SHORT_DESCRIPTION = "shortDescription";
  public static final String METADATA_MEDIUM_DESCRIPTION = "mediumDescription";
  public static final String METADATA_LONG_DESCRIPTION = "longDescription";

  /** Lowest rank: the data is the least suitable representation. */
  public static final float MIN_PREFERENCE = 0.0F;
  /** Highest rank: the data is the most suitable representation. */
  public static final float MAX_PREFERENCE = 10.0F;

  protected TransferDataInfo()
  {
  }

  public abstract DataFlavor getDataFlavor();

  /**
   * The data, or null when it is not available in this mode.
   */
  public abstract Object getData(FetchMode mode, boolean cacheAllowed) throws IOException;

  /**
   * The rank of this info among the infos of one transfer, from MIN_PREFERENCE to MAX_PREFERENCE.
   */
  public abstract float getSuitabilityRank();

  /**
   * The metadata value for the key, or null when the info has none.
   */
  public Object getMetadata(Object key)
  {
    return null;
  }
}
