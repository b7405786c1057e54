/*
 * Project settings node whose child pages are added by
 * IDSProjectSettingsPanel.initProjectSettings2 when initChildNavigables runs.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

public class IDSProjectSettings extends IDSOptionSettings
{

  public IDSProjectSettings()
  {
  }

  public IDSProjectSettings(String pageTitle, Class pageClass)
  {
    super(pageTitle, pageClass);
  }

  protected void initChildNavigables()
  {
    IDSProjectSettingsPanel.initProjectSettings2(this);
  }
}
