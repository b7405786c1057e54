// Stand-in for the Swing binding runtime's oracle.jbo.uicli.jui.JUPanelBinding: the panel binding
// a bound Swing panel holds in its field panelBinding, over the page definition it names. The
// visual editor makes a live instance of it for that field.
package oracle.jbo.uicli.jui;

public class JUPanelBinding
{
  public JUPanelBinding()
  {
  }
}
