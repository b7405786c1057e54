package oracle.jbo.dt.jclient.datadef;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * The state of the client data model definition wizard: the application module and
 * configuration selected (BaseWizardState) and the name of the definition.
 */
public class DataDefState extends BaseWizardState
{
  private String _dataDefinitionName;

  public DataDefState(Context context)
  {
    super(context);
    if (context != null)
    {
      setProject(context.getProject());
    }
  }

  public String getDataDefinitionName()
  {
    return _dataDefinitionName;
  }

  public void setDataDefinitionName(String name)
  {
    _dataDefinitionName = name;
  }
}
