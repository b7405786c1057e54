// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUStatusBar: the status bar
// of a bound form, a panel that shows one line of text.
package oracle.jbo.uicli.controls;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUStatusBar extends JPanel
{
  private Object mModel;

  /** Binds the bar to the panel binding, to tell of its current row. */
  public static JUPanelBinding createPanelBinding(JUPanelBinding panelBinding, JUStatusBar bar)
  {
    return panelBinding;
  }

  public void setModel(Object model)
  {
    mModel = model;
  }

  public Object getModel()
  {
    return mModel;
  }

  /** Lets go of the binding. */
  public void release()
  {
    mModel = null;
  }

  public JUStatusBar()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createLoweredBevelBorder());
    add(new JLabel(" "), BorderLayout.CENTER);
  }
}
