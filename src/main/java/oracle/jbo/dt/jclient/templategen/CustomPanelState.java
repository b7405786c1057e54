package oracle.jbo.dt.jclient.templategen;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * What a panel generated from palette items needs besides its controls: whether it has a
 * navigation bar, the view object instance and the iterator the bar navigates, and whether the
 * panel runs on its own.
 */
public class CustomPanelState extends BaseWizardState
{
  private boolean _createNavBar;
  private String _masterUserObjectId;
  private String _masterIterId;
  private boolean _panelRunnable;

  public CustomPanelState(Context context)
  {
    super(context);
  }

  public boolean createNavBar()
  {
    return _createNavBar;
  }

  public void setCreateNavBar(boolean createNavBar)
  {
    _createNavBar = createNavBar;
  }

  /**
   * The view object instance the navigation bar is bound to.
   */
  public String getMasterUserObjectId()
  {
    return _masterUserObjectId;
  }

  public void setMasterUserObjectId(String id)
  {
    _masterUserObjectId = id;
  }

  /**
   * The iterator binding the navigation bar navigates.
   */
  public String getMasterIterId()
  {
    return _masterIterId;
  }

  public void setMasterIterId(String id)
  {
    _masterIterId = id;
  }

  public boolean getPanelRunnable()
  {
    return _panelRunnable;
  }

  public void setPanelRunnable(boolean runnable)
  {
    _panelRunnable = runnable;
  }
}
