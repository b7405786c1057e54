/*
 * Each time a form editor's context menu is about to show, menuWillShow checks the context anew:
 * only when the view is a UIEditor and a JClientGotoPageDefHandler finds a page definition is the
 * item added, and choosing it later passes that same captured context to
 * JDevGotoPageDefController.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import oracle.adfdt.view.common.action.JDevGotoPageDefController;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Adds "Go to Page Definition" to the context menu of a Swing form editor whose form has a page
 * definition.
 */
public class UIEditorContextMenuListener implements ContextMenuListener
{
  public UIEditorContextMenuListener()
  {
  }

  public void menuWillShow(ContextMenu menu)
  {
    final Context context = menu.getContext();
    // A null context, any other view or a form without a page definition adds nothing, so the item
    // never appears dead.
    if (context == null || !(context.getView() instanceof UIEditor) ||
        !new oracle.adf.dt.dbpanel.jclient.action.JClientGotoPageDefHandler().canGotoPageDef(context))
    {
      return;
    }
    JMenuItem item = new JMenuItem(JDevGotoPageDefController.KEYSTROKE_CONTEXT_NAME);
    item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          JDevGotoPageDefController.getInstance().gotoPageDef(context);
        }
      });
    menu.add(item);
  }

  public void menuWillHide(ContextMenu menu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
