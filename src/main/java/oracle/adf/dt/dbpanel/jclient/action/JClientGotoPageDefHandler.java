package oracle.adf.dt.dbpanel.jclient.action;

import java.net.URL;

import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adfdt.view.common.action.JDevGotoPageDefController;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * Finds the page definition of a Swing form (the one its panel binding names in the project's
 * data binding application) and opens it.
 */
public class JClientGotoPageDefHandler implements JDevGotoPageDefController.GotoPageDefHandler
{
  public JClientGotoPageDefHandler()
  {
  }

  public boolean canGotoPageDef(Context context)
  {
    return findPageDefinition(context) != null;
  }

  public void gotoPageDef(Context context)
  {
    JUDTBaseBindingContainer pageDefinition = findPageDefinition(context);
    if (pageDefinition == null || pageDefinition.getURL() == null)
    {
      return;
    }
    Context pageContext = new Context(context);
    pageContext.setNode(NodeFactory.findOrCreate(pageDefinition.getURL()));
    EditorManager.getEditorManager().openDefaultEditorInFrame(pageContext);
  }

  /**
   * The page definition of the form in the context; null when the context holds no form of a
   * Swing client project or the form has none.
   */
  private static JUDTBaseBindingContainer findPageDefinition(Context context)
  {
    Project project = context == null ? null : context.getProject();
    URL url = context == null || context.getNode() == null ? null : context.getNode().getURL();
    if (project == null || url == null)
    {
      return null;
    }
    String id = JClientUtil.getPageDefIdFromSourceFile(project, url);
    JUDTApplication application = id == null ? null : ApplicationManager.getDTApplicationIfExists(project);
    JUDTPageDefinitionUsage usage = application == null ? null : application.getBindingContainerReference(id);
    return usage == null ? null : usage.getPageDefinition(project);
  }
}
