package oracle.adf.dt.objects.editors;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Common part of the contained bind panels: the list editor they belong to, their name in the
 * mode combo box and their help topic (by default the editor's).
 */
abstract class BaseContainedBindPanel extends JPanel implements ContainedBindPanel
{
  protected final JUDTControlListEditor mEditor;

  private final String mDisplayName;

  private String mHelpUrl;

  BaseContainedBindPanel(JUDTControlListEditor editor, String displayName)
  {
    super(new BorderLayout(5, 5));
    mEditor = editor;
    mDisplayName = displayName;
    mHelpUrl = editor.getHelpUrl();
  }

  public String getHelpUrl()
  {
    return mHelpUrl;
  }

  public void setHelpUrl(String helpUrl)
  {
    mHelpUrl = helpUrl;
  }

  public String getDisplayName()
  {
    return mDisplayName;
  }

  public JPanel getPanel()
  {
    return this;
  }

  /**
   * The panels keep their own settings when another mode is shown.
   */
  public void panelSelectionChanging(ContainedBindPanel oldBindPanel, ContainedBindPanel newBindPanel)
  {
  }

  /**
   * The title of the editor's dialog, for the messages of the checks.
   */
  protected String getErrorTitle()
  {
    return mEditor.getParentTitle(this);
  }
}
