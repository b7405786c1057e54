package oracle.adf.dt.dbpanel.jclient;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * When a form editor opens or becomes current in a Swing client project, makes sure the
 * project's data binding application makes Swing client bindings; while a form editor is open,
 * controls deleted from its form lose their bindings (DeleteHandler).
 */
public class UIEditorListener implements EditorListener
{
  private static final Observer DELETIONS = new Observer()
    {
      public void update(Object source, UpdateMessage message)
      {
        if (message.getMessageID() == UpdateMessage.CHILD_REMOVED)
        {
          new DeleteHandler().handleChildDeleted(source, message);
        }
      }
    };

  public UIEditorListener()
  {
  }

  public void editorOpened(Editor editor)
  {
    ensureJClientFactory(editor);
    CmtComponentSource form = editor instanceof UIEditor ? ((UIEditor)editor).getComponentSource() : null;
    if (form != null)
    {
      form.attach(DELETIONS);
    }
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
    CmtComponentSource form = editor instanceof UIEditor ? ((UIEditor)editor).getComponentSource() : null;
    if (form != null)
    {
      form.detach(DELETIONS);
    }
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
