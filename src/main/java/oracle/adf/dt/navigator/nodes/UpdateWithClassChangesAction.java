/*
 * Swing action that updates a bean definition from its Java class and then notifies that the data
 * control set has changed. The bean is looked up only once, at construction. The action starts
 * disabled when no bean is found or the bean has no project.
 */
package oracle.adf.dt.navigator.nodes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.model.Project;

class UpdateWithClassChangesAction extends AbstractAction
{
  JUDTBean _bean;

  public UpdateWithClassChangesAction(String updatedClass,Project project)
  {
    super(StringUtils.stripMnemonic(AdfDtRes.getString(AdfDtRes.UPDATE_WITH_CLASS_CHANGES)), AdfDtRes.getIcon(AdfDtRes.UPDATE_ICON));
    _bean = BeanManager.findBeanDefinition(project,updatedClass);

    // The label above has its mnemonic marker stripped, and the key code is read from the same
    // resource string.
    int mnemonicKeyCode = StringUtils.getMnemonicKeyCode(AdfDtRes.getString(AdfDtRes.UPDATE_WITH_CLASS_CHANGES));
    putValue("MnemonicKey", new Integer(mnemonicKeyCode));

    if (_bean == null || ( _bean.getProject() == null) ) {
      setEnabled(false);
    }
  }

  /**
   * Updates the bean definition with the changes of its class
   * and refreshes the data controls.
   */
  public void actionPerformed(ActionEvent evt)
  {
    // The check is repeated, so calling the action directly while it is disabled does nothing.
    if( _bean != null && ( _bean.getProject() != null)   ) {
       // The update uses the bean's own project, not the project given to the constructor.
       _bean.updateWithClassChanges(_bean.getProject());
       DataControlManager.getInstance().notifyDataControlSetChanged();
    }
  }
}
