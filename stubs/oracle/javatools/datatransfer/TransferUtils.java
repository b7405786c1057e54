// Stand-in for the host IDE's oracle.javatools.datatransfer.TransferUtils: makes transferables and
// infos that hold a ready object.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Map;

public final class TransferUtils
{
  private TransferUtils()
  {
  }

  public static AugmentableTransferable createTransferable()
  {
    return new AugmentableTransferable();
  }

  /**
   * An info that hands out the given data in the flavor, with the rank and the metadata (which may
   * be null).
   */
  public static TransferDataInfo createDataInfo(final DataFlavor flavor, final Object data,
                                                final float rank, final Map metadata)
  {
    return new TransferDataInfo()
      {
        public DataFlavor getDataFlavor()
        {
          return flavor;
        }

        public Object getData(FetchMode mode, boolean cacheAllowed)
        {
          return data;
        }

        public float getSuitabilityRank()
        {
          return rank;
        }

        public Object getMetadata(Object key)
        {
          return metadata == null ? null : metadata.get(key);
        }
      };
  }
}
