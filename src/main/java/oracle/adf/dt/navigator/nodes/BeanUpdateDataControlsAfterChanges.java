package oracle.adf.dt.navigator.nodes;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.Project;

import org.w3c.dom.Node;

/**
 * Brings the bean definition for one class in line with its changed source, then tells listeners
 * that the data control set changed.
 */
class BeanUpdateDataControlsAfterChanges implements Runnable
{
  private String _updatedClass;
  private Node _changedNode;
  private Project _project;


  public BeanUpdateDataControlsAfterChanges(Node node,String className, Project project)
  {
    _changedNode = node;
    _updatedClass = className;
    _project = project;
  }

  public void run()
  {
    try {
      JUDTBean beanDef = BeanManager.findBeanDefinition(_project,
                                                        _updatedClass);
      boolean valid = (beanDef != null);
      boolean JavaBasedBdc = false;

      // Reads isJavaBased from the root element of the document holding the changed node; any
      // value other than exactly "true" counts as not Java based.
      String Java = (_changedNode.getOwnerDocument().getDocumentElement()).getAttributeNS(null,
                                                                                         "isJavaBased");
      if (Java != null) {
        JavaBasedBdc = (Java.equals("true") ? true : false);
      }

      // if no bean definition exists yet and the data control is not Java based
      // or the class is still a valid bean class, create a beanDef from it.
      if ((beanDef == null) && ((!JavaBasedBdc) || BeanManager.isValidClass(_project,
                                                                            _updatedClass))) {
        valid = true;
        beanDef = BeanManager.findOrCreateBean(_project, _updatedClass);
      }

      // valid is true if the bean definition already existed or had to be created above
      if (beanDef != null && valid && (BeanManager.isValidClass(_project,
                                                                _updatedClass))) {
        beanDef.updateWithClassChanges(_project);
      }

      // Listeners are notified even when no bean definition was created or updated.
      DataControlManager.getInstance().notifyDataControlSetChanged();
    } catch (Exception ex) {
      // Any failure is logged and printed rather than thrown out of run().
      LogUtil.getLogger().throwing(getClass().getName(), "run", ex);
      ex.printStackTrace();
    }
   }
}
