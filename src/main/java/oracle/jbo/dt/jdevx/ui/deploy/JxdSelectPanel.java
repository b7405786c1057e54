package oracle.jbo.dt.jdevx.ui.deploy;

import javax.swing.JList;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.deploy.ProfileType;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;

/**
 * The available and selected deploy targets of a deploy panel. A profile type moved into the
 * selection is told to the panel as a new deploy target, one moved back as a dropped one.
 */
class JxdSelectPanel extends DtuSelectPanel
{
  private JxdDeployPanel deployPanel;

  public JxdSelectPanel(JxdDeployPanel panel)
  {
    deployPanel = panel;
    ResourceUtils.resLabel(availableLabel, availableList, Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel, selectedList, Res.getString(Res.SELECTED_));
  }

  protected boolean moveItemForward(JList srcList, DtuListModel srcModel, JList dstList,
                                    DtuListModel dstModel, int srcIndex, int dstIndex)
  {
    Object value = srcModel.elementAt(srcIndex);
    boolean moved = super.moveItemForward(srcList, srcModel, dstList, dstModel, srcIndex, dstIndex);
    if (moved && value instanceof ProfileType)
    {
      deployPanel.addDeployTarget((ProfileType)value);
    }
    return moved;
  }

  protected void moveItemBackward(JList srcList, DtuListModel srcModel, JList dstList,
                                  DtuListModel dstModel, int srcIndex, int dstIndex)
  {
    Object value = srcModel.elementAt(srcIndex);
    super.moveItemBackward(srcList, srcModel, dstList, dstModel, srcIndex, dstIndex);
    if (value instanceof ProfileType)
    {
      deployPanel.removeDeployTarget((ProfileType)value);
    }
  }
}
