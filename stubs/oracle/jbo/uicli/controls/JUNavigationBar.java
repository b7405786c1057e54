// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUNavigationBar: a tool bar
// with a button for each row action (first, previous, next, last, insert, delete, commit,
// rollback, find, execute). Its buttons are enabled while the bar is bound to a binding.
package oracle.jbo.uicli.controls;

import javax.swing.JButton;
import javax.swing.JToolBar;

import oracle.jbo.uicli.binding.JUIteratorBinding;
import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUNavigationBar extends JToolBar
{
  public static final int BUTTON_FIRST = 0;
  public static final int BUTTON_PREV = 1;
  public static final int BUTTON_NEXT = 2;
  public static final int BUTTON_LAST = 3;
  public static final int BUTTON_INSERT = 4;
  public static final int BUTTON_DELETE = 5;
  public static final int BUTTON_COMMIT = 6;
  public static final int BUTTON_ROLLBACK = 7;
  public static final int BUTTON_FIND = 8;
  public static final int BUTTON_EXECUTE = 9;

  private static final String[] NAMES =
    { "First", "Previous", "Next", "Last", "Insert", "Delete", "Commit", "Rollback", "Find", "Execute" };

  private final JButton[] mButtons = new JButton[NAMES.length];
  private Object mModel;

  public JUNavigationBar()
  {
    for (int i = 0; i < NAMES.length; i++)
    {
      mButtons[i] = new JButton(NAMES[i]);
      add(mButtons[i]);
    }
    _updateButtonStates();
  }

  /** The binding of the iterator of the view object instance whose rows the bar walks. */
  public static JUIteratorBinding createViewBinding(JUPanelBinding panelBinding, JUNavigationBar bar,
                                                    String viewName, String viewDefName, String iterName)
  {
    return new JUIteratorBinding(panelBinding, viewName, iterName);
  }

  /** Binds the bar to the panel binding itself, to walk the rows of its current iterator. */
  public static JUPanelBinding createPanelBinding(JUPanelBinding panelBinding, JUNavigationBar bar)
  {
    return panelBinding;
  }

  public void setModel(Object model)
  {
    mModel = model;
    _updateButtonStates();
  }

  public Object getModel()
  {
    return mModel;
  }

  public boolean isButtonActive(int button)
  {
    return mButtons[button].isEnabled();
  }

  /** Does the action of the button, as a click on it does, when the button is active. */
  public void doAction(int button)
  {
    if (isButtonActive(button))
      mButtons[button].doClick();
  }

  protected void _updateButtonStates()
  {
    for (int i = 0; i < mButtons.length; i++)
      mButtons[i].setEnabled(mModel != null);
  }
}
