package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import oracle.jbo.VariableManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;

/**
 * Edits a bind variable of a view's query: a new variable is a "where" variable of the view.
 */
public class VOBindVariablePanel extends DtmVariablePanel
{
  // The kind of the variables a view's query binds.
  private static final String WHERE_KIND = "where";

  public VOBindVariablePanel(DtiDialog dlg, JboView view, VariableManager variableManager,
                             JboVariableHelper helper, ArrayList vars, JboApplication app)
  {
    super(dlg, view, variableManager, helper, vars, app);
    setVariableKind(WHERE_KIND);
  }

  public String getPanelName()
  {
    return Res.getString(Res.BIND_PARAM_NAME);
  }
}
