package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;

/**
 * Base of the binding editors. An editor shows the edit panel of one binding object in a dialog:
 * it fills the panel from the object (initFromDef), checks the panel when the user presses OK
 * (validateEditPanel, which vetoes and so keeps the dialog open) and then writes the panel back
 * to the object (saveToDef). Cancel leaves the object unchanged.
 */
public abstract class JUDTObjectEditor
{
  /** The dialog of the editor, made on first show. */
  protected JEWTDialog mDlg;

  private JUDTBaseObject mObject;

  private JPanel mEditPanel;

  private String mHelpUrl;

  /**
   * The help topic starts as the control binding's own, when it names one.
   */
  public JUDTObjectEditor(JUDTBaseObject object)
  {
    mObject = object;
    if (object instanceof JUDTControlBinding)
    {
      mHelpUrl = ((JUDTControlBinding)object).getHelpUrl();
    }
  }

  /**
   * The object this editor edits.
   */
  public JUDTBaseObject getJUDTObject()
  {
    return mObject;
  }

  protected void setJUDTObject(JUDTBaseObject object)
  {
    mObject = object;
  }

  public String getHelpUrl()
  {
    return mHelpUrl;
  }

  /**
   * Sets the help topic of the editor's panel.
   */
  public void setHelpUrl(String helpUrl)
  {
    mHelpUrl = helpUrl;
    if (mEditPanel != null && helpUrl != null)
    {
      HelpSystem.getHelpSystem().registerTopic(mEditPanel, helpUrl);
    }
  }

  /**
   * Makes the panel that edits the object.
   */
  protected abstract JPanel createEditPanel();

  /**
   * Fills the edit panel from the object.
   */
  public abstract void initFromDef();

  /**
   * Checks the edit panel; a veto keeps the dialog open. The check shows its own message.
   */
  public abstract void validateEditPanel() throws PropertyVetoException;

  /**
   * Writes the edit panel to the object.
   */
  public abstract void saveToDef();

  /**
   * The edit panel, made on first need.
   */
  protected JPanel findOrCreateEditPanel()
  {
    if (mEditPanel == null)
    {
      mEditPanel = createEditPanel();
      if (mHelpUrl != null)
      {
        HelpSystem.getHelpSystem().registerTopic(mEditPanel, mHelpUrl);
      }
    }
    return mEditPanel;
  }

  public JPanel getEditPanel()
  {
    return findOrCreateEditPanel();
  }

  /**
   * The dialog that shows the edit panel, with the given title. OK is refused while
   * validateEditPanel vetoes.
   */
  JEWTDialog findOrCreateEditDialog(Component parent, String title)
  {
    if (mDlg == null)
    {
      mDlg = new JEWTDialog(parent, findOrCreateEditPanel(), JEWTDialog.BUTTON_DEFAULT);
      mDlg.addVetoableChangeListener(new VetoableChangeListener()
        {
          public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException
          {
            if (JEWTDialog.isDialogClosingEvent(evt))
            {
              validateEditPanel();
            }
          }
        });
    }
    mDlg.setTitle(title);
    return mDlg;
  }

  /**
   * Shows the object in the editor's dialog. On OK the panel is written to the object and true is
   * returned; on Cancel the object is left as it was and false is returned.
   */
  public boolean showEditorInDialog(Component parent, String title)
  {
    findOrCreateEditDialog(parent, title);
    initFromDef();
    if (!mDlg.runDialog())
    {
      return false;
    }
    saveToDef();
    return true;
  }

  /**
   * The title of the window that holds the panel; the editor's dialog title when the panel is not
   * shown.
   */
  public String getParentTitle(JComponent panel)
  {
    Window window = panel == null ? null : SwingUtilities.getWindowAncestor(panel);
    if (window instanceof Dialog)
    {
      return ((Dialog)window).getTitle();
    }
    if (window instanceof Frame)
    {
      return ((Frame)window).getTitle();
    }
    return mDlg != null ? mDlg.getTitle() : "";
  }

  /**
   * Shows an error message over the editor.
   */
  public void showErrorDialog(String title, String message)
  {
    Component parent = mDlg != null && mDlg.isShowing() ? (Component)mDlg : mEditPanel;
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * The binding container of the edited object, or null.
   */
  protected JUDTBaseBindingContainer getBindingContainer()
  {
    if (mObject instanceof JUDTControlBinding)
    {
      return ((JUDTControlBinding)mObject).getBindingContainer();
    }
    if (mObject instanceof JUDTExecutable)
    {
      return ((JUDTExecutable)mObject).getBindingContainer();
    }
    return null;
  }

  /**
   * The data collection (view object) name of the named iterator binding of the edited object's
   * page, for example "AppModuleDataControl.DeptView1"; null when the page has no such iterator.
   */
  public String getVONameFromIterator(String iterName)
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null || iterName == null)
    {
      return null;
    }
    JUDTIteratorBinding iterator = container.findIteratorBinding(iterName);
    return iterator == null ? null : iterator.getVOName();
  }
}
