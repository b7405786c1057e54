package oracle.adf.dt.dbpanel.jclient.listeners;

import java.net.URL;
import java.util.List;

import oracle.adf.dt.datatransfer.jclient.JClientOperationHelper;
import oracle.adf.dt.dbpanel.jclient.ControlBindingNameFinder;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingListener;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Keeps the Swing forms open in form editors in step with their page definitions: when a
 * control binding is renamed, the bindUIControl calls of the form that named the old id name
 * the new one.
 */
public class JClientCtrlBindingListener implements CtrlBindingListener
{
  public JClientCtrlBindingListener()
  {
  }

  public void ctrlBindingIdChanged(CtrlBindingChangeEvent event)
  {
    String oldId = event.getOldCtrlBindingId();
    String newId = event.getNewCtrlBindingId();
    if (oldId == null || newId == null || oldId.equals(newId))
    {
      return;
    }
    List editors = EditorManager.getEditorManager().getEditors();
    for (int i = 0; i < editors.size(); i++)
    {
      Editor editor = (Editor)editors.get(i);
      CmtComponentSource form = editor instanceof UIEditor ? findForm(editor.getContext(), event.getPageDef()) : null;
      CmtSubcomponent[] controls = form == null ? new CmtSubcomponent[0] : form.getSubcomponents();
      ControlBindingNameFinder finder = new ControlBindingNameFinder();
      for (int j = 0; j < controls.length; j++)
      {
        if (oldId.equals(finder.getControlBindingName(controls[j])))
        {
          JClientOperationHelper.modifyBinding(controls[j], newId);
        }
      }
    }
  }

  /**
   * A removed binding leaves the form as it is: its control keeps its bindUIControl call until
   * the control is bound anew or removed in the form editor.
   */
  public void ctrlBindingDeleted(CtrlBindingDeleteEvent event)
  {
  }

  /**
   * The form edited in the context when its page definition is the page; else null.
   */
  private static CmtComponentSource findForm(Context context, JUDTBaseBindingContainer page)
  {
    Project project = context == null ? null : context.getProject();
    URL url = context == null || context.getNode() == null ? null : context.getNode().getURL();
    if (project == null || url == null || page == null)
    {
      return null;
    }
    String id = JClientUtil.getPageDefIdFromSourceFile(project, url);
    JUDTApplication application = id == null ? null : ApplicationManager.getDTApplicationIfExists(project);
    JUDTPageDefinitionUsage usage = application == null ? null : application.getBindingContainerReference(id);
    String path = page.getPackageName() == null ? page.getId() : page.getPackageName() + "." + page.getId();
    if (usage == null || !path.equals(usage.getPath()))
    {
      return null;
    }
    CmtComponents components = CmtComponentManager.getCmtComponents(project);
    CmtComponent component = components == null ? null
                             : components.getComponent(JavaManager.getJavaManager(project).getSourceFile(url));
    return component instanceof CmtComponentSource ? (CmtComponentSource)component : null;
  }
}
