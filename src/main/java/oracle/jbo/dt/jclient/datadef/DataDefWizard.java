package oracle.jbo.dt.jclient.datadef;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.common.gallery.ResPanel;

/**
 * The gallery wizard that adds a client data model definition (a data control of an application
 * module and configuration in the project's .cpx file) to a client project.
 */
public class DataDefWizard extends Wizard
{
  public String getShortLabel()
  {
    return DataDefArb.getString(DataDefArb.WIZARD_TITLE);
  }

  public String getLongLabel()
  {
    return ResPanel.getString(ResPanel.JSP_DATA_MODEL);
  }

  public Icon getIcon()
  {
    return DataDefArb.getIcon(DataDefArb.WIZARD_ICON_GIF);
  }

  /**
   * The wizard can be invoked only when the context has a project.
   */
  public boolean isAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  public boolean invoke(Context context)
  {
    if (!isAvailable(context))
    {
      return false;
    }
    new DataDefWizardDialog(new DataDefState(context));
    return true;
  }
}
