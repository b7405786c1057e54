// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUUtil: the navigation bars
// a form keeps in its binding context (project global variables) follow the panel binding
// registered last.
package oracle.jbo.uicli.binding;

import java.util.List;

import oracle.adf.model.BindingContext;
import oracle.jbo.uicli.controls.JUNavigationBar;
import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUUtil
{
  /** The binding context's entry that holds the form's list of global navigation bars. */
  public static final String PROJECT_GLOBAL_VARIABLES = "ProjectGlobalVariables";

  private JUUtil()
  {
  }

  public static void registerNavigationBarInterface(JUPanelBinding panelBinding, BindingContext bindCtx)
  {
    List vars = bindCtx == null ? null : (List)bindCtx.get(PROJECT_GLOBAL_VARIABLES);
    for (int i = 0; vars != null && i < vars.size(); i++)
    {
      if (vars.get(i) instanceof JUNavigationBar)
        ((JUNavigationBar)vars.get(i)).setModel(panelBinding);
    }
  }

  public static void unRegisterNavigationBarInterface(JUPanelBinding panelBinding, BindingContext bindCtx)
  {
    List vars = bindCtx == null ? null : (List)bindCtx.get(PROJECT_GLOBAL_VARIABLES);
    for (int i = 0; vars != null && i < vars.size(); i++)
    {
      if (vars.get(i) instanceof JUNavigationBar && ((JUNavigationBar)vars.get(i)).getModel() == panelBinding)
        ((JUNavigationBar)vars.get(i)).setModel(null);
    }
  }
}
