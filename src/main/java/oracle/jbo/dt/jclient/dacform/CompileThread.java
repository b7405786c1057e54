package oracle.jbo.dt.jclient.dacform;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;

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
        // Cached after the first load so later runs skip the reflective lookup.
        private static Class uiEditorImplClass = null;
        public void run()
        {
          // Runs on the event dispatch thread, where the editor frame is opened.
          Class editorClass = uiEditorImplClass;
          if (editorClass == null)
          {
            editorClass = loadClass("oracle.jdevimpl.uieditor.UIEditorImpl");
            uiEditorImplClass = editorClass;
          }
          EditorUtil.openExplicitEditorInFrame(editorClass, ctx);
        }
	  
	    static Class loadClass(final String findClass){
          try{
             return Class.forName(findClass);
          }catch(ClassNotFoundException ex){
            // A missing editor class is rethrown as an error on the event dispatch thread.
            throw new NoClassDefFoundError(ex.getMessage());
          }           
	   }
      });

    }
}
