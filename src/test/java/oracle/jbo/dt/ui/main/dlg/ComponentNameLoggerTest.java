package oracle.jbo.dt.ui.main.dlg;

import java.awt.event.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import junit.framework.TestCase;

/**
 * The name logger is bound to Shift-N (on release) in the panel's window, one logger per
 * panel, and writes the names of the panel's components, indented by their nesting.
 */
public class ComponentNameLoggerTest extends TestCase
{
  public void testShiftNRunsTheLoggerOfThePanel()
  {
    JPanel panel = new JPanel();
    panel.setName("panel");
    JPanel inner = new JPanel();
    inner.setName("inner");
    JTextField field = new JTextField();
    field.setName("field");
    inner.add(field);
    panel.add(inner);

    ComponentNameLogger logger = ComponentNameLogger.registerNameLogger(panel);
    KeyStroke shiftN = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.SHIFT_MASK, true);
    Object actionName = panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(shiftN);
    assertNotNull(actionName);
    Action action = panel.getActionMap().get(actionName);
    assertSame(logger, action);

    // Registering again replaces the logger of the panel.
    ComponentNameLogger second = ComponentNameLogger.registerNameLogger(panel);
    assertSame(second, panel.getActionMap().get(actionName));

    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    System.setOut(new PrintStream(written, true));
    try
    {
      second.actionPerformed(null);
    }
    finally
    {
      System.setOut(out);
    }
    String nl = System.getProperty("line.separator");
    assertEquals("panel" + nl + "    inner" + nl + "        field" + nl, written.toString());
  }
}
