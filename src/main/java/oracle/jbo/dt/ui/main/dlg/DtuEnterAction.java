package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.JTree;

/**
 * Action that is performed when the Enter key or the mouse click is issued.
 */
class DtuEnterAction extends AbstractAction implements MouseListener
{
  ActionListener panel;

  public DtuEnterAction( ActionListener e)
  {
    panel = e;
  }

  public void actionPerformed( ActionEvent e)
  {
    // Key activation passes the original event through unchanged.
    panel.actionPerformed( e );
  }

  // MouseListener interface
  public void mouseClicked( MouseEvent e)
  {
    // check if the JComponent is disabled then there's noting to be done.
    if ( e.getClickCount() == 2
    && ((Component)e.getSource()).isEnabled() )
    {
      // Only double clicks on an enabled source reach this point. The source must be a Component,
      // or the cast fails.
      if ( e.getSource() instanceof JTree )
      {
        JTree tree = (JTree)e.getSource();
        // Exactly one selected path with no parent means the root alone is selected. A
        // multi-selection that includes the root still fires.
        if ( ( tree.getSelectionCount() == 1 &&
             tree.getSelectionPath().getParentPath() == null ) )
          return; // no activation for the root node
      }

      // The built event carries ACTION_FIRST and a null command, so listeners cannot tell it apart
      // by its command string.
      ActionEvent theEvt = new ActionEvent( e.getSource(),
                                            ActionEvent.ACTION_FIRST,
                                            null);
      panel.actionPerformed( theEvt );
    }
  }
  public void mousePressed( MouseEvent e) {}
  public void mouseReleased( MouseEvent e) {}
  public void mouseEntered( MouseEvent e) {}
  public void mouseExited( MouseEvent e) {}

}
