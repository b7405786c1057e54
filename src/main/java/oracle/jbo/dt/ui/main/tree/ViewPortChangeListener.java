/*
 * Reacts to each change event by setting the tree component's enabled flag to its current value,
 * so the flag itself stays as it was.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ViewPortChangeListener implements ChangeListener
{
  DtuJboTree tree = null;

  protected ViewPortChangeListener(DtuJboTree tree)
  {
    this.tree = tree;
  }

  public void stateChanged(ChangeEvent e) 
  {
    tree.getTree().setEnabled(tree.getTree().isEnabled());
  }

}
