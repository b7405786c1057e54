// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUArrayComboBox: a combo
// box that shows the elements of an array attribute.
package oracle.jbo.uicli.controls;

import javax.swing.JComboBox;

public class JUArrayComboBox extends JComboBox
{
  public JUArrayComboBox()
  {
  }
}
