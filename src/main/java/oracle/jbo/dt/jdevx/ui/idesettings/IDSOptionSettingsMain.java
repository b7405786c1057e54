/*
 * Settings node whose child pages are filled in by IDSOptionPanel.initEnvironmentSettings2 when
 * initChildNavigables runs.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

public class IDSOptionSettingsMain extends IDSOptionSettings
{

  public IDSOptionSettingsMain()
  {
  }

  public IDSOptionSettingsMain(String pageTitle, Class pageClass)
  {
    super(pageTitle, pageClass);
  }

  protected void initChildNavigables()
  {
	 IDSOptionPanel.initEnvironmentSettings2(this);
  }
}
