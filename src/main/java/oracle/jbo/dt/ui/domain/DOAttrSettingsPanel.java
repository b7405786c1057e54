package oracle.jbo.dt.ui.domain;

import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;

/**
 * The settings of a domain: the attribute settings, of which the domain's page (a subclass)
 * hides those that do not apply to a domain.
 */
public class DOAttrSettingsPanel extends AttributeSettingsPanel
{
  public DOAttrSettingsPanel(DOWizard wizard, JboDomain domain)
  {
    super(wizard, wizard.getApplication());
    if (domain != null && domain.getName() != null)
    {
      theObj = domain;
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.ATTRIBUTE_SETTINGS);
  }
}
