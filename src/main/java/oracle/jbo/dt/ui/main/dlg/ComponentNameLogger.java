package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * The ComponentLogger is a utility that allows the component names inside a
 * panel to be inspected.<br>  The logger traverses the component nesting inside
 * a panel and visits each of the components.<br>
 * The nesting information is preserved as indentation.<br>
 * To activate the name logging the registerNameLogger() method must be called.
 * When this method is called it registers an action to the panel to be performed
 * when the registered keystroke (SHIFT-N by default) is pressed.
 */
class ComponentNameLogger extends AbstractAction
{
  JPanel mCntr;

  private static final String NAME_LOGGER = "NameLogger";
  /**
   * Logging counts as enabled when this system property is set to any value at all.
   */
  private static final String ENAME_COMP_NAME_LOGGER = "EnableComponentNameLogger";

  /**
   * Returns the current state of name loggiing.
   */
  public static boolean isNameLoggingEnabled()
  {
    return (System.getProperty(ENAME_COMP_NAME_LOGGER) != null);
  }

  /**
   * Enables the name logging based on the current keystroke setup. <br>
   * By default the keystroke mapping is SHIFT-N. This method should be used
   * when working with one panel where only this name logging is used.
   */
  public static ComponentNameLogger registerNameLogger(JPanel theCtnr)
  {
    // The true argument makes the action fire on key release rather than on key press.
    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_N,
                                          KeyEvent.SHIFT_MASK, true);
    return registerNameLogger(theCtnr, ks);
  }
  
  /**
   * Enables the name logging based on the current keystroke setup. <br>
   * If a different keystroke is needed it can be used for maintaining different
   * inputs and actions.<br> This method should be used
   * when working with multiple panels where the name logging is not the only
   * such functionality used
   */
  public static ComponentNameLogger registerNameLogger(JPanel theCtnr,
                                                    KeyStroke ks)
  {
    ComponentNameLogger lm = new ComponentNameLogger(theCtnr);
    // WHEN_IN_FOCUSED_WINDOW fires while any component in the panel's window has focus. Every
    // keystroke maps to the same action name, so registering again on one panel replaces the
    // earlier logger.
    theCtnr.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, NAME_LOGGER );
    ActionMap amap = theCtnr.getActionMap();
    amap.put(NAME_LOGGER, lm );
    return lm;
  }

  /**
   * Construct the handle for the enabled member using the  reference to the
   * panel where the name loging is enabled.
   */
  public ComponentNameLogger(JPanel ctnr)
  {
    mCntr = ctnr;
  }

  /**
   * The method is called when the keystroke is pressed to initiate the output
   * of the component names.
   */
  public void actionPerformed(ActionEvent e)
  {
    logComponentNames(0, mCntr);
  }

  /**
   * A recursive method that logs the component name in context.
   */
  void logComponentNames(int leader, Container theCtnr)
  {
    // The container is logged before its children, so the output follows depth-first order.
    log(leader, theCtnr);

    Component[] kids = theCtnr.getComponents();
    for (int ix=0; ix<kids.length; ix++)
    {
      Component kid = kids[ix];
      // Every JComponent is a Container, so Swing children recurse with four more spaces: panel at
      // 0, child at 4, grandchild at 8. Only non-container children are logged at the parent's
      // indent.
      if (kid instanceof Container)
        logComponentNames(leader + 4, (Container)kid);
      else
        log(leader, kid);
    }
  }//logComponentNames

  /**
   * Writes the component's name, indented by its nesting.
   */
  void log(int leader, Component comp)
  {
    StringBuffer b = new StringBuffer();
    for (int ix=0; ix<leader; ix++)
      b.append(' ');
    System.out.println(b.append(comp.getName()));
  }
}//ComponentNameLogger
