/*
 * Handles a palette item click. invoke stores the context and parameters, then
 * initializeFromContext builds the wizard state, reads the prefix and tag name, resolves the tag
 * library and creates the tag manager. showWizardDialog then opens the tag wizard. Subclasses
 * override createTagManager and showWizardDialog, and both read fields set earlier in invoke, so
 * neither may be called before it. Any exception on the way is shown in a message dialog and
 * invoke returns false.
 */
package oracle.jbo.dt.ui.wizards.palette;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.palette.Invokable;
import oracle.ide.palette.PaletteManager;
import oracle.ideimpl.palette.PaletteItemImpl;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

/**
 *  Base class for most JSP tag library palette items.
 */
public class JspWizardInvoker implements Invokable {
    protected DataTagManager _tagManager;
    private BaseWizardState _state;
    private Context _context;
    private PaletteItemImpl _item;
    private JspLibrary _library;
    private String[] _params;
    private String _sPrefix;
    private String _sTagName;
    private CodeEditor _ceditor;

    protected JspLibrary getLibrary() {
        return _library;
    }

    protected BaseWizardState getState() {
        return _state;
    }

    protected String getPrefix() {
        return _sPrefix;
    }

    protected String getTagName() {
        return _sTagName;
    }

    protected DataTagManager getTagManager() {
        return _tagManager;
    }

    /**
     * Expects _params to hold at least two entries, prefix then tag name; fewer cause an
     * ArrayIndexOutOfBoundsException, which invoke reports in the error dialog.
     */
    protected boolean initializeFromContext(Context context) {
        _state = new BaseWizardState(context);

        _sPrefix = _params[0];    // prefix
        _sTagName = _params[1];   // tag name

        // The library comes from the palette's currently active item, not from the parameters, and
        // the first library registered for that item's library value is used.
        _item =
(PaletteItemImpl)PaletteManager.getPaletteManager().getPalette().getActiveItem();
        _library =
    JspLibraryManager.getInstance().getFirstLibraryFromPrefix(_item.getItem().getLibrary());

        // Called last because createTagManager, and subclass versions through getState, read the
        // state built above.
        createTagManager();

        return true;
    }

    protected void createTagManager() {
        String sPrefix = _params[0];

        // Tags named WebBean, ignoring case, skip the check; any other tag needs at least one
        // business project, otherwise the thrown message is shown by invoke.
        if (!_params[1].equalsIgnoreCase("WebBean")) {
            ArrayList aBusinessProjects = WorkspaceManager.getBusinessProjects();

            if (aBusinessProjects == null || aBusinessProjects.size() == 0)
                throw new RuntimeException(Res.getString(Res.NO_BUSINESS_PROJECTS));
        }
        
        _tagManager = DataTagManager.getTagManager(_state);
    }

    protected void showWizardDialog() throws Exception {
        _tagManager.showWizardForTag(_library, _params[0], _params[1]);
    }

    public boolean invoke(Context context, String[] params) {

        _context = context;
        // Stored before initialization because initializeFromContext, createTagManager and
        // showWizardDialog all read _params.
        _params = params;

        try {
            if (!initializeFromContext(context))
                return false;

            showWizardDialog();

            return true;

        } catch (Exception ex) {

            // The exception message is shown as an information-style dialog, and control then
            // falls through to return false.
            JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                          ex.getMessage(),
                                          Res.getString(Res.APPLICATION_ERRROR),
                                          JOptionPane.INFORMATION_MESSAGE);
        }

        return false;
    }
}
