package oracle.jbo.dt.jclient.dacform;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdevimpl.uieditor.UIEditorImpl;

/**
   This thread compiles the panel or dialog and brings up the UI when everything
   is done.
 */
public class CompileThread extends Thread
{
    Context mCtx;
    Node mNode;

    public CompileThread(Context ctx, Node node)
    {
      mCtx = ctx;
      mNode = node;
    }

    public void run()
    {
      // Both steps run on this thread, so the editor is opened only after compile returns.
      compile(mCtx);
      invokeUIEditor(mCtx);
    }

    /**
      Compiles the context.
     */
    void compile(Context ctx)
    {
      Ide.getWaitCursor().show();
      JCompiler comp = JCompiler.getInstance();
      // compile the source
      comp.compile(ctx, true, true);
      Ide.getWaitCursor().hide();
    }

    /**
     * Invoke UIEditor for the current context.
     */
    void invokeUIEditor(final Context ctx)
    {
      if (mNode == null)
        return;

      // The UI editor is opened only when this preference equals "true", ignoring case.
      String mPropUIEditor = PreferencesManager.getProperty("OpenUIEditor");
      if (! (mPropUIEditor.equalsIgnoreCase("true")))
        return;

      // set current node.
      ctx.setNode(mNode);

      // set the selection to current node also.
      ctx.setSelection(new Element[]{mNode});

      // invoke UIEditor.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          // Runs on the event dispatch thread, where the editor frame is opened.
          EditorUtil.openExplicitEditorInFrame(UIEditorImpl.class, ctx);
        }
      });

    }
}
