package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;

/**
 * This interface represents the constants that are
 * used by the DataBindingPanel and the binding panel.
 */
public interface DataBindingTransferConstants
{
   public static final DataFlavor DATABINDING_TRANSFER_FLAVOR = DataTransfer.getDbPanelDataFlavor();
   /**
    * The only key for which DataBindingTransferInfo.getMetadata returns the named definition.
    */
   public static final String MD_NAMED_DEFINITION             = "JSR227_NAMED_DEF";
}
