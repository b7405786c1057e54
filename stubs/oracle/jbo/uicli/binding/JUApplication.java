// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUApplication: the data
// control of a Swing client over a business-components application module, made from a data
// control entry of the client data model definition (its package and configuration).
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDataControl;
import oracle.jbo.uicli.jui.JUPanelBinding;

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

  /** A panel binding over the page definition, on this data control; the name is not kept. */
  public Object createBindingContainer(String name, String defName, boolean execute)
  {
    JUPanelBinding binding = new JUPanelBinding(defName);
    binding.setApplication(this);
    if (execute)
      binding.executeIfNeeded();
    return binding;
  }
}
