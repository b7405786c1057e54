/*
 * A table-drop handler that answers true for read-only VOs, takes its name and icon from
 * resources, and states no selection preference.
 */
package oracle.jbo.dt.modeler.diagram.dropHandler;

import javax.swing.Icon;

import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.dropHandler.DropHandler;

public class TableDropVOHandler extends TableDropBC4JHandler
{

  /**
   * Holds this class's fully qualified name.
   */
  public static final String s_VO_HANDLER = "oracle.jbo.dt.modeler.diagram.dropHandler.TableDropVOHandler";


  public String getName()
  {
    return m_rb.getString("TableDropPromptPanel.DropBCVO.text");
  }
  public Icon getIcon()
  {
      return m_rp.getImage("TableDropPromptPanel.DropBCVOLabel.image");
  }

  protected boolean isReadOnlyVOs()
  {
    return true;
  }

  public DropHandler.SelectionPreference getSelectionPreference(DropHandler.AvailabilityScope scope, DiagramView view)
  {
        return DropHandler.s_SELECTION_DEFAULT_NO_PREFERENCE;
  }
} // TableDropVOHandler
