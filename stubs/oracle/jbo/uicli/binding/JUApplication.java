// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUApplication: the data
// control of a Swing client over a business-components application module, made from a data
// control entry of the client data model definition (its package and configuration).
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDataControl;

public class JUApplication extends DCDataControl
{
  private final String mPackage;
  private final String mConfiguration;

  public JUApplication(String name, String packageName, String configuration)
  {
    super(name);
    mPackage = packageName;
    mConfiguration = configuration;
  }

  public String getPackageName()
  {
    return mPackage;
  }

  public String getConfiguration()
  {
    return mConfiguration;
  }
}
