// Stand-in for the data binding runtime's data control factory: the names of the parameters an
// application hands on when it loads its client data model definition (.cpx).
package oracle.adf.model.generic;

public interface DataControlFactory
{
  /** The parameter that holds the provider of connection information (a login dialog). */
  String APP_PARAM_ENV_INFO = "EnvInfoProvider";

  /** The parameter that holds the binding context the data controls are put into. */
  String APP_PARAMS_BINDING_CONTEXT = "BindingContext";
}
