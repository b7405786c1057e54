// Stand-in for the data binding runtime's oracle.adf.model.binding.DCDataControl: a data control
// of the client's binding context, named by its id in the client data model definition (.cpx),
// over the application module it serves.
package oracle.adf.model.binding;

import oracle.jbo.ApplicationModule;

public abstract class DCDataControl
{
  /** Release flag: drop the references to view objects the bindings hold. */
  public static final int REL_VIEW_REFS = 1;

  /** Client kind of a Swing client application. */
  public static final int JCLIENT = 1;

  private final String mName;
  private ApplicationModule mApplicationModule;
  private int mClientApp;

  public DCDataControl(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public ApplicationModule getApplicationModule()
  {
    return mApplicationModule;
  }

  public void setApplicationModule(ApplicationModule applicationModule)
  {
    mApplicationModule = applicationModule;
  }

  public void setClientApp(int clientApp)
  {
    mClientApp = clientApp;
  }

  public int getClientApp()
  {
    return mClientApp;
  }

  /**
   * Makes the binding container of a panel over the page definition of that id (package and
   * name) for this data control, known by the name; execute tells to fetch its rows at once.
   */
  public abstract Object createBindingContainer(String name, String defName, boolean execute);
}
