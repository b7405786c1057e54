/*
 * A Transferable whose list of supported flavors is empty, so every flavor check returns false and
 * getTransferData throws for any flavor.
 */
package oracle.adf.dt.dbpanel.xmllistener;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 *  Transferable implementation for the DBDesignPanel.
 */
public class XmlBindingListenerTransferable implements Transferable  
{
  private static DataFlavor[] _sSupportedFlavors = new DataFlavor[]{};
  
  public XmlBindingListenerTransferable()
  {
    super();
  }
  
  public static boolean isFlavorSupported(DataFlavor f)
  {
    return _contains(_sSupportedFlavors, f);
  }
  
  public DataFlavor[] getTransferDataFlavors()
  {
    // Callers get a copy of the array, so they cannot change the shared static array.
    DataFlavor[] result = new DataFlavor[_sSupportedFlavors.length];
    System.arraycopy(_sSupportedFlavors, 0, result, 0, result.length);
    return result;
  }

  public boolean isDataFlavorSupported(DataFlavor f)
  {
    return isFlavorSupported(f);
  }

  public Object getTransferData(DataFlavor f)
    throws UnsupportedFlavorException, IOException
  {
    throw new UnsupportedFlavorException(f);
  }
    
  public String getStringFragment()
  {
    return null;
  }
  
  /**
   * Performs a linear search using DataFlavor.equals, so an empty list returns false right away.
   */
  private static boolean _contains(DataFlavor[] list, DataFlavor f)
  {
    for(int i = 0; i < list.length; i++)
    {
      if(list[i].equals(f))
        return true;
    }
    return false;
  }
}
