/*
 * Opens an XSQL tag wizard when a palette item is invoked. It takes the palette window's current
 * editor, wraps that editor's context in a wizard state, and asks a tag library manager to show
 * the wizard for the tag named in the arguments. Any failure is shown in a dialog and yields
 * false.
 */
package oracle.jbo.dt.ui.wizards.xsqlpalette;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.palette.Invokable;
import oracle.ide.palette.PaletteManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.xsqlelem.XSQLTagLibraryManager;

/**
* Palette invoker that shows the XSQL tag wizard through the XSQLTagLibraryManager.
**/

public class XsqlWizardInvoker implements Invokable {

  /**
   * Static, so the editor found by one invoke call is kept for all instances, and the previous
   * editor is reused when no palette manager exists.
   */
  private static Editor editor = null;
  private static CodeEditor ceditor = null;
  
  private BaseWizardState state = null;
  private XSQLTagLibraryManager tagManager = null;
    
  public boolean invoke(Context context, String[] args) {
    
    if (PaletteManager.getPaletteManager() != null)
      editor =
        PaletteManager.getPaletteManager().getPaletteWindow().getEditor();

    // if the dropped target is an editor, we do the drag drop work,
    // else nothing is done

    if (editor != null) {
      try {
        // A non-code editor makes this cast throw, and too few args throws on indexing; both land
        // in the catch below.
        ceditor = (CodeEditor)editor;
        
        state = new BaseWizardState(ceditor.getContext());
        tagManager = new XSQLTagLibraryManager(state);
        tagManager.showWizardForTag(args[0],args[1]);
        return true;
      } catch (Exception e) {
        javax.swing.JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                                  e.getMessage(),
                                                  Res.getString(Res.ERR_TITLE),
                                                  javax.swing.JOptionPane.INFORMATION_MESSAGE);
        return false;
      }
    } else
      return false;
  }
   
  public XsqlWizardInvoker() {
  }
 
}
