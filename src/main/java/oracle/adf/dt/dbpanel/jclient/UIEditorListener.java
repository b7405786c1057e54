package oracle.adf.dt.dbpanel.jclient;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Project;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * When a form editor opens or becomes current in a Swing client project, makes sure the
 * project's data binding application makes Swing client bindings.
 */
public class UIEditorListener implements EditorListener
{
  public UIEditorListener()
  {
  }

  public void editorOpened(Editor editor)
  {
    ensureJClientFactory(editor);
  }

  public void editorActivated(Editor editor)
  {
    ensureJClientFactory(editor);
  }

  public void editorDeactivated(Editor editor)
  {
  }

  public void editorClosed(Editor editor)
  {
  }

  private static void ensureJClientFactory(Editor editor)
  {
    if (!(editor instanceof UIEditor) || editor.getContext() == null)
    {
      return;
    }
    Project project = editor.getContext().getProject();
    if (project != null && JClientUtil.isJClientProject(project))
    {
      JClientUtil.ensureFactoryCorrectness(project);
    }
  }
}
