package oracle.adf.dt.dbpanel;

import javax.swing.Icon;

/**
 * This class represents common information that can be used by extensions to the DataBindingPanelComponent.
 */
public interface DataComponentInfo
{
  /**
   * @return - the icon for this DataComponent. This icon is used to represent this object in the DataPanelPalette.
   */
  public Icon getIcon();
}
