// Stand-in for the Swing binding runtime's oracle.jbo.uicli.controls.JUTestFrame: runs a bound
// panel (or internal frame) on its own in a frame, over the data control of a client data model
// definition.
package oracle.jbo.uicli.controls;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import oracle.adf.model.BindingContext;
import oracle.adf.model.DataControlFactory;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jbo.uicli.mom.JUMetaObjectManager;

public class JUTestFrame
{
  private JUTestFrame()
  {
  }

  /**
   * Loads the definition (a class path resource), shows the panel in a frame of the size and
   * returns the binding context the panel is then given.
   */
  public static BindingContext startTestFrame(String cpxName, String dataControlName, JPanel panel,
                                              JUPanelBinding panelBinding, Dimension size)
  {
    BindingContext ctx = new BindingContext();
    HashMap params = new HashMap();
    params.put(DataControlFactory.APP_PARAMS_BINDING_CONTEXT, ctx);
    JUMetaObjectManager.getJUMom().loadCpx(cpxName, params);
    JFrame frame = new JFrame(dataControlName);
    frame.getContentPane().add(panel);
    frame.setSize(size);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
    return ctx;
  }

  /**
   * Shows the internal frame, of the size, in a desktop pane filling a frame of the size; otherwise
   * as for a panel.
   */
  public static BindingContext startTestFrame(String cpxName, String dataControlName,
                                              JInternalFrame internalFrame,
                                              JUPanelBinding panelBinding, Dimension size)
  {
    JDesktopPane desktop = new JDesktopPane();
    internalFrame.setSize(size);
    internalFrame.setVisible(true);
    desktop.add(internalFrame);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(desktop);
    return startTestFrame(cpxName, dataControlName, panel, panelBinding, size);
  }
}
