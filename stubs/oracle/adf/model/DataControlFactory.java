// Stand-in for the data binding runtime's oracle.adf.model.DataControlFactory: the names of the
// parameters an application hands on when it loads its client data model definition (.cpx).
// Generated panels and forms name it through the import oracle.adf.model.*.
package oracle.adf.model;

public interface DataControlFactory
{
  /** The parameter that holds the provider of connection information (a login dialog). */
  String APP_PARAM_ENV_INFO = "EnvInfoProvider";

  /** The parameter that holds the binding context the data controls are put into. */
  String APP_PARAMS_BINDING_CONTEXT = "BindingContext";
}
