// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUStatusBar: the status bar
// of a bound form, a panel that shows one line of text.
package oracle.jbo.uicli.controls;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JUStatusBar extends JPanel
{
  public JUStatusBar()
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createLoweredBevelBorder());
    add(new JLabel(" "), BorderLayout.CENTER);
  }
}
