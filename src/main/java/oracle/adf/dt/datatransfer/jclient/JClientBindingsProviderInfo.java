/*
 * Pairs one palette item with a dragged data control tree node and offers it under the palette
 * item flavor. Both description keys return the item's string form, captured once at construction.
 * The icon key returns the item's current icon. Fetching the data has side effects on the shared
 * binding manager: it selects this info's item and then creates a binding for the node.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import javax.swing.Icon;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

  public class JClientBindingsProviderInfo extends TransferDataInfo {
    PaletteItemDefinition _item ;
    String metaName;
    DataControlTreeNode _node;
    Icon  _paletteIcon; //icon from the palette item
    // Metadata property to retrieve Icon image from Palette item definition.
    public static final Object UNIQUE_KEY_FOR_ICON = "palettleItemIcon";

    public JClientBindingsProviderInfo(PaletteItemDefinition itemDefn, 
                                       DataControlTreeNode node) 
    {
      this._item = itemDefn;
      this.metaName = itemDefn.toString();
        this._node = node;
        _paletteIcon = itemDefn.getIcon();
    }

    public DataControlTreeNode getNode() {
        return _node;
     }
    
    public  PaletteItemDefinition  getPalettleItem()
    {
        return _item; 
    }
  
    public  Icon  getPalettleIcon()
    {
        return _paletteIcon;    
    }
    
    /**
     * Keys are matched by their toString value, so any object whose string form equals a known key
     * counts. Unrecognised keys return null.
     */
    public Object getMetadata(Object prop) 
    {
      if (prop.toString().equals(METADATA_SHORT_DESCRIPTION)) 
        return this.metaName;
      
      if(prop.toString().equals(METADATA_MEDIUM_DESCRIPTION))
        return this.metaName;
        
      if(prop.toString().equals(UNIQUE_KEY_FOR_ICON))
        return this._item.getIcon();

      return null;
    }

    public DataFlavor getDataFlavor() 
    {
      return PaletteItem.PALETTE_ITEM_FLAVOR;
    }

    /**
     * The manager's selected item is set before createBinding is called for the node, so each
     * fetch overwrites whatever selection an earlier fetch left.
     */
    public Object getData(FetchMode preferredMode, boolean forceFetchMode) throws IOException 
    {
        JClientBindingManager manager = JClientBindingManager.getInstance();
         manager.setSelectedItem(this._item);
         return manager.createBinding(this._node);
    }

    public float getSuitabilityRank() {
      return 5.0F;
    }
  }
